/*
 * Collects a second-hand house listing, or edits an existing one, through form fields, coded
 * drop-downs and picture and video uploads, then sends it to the server through HttpUtil. Loading
 * is chained. initData requests the code tables, and their reply fills every spinner list. Only
 * then, in edit mode (xiugai == 1), is the stored record fetched and copied into the form, so its
 * codeids can be matched to spinner positions. Every server reply arrives in onResponse, which
 * dispatches on the "action" field and posts UI work to the main-looper handler by message number.
 * The shared selectTypeImg decides which media list receives a picker result and an upload reply,
 * while the spinner and radio listeners write codes into one HouseCollectTSecondhouse model that
 * submit completes and sends.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.ellefen.gelvhouse.adapter.VideoNetSelectAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.RecyclerItemClickListener;
import com.ellefen.gelvhouse.model.HouseCollectTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.SecondInformationActivity;
import com.ellefen.gelvhouse.ui.ShowPictureActivity;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network callback so that every HttpUtil request made here reports back to
 * onResponse or onError. It also implements the radio-group listener, so the public/private choice
 * is written straight into the model.
 */
public class ReleaseSecondHouseCollectActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack, RadioGroup.OnCheckedChangeListener {


    /**
     * Read from the "xiugai" extra. A value of 1 switches to editing an existing record: the
     * detail is fetched after the code tables, the uniqueness check carries houseid, and submit
     * copies owner fields from jsonDetails. Any other value, including the default 0 when the
     * extra is absent, creates a new record.
     */
    private int xiugai;
    /**
     * The first element of the detail reply's "list" array. It stays null until that reply
     * arrives, and submit refuses to send an edit while it is null.
     */
    private JSONObject jsonDetails;
    /**
     * The "result" object of the code-table reply; updateView reads one JSON array per spinner
     * from it.
     */
    private JSONObject jsonCode;
    /**
     * Used for the detail request, for the uniqueness check in edit mode, and as the id of the
     * edited record on submit.
     */
    private String houseid;//房屋id
    /**
     * Passed unchanged to the detail request.
     */
    private String isrelease;
    /**
     * In edit mode, any value other than "1" hides the public/private setting row.
     */
    private String user_type;
    private String releaseid;
    private int sign;
    @BindView(R.id.estate)
    EditText estate;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.buildingNum)
    EditText buildingNum;
    @BindView(R.id.doorNum)
    EditText doorNum;
    @BindView(R.id.room)
    EditText room;
    @BindView(R.id.hall)
    EditText hall;
    @BindView(R.id.measureW)
    EditText measureW;
    @BindView(R.id.measureN)  //套内面积
            EditText measureN;
    @BindView(R.id.gfloor)
    EditText gfloor;  //共几层
    @BindView(R.id.ubiety)
    EditText ubiety;  //所在层
    @BindView(R.id.decorationTime)
    EditText decorationTime;    //装修时间
    @BindView(R.id.buildingAge)
    EditText buildingAge;    //房龄
    /**
     * A TextView rather than an input; it is filled only by the date picker or by the stored
     * record.
     */
    @BindView(R.id.certificate_time)
    TextView certificate_time;
    @BindView(R.id.totalPrice)
    EditText totalPrice;  //总价
    /**
     * Computed from the total price and the building area rather than typed in; see the focus
     * listeners in initUI.
     */
    @BindView(R.id.price)
    TextView price;  //单价
    @BindView(R.id.owner_name)
    EditText owner_name;
    @BindView(R.id.owner_phone)
    EditText owner_phone;
    @BindView(R.id.sellingPoint)
    EditText sellingPoint;
    @BindView(R.id.communityDesc)  //小区描述
            EditText communityDesc;
    @BindView(R.id.transportation)
    EditText transportation;
    @BindView(R.id.surrounding)
    EditText surrounding;
    @BindView(R.id.spinner_county)
    Spinner spinnerCounty;
    @BindView(R.id.spinner_transactionOwnership)
    Spinner spinnerTransactionOwnership;
    @BindView(R.id.spinner_purpose)
    Spinner spinnerPurpose;
    @BindView(R.id.spinner_orientation)
    Spinner spinnerOrientation;
    @BindView(R.id.spinner_decoration)
    Spinner spinnerDecoration;
    @BindView(R.id.spinner_propertyAge)
    Spinner spinnerPropertyAge;
    @BindView(R.id.spinner_lease)
    Spinner spinnerLease;//租赁
    @BindView(R.id.spinner_structure)
    Spinner spinnerStructure;
    @BindView(R.id.house_years)
    Spinner spinnerHouseYears;
    @BindView(R.id.only_house)
    Spinner spinnerOnlyHouse;
    /**
     * Created in initUI over the maps_* lists. adapter_trueOrFalse and adapter_YesOrNo are instead
     * built at field initialisation.
     */
    private DropDownAdapter adapter_county;
    private DropDownAdapter adapter_transactionOwnership;
    private DropDownAdapter adapter_purpose;
    private DropDownAdapter adapter_orientation;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_propertyAge;
    private DropDownAdapter adapter_structure;
    private DropDownAdapter adapter_houseYears;
    /**
     * Holds the create time parsed from jsonDetails during an edit submit.
     */
    private Date date;

    @BindView(R.id.is_public)
    RadioGroup is_public;
    @BindView(R.id.is_public_01)
    RadioButton is_public_01;
    @BindView(R.id.is_public_02)
    RadioButton is_public_02;
    @BindView(R.id.is_public_03)
    RadioButton is_public_03;
    @BindView(R.id.appeal)
    Button appeal;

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
    @BindView(R.id.LL_is_public)
    LinearLayout LL_is_public;


    /**
     * The most recent reply parsed in onResponse. dialogCheck reads houseid and is_release from it
     * when its text is tapped, so those values come from whichever reply was stored last.
     */
    private JSONObject jsonObject;
    /**
     * Certificate date formatted as year-month-day by onDateSet, then shown by handler message 3.
     */
    private String day;
    /**
     * Each list holds code-table rows as maps that carry at least a "codeid" key. The adapters
     * wrap these same list objects, so updateView fills them in place and then only needs to
     * notify the adapters.
     */
    private ArrayList<HashMap> maps_county = new ArrayList<>(); //区域
    private ArrayList<HashMap> maps_transactionOwnership = new ArrayList<>();//交易归属
    private ArrayList<HashMap> maps_purpose = new ArrayList<>(); //用途类型
    private ArrayList<HashMap> maps_orientation = new ArrayList<>();//朝向
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();//装修
    private ArrayList<HashMap> maps_propertyAge = new ArrayList<>();//产权使用年限
    private ArrayList<HashMap> maps_structure = new ArrayList<>();//结构形式
    private ArrayList<HashMap> maps_houseYears = new ArrayList<>();//房本年限形式
    private ArrayList<HashMap> maps_trueOrFalse = new ArrayList<>();//唯一住房
    /**
     * Built together with its list at field initialisation, so it already wraps maps_trueOrFalse
     * when initUI attaches it to spinnerOnlyHouse.
     */
    private DropDownAdapter adapter_trueOrFalse = new DropDownAdapter(this, maps_trueOrFalse);
    private ArrayList<HashMap> maps_YesOrNo = new ArrayList<>();//租赁
    private DropDownAdapter adapter_YesOrNo = new DropDownAdapter(this, maps_YesOrNo);
    private DatePickerDialog datePickerDialog;

    private ImgNetSelectorAdapter hxAdapter;//户型图网络适配器
    /**
     * Local paths picked for the hx group that have not been uploaded yet; they are cleared once a
     * successful upload reply for selectTypeImg 0 is handled.
     */
    private ArrayList<String> hx_imgs = new ArrayList<>();
    /**
     * Server paths, either returned by uploads or loaded from the stored record. hxAdapter shows
     * these, and submit sends them joined by Util.list2String.
     */
    private ArrayList<String> success_hx = new ArrayList<>();

    private ImgNetSelectorAdapter snAdapter; //室内照
    /**
     * Cleared after a successful upload reply for selectTypeImg 1.
     */
    private ArrayList<String> sn_imgs = new ArrayList<>();//本地图片上传
    private ArrayList<String> success_sn = new ArrayList<>();//网络图片加载

    private ImgNetSelectorAdapter hjAdapter;//环境图网络适配器
    /**
     * Local hj paths waiting for upload; cleared after a successful upload reply for selectTypeImg
     * 2.
     */
    private ArrayList<String> hj_imgs = new ArrayList<>();
    /**
     * Uploaded or stored hj paths; hjAdapter shows them and submit sends them.
     */
    private ArrayList<String> success_hj = new ArrayList<>();

    private ImgSelectorAdapter fcAdapter;//封面适配器
    /**
     * Unlike the other picture groups, fcAdapter shows these local paths directly, and the upload
     * reply does not clear them.
     */
    private ArrayList<String> fc_imgs = new ArrayList<>();
    /**
     * Server paths for the fc group. The long-press removal drops the same position from both this
     * list and fc_imgs to keep the two aligned.
     */
    private List<String> success_fc = new ArrayList<>();

    private VideoNetSelectAdapter videoAdapter;//视频
    /**
     * Local video paths waiting for upload; cleared after a successful upload reply for
     * selectTypeImg 4.
     */
    private ArrayList<String> videos = new ArrayList<>();
    /**
     * Uploaded or stored video paths; videoAdapter shows them and submit sends them.
     * showUploadVideoDialog empties this list before queuing a new upload, so a chosen video
     * replaces the earlier ones.
     */
    private ArrayList<String> success_videos = new ArrayList<>();
    /**
     * Path of the video picked by recording or from the list screen, held until the upload
     * confirmation is chosen.
     */
    private String fileVideoPath;

    /**
     * Routing key shared by picker results, GoUpload, GoUpLoadVideos and the upload reply: 0 for
     * hx, 1 for sn, 2 for hj, 3 for fc and 4 for videos. It must keep its value from the start of
     * an upload until the reply is handled, or the returned paths are added to another group's
     * list.
     */
    private int selectTypeImg = 0;

    /**
     * One model filled step by step. Spinner and radio listeners write codes as selections change,
     * and submit adds the text fields. It lives as long as the screen, so values written by an
     * earlier submit that stopped at validation remain on it.
     */
    private HouseCollectTSecondhouse houseCollectTSecondhouse = new HouseCollectTSecondhouse();


    /**
     * Bound to the main looper so the UI work behind each reply runs on the main thread. Message
     * numbers: 0 shows picked pictures and uploads them, 1 fills the code tables, 2 closes after
     * publishing, 3 shows the certificate date, 4 fills the form from the record, 5 uploads
     * videos, 6 refreshes the uploaded lists, and 7 warns about a duplicate house.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // fcAdapter shows local paths, so it can be refreshed before the upload. The
                    // other groups only show new items once the upload reply adds server paths and
                    // message 6 arrives.
                    fcAdapter.notifyDataSetChanged();
                    GoUpload();
                    break;
                case 1:
                    updateView();

                    break;
                case 2:
                    finish();
                    break;
                case 3:
                    certificate_time.setText(day);
                    break;
                case 4:
                    updateViewDetails();
                    break;
                case 5:
                    GoUpLoadVideos();
                    break;
                case 6:
                    // All four adapters are refreshed because the reply handler adds to whichever
                    // list selectTypeImg named, without recording which one it was.
                    hxAdapter.notifyDataSetChanged();
                    snAdapter.notifyDataSetChanged();
                    hjAdapter.notifyDataSetChanged();
                    videoAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    dialogCheck();
                    break;

            }
        }
    };


    /**
     * Shared by estate, buildingNum and doorNum. Losing focus on any of them reruns checkUnique,
     * which only sends a request once all three are filled.
     */
    View.OnFocusChangeListener Listener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                Log.i(TAG, "onFocusChange: 获取焦点");
            } else {
                Log.i(TAG, "onFocusChange: 失去焦点ddddddddddddddddddddddddd");
                checkUnique();
            }
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_release_second_collect;
    }

    @Override
    protected void initBaseUI() {
        xiugai = getIntent().getIntExtra("xiugai", 0);
        houseid = getIntent().getStringExtra("houseid");
        isrelease = getIntent().getStringExtra("isrelease");
        user_type = getIntent().getStringExtra("user_type");

    }

    @Override
    protected void initUI() {
        setHeadTitleMore("二手房采集", true, false);


        // The hx, sn and hj adapters wrap the success_* lists of server paths, while fcAdapter
        // wraps the local fc_imgs list. These are the same list objects that later code appends
        // to, so a notify call is enough to show new entries.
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


        // Each RecyclerView gets its own horizontal LinearLayoutManager, because a layout manager
        // can be attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this);
        linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerViewHxImg.setLayoutManager(linearLayoutManager1);
        recyclerViewSnImg.setLayoutManager(linearLayoutManager2);
        recyclerViewHjImg.setLayoutManager(linearLayoutManager3);
        recyclerViewFcImg.setLayoutManager(linearLayoutManager4);
        recyclerViewVideo.setLayoutManager(linearLayoutManager5);

        // Adds tap-to-preview and long-press-to-remove handling to all five media lists.
        ListenerInit();

        // Every spinner adapter wraps a list that is still empty at this point. updateView fills
        // the lists after the code-table reply, and each listener then maps the selected position
        // back to that row's codeid.
        adapter_county = new DropDownAdapter(this, maps_county);
        spinnerCounty.setAdapter(adapter_county);
        spinnerCounty.setOnItemSelectedListener(listener_county);

        adapter_transactionOwnership = new DropDownAdapter(this, maps_transactionOwnership);
        spinnerTransactionOwnership.setAdapter(adapter_transactionOwnership);
        spinnerTransactionOwnership.setOnItemSelectedListener(listener_transactionOwnership);

        adapter_purpose = new DropDownAdapter(this, maps_purpose);
        spinnerPurpose.setAdapter(adapter_purpose);
        spinnerPurpose.setOnItemSelectedListener(listener_purpose);

        adapter_orientation = new DropDownAdapter(this, maps_orientation);
        spinnerOrientation.setAdapter(adapter_orientation);
        spinnerOrientation.setOnItemSelectedListener(listener_orientation);

        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinnerDecoration.setAdapter(adapter_decoration);
        spinnerDecoration.setOnItemSelectedListener(listener_decoration);

        adapter_propertyAge = new DropDownAdapter(this, maps_propertyAge);
        spinnerPropertyAge.setAdapter(adapter_propertyAge);
        spinnerPropertyAge.setOnItemSelectedListener(listener_propertyAge);

        adapter_structure = new DropDownAdapter(this, maps_structure);
        spinnerStructure.setAdapter(adapter_structure);
        spinnerStructure.setOnItemSelectedListener(listener_structure);

        spinnerLease.setAdapter(adapter_YesOrNo);
        spinnerLease.setOnItemSelectedListener(listener_Lease);

        adapter_houseYears = new DropDownAdapter(this, maps_houseYears);
        spinnerHouseYears.setAdapter(adapter_houseYears);
        spinnerHouseYears.setOnItemSelectedListener(listener_houseYear);

        spinnerOnlyHouse.setAdapter(adapter_trueOrFalse);
        spinnerOnlyHouse.setOnItemSelectedListener(listener_onlyHouse);


        // The listener is set before the default check, so the initial choice is already written
        // to the model as is_public "3".
        is_public.setOnCheckedChangeListener(this);//是否公盘

        is_public.check(R.id.is_public_01);//默认选项

        // Recomputes the unit price whenever totalPrice gains or loses focus. The total is
        // multiplied by 10000, divided by the building area and truncated to an int. For example,
        // a total of 150 and an area of 89.5 give 1500000 / 89.5 = 16759.78, shown as 16759. If
        // either field is empty, the price shows 0.
        totalPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    //计算单价
                    int total = Integer.parseInt(totalPrice.getText().toString()) * 10000;
                    double m = Double.parseDouble(measureW.getText().toString());
                    int p = (int) (total / m);
                    price.setText(p + "");
                } else {
                    price.setText("0");
                }
            }
        });

        // Runs the same computation on focus changes of the area field, so the price follows
        // whichever of the two fields was edited last.
        measureW.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    //计算单价
                    int total = Integer.parseInt(totalPrice.getText().toString()) * 10000;
                    double m = Double.parseDouble(measureW.getText().toString());
                    int p = (int) (total / m);
                    price.setText(p + "");
                } else {
                    price.setText("0");
                }
            }
        });


        // The picker opens on today's date; onDateSetListener formats the chosen date for
        // certificate_time.
        Calendar c = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));


        // Only these three fields take part in the uniqueness check.
        estate.setOnFocusChangeListener(Listener);
        buildingNum.setOnFocusChangeListener(Listener);
        doorNum.setOnFocusChangeListener(Listener);


        // In edit mode, only a user_type of "1" keeps the public/private row visible; new records
        // always show it.
        if (xiugai == 1) {
            if (!user_type.equals("1")) { //隐藏公私盘设置
                LL_is_public.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Asks the server whether a collection with the same estate, building number and door number
     * already exists. Nothing is sent while any of the three is empty. In edit mode the current
     * houseid is passed, otherwise an empty id. A reply with state "0" reaches dialogCheck through
     * handler message 7.
     */
    private void checkUnique() {
        if (!estate.getText().toString().equals("") && !buildingNum.getText().toString().equals("") && !doorNum.getText().toString().equals("")) {
            Log.i(TAG, "checkUnique: 开始检测" + houseid + "  " + "dddddd ");
            if (xiugai == 1) {
                new HttpUtil().android_checkCollectionUniqueness(houseid, "1", estate.getText().toString(), buildingNum.getText().toString(), doorNum.getText().toString(), new NetIntentCallBackListener(this));
            } else {
                new HttpUtil().android_checkCollectionUniqueness("", "1", estate.getText().toString(), buildingNum.getText().toString(), doorNum.getText().toString(), new NetIntentCallBackListener(this));
            }
        }

    }

    /**
     * Copies jsonDetails into the form. Spinner positions are found with getI, so updateView must
     * already have filled the code lists. setSelection also fires the spinner listener, which
     * writes the matching codeid into the model. Keys read without a has() check, such as
     * estate_name or room, throw a JSONException when they are absent, and the fields after them
     * are left unfilled.
     */
    private void updateViewDetails() {

        if (jsonDetails != null) {
            try {

                //区域
                int countyNum = getI(maps_county, jsonDetails.get("county").toString());
                spinnerCounty.setSelection(countyNum, true);

                //小区
                estate.setText(jsonDetails.get("estate_name").toString());

                if (jsonDetails.has("address")) {
                    address.setText(jsonDetails.get("address").toString());
                }

                buildingNum.setText(jsonDetails.get("building_num").toString());

                doorNum.setText(jsonDetails.get("door_num").toString());

                room.setText(jsonDetails.get("room").toString());

                hall.setText(jsonDetails.get("hall").toString());

                measureW.setText(jsonDetails.get("measure_w").toString());

                if (jsonDetails.has("measure_n")) {
                    // Skips "0.0", which is the string form of the 0 that submit stores when the
                    // field is left empty; the field stays blank instead.
                    if (!jsonDetails.get("measure_n").toString().equals("0.0")) {
                        measureN.setText(jsonDetails.get("measure_n").toString());
                    }
                }


                int OwnershipNum = getI(maps_transactionOwnership, jsonDetails.get("transaction_ownership").toString());
                spinnerTransactionOwnership.setSelection(OwnershipNum, true);

                if (jsonDetails.has("gfloor")) {
                    // Zero is shown as an empty field, matching the 0 that submit writes when the
                    // field is blank.
                    if (!jsonDetails.get("gfloor").toString().equals("0")) {
                        gfloor.setText(jsonDetails.get("gfloor").toString());
                    }
                }

                if (jsonDetails.has("ubiety")) {
                    if (!jsonDetails.get("ubiety").toString().equals("0")) {
                        ubiety.setText(jsonDetails.get("ubiety").toString());
                    }

                }

                if (jsonDetails.has("orientation")) {
                    int OrientationNum = getI(maps_orientation, jsonDetails.get("orientation").toString());
                    spinnerOrientation.setSelection(OrientationNum, true);
                }

                if (jsonDetails.has("decoration")) {
                    int DecorationNum = getI(maps_decoration, jsonDetails.get("decoration").toString());
                    spinnerDecoration.setSelection(DecorationNum, true);
                }

                if (jsonDetails.has("decoration_time")) {
                    decorationTime.setText(jsonDetails.get("decoration_time").toString());
                }

                if (jsonDetails.has("building_age")) {
                    if (!jsonDetails.get("building_age").toString().equals("0")) {
                        buildingAge.setText(jsonDetails.get("building_age").toString());
                    }
                }

                // The stored date text is shown as it is, without reformatting.
                if (jsonDetails.has("certificate_time")) {
                    certificate_time.setText(jsonDetails.get("certificate_time").toString());
                }

                if (jsonDetails.has("property_age")) {
                    int PropertyAgeNum = getI(maps_propertyAge, jsonDetails.get("property_age").toString());
                    spinnerPropertyAge.setSelection(PropertyAgeNum, true);
                }

                if (jsonDetails.has("purpose")) {
                    int PurposeNum = getI(maps_purpose, jsonDetails.get("purpose").toString());
                    spinnerPurpose.setSelection(PurposeNum, true);
                }

                if (jsonDetails.has("lease")) {
                    int LeaseNum = getI(maps_YesOrNo, jsonDetails.get("lease").toString());
                    spinnerLease.setSelection(LeaseNum, true);
                }

                if (jsonDetails.has("structure")) {
                    int StructureNum = getI(maps_structure, jsonDetails.get("structure").toString());
                    spinnerStructure.setSelection(StructureNum, true);
                }

                if (jsonDetails.has("house_years")) {
                    int HouseYearsNum = getI(maps_houseYears, jsonDetails.get("house_years").toString());
                    spinnerHouseYears.setSelection(HouseYearsNum, true);
                }


                if (jsonDetails.has("only_house")) {
                    int OnlyHouseNum = getI(maps_trueOrFalse, jsonDetails.get("only_house").toString());
                    spinnerOnlyHouse.setSelection(OnlyHouseNum, true);
                }


                // The unit price is taken from the record rather than recomputed, so it stays as
                // stored until one of the price focus listeners runs.
                if (jsonDetails.has("total_price")) {
                    totalPrice.setText(jsonDetails.get("total_price").toString());
                }

                if (jsonDetails.has("price")) {
                    price.setText(jsonDetails.get("price").toString());
                }

                if (jsonDetails.has("owner_name")) {
                    owner_name.setText(jsonDetails.get("owner_name").toString());
                }

                if (jsonDetails.has("owner_phone")) {
                    owner_phone.setText(jsonDetails.get("owner_phone").toString());
                }

                if (jsonDetails.has("selling_point")) {
                    sellingPoint.setText(jsonDetails.get("selling_point").toString());
                }

                if (jsonDetails.has("community_desc")) {
                    communityDesc.setText(jsonDetails.get("community_desc").toString());
                }

                if (jsonDetails.has("transportation")) {
                    transportation.setText(jsonDetails.get("transportation").toString());
                }

                if (jsonDetails.has("surrounding")) {
                    surrounding.setText(jsonDetails.get("surrounding").toString());
                }


                //户型
                if (jsonDetails.has("layout_pic")) {
                    // The stored value is a comma-separated list of server paths; for example
                    // "a.jpg,b.jpg" becomes two entries appended to success_hx.
                    if (!jsonDetails.get("layout_pic").toString().equals("")) {
                        success_hx.addAll(Arrays.asList(jsonDetails.get("layout_pic").toString().split(",")));
                        Log.i(TAG, "updateViewDetails: 加载图片" + success_hx.size() + "张");
                        hxAdapter.notifyDataSetChanged();


                    }
                }
                //室内


                if (jsonDetails.has("indoor_pic")) {
                    if (!jsonDetails.get("indoor_pic").toString().equals("")) {
                        success_sn.addAll(Arrays.asList(jsonDetails.get("indoor_pic").toString().split(",")));
                        snAdapter.notifyDataSetChanged();

                    }
                }

                //户外

                if (jsonDetails.has("outdoor_pic")) {
                    if (!jsonDetails.get("outdoor_pic").toString().equals("")) {
                        success_hj.addAll(Arrays.asList(jsonDetails.get("outdoor_pic").toString().split(",")));
                        hjAdapter.notifyDataSetChanged();

                    }
                }

                //视频

                if (jsonDetails.has("video")) {
                    if (!jsonDetails.get("video").toString().equals("")) {

                        success_videos.addAll(Arrays.asList(jsonDetails.get("video").toString().split(",")));
                        videoAdapter.notifyDataSetChanged();
                    }
                }

                //公私盘设置

                if (jsonDetails.has("is_public")) {
                    // Reverses the mapping in onCheckedChanged: "1" checks button 03, "2" checks
                    // button 02 and "3" checks button 01, while any other value leaves the current
                    // choice. Checking a button fires onCheckedChanged, which writes the same
                    // value back into the model.
                    if (!jsonDetails.get("is_public").toString().equals("")) {
                        if (jsonDetails.get("is_public").toString().equals("1")) {
                            is_public.check(R.id.is_public_03);
                        } else if (jsonDetails.get("is_public").toString().equals("2")) {
                            is_public.check(R.id.is_public_02);
                        } else if (jsonDetails.get("is_public").toString().equals("3")) {
                            is_public.check(R.id.is_public_01);
                        }

                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows a progress dialog and uploads the pending videos as one joined string. The request is
     * only sent when selectTypeImg is 4. onResponse or onError dismisses the dialog.
     */
    private void GoUpLoadVideos() {
        dialog = CustomProgress.show(ReleaseSecondHouseCollectActivity.this, "上传视频中...", true, null);
        switch (selectTypeImg) {
            case 4://视频上传
                new HttpUtil().upload(Util.list2String(videos), 0, new NetIntentCallBackListener(ReleaseSecondHouseCollectActivity.this));
                break;
            default:
                break;

        }


    }

    /**
     * Fills each spinner's list from its array in jsonCode and notifies its adapter. The house
     * detail is requested only after every list is filled, so updateViewDetails can match codeids
     * to positions. If any array key is missing, the JSONException skips both the remaining lists
     * and the detail request.
     */
    private void updateView() {

        try {
            //加载代码表内容

            //区域
            maps_county.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_county.notifyDataSetChanged();
            //交易归属
            maps_transactionOwnership.addAll(Util.toHashMap(jsonCode.getJSONArray("fy")));
            adapter_transactionOwnership.notifyDataSetChanged();
            //用途类型
            maps_purpose.addAll(Util.toHashMap(jsonCode.getJSONArray("yt")));
            adapter_purpose.notifyDataSetChanged();
            //朝向
            maps_orientation.addAll(Util.toHashMap(jsonCode.getJSONArray("cx")));
            adapter_orientation.notifyDataSetChanged();
            //装修
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();
            //产权参数
            maps_propertyAge.addAll(Util.toHashMap(jsonCode.getJSONArray("cq")));
            adapter_propertyAge.notifyDataSetChanged();
            //结构形式
            maps_structure.addAll(Util.toHashMap(jsonCode.getJSONArray("jg")));
            adapter_structure.notifyDataSetChanged();
            //房本年限
            maps_houseYears.addAll(Util.toHashMap(jsonCode.getJSONArray("nx")));
            adapter_houseYears.notifyDataSetChanged();

            // The "yw" rows back spinnerOnlyHouse, and the "sf" rows back spinnerLease.
            maps_trueOrFalse.addAll(Util.toHashMap(jsonCode.getJSONArray("yw")));
            adapter_trueOrFalse.notifyDataSetChanged();
            maps_YesOrNo.addAll(Util.toHashMap(jsonCode.getJSONArray("sf")));
            adapter_YesOrNo.notifyDataSetChanged();

            // Only edit mode fetches the stored record, using the logged-in user id from util.
            if (xiugai == 1) {
                new HttpUtil().android_shouseCollectionDetail(isrelease, houseid, util.getUserid(), new NetIntentCallBackListener(ReleaseSecondHouseCollectActivity.this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        dialog = CustomProgress.show(ReleaseSecondHouseCollectActivity.this, "初始化...", true, null);
        new HttpUtil().android_searchSelect("cjsecond", new NetIntentCallBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos go into the pending list chosen by selectTypeImg, and any value other than
        // 0, 1 or 2 puts them in fc_imgs. Message 0 then refreshes the fc list and starts the
        // upload.
        if (requestCode == 0) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                // A missing or empty selection changes nothing and starts no upload.
                if (photos == null || photos.isEmpty()) {

                } else {
                    for (PhotoModel photo : photos) {
                        if (selectTypeImg == 0) {
                            Log.i(TAG, "onActivityResult: 照片地址  " + photo.getOriginalPath());
                            hx_imgs.add(photo.getOriginalPath());
                        } else if (selectTypeImg == 1) {
                            Log.i(TAG, "onActivityResult: 照片地址  " + photo.getOriginalPath());
                            sn_imgs.add(photo.getOriginalPath());
                        } else if (selectTypeImg == 2) {
                            Log.i(TAG, "onActivityResult: 照片地址  " + photo.getOriginalPath());
                            hj_imgs.add(photo.getOriginalPath());
                        } else {   //封面图
                            fc_imgs.add(photo.getOriginalPath());
                        }

                    }
                    handler.sendEmptyMessage(0);
                }
            }
        } else if (requestCode == 10000) {
            if (data == null)
                return;
            // Sets the routing key to the video group before queuing, so the upload reply lands in
            // success_videos.
            selectTypeImg = 4;
            Log.d(TAG, "onActivityResult: " + data.getStringExtra("videoPath"));
            Log.i(TAG, "onActivityResult:  房源视频地址 好好" + data.getStringExtra("videoPath"));

            videos.add(data.getStringExtra("videoPath"));

            handler.sendEmptyMessage(5);
        }

        switch (requestCode) {
            case 100:
                if (data == null)
                    return;

                // Camera recording returns a content Uri. The file path is read from the
                // MediaStore DATA column of the first row, and the cursor is closed afterwards.
                Uri uri = data.getData();
                if (uri == null)
                    return;

                String[] proj = {MediaStore.Video.Media.DATA};
                Cursor cursor = ReleaseSecondHouseCollectActivity.this.getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null)
                    return;

                // Only the first row is read. An empty cursor leaves fileVideoPath unchanged and
                // shows no dialog.
                if (cursor.moveToFirst()) {
                    fileVideoPath = cursor.getString(0); //获取视频路径
                    showUploadVideoDialog();

                    Log.i(TAG, "onActivityResult: " + cursor.getString(0));
                }
                cursor.close();
                break;

            case 101:
                // The video list screen reports a choice with result code 102 and the path in the
                // "path" extra; other result codes are ignored.
                if (resultCode == 102) {
                    if (data == null)
                        return;
                    fileVideoPath = data.getStringExtra("path");

                    showUploadVideoDialog();
                    Log.i(TAG, "onActivityResult: " + fileVideoPath);

                }
                break;

        }
    }

    /**
     * Offers a single confirm item. Choosing it empties success_videos, queues fileVideoPath in
     * videos and posts message 5, which uploads using the selectTypeImg value of 4 set when the
     * video button was tapped.
     */
    private void showUploadVideoDialog() {
        String[] stringItems = new String[]{"直接上传"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(ReleaseSecondHouseCollectActivity.this, stringItems, null);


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
     * Item 0 starts the system camera with a quality extra of 0, a 100-second duration limit and a
     * 100 * 1024 * 1024 byte size limit, returning to request 100. Item 1 opens VideoListActivity
     * for request 101. The sheet is dismissed after either choice.
     */
    private void showVideoDialog() {
        String[] stringItems = new String[]{"录制视频", "本地视频"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(ReleaseSecondHouseCollectActivity.this, stringItems, null);


        sheetDialog.title("上传视频").titleTextSize_SP(14.5f).show();

        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            private Intent intent;

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);  //可通过MediaStore.EXTRA_OUTPUT 指定视频存放地址，例如设定存sd卡指定位置
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 100);//可以通过MediaStore.EXTRA_DURATION_LIMIT 设定最大录制时长 单位是秒 例如希望为60s 设定参数60即可
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 * 1024 * 1024L);//可以通过MediaStore.EXTRA_SIZE_LIMIT 设定最大录制大小 单位是byte 例如希望5M 设定参数5*1024*1024即可
                    startActivityForResult(intent, 100);
                } else if (position == 1) {
                    intent = new Intent(ReleaseSecondHouseCollectActivity.this, VideoListActivity.class);
                    startActivityForResult(intent, 101);
                }
                sheetDialog.dismiss();
            }
        });
    }


    /**
     * Tapping price recomputes it with the same formula as the focus listeners. The three picture
     * buttons differ only in the selectTypeImg value they set before opening the photo selector
     * with request 0. The key has to be set first, because the result and the upload reply are
     * both routed by it.
     */
    @OnClick({R.id.btn_submit, R.id.click_hx, R.id.click_sn, R.id.click_hj, R.id.click_video, R.id.certificate_time, R.id.price})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.price:
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    //计算单价
                    int total = Integer.parseInt(totalPrice.getText().toString()) * 10000;
                    double m = Double.parseDouble(measureW.getText().toString());
                    int p = (int) (total / m);
                    price.setText(p + "");
                } else {
                    price.setText("0");
                }
                break;
            case R.id.click_sn:   //室内
                selectTypeImg = 1;
                ActivityUtil.openActivityForResult(ReleaseSecondHouseCollectActivity.this, new Intent(this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hx:  //户型
                selectTypeImg = 0;
                ActivityUtil.openActivityForResult(ReleaseSecondHouseCollectActivity.this, new Intent(this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hj:  //环境
                selectTypeImg = 2;
                ActivityUtil.openActivityForResult(ReleaseSecondHouseCollectActivity.this, new Intent(this, PhotoSelectorActivity.class), 0);

                break;
            case R.id.click_video://视频
                selectTypeImg = 4;
                showVideoDialog();
                break;
            case R.id.certificate_time:  //证件时间
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Builds the model and sends it. In edit mode it waits for jsonDetails, then carries over
     * houseid, userid, storeid, share, is_release, user_type and create_time from the stored
     * record; the stored userid replaces the logged-in one. A new record gets share 3 and user
     * type "1". Required fields are checked in form order, and the first empty one shows a toast
     * and stops without sending. Spinner codes are not read here; they come from the selection
     * listeners.
     */
    private void submit() {
        if (util.getIsLogin()) {
            houseCollectTSecondhouse.setUserid(util.getUserid());
        }
        // Without jsonDetails an edit cannot be sent, because share, is_release and create_time
        // are copied from it.
        if (xiugai == 1) {
            if (jsonDetails == null) {
                SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "房源信息加载中，请稍后再试");
                return;
            }
            houseCollectTSecondhouse.setHouseid(houseid);

            try {
                houseCollectTSecondhouse.setUserid(jsonDetails.get("userid").toString());

                if (jsonDetails.has("storeid")) {
                    houseCollectTSecondhouse.setStoreid(jsonDetails.get("storeid").toString());
                }
                houseCollectTSecondhouse.setShare(Integer.parseInt(jsonDetails.get("share").toString()));
                houseCollectTSecondhouse.setIsRelease(jsonDetails.get("is_release").toString());
                houseCollectTSecondhouse.setUserType(jsonDetails.get("user_type").toString());

                // The stored create_time is parsed with minute precision in the pattern
                // year-month-day hour:minute.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    date = sdf.parse(jsonDetails.get("create_time").toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "submit: " + date.getTime());
                houseCollectTSecondhouse.setCreateTime(date);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            houseCollectTSecondhouse.setShare(3);
            houseCollectTSecondhouse.setUserType("1");
        }

        if (estate.getText().toString().equals("")) {
            SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入小区");
        } else {
            houseCollectTSecondhouse.setEstateName(estate.getText().toString());
            houseCollectTSecondhouse.setAddress(address.getText().toString());

            if (buildingNum.getText().toString().equals("")) {
                SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入楼幢号(栋)");
            } else {

                houseCollectTSecondhouse.setBuildingNum(buildingNum.getText().toString());

                if (doorNum.getText().toString().equals("")) {
                    SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入门牌号");
                } else {
                    // Door number, room, hall, ubiety, total price and unit price are parsed as
                    // int, so they must be whole numbers; the two area fields are parsed as
                    // double.
                    houseCollectTSecondhouse.setDoorNum(Integer.parseInt(doorNum.getText().toString()));


                    if (room.getText().toString().equals("")) {
                        SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入室数");
                    } else {
                        houseCollectTSecondhouse.setRoom(Integer.parseInt(room.getText().toString()));


                        if (hall.getText().toString().equals("")) {
                            SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入厅数");
                        } else {
                            houseCollectTSecondhouse.setHall(Integer.parseInt(hall.getText().toString()));


                            if (measureW.getText().toString().equals("")) {
                                SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入建筑面积");
                            } else {
                                houseCollectTSecondhouse.setMeasureW(Double.parseDouble(measureW.getText().toString()));


                                double measureNNUm;
                                // The optional numbers measureN, gfloor and buildingAge default to
                                // 0 when empty; updateViewDetails hides these zeros again when
                                // loading.
                                if (measureN.getText().toString().equals("")) {
                                    measureNNUm = 0;
                                } else {
                                    measureNNUm = Double.parseDouble(measureN.getText().toString());
                                }
                                houseCollectTSecondhouse.setMeasureN(measureNNUm);

                                int gfloorNum;
                                if (gfloor.getText().toString().equals("")) {
                                    gfloorNum = 0;
                                } else {
                                    gfloorNum = Integer.parseInt(gfloor.getText().toString());

                                }
                                houseCollectTSecondhouse.setGfloor(gfloorNum);


                                if (ubiety.getText().toString().equals("")) {
                                    SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入所在层");
                                } else {
                                    houseCollectTSecondhouse.setUbiety(Integer.parseInt(ubiety.getText().toString()));

                                    houseCollectTSecondhouse.setDecorationTime(decorationTime.getText().toString());

                                    int buildingAgeNum;
                                    if (buildingAge.getText().toString().equals("")) {
                                        buildingAgeNum = 0;
                                    } else {
                                        buildingAgeNum = Integer.parseInt(buildingAge.getText().toString());

                                    }
                                    houseCollectTSecondhouse.setBuildingAge(buildingAgeNum);

                                    houseCollectTSecondhouse.setCertificateTime(certificate_time.getText().toString());


                                    if (totalPrice.getText().toString().equals("")) {
                                        SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入售价");
                                    } else {
                                        houseCollectTSecondhouse.setTotalPrice(Integer.parseInt(totalPrice.getText().toString()));

                                        // Holds whatever the focus listeners, a tap or the stored
                                        // record last wrote. That is "0" if the total or the area
                                        // was empty at that moment.
                                        if (price.getText().toString().equals("")) {
                                            SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入单价");
                                        } else {
                                            houseCollectTSecondhouse.setPrice(Integer.parseInt(price.getText().toString()));


                                            if (owner_name.getText().toString().equals("")) {
                                                SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入房主姓名");
                                            } else {

                                                houseCollectTSecondhouse.setOwnerName(owner_name.getText().toString());


                                                if (owner_phone.getText().toString().equals("")) {
                                                    SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "请输入房主联系方式");
                                                } else {
                                                    houseCollectTSecondhouse.setOwnerPhone(owner_phone.getText().toString());

                                                    houseCollectTSecondhouse.setSellingPoint(sellingPoint.getText().toString());
                                                    houseCollectTSecondhouse.setCommunityDesc(communityDesc.getText().toString());
                                                    houseCollectTSecondhouse.setTransportation(transportation.getText().toString());
                                                    houseCollectTSecondhouse.setSurrounding(surrounding.getText().toString());

                                                    // Only uploaded server paths are sent. Pictures
                                                    // still pending in hx_imgs, sn_imgs or hj_imgs are
                                                    // not included.
                                                    houseCollectTSecondhouse.setLayoutPic(Util.list2String(success_hx));
                                                    houseCollectTSecondhouse.setIndoorPic(Util.list2String(success_sn));
                                                    houseCollectTSecondhouse.setOutdoorPic(Util.list2String(success_hj));
                                                    houseCollectTSecondhouse.setVideo(Util.list2String(success_videos));


                                                    // The reply with action
                                                    // android_editShouseCollection.action closes the
                                                    // screen through message 2 on success.
                                                    dialog = CustomProgress.show(ReleaseSecondHouseCollectActivity.this, "发布中", true, null);
                                                    new HttpUtil().android_editShouseCollection("1", util.getUserid(), houseCollectTSecondhouse, new NetIntentCallBackListener(this));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Gives each media list tap and long-press handling. A tap opens ShowPictureActivity with the
     * whole list joined into "path", the tapped index, and a type of 0 for uploaded groups or 2
     * for the local fc list. A long press asks for confirmation and then removes that position
     * through the list's adapter. Taps on the video list do nothing.
     */
    public void ListenerInit() {
        recyclerViewHxImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHxImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseSecondHouseCollectActivity.this, new Intent(ReleaseSecondHouseCollectActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(success_hx)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new android.support.v7.app.AlertDialog.Builder(ReleaseSecondHouseCollectActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                hxAdapter.remove(position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        }));

        recyclerViewSnImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewSnImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseSecondHouseCollectActivity.this, new Intent(ReleaseSecondHouseCollectActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(success_sn)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new android.support.v7.app.AlertDialog.Builder(ReleaseSecondHouseCollectActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                snAdapter.remove(position);

                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        }));

        recyclerViewHjImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHjImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseSecondHouseCollectActivity.this, new Intent(ReleaseSecondHouseCollectActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(success_hj)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new android.support.v7.app.AlertDialog.Builder(ReleaseSecondHouseCollectActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                hjAdapter.remove(position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        }));

        recyclerViewFcImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewFcImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseSecondHouseCollectActivity.this, new Intent(ReleaseSecondHouseCollectActivity.this, ShowPictureActivity.class).putExtra("path", Util.list2String(fc_imgs)).putExtra("index", position).putExtra("type", 2));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new android.support.v7.app.AlertDialog.Builder(ReleaseSecondHouseCollectActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fcAdapter.remove(position);
                                // Removes the same index from success_fc, keeping the fc server
                                // paths aligned with fc_imgs.
                                success_fc.remove(position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        }));

        recyclerViewVideo.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewVideo, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new android.support.v7.app.AlertDialog.Builder(ReleaseSecondHouseCollectActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                videoAdapter.remove(position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        }));


    }


    /**
     * Shows a progress dialog and uploads the pending list named by selectTypeImg as one joined
     * string, with the same second argument 0 for every group. onResponse routes the reply back by
     * the same key. Pending lists are cleared only by a successful reply, so items from a failed
     * upload are sent again with the next pick.
     */
    private void GoUpload() {
        dialog = CustomProgress.show(ReleaseSecondHouseCollectActivity.this, "上传图片中...", true, null);
        switch (selectTypeImg) {
            case 0://户型图上传
                Log.i(TAG, "GoUpload: " + Util.list2String(hx_imgs));
                new HttpUtil().upload(Util.list2String(hx_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 1://室内上传
                Log.i(TAG, "GoUpload: " + Util.list2String(sn_imgs));
                new HttpUtil().upload(Util.list2String(sn_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 2:
                Log.i(TAG, "GoUpload: " + Util.list2String(hj_imgs));
                new HttpUtil().upload(Util.list2String(hj_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 3: //封面
                new HttpUtil().upload(Util.list2String(fc_imgs), 0, new NetIntentCallBackListener(ReleaseSecondHouseCollectActivity.this));
                break;
            default:
                break;

        }
    }

    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "网络请求失败");
    }


    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }

        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                // 操作成功
                if (jsonObject.getInt("state") == 1) {
                    // Stored for updateView, which runs when message 1 arrives.
                    jsonCode = jsonObject.getJSONObject("result");
                    handler.sendEmptyMessage(1);
                }
            } else if (jsonObject.getString("action").toString().equals("upload")) {
                //图片上传
                if (jsonObject.getInt("state") == 1) {
                    // The reply's comma-joined paths are appended to the uploaded list of the
                    // group that selectTypeImg names, and that group's pending list is cleared.
                    // For example, a path of "x.jpg,y.jpg" after an hx upload adds two entries to
                    // success_hx.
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
                        default:
                            break;
                    }
                    // The toast and the refresh through message 6 follow every successful upload,
                    // whatever the group.
                    SystemDialog.DialogToast(ReleaseSecondHouseCollectActivity.this, "上传成功");
                    handler.sendEmptyMessage(6);
                }
            } else if (jsonObject.getString("action").toString().equals("android_editShouseCollection.action")) {
                // On success, message 2 finishes the screen; on failure the form stays filled so
                // it can be submitted again.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2);
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            } else if (jsonObject.get("action").toString().equals("android_shouseCollectionDetail.action")) {
                // Takes the first element of "list" without checking state; message 4 then fills
                // the form.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(4);
            } else if (jsonObject.get("action").toString().equals("android_checkCollectionUniqueness.action")) {
                // Any other state leaves the form unchanged and shows nothing.
                if (jsonObject.get("state").toString().equals("0")) {
                    //有符合条件的房源信息

                    handler.sendEmptyMessage(7);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.is_public_01) {
            houseCollectTSecondhouse.setIsPublic("3");
        } else if (checkedId == R.id.is_public_02) {
            houseCollectTSecondhouse.setIsPublic("2");
        } else if (checkedId == R.id.is_public_03) {
            houseCollectTSecondhouse.setIsPublic("1");

        }
        Log.i(TAG, "onCheckedChanged: 选中的权限 " + houseCollectTSecondhouse.getIsPublic());

    }

    /**
     * Formats the picked date for certificate_time and posts message 3 to show it; submit later
     * sends this text unchanged.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // DatePicker months are zero-based, hence the +1. Month and day are zero-padded to two
            // digits, so month index 2 with day 5 give the suffix "-03-05".
            String m;
            if ((month + 1) < 10) {
                m = "0" + (month + 1);
            } else {
                m = "" + (month + 1);
            }

            String d;
            if (dayOfMonth < 10) {
                d = "0" + dayOfMonth;
            } else {
                d = "" + dayOfMonth;
            }
            day = year + "-" + m + "-" + d;
            handler.sendEmptyMessage(3);
        }
    };

    /**
     * Each spinner listener indexes its maps_* list by position and writes that row's codeid into
     * the model. Most listeners convert it with Integer.parseInt, but county, only_house and
     * house_years keep it as a string.
     */
    private AdapterView.OnItemSelectedListener listener_county = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            houseCollectTSecondhouse.setCounty(maps_county.get(position).get("codeid").toString());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_transactionOwnership = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            // parseInt requires the row's codeid to be an integer string.
            houseCollectTSecondhouse.setTransactionOwnership(Integer.parseInt(maps_transactionOwnership.get(position).get("codeid").toString()));


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_purpose = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            houseCollectTSecondhouse.setPurpose(Integer.parseInt(maps_purpose.get(position).get("codeid").toString()));


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_orientation = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            houseCollectTSecondhouse.setOrientation(Integer.parseInt(maps_orientation.get(position).get("codeid").toString()));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            houseCollectTSecondhouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_propertyAge = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            houseCollectTSecondhouse.setPropertyAge(Integer.parseInt(maps_propertyAge.get(position).get("codeid").toString()));

            Log.i(TAG, "onItemSelected: 年限" + houseCollectTSecondhouse.getPropertyAge());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_structure = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            houseCollectTSecondhouse.setStructure(Integer.parseInt(maps_structure.get(position).get("codeid").toString()));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    private AdapterView.OnItemSelectedListener listener_onlyHouse = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            // Stored as a string, unlike lease, which parses its codeid from the same kind of code
            // list into an int.
            houseCollectTSecondhouse.setOnlyHouse(maps_trueOrFalse.get(position).get("codeid").toString());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    private AdapterView.OnItemSelectedListener listener_houseYear = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            houseCollectTSecondhouse.setHouseYears(maps_houseYears.get(position).get("codeid").toString());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    private AdapterView.OnItemSelectedListener listener_Lease = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            houseCollectTSecondhouse.setLease(Integer.parseInt(maps_YesOrNo.get(position).get("codeid").toString()));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Finds the spinner position for a codeid. The loop keeps the last row whose codeid matches,
     * and indexOf then returns the position of the first row equal to it. With no match, m stays
     * null and indexOf(null) returns -1 unless the list holds a null entry. For example, rows with
     * codeids "1", "2" and "3" and a codeid of "2" give 1.
     */
    public int getI(List<HashMap> list, String codeid) {
        int L = list.size();
        HashMap m = null;
        for (int i = 0; i < L; i++) {
            if (list.get(i).get("codeid").toString().equals(codeid)) {
                m = list.get(i);
            }
        }
        return list.indexOf(m);
    }


    /**
     * Warns that a house with the same estate, building number and door number exists. Tapping the
     * info text opens that record: InformationActivity with type 0 when its is_release is "1",
     * otherwise SecondInformationActivity with houseid and is_release. Confirming clears the
     * building and door numbers. The dialog cannot be cancelled, so its confirm button is the only
     * control that closes it.
     */
    protected void dialogCheck() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custmer_view, null);

        TextView textView = (TextView) view.findViewById(R.id.info);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.info:
                        try {
                            // These values are read from jsonObject at tap time, so they come from
                            // the reply stored most recently.
                            if (jsonObject.get("is_release").toString().equals("1")) {
                                Intent intent = new Intent(ReleaseSecondHouseCollectActivity.this, InformationActivity.class);
                                intent.putExtra("id", jsonObject.get("houseid").toString());
                                intent.putExtra("type", 0);
                                startActivity(intent);
                            } else {
                                Intent intentinfo = new Intent(ReleaseSecondHouseCollectActivity.this, SecondInformationActivity.class);
                                try {
                                    intentinfo.putExtra("houseid", jsonObject.get("houseid").toString());
                                    intentinfo.putExtra("isrelease", jsonObject.get("is_release").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ActivityUtil.openActivity(ReleaseSecondHouseCollectActivity.this, intentinfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;

                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setView(view);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                buildingNum.setText("");
                doorNum.setText("");
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();

    }

}
