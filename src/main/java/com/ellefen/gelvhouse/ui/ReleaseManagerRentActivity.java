/*
 * Lets a logged-in user fill in and publish a rental listing. When the intent's sign extra is 1,
 * it instead reloads an existing record for editing. Option lists come first from
 * android_searchSelect: onResponse stores them and posts message 1, so updateView fills every
 * spinner, the config grid and the estate suggestions on the main thread, and only then, in edit
 * mode, requests the record that fills the form through message 4. Photos and videos are uploaded
 * per category right after they are picked, and the returned server paths land in the success_*
 * lists, which submit copies into renthouse with the form fields before saving. selectTypeImg is
 * the shared state that ties a pick, its upload and the upload reply to one category.
 */
package com.ellefen.gelvhouse.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.adapter.ImgSelectorAdapter;
import com.ellefen.gelvhouse.adapter.RentPzAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.RecyclerItemClickListener;
import com.ellefen.gelvhouse.model.HouseTRenthouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.manager.AppealActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.squareup.okhttp.Request;
import com.dorretra.camrea_lib.ui.CameraActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network call registers this activity as its callback, so onResponse tells the replies
 * apart by their action string and onError handles a failure of any of them.
 */
public class ReleaseManagerRentActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack
{
    /**
     * Map key under which each option map holds its code id; the spinner listeners store this id,
     * and getI searches by the same literal "codeid".
     */
    public static final String Key = "codeid";
    /**
     * Map key of each option's display value; updateView reads it only for the estate names,
     * pairing each with its Key entry.
     */
    public static final String Value = "codevalue";

