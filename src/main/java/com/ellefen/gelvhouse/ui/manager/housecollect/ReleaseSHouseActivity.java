/*
 * Drives a form for publishing or editing a second-hand house listing. On start it fetches the
 * dropdown code tables and fills the spinners, then loads either a saved listing (edit mode) or
 * the android_releaseShouse reply, and copies its values into the views. Every network request
 * reports to onResponse, which routes on the reply's "action" string and passes UI work to a
 * main-looper Handler as numbered messages. Spinner and radio listeners write codes straight into
 * one HouseTTSecondhouse model; submit validates the text fields in order, adds them and the
 * uploaded picture and video paths to that model, and sends it. Pictures and videos are uploaded
 * as soon as they are picked, and typing an estate name starts a search whose results appear in a
 * drop-down popup.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.adapter.ImgNetSelectorAdapter;
import com.ellefen.gelvhouse.adapter.ImgSelectorAdapter;
import com.ellefen.gelvhouse.adapter.SpinerAdapter;
import com.ellefen.gelvhouse.adapter.VideoNetSelectAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.RecyclerItemClickListener;
import com.ellefen.gelvhouse.customview.SpinerPopWindow;
import com.ellefen.gelvhouse.model.HouseTTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.ShowPictureActivity;
import com.ellefen.gelvhouse.ui.manager.AppealActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.ellefen.gelvhouse.videoUtil.dialog.ActionSheetDialog;
import com.ellefen.gelvhouse.videoUtil.dialog.OnOperItemClickL;
import com.ellefen.gelvhouse.videoUtil.dialog.VideoListActivity;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.squareup.okhttp.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for its own network requests, for the visibility radio group and for picks
 * in the estate popup; each spinner gets its own listener field instead.
 */