    /**
     * Views bound by ButterKnife from activity_manager_release_rent_house; the text boxes and
     * spinners here are what submit reads or what the option listeners write from.
     */
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.spinner_layout)
    Spinner spinnerLayout;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.spinner_orientation)
    Spinner spinnerOrientation;
    @BindView(R.id.spinner_decoration)
    Spinner spinnerDecoration;
    @BindView(R.id.spinner_rentalMode)
    Spinner spinnerRentalMode;
    @BindView(R.id.spinner_chargeMode)
    Spinner spinnerChargeMode;
    @BindView(R.id.recyclerView_hx_img)
    RecyclerView recyclerViewHxImg;
    @BindView(R.id.recyclerView_sn_img)
    RecyclerView recyclerViewSnImg;
    @BindView(R.id.recyclerView_hj_img)
    RecyclerView recyclerViewHjImg;
    @BindView(R.id.recyclerView_wt_img)
    RecyclerView recyclerViewWtImg;
    @BindView(R.id.buildingNum)
    EditText buildingNum;
    @BindView(R.id.doorNum)
    EditText doorNum;
    @BindView(R.id.room)
    EditText room;
    @BindView(R.id.hall)
    EditText hall;
    @BindView(R.id.toilet)
    EditText toilet;
    @BindView(R.id.measure)
    EditText measure;
    @BindView(R.id.gfloor)
    EditText gfloor;
    @BindView(R.id.sfloor)
    EditText sfloor;
    @BindView(R.id.ownerName)
    EditText ownerName;
    @BindView(R.id.ownerPhone)
    EditText ownerPhone;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.gridView_peizi)
    GridView gridViewPeizi;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.communityDesc)
    EditText communityDesc;
    @BindView(R.id.transportation)
    EditText transportation;
    @BindView(R.id.decorationDesc)
    EditText decorationDesc;
    @BindView(R.id.surrounding)
    EditText surrounding;
    @BindView(R.id.layoutDesc)
    EditText layoutDesc;
    /**
     * These four text buttons open the photo picker for their own picture category through
     * onClick.
     */
    @BindView(R.id.click_hx)
    TextView clickHx;
    @BindView(R.id.click_sn)
    TextView clickSn;
    @BindView(R.id.click_hj)
    TextView clickHj;
    @BindView(R.id.click_wt)
    TextView clickWt;

    @BindView(R.id.estate)
    AutoCompleteTextView estate;

    /**
     * One adapter per spinner, each built on the same list object it displays, so appending to a
     * maps_* list and notifying its adapter is enough to refresh the spinner.
     */
    private DropDownAdapter adapter_layout;
    private DropDownAdapter adapter_type;
    private DropDownAdapter adapter_orientation;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_rentalMode;
    private DropDownAdapter adapter_chargeMode;
    /**
     * Backs the estate text box with maps_estate_value, which holds names only, never ids.
     */
    private ArrayAdapter<String> adapter_estate;

    /**
     * Backs gridViewPeizi with maps_pz; submit later reads the configuration value back from this
     * adapter.
     */
    private RentPzAdapter adapter_pz;
    /**
     * Option lists filled by updateView from the select reply. A position in one of these lists
     * equals the position in its spinner, which both the selection listeners and getI rely on.
     */
    private ArrayList<HashMap> maps_layout = new ArrayList<>();
    private ArrayList<HashMap> maps_type = new ArrayList<>();
    private ArrayList<HashMap> maps_orientation = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_rentalMode = new ArrayList<>();
    private ArrayList<HashMap> maps_chargeMode = new ArrayList<>();
    /**
     * Estate names and ids are parallel lists: index i of maps_estate_value names the estate whose
     * id sits at index i of maps_estate_key. For example, a name that findEstateKey finds at index
     * 3 is saved with maps_estate_key.get(3).
     */
    private ArrayList<String> maps_estate_value = new ArrayList<>();
    private ArrayList<String> maps_estate_key = new ArrayList<>();
    private ArrayList<HashMap> maps_pz = new ArrayList<>();

    /**
     * The single record collected across the screen: spinner listeners write their codes into it
     * as the user picks, and submit sets every other field just before saving.
     */
    private HouseTRenthouse renthouse = new HouseTRenthouse();
    /**
     * The result object of the select reply, holding one JSON array per option group; updateView
     * reads it.
     */
    private JSONObject jsonCode;
    /**
     * Only one progress dialog is tracked at a time: each show replaces this reference, and
     * onResponse or onError dismisses whichever one is current.
     */
    private CustomProgress dialog;

    /**
     * Intent extra passed to android_searchSelect to choose which option set the server returns.
     */
    private String type = null;
    /**
     * A value of 1 means the screen edits an existing record: updateView then requests the
     * details, and updateViewDetails fills the form. Any other value, including the default 0,
     * starts an empty form.
     */
    private int sign;
    /**
     * A value of 1 makes updateView copy the building number, door number, user name and mobile
     * phone from the intent extras into the form.
     */
    private int fywtSign;
    /**
     * Record id used to fetch the details and stored in renthouse when editing.
     */
    private String id;
    /**
     * Creation time text from the intent; in edit mode it is parsed into createTime with the
     * pattern yyyy-MM-dd HH:mm.
     */
    private String create_time;
    private Date createTime;
    /**
     * Category of the current pick and upload: 0 to 3 are the picture lists hx, sn, hj and wt in
     * that order, and 4 is video. onClick sets it before opening a picker, onActivityResult uses
     * it to place the result, and onResponse reads it again to store the upload reply, so it must
     * still name the same category when that reply arrives.
     */
    private int selectTypeImg;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recyclerView_video)
    RecyclerView recyclerViewVideo;

    /**
     * Each category has two lists. *_imgs holds the local file paths its adapter shows, and
     * success_* holds the server paths from that category's last successful upload. Removal keeps
     * the two in step by position.
     */
    private ArrayList<String> hx_imgs = new ArrayList<>();
    private List<String> success_hx = new ArrayList<>();
    private ArrayList<String> sn_imgs = new ArrayList<>();
    private List<String> success_sn = new ArrayList<>();
    private ArrayList<String> hj_imgs = new ArrayList<>();
    private List<String> success_hj = new ArrayList<>();
    private ArrayList<String> wt_imgs = new ArrayList<>();
    private List<String> success_wt = new ArrayList<>();
    private ArrayList<String> videos = new ArrayList<>();
    private List<String> success_videos = new ArrayList<>();
    /**
     * These adapters share the local lists above, so adding to a list and notifying its adapter is
     * what displays a new item.
     */
    private ImgSelectorAdapter hxAdapter;
    private ImgSelectorAdapter snAdapter;
    private ImgSelectorAdapter hjAdapter;
    private ImgSelectorAdapter wtAdapter;
    private ImgSelectorAdapter videoAdapter;

    /**
     * Intent extra forwarded unchanged to android_saveRhouse.
     */
    private String releaseid;
    @BindView(R.id.btn_appeal)
    Button appeal;


    /**
     * The first record from the details reply; updateViewDetails consumes it.
     */
    private JSONObject jsonDetails;

    @Override
    protected void initBaseUI()
    {
        super.initBaseUI();

        // All launch extras are read once here. getIntExtra falls back to 0 for sign and fywtSign,
        // while missing string extras leave their fields null.
        type = getIntent().getStringExtra("type");
        sign = getIntent().getIntExtra("sign", 0);
        id = getIntent().getStringExtra("id");
        create_time = getIntent().getStringExtra("create_time");
        fywtSign = getIntent().getIntExtra("FYWTSign", 0);
        releaseid = getIntent().getStringExtra("releaseid");
    }

    @Override
    protected boolean setSystemBar()
    {
        return true;
    }

    @Override
    protected int setMainView()
    {
        return R.layout.activity_manager_release_rent_house;
    }

    /**
     * Fills the form from jsonDetails in edit mode. It must run after updateView has filled the
     * option lists, because getI finds each saved code by scanning them; updateView sends the
     * details request for exactly this reason.
     */
    private void updateViewDetails()
    {

        if (sign == 1)
        {
            if (jsonDetails != null)
            {

                try
                {
                    // A parse failure is only logged and leaves createTime as it was, which is
                    // null on first use.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try
                    {
                        createTime = simpleDateFormat.parse(create_time);
                    } catch (ParseException e)
                    {
                        e.printStackTrace();
                    }

                    // Any key missing from the reply throws a JSONException, which skips every
                    // later field. A JSON null becomes the text "null" through toString.
                    estate.setText(jsonDetails.get("estate_name").toString());

                    // This local int hides the String field named type within this block. getI
                    // turns the stored code into a spinner position, and the spinner's selection
                    // listener then records the selected code in renthouse.
                    int type = getI(maps_type, jsonDetails.get("type").toString());
                    spinnerType.setSelection(type, true);

                    int layout = getI(maps_layout, jsonDetails.get("layout").toString());
                    spinnerLayout.setSelection(layout, true);

                    int orientation = getI(maps_orientation, jsonDetails.get("orientation").toString());
                    spinnerOrientation.setSelection(orientation, true);

                    int decoration = getI(maps_decoration, jsonDetails.get("decoration").toString());
                    spinnerDecoration.setSelection(decoration, true);

                    int rentalMode = getI(maps_rentalMode, jsonDetails.get("rental_mode").toString());
                    spinnerRentalMode.setSelection(rentalMode, true);

                    int chargeMode = getI(maps_chargeMode, jsonDetails.get("charge_mode").toString());
                    spinnerChargeMode.setSelection(chargeMode, true);

                    // Puts the record id from the intent and the parsed creation time into
                    // renthouse, which submit later passes to android_saveRhouse.
                    renthouse.setRhouseid(id);
                    renthouse.setCreateTime(createTime);
                    title.setText(jsonDetails.get("title").toString());
                    buildingNum.setText(jsonDetails.get("building_num").toString());
                    doorNum.setText(jsonDetails.get("door_num").toString());
                    measure.setText(jsonDetails.get("measure").toString());
                    gfloor.setText(jsonDetails.get("gfloor").toString());
                    sfloor.setText(jsonDetails.get("sfloor").toString());
                    room.setText(jsonDetails.get("room").toString());
                    hall.setText(jsonDetails.get("hall").toString());
                    toilet.setText(jsonDetails.get("toilet").toString());
                    ownerName.setText(jsonDetails.get("owner_name").toString());
                    price.setText(jsonDetails.get("price").toString());
                    idcard.setText(jsonDetails.get("idcard").toString());
                    ownerPhone.setText(jsonDetails.get("owner_phone").toString());

                    communityDesc.setText(jsonDetails.get("community_desc").toString());
                    transportation.setText(jsonDetails.get("transportation").toString());
                    decorationDesc.setText(jsonDetails.get("decoration_desc").toString());
                    surrounding.setText(jsonDetails.get("surrounding").toString());
                    // house_desc fills the layoutDesc box, and submit writes that box back with
                    // setHouseDesc, so the value round-trips under the same server field.
                    layoutDesc.setText(jsonDetails.get("house_desc").toString());


                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

        }

    }


    /**
     * Bound to the main looper, so every view change requested from onResponse or onActivityResult
     * runs on the UI thread, whichever thread posts the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // New photos were added. All four picture adapters are refreshed because only
                // selectTypeImg records which list changed, and then that category is uploaded.
                case 0:
                    hxAdapter.notifyDataSetChanged();
                    snAdapter.notifyDataSetChanged();
                    hjAdapter.notifyDataSetChanged();
                    wtAdapter.notifyDataSetChanged();
                    GoUpload();
                    break;
                case 1: //加载下拉选项数据
                    updateView();
                    break;

                case 2: //发布房源成功，finish当前页面
                    finish();
                    break;

                case 4: //刷新租房详情数据

                    updateViewDetails();
                    break;
                // A video was added: refresh the video list and upload it.
                case 5:
                    videoAdapter.notifyDataSetChanged();
                    GoUploadVideos();
                default:
                    break;
            }
        }
    };

    /**
     * Uploads the full local list of the category in selectTypeImg, not just the new picks.
     * onResponse then replaces that category's success list with the returned paths, so the
     * success list mirrors the whole local list.
     */
    private void GoUpload()
    {
        dialog = CustomProgress.show(this, "上传图片中...", true, null);

        switch (selectTypeImg)
        {
            case 0:
                new HttpUtil().upload(Util.list2String(hx_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 1:
                new HttpUtil().upload(Util.list2String(sn_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 2:
                new HttpUtil().upload(Util.list2String(hj_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 3:
                new HttpUtil().upload(Util.list2String(wt_imgs), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    //上传视频
    private void GoUploadVideos()
    {
        // Only selectTypeImg 4 starts an upload here; onActivityResult sets it to 4 before posting
        // message 5. As with pictures, the whole videos list is sent each time.
        dialog = CustomProgress.show(this, "上传视频中...", true, null);

        switch (selectTypeImg)
        {
            case 4:
                new HttpUtil().upload(Util.list2String(videos), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * Runs on message 1 after the select reply has stored jsonCode. Each option group is appended
     * to its existing list and its adapter is notified. Any exception, such as a missing array, is
     * caught below and stops every later step, including the details request.
     */
    private void updateView()
    {
        try
        {
            // Each array key feeds one list: lx the type spinner, hx layout, zx decoration, cx
            // orientation, cz rental mode, yf charge mode, pz the config grid, and xq the estate
            // names.
            maps_type.addAll(Util.toHashMap(jsonCode.getJSONArray("lx")));
            adapter_type.notifyDataSetChanged();

            maps_layout.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_layout.notifyDataSetChanged();

            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();

            maps_orientation.addAll(Util.toHashMap(jsonCode.getJSONArray("cx")));
            adapter_orientation.notifyDataSetChanged();

            maps_rentalMode.addAll(Util.toHashMap(jsonCode.getJSONArray("cz")));
            adapter_rentalMode.notifyDataSetChanged();

            maps_chargeMode.addAll(Util.toHashMap(jsonCode.getJSONArray("yf")));
            adapter_chargeMode.notifyDataSetChanged();

            maps_pz.addAll(Util.toHashMap(jsonCode.getJSONArray("pz")));
            adapter_pz.notifyDataSetChanged();
            Util.setListViewHeightBasedOnChildren(gridViewPeizi, 3);

            // Each estate map is split into the two parallel lists, so an id and its name share
            // one index. A map lacking Key or Value throws, and the catch stops the rest of this
            // method.
            ArrayList<HashMap> xq = new ArrayList<>();
            xq.addAll(Util.toHashMap(jsonCode.getJSONArray("xq")));
            for (int i = 0; i < xq.size(); i++)
            {
                HashMap map_xq = xq.get(i);
                maps_estate_key.add(map_xq.get(Key).toString());
                maps_estate_value.add(map_xq.get(Value).toString());
            }

            if (fywtSign == 1) //从房源委托填单推单信息时，设置楼号、门牌号、姓名、手机号
            {
                Bundle extras = getIntent().getExtras();
                if (extras != null)
                {
                    buildingNum.setText(extras.getString("building_num"));
                    doorNum.setText(extras.getString("door_num"));
                    ownerName.setText(extras.getString("username"));
                    ownerPhone.setText(extras.getString("mobilephone"));
                }

            }
            // Notified after the loop, so the suggestions cover every estate name at once.
            adapter_estate.notifyDataSetChanged();

            // The details request is sent only here, after all option lists exist, so that
            // updateViewDetails can map saved codes to spinner positions.
            if (sign == 1)
            {//如果是修改跳过来的，需要根据id查询 rhouse 表中的租房信息
                new HttpUtil().android_rhouseDetail(id, util.getUserid(), new NetIntentCallBackListener(this));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Wires every view to its backing list before any data arrives. updateView and
     * onActivityResult fill the lists later, and the adapters show the changes through notify
     * calls.
     */
    @Override
    protected void initUI()
    {//初始化控件监听器

        setHeadTitleMore("租房发布", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // Each adapter is built on the list it displays, so later additions to hx_imgs and the
        // others appear after a notify.
        hxAdapter = new ImgSelectorAdapter(this, hx_imgs);
        snAdapter = new ImgSelectorAdapter(this, sn_imgs);
        hjAdapter = new ImgSelectorAdapter(this, hj_imgs);
        wtAdapter = new ImgSelectorAdapter(this, wt_imgs);
        videoAdapter = new ImgSelectorAdapter(this, videos);

        recyclerViewHxImg.setAdapter(hxAdapter);
        recyclerViewSnImg.setAdapter(snAdapter);
        recyclerViewHjImg.setAdapter(hjAdapter);
        recyclerViewWtImg.setAdapter(wtAdapter);
        recyclerViewVideo.setAdapter(videoAdapter);

        // Each RecyclerView needs its own layout manager; all five scroll horizontally.
        LinearLayoutManager hxLayout = new LinearLayoutManager(this);
        hxLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager snLayout = new LinearLayoutManager(this);
        snLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager hjLayout = new LinearLayoutManager(this);
        hjLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager wtLayout = new LinearLayoutManager(this);
        wtLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager videoLayout = new LinearLayoutManager(this);
        videoLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerViewHxImg.setLayoutManager(hxLayout);
        recyclerViewSnImg.setLayoutManager(snLayout);
        recyclerViewHjImg.setLayoutManager(hjLayout);
        recyclerViewWtImg.setLayoutManager(wtLayout);
        recyclerViewVideo.setLayoutManager(videoLayout);

        // Attaches tap-to-preview and long-press removal to the four picture lists; the video list
        // gets neither.
        ListenerInit();

        adapter_layout = new DropDownAdapter(this, maps_layout);
        spinnerLayout.setAdapter(adapter_layout);
        spinnerLayout.setOnItemSelectedListener(listener_layout);

        adapter_type = new DropDownAdapter(this, maps_type);
        spinnerType.setAdapter(adapter_type);
        spinnerType.setOnItemSelectedListener(listener_type);

        adapter_orientation = new DropDownAdapter(this, maps_orientation);
        spinnerOrientation.setAdapter(adapter_orientation);
        spinnerOrientation.setOnItemSelectedListener(listener_orientation);

        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinnerDecoration.setAdapter(adapter_decoration);
        spinnerDecoration.setOnItemSelectedListener(listener_decoration);

        adapter_rentalMode = new DropDownAdapter(this, maps_rentalMode);
        spinnerRentalMode.setAdapter(adapter_rentalMode);
        spinnerRentalMode.setOnItemSelectedListener(listener_rentalMode);

        adapter_chargeMode = new DropDownAdapter(this, maps_chargeMode);
        spinnerChargeMode.setAdapter(adapter_chargeMode);
        spinnerChargeMode.setOnItemSelectedListener(listener_chargeMode);

        // submit reads adapter_pz.getKeys() as the configuration value, so the grid's state lives
        // in this adapter rather than in a field.
        adapter_pz = new RentPzAdapter(this, maps_pz);

        gridViewPeizi.setAdapter(adapter_pz);


        adapter_estate = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, maps_estate_value);
        estate.setAdapter(adapter_estate);
        // Suggestions start after one typed character, and the drop-down is 500 pixels tall.
        estate.setDropDownHeight(500);
        estate.setThreshold(1);
        estate.setCompletionHint("请选择小区");
        // Runs both when the box gains focus and when it loses focus. Gaining focus opens the
        // suggestions. On either change, non-empty text that matches no estate name exactly shows
        // the appeal button and a toast, while a match hides the button again; empty text leaves
        // the button as it is.
        estate.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                AutoCompleteTextView autoTextView = (AutoCompleteTextView) v;
                if (hasFocus)
                {
                    autoTextView.showDropDown();
                }
                if (!estate.getText().toString().equals(""))
                {
                    int estate_Key = findEstateKey(estate.getText().toString(), maps_estate_value);

                    if (estate_Key == -1)
                    {
                        appeal.setVisibility(View.VISIBLE);
                        SystemDialog.DialogToast(ReleaseManagerRentActivity.this, "暂无该小区 请申诉");
                    } else
                    {
                        appeal.setVisibility(View.GONE);
                    }
                }
            }

        });
        // Clicks on the appeal button reach onClick, the same method that @OnClick binds for it.
        appeal.setOnClickListener(this);

    }

    /**
     * Returns the first index whose entry equals key exactly, or -1 if none does. Case and spaces
     * count: with names ["A", "B"], "B" gives 1 and "b " gives -1. The index means something only
     * for the parallel key list.
     */
    private int findEstateKey(String key, ArrayList<String> mArrayList)
    {
        int index = -1;
        for (int i = 0; i < mArrayList.size(); i++)
        {
            if (key.equals(mArrayList.get(i).toString()))
            {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem with a toast, so one press
     * shows only one message: login, title, estate, building, door, room, hall, toilet, area,
     * floor, owner name, phone, price. Each field is stored in renthouse as soon as it passes, so
     * a press that stops early still leaves the earlier values set. The save request is sent only
     * when every check passes.
     */
    private void submit()
    {
        if (!util.getIsLogin())
        {
            SystemDialog.DialogToast(this, "请登录后再发布");
        }
        else
        {
            renthouse.setUserid (util.getUserid());
            if (title.getText().toString().equals(""))
            {
                SystemDialog.DialogToast(this, "请输入标题");
            }
            else
            {
                renthouse.setTitle(title.getText().toString());
                // The typed estate name must match a loaded name exactly, and its index picks the
                // id from the parallel key list.
                int key_estate = findEstateKey(estate.getText().toString(), maps_estate_value);

                if (key_estate == -1)
                {
                    SystemDialog.DialogToast(this, "请输入正确的小区名称");
                }
                else
                {
                    renthouse.setEstateid(maps_estate_key.get(key_estate));
                    if (buildingNum.getText().toString().equals(""))
                    {
                        SystemDialog.DialogToast(this, "请输入楼栋");
                    }
                    else
                    {
                        renthouse.setBuildingNum(buildingNum.getText().toString());
                        if (doorNum.getText().toString().equals(""))
                        {
                            SystemDialog.DialogToast(this, "请输入门牌号");
                        }
                        else
                        {
                            // Door, room, hall, toilet, both floors and price go through
                            // Integer.parseInt, and area through Double.parseDouble, so these
                            // boxes must hold plain numbers; the empty checks do not test the
                            // format.
                            renthouse.setDoorNum(Integer.parseInt(doorNum.getText().toString()));
                            if (room.getText().toString().equals(""))
                            {
                                SystemDialog.DialogToast(this, "请输入室数");
                            }
                            else
                            {
                                renthouse.setRoom(Integer.parseInt(room.getText().toString()));

                                if (hall.getText().toString().equals(""))
                                {
                                    SystemDialog.DialogToast(this, "请输入厅数");
                                }
                                else
                                {
                                    renthouse.setHall(Integer.parseInt(hall.getText().toString()));
                                    if (toilet.getText().toString().equals(""))
                                    {
                                        SystemDialog.DialogToast(this, "请输入卫数");
                                    }
                                    else
                                    {
                                        renthouse.setToilet(Integer.parseInt(toilet.getText().toString()));
                                        if (measure.getText().toString().equals(""))
                                        {
                                            SystemDialog.DialogToast(this, "请输入房源面积");
                                        }
                                        else
                                        {
                                            renthouse.setMeasure(Double.parseDouble(measure.getText().toString()));
                                            // gfloor is optional and is saved as 0 when empty,
                                            // whereas sfloor below is required.
                                            int gFloor = 0;
                                            if (!gfloor.getText().toString().equals(""))
                                            {
                                                gFloor = Integer.parseInt(gfloor.getText().toString());
                                            }
                                            renthouse.setGfloor(gFloor);

                                            if (sfloor.getText().toString().equals(""))
                                            {
                                                SystemDialog.DialogToast(this, "请输入所在楼层");
                                            }
                                            else
                                            {
                                                renthouse.setSfloor(Integer.parseInt(sfloor.getText().toString()));
                                                if (ownerName.getText().toString().equals(""))
                                                {
                                                    SystemDialog.DialogToast(this, "请输入出租人姓名");
                                                }
                                                else
                                                {
                                                    renthouse.setOwnerName(ownerName.getText().toString());

                                                    if (ownerPhone.getText().toString().equals(""))
                                                    {
                                                        SystemDialog.DialogToast(this, "请输入出租人手机号码");
                                                    }
                                                    else
                                                    {
                                                        renthouse.setOwnerPhone(ownerPhone.getText().toString());
                                                        // The id card number is optional and is saved as
                                                        // typed, even when empty.
                                                        renthouse.setIdcard(idcard.getText().toString());
                                                        if (price.getText().toString().equals(""))
                                                        {
                                                            SystemDialog.DialogToast(this, "请输入租金");
                                                        }
                                                        else
                                                        {
                                                            // The configuration, the four descriptions and the
                                                            // media fields are all optional.
                                                            renthouse.setConfiguration(adapter_pz.getKeys());

                                                            renthouse.setPrice(Integer.parseInt(price.getText().toString()));

                                                            renthouse.setCommunityDesc(communityDesc.getText().toString());
                                                            renthouse.setTransportation(transportation.getText().toString());
                                                            renthouse.setDecorationDesc(decorationDesc.getText().toString());
                                                            renthouse.setSurrounding(surrounding.getText().toString());
                                                            renthouse.setHouseDesc(layoutDesc.getText().toString());

                                                            // The media fields take the server paths from
                                                            // successful uploads, not the local paths; a
                                                            // category that was never uploaded, or whose upload
                                                            // failed, contributes its empty or previous success
                                                            // list.
                                                            renthouse.setLayoutPic(Util.list2String(success_hx));
                                                            renthouse.setIndoorPic(Util.list2String(success_sn));
                                                            renthouse.setOutdoorPic(Util.list2String(success_hj));
                                                            renthouse.setCertificatePic(Util.list2String(success_wt));
                                                            renthouse.setVideo(Util.list2String(success_videos));

                                                            // Shown before the request and closed by whichever
                                                            // callback answers it.
                                                            dialog = CustomProgress.show(this, "发布中", true, null);
                                                            // On a reply with state 1, onResponse shows a
                                                            // success toast and posts message 2, which closes
                                                            // the screen.
                                                            new HttpUtil().android_saveRhouse(releaseid, renthouse, new NetIntentCallBackListener(this));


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
        }
    }

    /**
     * The first network step: asks for the option groups chosen by type, and the reply drives
     * updateView through message 1.
     */
    @Override
    protected void initData()
    {
        dialog = CustomProgress.show(this, "初始化...", true, null);
        new HttpUtil().android_searchSelect(type, new NetIntentCallBackListener(this));

    }

    /**
     * Request 0 returns from PhotoSelectorActivity and request 10000 from CameraActivity, matching
     * onClick. resultCode is not read; a result without data is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0){
            if (data != null)
            {
                if (data.getExtras() != null)
                {
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras()
                            .getSerializable("photos");
                    if (photos != null && !photos.isEmpty())
                    {
                        // Original paths are appended to the list that selectTypeImg chose;
                        // onClick set it before the picker opened, and the value 4 matches no
                        // branch here.
                        for (PhotoModel model : photos){
                            if (selectTypeImg == 0){
                                hx_imgs.add(model.getOriginalPath());
                            }else if (selectTypeImg == 1){
                                sn_imgs.add(model.getOriginalPath());
                            }else if (selectTypeImg == 2){
                                hj_imgs.add(model.getOriginalPath());
                            }else if (selectTypeImg == 3){
                                wt_imgs.add(model.getOriginalPath());
                            }
                        }
                        // Posted only when at least one photo came back, so an empty pick starts
                        // no upload.
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        }else if (requestCode == 10000){
            if (data != null){
                // Set again here because this request code comes only from the video button,
                // whatever selectTypeImg holds now.
                selectTypeImg = 4;
                Log.d(TAG, "onActivityResult: "+data.getStringExtra("videoPath"));
                videos.add(data.getStringExtra("videoPath"));

                // Message 5 refreshes the video list and uploads it.
                handler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * One handler for all bound views. Each picker button first records its category in
     * selectTypeImg, so that the result and the upload reply land in the right list.
     */
    @OnClick({R.id.btn_submit, R.id.click_sn, R.id.click_hx, R.id.click_hj, R.id.click_video, R.id.btn_appeal, R.id.click_wt})
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.click_sn:
                selectTypeImg = 1;
                ActivityUtil.openActivityForResult(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hx:
                selectTypeImg = 0;
                ActivityUtil.openActivityForResult(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hj:
                selectTypeImg = 2;
                ActivityUtil.openActivityForResult(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_video:
                selectTypeImg = 4;
                ActivityUtil.openActivityForResult(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, CameraActivity.class), 10000);
                break;
            // Opens the appeal screen, reached through the button that appears when the typed
            // estate is unknown.
            case R.id.btn_appeal:

                Intent toIntent = new Intent(ReleaseManagerRentActivity.this, AppealActivity.class);

                ActivityUtil.openActivity(ReleaseManagerRentActivity.this, toIntent);
                break;
            case R.id.click_wt:
                selectTypeImg = 3;
                ActivityUtil.openActivityForResult(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, PhotoSelectorActivity.class), 0);
                break;
        }
    }


    /**
     * Converts the chosen position to its code id and stores it in renthouse. The position indexes
     * maps_layout because the spinner's adapter shows that list. The five listeners below do the
     * same for their own lists and fields.
     */
    private AdapterView.OnItemSelectedListener listener_layout = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            renthouse.setLayout(Integer.parseInt(maps_layout.get(position).get(Key).toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    private AdapterView.OnItemSelectedListener listener_type = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            renthouse.setType(Integer.parseInt(maps_type.get(position).get(Key).toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    private AdapterView.OnItemSelectedListener listener_orientation = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            renthouse.setOrientation(Integer.parseInt(maps_orientation.get(position).get(Key).toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            renthouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get(Key).toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    private AdapterView.OnItemSelectedListener listener_rentalMode = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            renthouse.setRentalMode(Integer.parseInt(maps_rentalMode.get(position).get(Key).toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    private AdapterView.OnItemSelectedListener listener_chargeMode = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            renthouse.setChargeMode(Integer.parseInt(maps_chargeMode.get(position).get(Key).toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }
    };

    /**
     * Shared callback for every request. It dismisses the current dialog first, then dispatches on
     * the action string. A reply with a state other than 1 is ignored, except for the save, which
     * shows a failure toast; JSON errors are only logged.
     */
    @Override
    public void onResponse(String response)
    {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null)
        {
            dialog.dismiss();
        }
        try
        {
            JSONObject json_res = new JSONObject(response);
            if (json_res.getString("action").toString().equals("android_searchSelect.action"))
            {
                if (json_res.getInt("state") == 1)
                {
                    // Stored in a field and handled through message 1, so updateView touches the
                    // views on the main thread.
                    jsonCode = json_res.getJSONObject("result");
                    handler.sendEmptyMessage(1);
                }
            }
            else if (json_res.getString("action").toString().equals("android_saveRhouse.action"))
            {
                if (json_res.getInt("state") == 1)
                {
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2);
                }
                else
                {
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            }
            else if (json_res.getString("action").toString().equals("upload"))
            {
                // An upload reply goes to the category still held in selectTypeImg. A failed
                // upload leaves the previous success list unchanged.
                if (json_res.getInt("state") == 1)
                {
                    switch (selectTypeImg){
                        case 0:
                            // The server returns the paths as one comma-separated string. For
                            // example, "a.jpg,b.jpg" gives two entries. submit sends these
                            // success lists, not the local path lists.
                            success_hx.clear();
                            success_hx.addAll(Arrays.asList(json_res.getString("path").split(",")));
                            break;
                        case 1:
                            success_sn.clear();
                            success_sn.addAll(Arrays.asList(json_res.getString("path").split(",")));
                            break;
                        case 2:
                            success_hj.clear();
                            success_hj.addAll(Arrays.asList(json_res.getString("path").split(",")));
                            break;
                        case 3:
                            success_wt.clear();
                            success_wt.addAll(Arrays.asList(json_res.getString("path").split(",")));
                            break;
                        case 4:
                            success_videos.clear();
                            success_videos.addAll(Arrays.asList(json_res.getString("path").split(",")));
                            break;
                    }
                    // The toast appears for every category, including the video.
                    SystemDialog.DialogToast(ReleaseManagerRentActivity.this, "上传成功");
                }
            }
            else if (json_res.getString("action").equals("android_rhouseDetail.action"))
            {

                // Only the first record of the list is used; an empty list throws a JSONException,
                // and the form stays blank.
                jsonDetails = (JSONObject) json_res.getJSONArray("list").get(0);
                Log.i(TAG, "onResponse: " + jsonDetails.toString());
                // Message 4 fills the form on the main thread.
                handler.sendEmptyMessage(4);
            }


        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Any failed request closes the current dialog and shows a network toast. Nothing is retried
     * and no message is posted, so a failed select leaves the spinners empty.
     */
    @Override
    public void onError(Request request, Exception e)
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(getApplicationContext(), "网络异常，请重试");
    }

    /**
     * Attaches the same two gestures to each picture list: a tap previews the local images
     * starting at the tapped one, and a long press asks for confirmation before removing the item.
     */
    public void ListenerInit()
    {//选择点击

        recyclerViewHxImg.addOnItemTouchListener(new RecyclerItemClickListener(ReleaseManagerRentActivity.this, recyclerViewHxImg,
                new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int position)
                    {
                        // The preview receives all local paths of this list joined by
                        // Util.list2String, the tapped index, and type 2.
                        ActivityUtil.openActivity(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, ShowPictureActivity.class)
                                .putExtra("path", Util.list2String(hx_imgs))
                                .putExtra("index", position)
                                .putExtra("type", 2));
                    }

                    @Override
                    public void onItemLongClick(View view, final int position)
                    {
                        new AlertDialog.Builder(ReleaseManagerRentActivity.this)
                                .setTitle("提示")
                                .setMessage("是否移除此图片?")
                                .setPositiveButton("移除", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Removes the same position from the shown list and, once
                                        // uploaded, from success_hx. submit sends success_hx, so
                                        // the removal carries into the saved record.
                                        hxAdapter.remove(position);
                                        if (position < success_hx.size())
                                        {
                                            success_hx.remove(position);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    }
                }));

        // Same gestures for the sn list, removing from sn_imgs through its adapter and from
        // success_sn at the same position.
        recyclerViewSnImg.addOnItemTouchListener(new RecyclerItemClickListener(ReleaseManagerRentActivity.this, recyclerViewSnImg,
                new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int position)
                    {
                        ActivityUtil.openActivity(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, ShowPictureActivity.class)
                                .putExtra("path", Util.list2String(sn_imgs))
                                .putExtra("index", position)
                                .putExtra("type", 2));
                    }

                    @Override
                    public void onItemLongClick(View view, final int position)
                    {
                        new AlertDialog.Builder(ReleaseManagerRentActivity.this)
                                .setTitle("提示")
                                .setMessage("是否移除此图片?")
                                .setPositiveButton("移除", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        snAdapter.remove(position);
                                        if (position < success_sn.size())
                                        {
                                            success_sn.remove(position);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    }
                }));
        // Same gestures for the hj list, removing from hj_imgs and from success_hj by position.
        recyclerViewHjImg.addOnItemTouchListener(new RecyclerItemClickListener(ReleaseManagerRentActivity.this, recyclerViewHjImg,
                new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int position)
                    {
                        ActivityUtil.openActivity(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, ShowPictureActivity.class)
                                .putExtra("path", Util.list2String(hj_imgs))
                                .putExtra("index", position)
                                .putExtra("type", 2));
                    }

                    @Override
                    public void onItemLongClick(View view, final int position)
                    {
                        new AlertDialog.Builder(ReleaseManagerRentActivity.this)
                                .setTitle("提示")
                                .setMessage("是否移除此图片?")
                                .setPositiveButton("移除", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        hjAdapter.remove(position);
                                        if (position < success_hj.size())
                                        {
                                            success_hj.remove(position);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    }
                }));
        // Same gestures for the wt list, removing from wt_imgs and from success_wt by position.
        recyclerViewWtImg.addOnItemTouchListener(new RecyclerItemClickListener(ReleaseManagerRentActivity.this, recyclerViewWtImg,
                new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int position)
                    {
                        ActivityUtil.openActivity(ReleaseManagerRentActivity.this, new Intent(ReleaseManagerRentActivity.this, ShowPictureActivity.class)
                                .putExtra("path", Util.list2String(wt_imgs))
                                .putExtra("index", position)
                                .putExtra("type", 2));
                    }

                    @Override
                    public void onItemLongClick(View view, final int position)
                    {
                        new AlertDialog.Builder(ReleaseManagerRentActivity.this)
                                .setTitle("提示")
                                .setMessage("是否移除此图片?")
                                .setPositiveButton("移除", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        wtAdapter.remove(position);
                                        if (position < success_wt.size())
                                        {
                                            success_wt.remove(position);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    }
                }));
    }


    /**
     * Returns the position in steps of the option whose codeid equals getValue; the spinners use
     * it to select saved values. The loop keeps the last matching map, and indexOf returns the
     * first map equal to it. With codeids ["1","2","3"] and getValue "2", the result is 1. With no
     * match, hashMapTemp stays null, and indexOf(null) gives -1 for a list without null entries.
     */
    public int getI(List<HashMap> steps, String getValue)
    {
        int I = 0;
        int length = steps.size();
        Log.i(TAG, "getI: +++++++++++++++++++++" + length);
        HashMap hashMapTemp = null;
        for (int i = 0; i < length; i++)
        {
            // Each map must hold a codeid entry; a missing one makes get return null, and toString
            // then throws.
            if (steps.get(i).get("codeid").toString().equals(getValue))
            {
                hashMapTemp = steps.get(i);
                Log.i(TAG, "getI:   包含++++++++++++++");
                Log.i(TAG, "getI: " + steps.get(i).get("codeid").toString());
                Log.i(TAG, "getI: " + getValue);
                Log.i(TAG, "getI: ++" + i);

            }
        }
        I = steps.indexOf(hashMapTemp);

        return I;
    }
}