public class ReleaseSHouseActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack,
        RadioGroup.OnCheckedChangeListener, SpinerAdapter.IOnItemSelectListener {
    @BindView(R.id.title)
    EditText title;//标题
    @BindView(R.id.spinner_county)
    Spinner spinnerCounty;//区域
    @BindView(R.id.spinner_transactionOwnership)
    Spinner spinnerTransactionOwnership;//交易权属
    @BindView(R.id.spinner_purpose)
    Spinner spinnerPurpose;//用途
    @BindView(R.id.spinner_orientation)
    Spinner spinnerOrientation;//朝向
    @BindView(R.id.spinner_decoration)
    Spinner spinnerDecoration;//装修
    @BindView(R.id.spinner_propertyAge)
    Spinner spinnerPropertyAge;//产权年限
    @BindView(R.id.spinner_structure)
    Spinner spinnerStructure;//结构

    /**
     * Required building area; it is also the divisor in the unit-price calculation.
     */
    @BindView(R.id.measureW)
    EditText measureW;//建筑面积
    /**
     * Optional area: a blank field is submitted as 0, and a loaded "0" is left blank.
     */
    @BindView(R.id.measureN)
    EditText measureN;
    /**
     * Optional total floor count, with the same blank-to-0 and 0-to-blank handling as measureN.
     */
    @BindView(R.id.gfloor)
    EditText gfloor;
    @BindView(R.id.ubiety)
    EditText ubiety;//所在楼层
    @BindView(R.id.decorationTime)
    EditText decorationTime;//装修时间

    /**
     * Set only by the date picker (message 3) or by loaded details; tapping it opens the picker.
     */
    @BindView(R.id.certificate_time)
    TextView certificate_time;//证书日期
    @BindView(R.id.totalPrice)
    EditText totalPrice;//总价
    /**
     * Computed from totalPrice and measureW rather than typed; submit still parses its text as an
     * int.
     */
    @BindView(R.id.price)
    TextView price;//单价
    @BindView(R.id.owner_name)
    EditText owner_name;//房主姓名
    @BindView(R.id.owner_phone)
    EditText owner_phone;//联系方式
    @BindView(R.id.sellingPoint)
    EditText sellingPoint;//核心卖点
    @BindView(R.id.communityDesc)
    EditText communityDesc;//小区介绍

    @BindView(R.id.transportation)
    EditText transportation;//交通状况
    @BindView(R.id.surrounding)
    EditText surrounding;//周边设施
    /**
     * The checked button maps to the model's isPublic code in onCheckedChanged and back again in
     * updateViewDetails.
     */
    @BindView(R.id.is_public)
    RadioGroup is_public;
    @BindView(R.id.is_public_01)
    RadioButton is_public_01;
    @BindView(R.id.is_public_02)
    RadioButton is_public_02;
    @BindView(R.id.is_public_03)
    RadioButton is_public_03;//可见属性
    @BindView(R.id.appeal)
    Button appeal;

    //----------------------------地址---------------------------------------
    @BindView(R.id.estate)
    AutoCompleteTextView estate;
    /**
     * Filled from the estate picked in the popup or from loaded details; submit copies this field,
     * not the estate name, into the model.
     */
    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.buildingNum)
    EditText buildingNum;//楼号幢号
    @BindView(R.id.doorNum)
    EditText doorNum;//门牌号
    @BindView(R.id.room)
    EditText room;//室
    @BindView(R.id.hall)
    EditText hall;//厅
    /**
     * Optional year value; blank is submitted as 0.
     */
    @BindView(R.id.buildingAge)
    EditText buildingAge;
    @BindView(R.id.spinner_lease)
    Spinner spinnerLease;//租赁状态
    /**
     * Bound to the "nx" code table; its listener stores the code as a string.
     */
    @BindView(R.id.house_years)
    Spinner spinnerHouseYears;
    /**
     * Bound to the shared "yw" table; its listener stores the code as a string.
     */
    @BindView(R.id.only_house)
    Spinner spinnerOnlyHouse;
    /**
     * Each of these horizontal lists shows one gallery: hx, sn and hj show uploaded server paths,
     * fc shows local picks, and video shows uploaded video paths.
     */
    @BindView(R.id.recyclerView_hx_img)
    RecyclerView recyclerViewHxImg;
    @BindView(R.id.recyclerView_sn_img)
    RecyclerView recyclerViewSnImg;
    @BindView(R.id.recyclerView_hj_img)
    RecyclerView recyclerViewHjImg;
    @BindView(R.id.recyclerView_fc_img)
    RecyclerView recyclerViewFcImg;
    @BindView(R.id.recyclerView_video)
    RecyclerView recyclerViewVideo;

    /**
     * These adapters are built over the success_* lists, so appending uploaded paths to a list and
     * notifying its adapter is how new pictures appear.
     */
    private ImgNetSelectorAdapter hxAdapter;
    private ImgNetSelectorAdapter snAdapter;
    private ImgNetSelectorAdapter hjAdapter;
    private ImgSelectorAdapter fcAdapter;
    private VideoNetSelectAdapter videoAdapter;

    /**
     * 1 selects edit mode: details come from android_shouseDetail, and share, create time and
     * estateid are taken from the server. Any other value, including the default 0 when the extra
     * is absent, loads android_releaseShouse, and submit then sets share to 3.
     */
    private int xiugai;
    private DropDownAdapter adapter_county;
    /**
     * The maps_* lists start empty and updateView fills them from the code tables; every entry
     * must carry a "codeid" key, because the listeners and getI call toString on it.
     */
    private ArrayList<HashMap> maps_county = new ArrayList<>();

    private DropDownAdapter adapter_transactionOwnership;
    private ArrayList<HashMap> maps_transactionOwnership = new ArrayList<>();

    private DropDownAdapter adapter_purpose;
    private ArrayList<HashMap> maps_purpose = new ArrayList<>();

    private DropDownAdapter adapter_orientation;
    private ArrayList<HashMap> maps_orientation = new ArrayList<>();

    private DropDownAdapter adapter_decoration;
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();

    private DropDownAdapter adapter_propertyAge;
    private ArrayList<HashMap> maps_propertyAge = new ArrayList<>();

    private DropDownAdapter adapter_structure;
    private ArrayList<HashMap> maps_structure = new ArrayList<>();

    private DropDownAdapter adapter_houseYears;
    private ArrayList<HashMap> maps_houseYears = new ArrayList<>();

    /**
     * Unlike the other dropdown adapters, these two are created when the fields are initialized;
     * the lease and only-house spinners use them.
     */
    private ArrayList<HashMap> maps_trueOrFalse = new ArrayList<>();
    private DropDownAdapter adapter_trueOrFalse = new DropDownAdapter(this, maps_trueOrFalse);

    private ArrayList<HashMap> maps_YesOrNo = new ArrayList<>();
    private DropDownAdapter adapter_YesOrNo = new DropDownAdapter(this, maps_YesOrNo);

    private ArrayAdapter<String> adapter_estate;

    /**
     * Parallel lists: index i of key, value and address describe the same estate from the last
     * search, and onItemClick relies on that alignment.
     */
    private ArrayList<String> maps_estate_value = new ArrayList<>();
    private ArrayList<String> maps_estate_key = new ArrayList<>();
    private ArrayList<String> maps_estate_address = new ArrayList<>();
    /**
     * Passed to both detail requests and stored as shouseid on submit; it may be null when the
     * extra is absent.
     */
    private String houseid;
    /**
     * Each gallery has a pending list of local paths waiting for upload and a success list of
     * server paths; the success lists are what the adapters show and what submit sends.
     */
    private ArrayList<String> hx_imgs = new ArrayList<>(), success_hx = new ArrayList<>();
    private ArrayList<String> sn_imgs = new ArrayList<>(), success_sn = new ArrayList<>();
    private ArrayList<String> hj_imgs = new ArrayList<>(), success_hj = new ArrayList<>();
    /**
     * fcAdapter shows these local attachment picks directly, while uploaded attachment paths
     * collect in success_fc.
     */
    private ArrayList<String> fc_imgs = new ArrayList<>();
    private List<String> success_fc = new ArrayList<>();
    private ArrayList<String> videos = new ArrayList<>(), success_videos = new ArrayList<>();

    /**
     * 3 is used for attachments and 4 for video. The upload reply is routed by the value this
     * field holds when the reply arrives, not when the upload started.
     */
    private int selectTypeImg = 0;// 0:户型图; 1: 室内; 2: 户外
    /**
     * One model fills up over the screen's life: listeners set codes as selections change, and
     * submit fills the remaining fields before sending.
     */
    private HouseTTSecondhouse houseCollectTSecondhouse = new HouseTTSecondhouse();
    /**
     * Runs on the main looper, so view updates triggered by network callbacks happen on the UI
     * thread. Codes: 0 upload picked pictures, 1 fill code tables, 2 close after save, 3 show
     * picked date, 4 fill details, 5 upload video, 6 refresh galleries, 7 show estate results.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Local attachment picks are shown before their upload starts.
                    fcAdapter.notifyDataSetChanged();
                    GoUpload();
                    break;
                case 1:
                    updateView();
                    break;
                case 2: //发送成功

                    // Sent only after a save reply with state 1.
                    finish();
                    break;
                case 3: //日期
                    certificate_time.setText(day);
                    break;
                case 4: //查詢详细信息：

                    updateViewDetails();
                    break;
                case 5:
                    GoUpLoadVideos();
                    break;
                case 6:
                    hxAdapter.notifyDataSetChanged();
                    snAdapter.notifyDataSetChanged();
                    hjAdapter.notifyDataSetChanged();
                    videoAdapter.notifyDataSetChanged();
                    break;
                case 7: //更新小区
                    jsonObject = (JSONObject) msg.obj;
                    updateEastaView();
                    break;

            }
        }
    };

    private DatePickerDialog datePickerDialog;
    /**
     * Holds the last parsed response. Message 7 sets it back to the estate search response it
     * carries before updateEastaView reads "list".
     */
    private JSONObject jsonObject;

    /**
     * Opens the popup first, then rebuilds the three parallel estate lists from the search reply's
     * "list". An empty result closes the popup again and opens the appeal prompt.
     */
    private void updateEastaView() {
        try {
            Log.i(TAG, "updateEastaView: 更新数据");
            showSpinWindow();
            List<HashMap> xq = new ArrayList<>();
            xq.addAll(Util.toHashMap(jsonObject.getJSONArray("list")));
            // All three lists are cleared together so their indexes stay aligned with the new
            // result.
            maps_estate_key.clear();
            maps_estate_value.clear();
            maps_estate_address.clear();
            for (int i = 0; i < xq.size(); i++) {
                HashMap map = xq.get(i);
                maps_estate_key.add(map.get("estateid").toString());
                maps_estate_value.add(map.get("estate_name").toString());
                maps_estate_address.add(map.get("address").toString());
            }
            Log.i(TAG, "updateEastaView: 小区巡航度----" + xq.size());
            Log.i(TAG, "updateEastaView: 地址长度-----------" + maps_estate_address.size());
            Log.i(TAG, "updateEastaView: 小区长度-----------" + maps_estate_value.size());
            // mAdapter was built over maps_estate_value, so notifying it refreshes the popup rows.
            mAdapter.notifyDataSetChanged();
            if (maps_estate_value.size() == 0) {
                closeSpinWindow();
                // dialog clears the estate text, and that change reaches the text watcher.
                dialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新视图
     */
    private void updateViewDetails() {
        // Runs only after updateView has filled the code lists, because the detail requests are
        // sent from there; getI needs those lists to turn a stored codeid into a spinner position.
        // Keys missing from the reply leave their field untouched.
        JSONObject jsonDetails = this.jsonDetails;
        try {
            if (jsonDetails != null) {
                // Share, estateid and create time are carried over only in edit mode, so a resave
                // keeps the listing's identity and sharing state.
                if (xiugai == 1) {
                    if (this.jsonDetails.has("share"))
                        houseCollectTSecondhouse.setShare(Integer.parseInt(this.jsonDetails.get("share").toString()));
                    if (this.jsonDetails.has("title"))
                        title.setText(this.jsonDetails.get("title").toString());// 标题
                    if (this.jsonDetails.has("estateid"))
                        houseCollectTSecondhouse.setEstateid(this.jsonDetails.get("estateid").toString());
                    if (this.jsonDetails.has("create_time")) {
                        // create_time must match this pattern; a parse failure is logged and
                        // leaves the model's create time as it was.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            houseCollectTSecondhouse.setCreateTime(sdf.parse(this.jsonDetails.get("create_time").toString()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Set before estate.setText below, so the text watcher treats that change like
                    // a popup pick, skips the estate search and resets the flag. Outside edit mode
                    // the flag stays false, so loading the estate name starts a search.
                    isOnClickEstate=true;
                }
                if (this.jsonDetails.has("county")) {
                    // After the position is selected, the spinner's listener stores that entry's
                    // codeid in the model.
                    int countyNum = getI(maps_county, this.jsonDetails.get("county").toString());
                    spinnerCounty.setSelection(countyNum, true);// 区域
                }
                if (this.jsonDetails.has("estate_name"))
                    estate.setText(this.jsonDetails.get("estate_name").toString());//小区

                if (this.jsonDetails.has("address"))
                    address.setText(this.jsonDetails.get("address").toString());//地址
                if (this.jsonDetails.has("building_num"))
                    buildingNum.setText(this.jsonDetails.get("building_num").toString());//楼号

                if (this.jsonDetails.has("door_num"))
                    doorNum.setText(this.jsonDetails.get("door_num").toString());//门牌号
                if (this.jsonDetails.has("room"))
                    room.setText(this.jsonDetails.get("room").toString());//室
                if (this.jsonDetails.has("hall"))
                    hall.setText(this.jsonDetails.get("hall").toString());//厅
                if (this.jsonDetails.has("measure_w"))
                    measureW.setText(this.jsonDetails.get("measure_w").toString());//建筑面积
                if (this.jsonDetails.has("measure_n")) {
                    // A stored 0 shows as an empty field, matching submit, which sends 0 for a
                    // blank one.
                    if (!this.jsonDetails.get("measure_n").toString().equals("0"))
                        measureN.setText(this.jsonDetails.get("measure_n").toString());

                }
                if (this.jsonDetails.has("transaction_ownership")) {
                    int OwnershipNum = getI(maps_transactionOwnership, this.jsonDetails.get("transaction_ownership").toString());
                    spinnerTransactionOwnership.setSelection(OwnershipNum, true);// 交易权属
                }
                if (this.jsonDetails.has("gfloor")) {
                    if (!this.jsonDetails.get("gfloor").toString().equals("0"))
                        gfloor.setText(this.jsonDetails.get("gfloor").toString());//总楼
                }
                if (this.jsonDetails.has("ubiety"))
                    ubiety.setText(this.jsonDetails.get("ubiety").toString());// 所在楼层
                if (this.jsonDetails.has("orientation")) {
                    int OrientationNum = getI(maps_orientation, this.jsonDetails.get("orientation").toString());
                    spinnerOrientation.setSelection(OrientationNum, true);//朝向
                }
                if (this.jsonDetails.has("decoration")) {
                    int DecorationNum = getI(maps_decoration, this.jsonDetails.get("decoration").toString());
                    spinnerDecoration.setSelection(DecorationNum, true);//装修状况
                }
                if (this.jsonDetails.has("decoration_time"))
                    decorationTime.setText(this.jsonDetails.get("decoration_time").toString());//装修时间
                if (this.jsonDetails.has("building_age"))
                    buildingAge.setText(this.jsonDetails.get("building_age").toString());// 建筑年代

                if (this.jsonDetails.has("certificate_time"))
                    certificate_time.setText(this.jsonDetails.get("certificate_time").toString());//证书日期
                if (this.jsonDetails.has("property_age")) {
                    int PropertyAgeNum = getI(maps_propertyAge, this.jsonDetails.get("property_age").toString());
                    spinnerPropertyAge.setSelection(PropertyAgeNum, true);//产权年限
                }
                if (this.jsonDetails.has("purpose")) {
                    int PurposeNum = getI(maps_purpose, this.jsonDetails.get("purpose").toString());
                    spinnerPurpose.setSelection(PurposeNum, true);//用途
                }
                if (this.jsonDetails.has("lease")) {
                    int LeaseNum = getI(maps_YesOrNo, this.jsonDetails.get("lease").toString());
                    spinnerLease.setSelection(LeaseNum, true);//出租状态
                }
                if (this.jsonDetails.has("structure")) {
                    int StructureNum = getI(maps_structure, this.jsonDetails.get("structure").toString());
                    spinnerStructure.setSelection(StructureNum, true);//结构
                }
                if (this.jsonDetails.has("house_years")) {
                    int HouseYearsNum = getI(maps_houseYears, this.jsonDetails.get("house_years").toString());
                    spinnerHouseYears.setSelection(HouseYearsNum, true);//年限
                }
                if (this.jsonDetails.has("only_house")) {
                    int OnlyHouseNum = getI(maps_trueOrFalse, this.jsonDetails.get("only_house").toString());
                    spinnerOnlyHouse.setSelection(OnlyHouseNum, true);//唯一出售
                }
                if (this.jsonDetails.has("total_price"))
                    totalPrice.setText(this.jsonDetails.get("total_price").toString());// 总价
                if (this.jsonDetails.has("price"))
                    price.setText(this.jsonDetails.get("price").toString());//单价
                if (this.jsonDetails.has("owner_name"))
                    owner_name.setText(this.jsonDetails.get("owner_name").toString());//卖主姓名
                if (this.jsonDetails.has("owner_phone"))
                    owner_phone.setText(this.jsonDetails.get("owner_phone").toString());//联系方式
                if (this.jsonDetails.has("selling_point"))
                    sellingPoint.setText(this.jsonDetails.get("selling_point").toString());//核心卖点
                if (this.jsonDetails.has("community_desc"))
                    communityDesc.setText(this.jsonDetails.get("community_desc").toString());//小区介绍
                if (this.jsonDetails.has("transportation"))
                    transportation.setText(this.jsonDetails.get("transportation").toString());//交通出行
                if (this.jsonDetails.has("surrounding"))
                    surrounding.setText(this.jsonDetails.get("surrounding").toString());//周边设施
                //***********************************图片拼接******************************

                if (this.jsonDetails.has("layout_pic")) {
                    // Paths are comma separated and appended to the gallery list; an empty string
                    // is skipped so no blank entry is added. Example: "a.jpg,b.jpg" adds two
                    // items.
                    if (!this.jsonDetails.get("layout_pic").toString().equals("")) {
                        success_hx.addAll(Arrays.asList(this.jsonDetails.get("layout_pic").toString().split(",")));
                        Log.i(TAG, "updateViewDetails: 加载图片" + success_hx.size() + "张");
                        hxAdapter.notifyDataSetChanged();
                    }

                }
                if (this.jsonDetails.has("indoor_pic")) {
                    if (!this.jsonDetails.get("indoor_pic").toString().equals("")) {
                        success_sn.addAll(Arrays.asList(this.jsonDetails.get("indoor_pic").toString().split(",")));
                        snAdapter.notifyDataSetChanged();
                    }
                }
                if (this.jsonDetails.has("outdoor_pic")) {
                    if (!this.jsonDetails.get("outdoor_pic").toString().equals("")) {
                        success_hj.addAll(Arrays.asList(this.jsonDetails.get("outdoor_pic").toString().split(",")));
                        hjAdapter.notifyDataSetChanged();
                    }
                }
                if (this.jsonDetails.has("video")) {
                    if (!this.jsonDetails.get("video").toString().equals("")) {
                        success_videos.addAll(Arrays.asList(this.jsonDetails.get("video").toString().split(",")));
                        videoAdapter.notifyDataSetChanged();
                    }
                }
                // Server codes map to buttons in reverse order: 1 checks is_public_03, 2 checks
                // is_public_02 and 3 checks is_public_01. Checking a button fires
                // onCheckedChanged, which writes the same code back into the model.
                if (this.jsonDetails.has("is_public")) {

                    if (!this.jsonDetails.get("is_public").toString().equals("")) {
                        if (this.jsonDetails.get("is_public").toString().equals("1")) {
                            is_public.check(R.id.is_public_03);
                        } else if (this.jsonDetails.get("is_public").toString().equals("2")) {
                            is_public.check(R.id.is_public_02);
                        } else if (this.jsonDetails.get("is_public").toString().equals("3")) {
                            is_public.check(R.id.is_public_01);
                        }


                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the pending video paths as one comma-joined string; onResponse handles the reply in
     * its upload branch under case 4. A request is sent only while selectTypeImg is 4.
     */
    private void GoUpLoadVideos() {
        dialog = CustomProgress.show(this, "上传视频中...", true, null);
        switch (selectTypeImg) {
            case 4://视频
                new HttpUtil().upload(Util.list2String(videos), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * 更新视图
     */
    private void updateView() {
        // Fills each dropdown list from its key in the code table (qy, fy, yt, cx, zx, cq, jg, nx,
        // yw, sf) and only then requests the listing details. A missing key throws JSONException,
        // which skips the remaining tables and the detail request.
        try {
            maps_county.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_county.notifyDataSetChanged();
            maps_transactionOwnership.addAll(Util.toHashMap(jsonCode.getJSONArray("fy")));
            adapter_transactionOwnership.notifyDataSetChanged();

            maps_purpose.addAll(Util.toHashMap(jsonCode.getJSONArray("yt")));
            adapter_purpose.notifyDataSetChanged();

            maps_orientation.addAll(Util.toHashMap(jsonCode.getJSONArray("cx")));
            adapter_orientation.notifyDataSetChanged();

            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();

            maps_propertyAge.addAll(Util.toHashMap(jsonCode.getJSONArray("cq")));
            adapter_propertyAge.notifyDataSetChanged();

            maps_structure.addAll(Util.toHashMap(jsonCode.getJSONArray("jg")));
            adapter_structure.notifyDataSetChanged();

            maps_houseYears.addAll(Util.toHashMap(jsonCode.getJSONArray("nx")));
            adapter_houseYears.notifyDataSetChanged();
            maps_trueOrFalse.addAll(Util.toHashMap(jsonCode.getJSONArray("yw")));
            adapter_trueOrFalse.notifyDataSetChanged();

            maps_YesOrNo.addAll(Util.toHashMap(jsonCode.getJSONArray("sf")));
            adapter_YesOrNo.notifyDataSetChanged();

            // Edit mode asks for the saved listing of this user; otherwise android_releaseShouse
            // is asked with houseid alone. Both replies end in updateViewDetails through message
            // 4.
            if (xiugai == 1) {
                new HttpUtil().android_shouseDetail(houseid, util.getUserid(), new NetIntentCallBackListener(this));
            } else {
                new HttpUtil().android_releaseShouse(houseid, new NetIntentCallBackListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected int setMainView() {
        return R.layout.activity_release_s_house;
    }

    @Override
    protected void initBaseUI() {
        houseid = getIntent().getStringExtra("houseid");
        xiugai = getIntent().getIntExtra("xiugai", 0);


    }

    @Override
    protected void initUI() {
        setHeadTitleMore("二手房发布", true, false);
        appeal.setOnClickListener(this);
        hxAdapter = new ImgNetSelectorAdapter(this, success_hx, 1);
        snAdapter = new ImgNetSelectorAdapter(this, success_sn, 1);
        hjAdapter = new ImgNetSelectorAdapter(this, success_hj, 1);
        fcAdapter = new ImgSelectorAdapter(this, fc_imgs);
        videoAdapter = new VideoNetSelectAdapter(this, success_videos);
        recyclerViewHxImg.setAdapter(hxAdapter);
        recyclerViewSnImg.setAdapter(snAdapter);
        recyclerViewHjImg.setAdapter(hjAdapter);
        recyclerViewFcImg.setAdapter(fcAdapter);
        recyclerViewVideo.setAdapter(videoAdapter);


        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two views.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);


        recyclerViewHxImg.setLayoutManager(linearLayoutManager);
        recyclerViewSnImg.setLayoutManager(linearLayoutManager1);
        recyclerViewHjImg.setLayoutManager(linearLayoutManager2);
        recyclerViewFcImg.setLayoutManager(linearLayoutManager3);
        recyclerViewVideo.setLayoutManager(linearLayoutManager4);
        // The touch handlers call the adapters, so this runs after they are created above.
        ListenerInit();

        //区域
        adapter_county = new DropDownAdapter(this, maps_county);
        spinnerCounty.setAdapter(adapter_county);
        spinnerCounty.setOnItemSelectedListener(listener_county);
        //交易权属
        adapter_transactionOwnership = new DropDownAdapter(this, maps_transactionOwnership);
        spinnerTransactionOwnership.setAdapter(adapter_transactionOwnership);
        spinnerTransactionOwnership.setOnItemSelectedListener(listener_transactionOwnership);
        //用途
        adapter_purpose = new DropDownAdapter(this, maps_purpose);
        spinnerPurpose.setAdapter(adapter_purpose);
        spinnerPurpose.setOnItemSelectedListener(listener_purpose);
        //朝向
        adapter_orientation = new DropDownAdapter(this, maps_orientation);
        spinnerOrientation.setAdapter(adapter_orientation);
        spinnerOrientation.setOnItemSelectedListener(listener_orientation);
        //装修
        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinnerDecoration.setAdapter(adapter_decoration);
        spinnerDecoration.setOnItemSelectedListener(listener_decoration);
        //产权年限
        adapter_propertyAge = new DropDownAdapter(this, maps_propertyAge);
        spinnerPropertyAge.setAdapter(adapter_propertyAge);
        spinnerPropertyAge.setOnItemSelectedListener(listener_propertyAge);
        //结构
        adapter_structure = new DropDownAdapter(this, maps_structure);
        spinnerStructure.setAdapter(adapter_structure);
        spinnerStructure.setOnItemSelectedListener(listener_structure);
        //租赁
        spinnerLease.setAdapter(adapter_YesOrNo);
        spinnerLease.setOnItemSelectedListener(listener_Lease);
        //房屋年限
        adapter_houseYears = new DropDownAdapter(this, maps_houseYears);
        spinnerHouseYears.setAdapter(adapter_houseYears);
        spinnerHouseYears.setOnItemSelectedListener(listener_houseYear);

        //唯一出售
        spinnerOnlyHouse.setAdapter(adapter_trueOrFalse);
        spinnerOnlyHouse.setOnItemSelectedListener(listener_onlyHouse);
        //是否可见
        is_public.setOnCheckedChangeListener(this);
        // The listener is set first, so this default check already stores code "3" in the model;
        // loaded details may override it.
        is_public.check(R.id.is_public_01);
        // Popup rows are bound to maps_estate_value, which updateEastaView refills on every
        // search.
        mAdapter = new SpinerAdapter(this, maps_estate_value);
        mSpinerPopWindow = new SpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(this);
        estate.addTextChangedListener(textWatcher);

        // Recomputes the unit price whenever totalPrice gains or loses focus: the total is
        // multiplied by 10000, divided by the building area and truncated. Example: total 150 and
        // area 89.5 give 1500000 / 89.5 = 16759.77, shown as 16759. If either field is blank, 0 is
        // shown.
        totalPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    // The product is an int, so it is exact only while the typed total is at most
                    // 214748. An area of 0 divides to Infinity, which the cast turns into
                    // Integer.MAX_VALUE.
                    int total = Integer.parseInt(totalPrice.getText().toString()) * 10000;
                    double m = Double.parseDouble(measureW.getText().toString());
                    int p = (int) (total / m);
                    price.setText(p + "");
                } else {
                    price.setText("0");
                }
            }
        });

        // Same calculation when the area field's focus changes, so editing either input refreshes
        // the price.
        measureW.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    int total = Integer.parseInt(totalPrice.getText().toString()) * 10000;
                    double m = Double.parseDouble(measureW.getText().toString());
                    int p = (int) (total / m);
                    price.setText(p + "");
                } else {
                    price.setText("0");
                }
            }

        });


        // The picker opens on today's date; it is created once here and reused by every tap on
        // certificate_time.
        Calendar c = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void initData() {
        // onResponse or onError dismisses this dialog; the code table reply starts the chain that
        // fills the form.
        dialog = CustomProgress.show(this, "初始化...", true, null);
        new HttpUtil().android_searchSelect("fbsecond", new NetIntentCallBackListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the photo picker. Picks go to the pending list of the gallery chosen before
        // it opened, and any selectTypeImg other than 0, 1 or 2 sends them to the attachments.
        if (requestCode == 0) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                for (PhotoModel photo : photos) {
                    if (selectTypeImg == 0) {
                        hx_imgs.add(photo.getOriginalPath());
                    } else if (selectTypeImg == 1) {
                        sn_imgs.add(photo.getOriginalPath());
                    } else if (selectTypeImg == 2) {
                        hj_imgs.add(photo.getOriginalPath());
                    } else {
                        fc_imgs.add(photo.getOriginalPath());
                    }
                }
                // Message 0 starts the upload for the current selectTypeImg.
                handler.sendEmptyMessage(0);
            }
        } else if (requestCode == 10000 && data != null) {  //录制视频的回调
            selectTypeImg = 4;
            Log.d(TAG, "onActivityResult: " + data.getStringExtra("videoPath"));
            Log.i(TAG, "onActivityResult:  房源视频地址 好好" + data.getStringExtra("videoPath"));
            videos.add(data.getStringExtra("videoPath"));
            handler.sendEmptyMessage(5);

        }
        // This switch runs for every request code, after the branches above.
        switch (requestCode) {
            case 100: //手机视频
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Request 100 comes from the camera capture in showVideoDialog. The file
                        // path column is read from the returned content uri, and the cursor is
                        // closed whether or not a row was found.
                        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (c != null && c.moveToFirst()) {
                            fileVideoPath = c.getString(0);
                            showUploadVideoDialog();
                            Log.i(TAG, "onActivityResult: " + c.getString(0));
                        }
                        if (c != null) {
                            c.close();
                        }
                    }
                }
                break;
            case 101: //本地视频
                // VideoListActivity must answer with result code 102 and a "path" extra; any other
                // result is ignored.
                if (resultCode == 102 && data != null) {
                    fileVideoPath = data.getStringExtra("path");
                    showUploadVideoDialog();
                    Log.i(TAG, "onActivityResult: " + fileVideoPath);
                }
                break;
        }
    }

    /**
     * Holds the chosen video file path between the picker reply and the confirmation dialog.
     */
    private String fileVideoPath;

    /**
     * Asks for confirmation before uploading fileVideoPath. Confirming first clears the uploaded
     * video list, so the new video replaces earlier ones once its upload succeeds. Message 5 then
     * uploads, with selectTypeImg still 4 from the video button.
     */
    private void showUploadVideoDialog() {
        String[] stringItems = new String[]{"直接上传"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this, stringItems, null);
        sheetDialog.title("上传视频").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Log.i(TAG, "onOperItemClick:  视频路径" + fileVideoPath);
                    success_videos.clear();
                    videos.add(fileVideoPath);
                    handler.sendEmptyMessage(5);

                }
                sheetDialog.dismiss();
            }
        });
    }


    /**
     * Offers camera recording (request 100) or the local video list (request 101); both replies go
     * through onActivityResult to showUploadVideoDialog.
     */
    private void showVideoDialog() {
        String[] stringItems = new String[]{"录制视频", "本地视频"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this, stringItems, null);
        sheetDialog.title("上传视频").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            private Intent intent;

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);  // 调用android自带的摄像功能
                    // 0 is the low-quality setting of EXTRA_VIDEO_QUALITY.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);  //定义视频质量
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);  //定义20秒
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20 * 1024 * 1024L); //限制大小 20M
                    startActivityForResult(intent, 100);
                } else if (position == 1) {
                    intent = new Intent(ReleaseSHouseActivity.this, VideoListActivity.class);
                    startActivityForResult(intent, 101);
                }
                sheetDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.click_sn, R.id.click_hx, R.id.click_hj, R.id.click_video, R.id.certificate_time, R.id.price})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.price: //计算单价
                // Same unit-price rule as the focus listeners, run when the price field is tapped.
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    int total = Integer.parseInt(totalPrice.getText().toString()) * 10000;
                    double m = Double.parseDouble(measureW.getText().toString());
                    int p = (int) (total / m);
                    price.setText(p + "");
                } else {
                    price.setText("0");
                }
                break;
            case R.id.appeal: //申诉文件
                Intent intent = new Intent(this, AppealActivity.class);
                ActivityUtil.openActivity(this, intent);
                break;
            case R.id.click_sn:
                selectTypeImg = 1;
                ActivityUtil.openActivityForResult(this, new Intent(this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hx:
                selectTypeImg = 0;
                ActivityUtil.openActivityForResult(this, new Intent(this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hj:
                selectTypeImg = 2;
                ActivityUtil.openActivityForResult(this, new Intent(this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_video:
                selectTypeImg = 4;
                showVideoDialog();
                break;
            case R.id.certificate_time:
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Checks required fields in order and stops at the first empty one with a toast, leaving the
     * fields before it already written to the model; the next submit overwrites them. Numeric
     * fields go through parseInt or parseDouble and so need numeric text. Spinner codes, estate id
     * and visibility are already on the model from their listeners.
     */
    private void submit() {
        Log.i(TAG, "submit:  用户id " + houseCollectTSecondhouse.getUserid());
        houseCollectTSecondhouse.setShouseid(houseid);

        // New listings always get share 3; in edit mode the share loaded from the server stays.
        if (xiugai != 1) {
            houseCollectTSecondhouse.setShare(3);
        }
        if (title.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入标题");
            return;
        } else {
            houseCollectTSecondhouse.setTitle(title.getText().toString());// 标题
        }
        // Only the address is stored here; estateid comes from a popup pick or from loaded
        // details, never from the typed name.
        if (estate.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入小区名称");
            return;
        } else {
            houseCollectTSecondhouse.setAddress(address.getText().toString());//小区地址
        }
        if (buildingNum.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入楼幢号(栋)");
            return;
        } else {
            houseCollectTSecondhouse.setBuildingNum(buildingNum.getText().toString());//楼号
        }
        if (doorNum.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入门牌号");
            return;
        } else {
            houseCollectTSecondhouse.setDoorNum(Integer.parseInt(doorNum.getText().toString()));// 门牌号
        }
        if (room.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入室数");
            return;
        } else {
            houseCollectTSecondhouse.setRoom(Integer.parseInt(room.getText().toString()));// 室
        }
        if (hall.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入厅数");
            return;
        } else {
            houseCollectTSecondhouse.setHall(Integer.parseInt(hall.getText().toString()));//厅
        }
        if (measureW.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入建筑面积");
            return;
        } else {
            houseCollectTSecondhouse.setMeasureW(Double.parseDouble(measureW.getText().toString()));// 建筑面积
        }
        double measureNNUm = 0;
        if (measureN.getText().toString().equals("")) {
            measureNNUm = 0;
        } else {
            measureNNUm = Double.parseDouble(measureN.getText().toString());
        }
        houseCollectTSecondhouse.setMeasureN(measureNNUm);//使用面积
        int gfloorNum = 0;
        if (gfloor.getText().toString().equals("")) {
            gfloorNum = 0;
        } else {
            gfloorNum = Integer.parseInt(gfloor.getText().toString());
        }
        houseCollectTSecondhouse.setGfloor(gfloorNum);//总楼
        if (ubiety.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入所在层");
            return;
        } else {
            houseCollectTSecondhouse.setUbiety(Integer.parseInt(ubiety.getText().toString()));// 所在层
        }
        houseCollectTSecondhouse.setDecorationTime(decorationTime.getText().toString());//装修时间
        int buildingAgeNum = 0;
        if (buildingAge.getText().toString().equals("")) {
            buildingAgeNum = 0;
        } else {
            buildingAgeNum = Integer.parseInt(buildingAge.getText().toString());
        }
        houseCollectTSecondhouse.setBuildingAge(buildingAgeNum);// 建筑年代 年
        houseCollectTSecondhouse.setCertificateTime(certificate_time.getText().toString());//证书时间
        if (totalPrice.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入售价");
            return;
        } else {
            houseCollectTSecondhouse.setTotalPrice(Integer.parseInt(totalPrice.getText().toString()));// 售价 总价
        }
        // Filled by the price calculation or by loaded details; it can still be empty if neither
        // has run.
        if (price.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入单价");
            return;
        } else {
            houseCollectTSecondhouse.setPrice(Integer.parseInt(price.getText().toString()));//单价
        }
        if (owner_name.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入房主姓名");
            return;
        } else {
            houseCollectTSecondhouse.setOwnerName(owner_name.getText().toString());
        }
        if (owner_phone.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入房主联系方式");
            return;
        } else {
            houseCollectTSecondhouse.setOwnerPhone(owner_phone.getText().toString());//房主联系方式
        }
        if (sellingPoint.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入核心卖点");
            return;
        } else {
            houseCollectTSecondhouse.setSellingPoint(sellingPoint.getText().toString());//核心卖点
            houseCollectTSecondhouse.setCommunityDesc(communityDesc.getText().toString());//小区介绍
            houseCollectTSecondhouse.setTransportation(transportation.getText().toString());//交通状况
            houseCollectTSecondhouse.setSurrounding(surrounding.getText().toString());//周边设施

            // Each gallery's server paths are joined into one string by Util.list2String.
            houseCollectTSecondhouse.setLayoutPic(Util.list2String(success_hx));
            houseCollectTSecondhouse.setIndoorPic(Util.list2String(success_sn));//室内
            houseCollectTSecondhouse.setOutdoorPic(Util.list2String(success_hj));//户外
            houseCollectTSecondhouse.setVideo(Util.list2String(success_videos));
            // The reply comes back as android_saveShouse.action; state 1 finishes the activity
            // through message 2.
            dialog = CustomProgress.show(this, "发布中", true, null);
            new HttpUtil().android_saveShouse(util.getUserid(), houseCollectTSecondhouse, null, new NetIntentCallBackListener(this));

        }


    }

    /**
     * Attaches tap and long-press handlers to each gallery. A tap opens ShowPictureActivity with
     * the gallery's paths joined into one string and the tapped index. A long press asks for
     * confirmation before removing the item through its adapter.
     */
    public void ListenerInit() {
        // 设置点击事件
        recyclerViewHxImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHxImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Server-path galleries pass type 0; the attachment gallery passes type 2 with its
                // local path list instead.
                ActivityUtil.openActivity(ReleaseSHouseActivity.this, new Intent(ReleaseSHouseActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(success_hx)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseSHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //移除数据
                        Log.i(TAG, "onClick: 点击了第" + p + "张图片");

                        Log.i(TAG, "onClick: 移出前" + success_hx.size());
                        hxAdapter.remove(p);
                        Log.i(TAG, "onClick: 移除后" + success_hx.size());

                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));
        // 设置点击事件
        recyclerViewSnImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewSnImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseSHouseActivity.this, new Intent(ReleaseSHouseActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(success_sn)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseSHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //移除数据
                        snAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));
        // 设置点击事件
        recyclerViewHjImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHjImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseSHouseActivity.this, new Intent(ReleaseSHouseActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(success_hj)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseSHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //移除数据
                        hjAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));
        // 设置点击事件
        recyclerViewFcImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewFcImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                ActivityUtil.openActivity(ReleaseSHouseActivity.this, new Intent(ReleaseSHouseActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(fc_imgs)).putExtra("index", position).putExtra("type", 2));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseSHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //移除数据
                        fcAdapter.remove(p);
                        // The same index is also removed from the uploaded attachment paths, so
                        // the two lists keep pairing by position.
                        success_fc.remove(p);

                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));
        // 设置点击事件
        recyclerViewVideo.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewVideo, new RecyclerItemClickListener.OnItemClickListener() {
            // A tap on a video does nothing; only a long press acts.
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseSHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //移除数据
                        videoAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }


        }));

    }


    /**
     * Uploads the whole pending list of the current gallery as one comma-joined string. Pending
     * lists for galleries 0 to 2 are cleared only when a reply with state 1 arrives, so after a
     * failed upload those paths are sent again with the next pick for the same gallery.
     */
    private void GoUpload() {
        dialog = CustomProgress.show(this, "上传图片中...", true, null);
        switch (selectTypeImg) {
            case 0://户型
                new HttpUtil().upload(Util.list2String(hx_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 1: //室内
                new HttpUtil().upload(Util.list2String(sn_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 2: //户外
                new HttpUtil().upload(Util.list2String(hj_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 3: //附件
                new HttpUtil().upload(Util.list2String(fc_imgs), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * Any failed request ends here: the progress dialog is closed and a generic network toast is
     * shown; no list or view is changed.
     */
    @Override
    public void onError(Request request, Exception e) {
        e.printStackTrace();
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(this, "网络异常");
    }

    /**
     * Every request of this screen reports here. The reply's "action" field picks the branch, and
     * where it is checked, state 1 means success. View changes go through the handler, and a reply
     * that is not JSON or lacks "action" is only logged.
     */
    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            jsonObject = new JSONObject(response);
            // A code table reply whose state is not 1 matches no branch, so the spinners stay
            // empty.
            if (jsonObject.getString("action").equals("android_searchSelect.action") && jsonObject.getInt("state") == 1) {
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(1);
            } else if (jsonObject.getString("action").toString().equals("upload")) { //上传图片
                if (jsonObject.getInt("state") == 1) {
                    // The returned paths are appended to the gallery selected now, and that
                    // gallery's pending list is cleared so the next upload sends only new picks.
                    switch (selectTypeImg) {
                        case 0:
                            success_hx.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            hx_imgs.clear();
                            break;
                        case 1:
                            success_sn.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            sn_imgs.clear();
                            break;
                        case 2:
                            success_hj.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            hj_imgs.clear();
                            break;
                        case 3:
                            success_fc.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            break;
                        case 4:
                            success_videos.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            videos.clear();
                            break;
                    }

                    Log.i(TAG, "onResponse: 视频长度" + success_videos.size());
                    SystemDialog.DialogToast(this, "上传成功");
                    Log.i(TAG, "onResponse: 上传几张图片" + success_sn.size());
                    Log.i(TAG, "onResponse: " + success_hx.size());
                    // Message 6 refreshes every gallery adapter, not only the one that changed.
                    handler.sendEmptyMessage(6);
                }
            } else if (jsonObject.getString("action").toString().equals("android_saveShouse.action")) {
                if (jsonObject.getInt("state") == 1) {     //服务端返回状态
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2);
                } else {
                    // On failure the activity stays open with its data, so the user can submit
                    // again.
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            } else if (jsonObject.getString("action").equals("android_releaseShouse.action")) {
                // Only the first element of "list" is used; an empty list makes get(0) throw
                // JSONException, and the form is not filled.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(4);

            } else if (jsonObject.get("action").equals("android_getEstateId.action")) {//小区名称
                // The reply object travels with the message, so the handler does not depend on
                // what the shared field holds when it runs.
                handler.obtainMessage(7, jsonObject).sendToTarget();

            } else if (jsonObject.get("action").toString().equals("android_shouseDetail.action")) {
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(4);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**********************************************TextWatcher**************************************************/
    private boolean isOnClickEstate;//是否是点击了选择小区名称
    /**
     * Starts an estate search after every edit of the estate field unless isOnClickEstate is set.
     * A set flag skips exactly one change and is then reset, which is how popup picks and loaded
     * names avoid a new search. Clearing the field closes the popup instead of searching.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            Log.i(TAG, "beforeTextChanged: " + "输入内容" + estate.getText().toString());

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i(TAG, "onTextChanged:  " + "输入内容" + "  " + estate.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isOnClickEstate) {
                Log.i(TAG, "afterTextChanged:   " + "更新数据" + "  " + estate.getText().toString());
                if (!estate.getText().toString().equals("")) {
                    new HttpUtil().android_getEstateId(estate.getText().toString(), new NetIntentCallBackListener(ReleaseSHouseActivity.this));
                } else {
                    closeSpinWindow();
                }
            } else {
                isOnClickEstate = false;
            }

        }
    };

    /**********************************************区域Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_county = new AdapterView.OnItemSelectedListener() {
        // Each spinner listener stores the selected entry's codeid in the model. County,
        // ownership, purpose, orientation, decoration, property age, structure and lease parse it
        // as an int, so a non-numeric code throws; house years and only-house keep it as a string.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_county.get(position);
            houseCollectTSecondhouse.setCounty(Integer.parseInt(hashMap.get("codeid").toString()));//区域
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /***********************************************交易权属**************************************************/
    private AdapterView.OnItemSelectedListener listener_transactionOwnership = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_transactionOwnership.get(position);
            houseCollectTSecondhouse.setTransactionOwnership(Integer.parseInt(hashMap.get("codeid").toString()));//交易权属
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**********************************************用途Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_purpose = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_purpose.get(position);
            houseCollectTSecondhouse.setPurpose(Integer.parseInt(hashMap.get("codeid").toString()));// 用途


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**********************************************朝向Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_orientation = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_orientation.get(position);
            houseCollectTSecondhouse.setOrientation(Integer.parseInt(hashMap.get("codeid").toString()));// 朝向
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**********************************************装修Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_decoration.get(position);
            houseCollectTSecondhouse.setDecoration(Integer.parseInt(hashMap.get("codeid").toString()));//装修
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**********************************************产权年限Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_propertyAge = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_propertyAge.get(position);
            houseCollectTSecondhouse.setPropertyAge(Integer.parseInt(hashMap.get("codeid").toString()));
            Log.i(TAG, "onItemSelected: " + houseCollectTSecondhouse.getPropertyAge());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**********************************************Spinner结构**************************************************/
    private AdapterView.OnItemSelectedListener listener_structure = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_structure.get(position);
            houseCollectTSecondhouse.setStructure(Integer.parseInt(hashMap.get("codeid").toString()));//结构
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**********************************************唯一出售Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_onlyHouse = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_trueOrFalse.get(position);
            houseCollectTSecondhouse.setOnlyHouse(hashMap.get("codeid").toString());//唯一出售
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**********************************************房屋年限Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_houseYear = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_houseYears.get(position);
            houseCollectTSecondhouse.setHouseYears(hashMap.get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**********************************************租赁Spinner**************************************************/
    private AdapterView.OnItemSelectedListener listener_Lease = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            HashMap hashMap = maps_YesOrNo.get(position);
            // Lease uses the shared "sf" table, which getI also searches when loading the lease
            // value.
            houseCollectTSecondhouse.setLease(Integer.parseInt(hashMap.get("codeid").toString()));//租赁
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /*******************************************日期****************************************************/
    private String day;
    /**
     * The picker's month is zero-based, so 1 is added; month and day are padded to two digits and
     * joined as year-month-day. Example: month index 2 and day 5 become "03" and "05". Message 3
     * shows the result.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String m = "", d = "";
            if ((month + 1) < 10) {
                m = 0 + "" + (month + 1);
            } else {
                m = (month + 1) + "";
            }
            if (dayOfMonth < 10) {
                d = 0 + "" + dayOfMonth;
            } else d = dayOfMonth + "";

            day = year + "-" + m + "-" + d;
            handler.sendEmptyMessage(3);
        }
    };

    /**
     * The "result" object of the code table reply, which updateView reads.
     */
    private JSONObject jsonCode;


    /**
     * Button 01 stores "3", button 02 stores "2" and button 03 stores "1"; updateViewDetails
     * applies the inverse mapping when loading.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.is_public_01) {
            houseCollectTSecondhouse.setIsPublic("3");
            Log.i(TAG, "onCheckedChanged: 选中  " + houseCollectTSecondhouse.getIsPublic());
        } else if (checkedId == R.id.is_public_02) {
            houseCollectTSecondhouse.setIsPublic("2");
            Log.i(TAG, "onCheckedChanged: 选中  " + houseCollectTSecondhouse.getIsPublic());
        } else if (checkedId == R.id.is_public_03) {
            houseCollectTSecondhouse.setIsPublic("1");
            Log.i(TAG, "onCheckedChanged: 选中  " + houseCollectTSecondhouse.getIsPublic());
        }
    }

    /**
     * First element of the detail reply's list; it is set just before message 4 is sent.
     */
    private JSONObject jsonDetails;

    /**
     * Scans every entry, keeps the last one whose codeid equals the given code, then returns
     * list.indexOf of it, which is the first position holding an equal map. With no match m stays
     * null, and the result is -1 as long as the list holds no null element. Example: codes 1, 2, 3
     * and "2" give 1.
     */
    public int getI(List<HashMap> list, String codeid) {
        int L = list.size();
        Log.i(TAG, "getI: +++++++++++++++++++++" + L);
        HashMap m = null;
        for (int i = 0; i < L; i++) {
            if (list.get(i).get("codeid").toString().equals(codeid)) {
                m = list.get(i);
                Log.i(TAG, "getI:   包含++++++++++++++");
                Log.i(TAG, "getI: " + list.get(i).get("codeid").toString());
                Log.i(TAG, "getI: " + codeid);
                Log.i(TAG, "getI: ++" + i);
            }
        }
        return list.indexOf(m);
    }


    /*******************************************小区****************************************************/
    private SpinerAdapter mAdapter;
    private SpinerPopWindow mSpinerPopWindow;
    /**
     * @param search 搜索内容
     * @return 返回搜索对记录
     */
    private int findEstateKey(String search, ArrayList<String> values) {

        // Returns the index of the first value equal to search, or -1 if there is none; an empty
        // list gives -1.
        int p = -1;
        for (int i = 0; i < values.size(); i++) {
            if (search.equals(values.get(i).toString())) {
                p = i;
                break;
            }
        }
        return p;

    }

    /**
     * A popup pick stores the estate id from the same index in maps_estate_key, sets the flag so
     * the following estate setText does not search again, and fills the address. The address
     * setText touches a different field, so it does not use up the flag.
     */
    @Override
    public void onItemClick(int pos) {
        if (pos >= 0 && pos <= maps_estate_value.size()) {
            String value = maps_estate_value.get(pos);
            Log.i(TAG, "onItemClick: 点击的小区名称" + value);
            houseCollectTSecondhouse.setEstateid(maps_estate_key.get(pos));
            Log.i(TAG, "onItemClick:   小区id" + houseCollectTSecondhouse.getEstateid());
            Log.i(TAG, "onItemClick: 小区地 址 " + maps_estate_address.get(pos).toString());
            isOnClickEstate = true;
            estate.setText(value);
            address.setText(maps_estate_address.get(pos).toString());
        }

    }

    /**
     * Makes the popup as wide as the estate field and anchors it below that field.
     */
    private void showSpinWindow() {
        Log.e("", "showSpinWindow");
        mSpinerPopWindow.setWidth(estate.getWidth());
        mSpinerPopWindow.showAsDropDown(estate);
    }

    private void closeSpinWindow() {
        Log.e("", "showSpinWindow");
        mSpinerPopWindow.dismiss();

    }

    /**
     * Shown when a search finds no estate; confirming opens AppealActivity. The estate field is
     * cleared at once, before either button is pressed; with the flag unset, that empty text
     * closes the popup through the text watcher.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("没有 <" + " " + estate.getText().toString() + " " + "> 小区， 请申诉");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ReleaseSHouseActivity.this, AppealActivity.class);
                ActivityUtil.openActivity(ReleaseSHouseActivity.this, intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
        estate.setText("");
    }

}
