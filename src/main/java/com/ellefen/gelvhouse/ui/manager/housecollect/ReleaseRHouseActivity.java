/*
 * Drives a form for publishing or editing a rental listing. The chain starts in initData, which
 * fetches dropdown code tables. onResponse handles every server reply, tells requests apart by the
 * reply's "action" string and posts handler messages so that UI work runs on the main thread.
 * updateView fills the spinners and then asks for listing details, which updateViewDetails copies
 * into the form. Picked images and videos wait in pending lists until uploaded; the server paths
 * are then appended to the matching "success" lists, which the adapters display and submit sends.
 * selectTypeImg is shared state that must still name the right media group when the upload reply
 * arrives, because it picks the target list.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.ellefen.gelvhouse.adapter.RentPzAdapter;
import com.ellefen.gelvhouse.adapter.SpinerAdapter;
import com.ellefen.gelvhouse.adapter.VideoNetSelectAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.RecyclerItemClickListener;
import com.ellefen.gelvhouse.customview.SpinerPopWindow;
import com.ellefen.gelvhouse.model.HouseTTRenthouse;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租房发布界面
 */

@SuppressWarnings("unchecked")
public class ReleaseRHouseActivity extends BaseActivity implements
        NetIntentCallBackListener.INetIntentCallBack,
        RadioGroup.OnCheckedChangeListener, SpinerAdapter.IOnItemSelectListener {


    /**
     * Names the media group for the current pick and upload: 0 is hx, 1 is sn, 2 is hj and 4 is
     * video. It is set before a picker opens and read again by GoUpload, GoUploadVideos and the
     * upload branch of onResponse, so it must not change between a pick and its upload reply.
     */
    private int selectTypeImg;
    @BindView(R.id.btn_appeal)
    Button appeal;
    /**
     * Shows every configuration option in maps_pz and marks those in maps_selected; updateView
     * resizes it to fit its children once the options arrive.
     */
    @BindView(R.id.gridView_peizi)
    GridView gridViewPeizi;

    /**
     * Shows success_hx through hxAdapter; click_hx opens the photo picker with selectTypeImg 0.
     */
    @BindView(R.id.recyclerView_hx_img)
    RecyclerView recyclerViewHxImg;
    @BindView(R.id.click_hx)
    TextView clickHx;
    /**
     * Shows success_sn; click_sn opens the photo picker with selectTypeImg 1.
     */
    @BindView(R.id.recyclerView_sn_img)
    RecyclerView recyclerViewSnImg;
    @BindView(R.id.click_sn)
    TextView clickSn;
    /**
     * Filled from the "qy" array; listener_county copies the selected entry's codeid into the
     * model as a string.
     */
    @BindView(R.id.spinner_county)
    Spinner spinner_county;
    /**
     * Typing here triggers the fuzzy estate lookup in textWatcher. Only picking a popup entry, or
     * the edit-mode prefill, sets the estate id that is submitted.
     */
    @BindView(R.id.estate)
    EditText estate;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.spinner_orientation)
    Spinner spinnerOrientation;
    @BindView(R.id.buildingNum)
    EditText buildingNum;
    @BindView(R.id.doorNum)
    EditText doorNum;
    @BindView(R.id.room)
    EditText room;
    @BindView(R.id.hall)
    EditText hall;
    @BindView(R.id.spinner_decoration)
    Spinner spinnerDecoration;
    /**
     * Parsed with Double.parseDouble on submit, so decimals are accepted, unlike the integer
     * fields.
     */
    @BindView(R.id.measure)
    EditText measure;
    /**
     * The one numeric field submit does not require; left blank, it is stored as 0.
     */
    @BindView(R.id.gfloor)
    EditText gfloor;
    @BindView(R.id.sfloor)
    EditText sfloor;
    @BindView(R.id.ownerName)
    EditText ownerName;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.spinner_rentalMode)
    Spinner spinnerRentalMode;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.spinner_chargeMode)
    Spinner spinnerChargeMode;
    @BindView(R.id.ownerPhone)
    EditText ownerPhone;
    @BindView(R.id.transportation)
    EditText transportation;
    @BindView(R.id.surrounding)
    EditText surrounding;
    @BindView(R.id.layoutDesc)
    EditText layoutDesc;

    /**
     * Shows success_hj; click_hj opens the photo picker with selectTypeImg 2.
     */
    @BindView(R.id.recyclerView_hj_img)
    RecyclerView recyclerViewHjImg;
    @BindView(R.id.click_hj)
    TextView clickHj;
    @BindView(R.id.is_public_01)
    RadioButton is_public_01;
    @BindView(R.id.is_public_02)
    RadioButton is_public_02;
    @BindView(R.id.is_public_03)
    RadioButton is_public_03;
    /**
     * onCheckedChanged maps each button of this group to an is_public code in the model.
     */
    @BindView(R.id.is_public)
    RadioGroup is_public;

    @BindView(R.id.btn_submit)
    Button btnSubmit;


    private ImgSelectorAdapter wtAdapter;
    /**
     * Built over success_hx, so it lists only paths the server returned after upload, never local
     * files still pending.
     */
    private ImgNetSelectorAdapter hxAdapter;
    private ImgNetSelectorAdapter snAdapter;
    private ImgNetSelectorAdapter hjAdapter;



    /**
     * Receives both maps_pz and maps_selected; submit reads the chosen configuration back through
     * getKeys().
     */
    private RentPzAdapter adapter_pz;
    private DropDownAdapter adapter_county;
    private DropDownAdapter adapter_type;
    private DropDownAdapter adapter_orientation;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_rentalMode;
    private DropDownAdapter adapter_chargeMode;
    private ArrayAdapter<String> adapter_estate;

    /**
     * Lists maps_estate_value in the popup; a tap comes back as onItemClick(pos), where pos
     * indexes all three estate lists.
     */
    private SpinerAdapter mAdapter;
    private SpinerPopWindow mSpinerPopWindow;

    /**
     * Each entry is a HashMap made by Util.toHashMap from a server array and has a "codeid" key,
     * which the spinner listeners and getI read.
     */
    private ArrayList<HashMap> maps_county = new ArrayList<>();//区域
    private ArrayList<HashMap> maps_type = new ArrayList<>();//类型
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();//装修
    private ArrayList<HashMap> maps_orientation = new ArrayList<>();//朝向
    private ArrayList<HashMap> maps_rentalMode = new ArrayList<>();//出租方式
    private ArrayList<HashMap> maps_chargeMode = new ArrayList<>();//付款方式
    /**
     * Holds every configuration option; maps_selected holds the same map instances, so matching
     * between the two lists works by content.
     */
    private ArrayList<HashMap> maps_pz = new ArrayList<>();//配置
    private ArrayList<HashMap> maps_selected = new ArrayList<>();//已选配置

    /**
     * The three estate lists run in parallel: the same index is the same estate. updateEastaView
     * clears and refills them together so the indexes stay aligned.
     */
    private ArrayList<String> maps_estate_value = new ArrayList<>();//小区名称
    private ArrayList<String> maps_estate_key = new ArrayList<>();//小区ID
    private ArrayList<String> maps_estate_address = new ArrayList<>();//小区地址
    /**
     * When true, the next afterTextChanged skips the server lookup and resets the flag, so setting
     * estate text from code (a popup pick or the edit prefill) does not start a new search.
     */
    private boolean isClickEstate;

    /**
     * One model shared by the spinner listeners, the radio listener, the prefill (share, estateid)
     * and submit; android_saveRhouse sends it.
     */
    private HouseTTRenthouse houseCollectTRenthous = new HouseTTRenthouse();


    /**
     * Taken from the intent; getStringExtra gives null when the extra is absent. It is sent both
     * as the detail lookup key and as rhouseid on save.
     */
    private String houseid;

    /**
     * Local paths picked but not yet uploaded; cleared once the upload reply reports state 1.
     */
    private ArrayList<String> hx_imgs = new ArrayList<>();
    /**
     * Server paths returned by uploads or split out of the detail reply; these are what submit
     * sends as layoutPic.
     */
    private ArrayList<String> success_hx = new ArrayList<>();

    private ArrayList<String> sn_imgs = new ArrayList<>();
    private ArrayList<String> success_sn = new ArrayList<>();

    private ArrayList<String> hj_imgs = new ArrayList<>();
    private ArrayList<String> success_hj = new ArrayList<>();

    private ArrayList<String> wt_imgs = new ArrayList<>();
    private List<String> success_wt = new ArrayList<>();


    @BindView(R.id.recyclerView_video)
    RecyclerView recyclerViewVideo;


    private VideoNetSelectAdapter videoAdapter;

    /**
     * Local video paths waiting for upload; success_videos holds the server paths that are shown
     * and submitted.
     */
    private ArrayList<String> videos = new ArrayList<>();
    private ArrayList<String> success_videos = new ArrayList<>();

    @BindView(R.id.title)
    TextView title;

    /**
     * Path from the camera capture or the video list, kept until the user taps the upload item in
     * showUploadVideoDialog.
     */
    private String fileVideoPath;
    /**
     * jsonObject is the last parsed reply (updateEastaView reads its "list"), jsonCode the
     * selector tables, and jsonDetails the first listing of a detail reply.
     */
    private JSONObject jsonObject, jsonCode, jsonDetails;


    /**
     * 改为1 为修改
     * 否则为发布
     */
    private int xiugai;

    /**
     * Runs on the main looper so network replies can update views safely. Codes: 0 refreshes and
     * starts the image upload, 1 fills the spinners, 2 closes after a save, 4 prefills, 5 uploads
     * videos, 6 refreshes the media lists and 7 shows the estate matches.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    wtAdapter.notifyDataSetChanged();
                    GoUpload();
                    break;
                case 1:
                    updateView();
                    break;
                case 2:
                    // Sent only after android_saveRhouse replies with state 1, so a failed save
                    // leaves the form open.
                    finish();
                    break;

                case 4:
                    updateViewDetails();

                    break;
                case 5:
                    GoUploadVideos();
                    break;
                case 6:
                    hxAdapter.notifyDataSetChanged();
                    snAdapter.notifyDataSetChanged();
                    hjAdapter.notifyDataSetChanged();
                    videoAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    updateEastaView();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_release_r_house;
    }

    @Override
    protected void initBaseUI() {
        // Without the "xiugai" extra the value is 0, which runs the publish path; 1 selects edit
        // mode in updateView and updateViewDetails.
        houseid = getIntent().getStringExtra("houseid");
        xiugai = getIntent().getIntExtra("xiugai", 0);
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("租房发布", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);

        appeal.setOnClickListener(this);


        // Each media adapter wraps the same list instance that the code later changes with addAll
        // and clear; the lists are never reassigned, so the adapters always see the current
        // contents.
        hxAdapter = new ImgNetSelectorAdapter(this, success_hx, 1);
        snAdapter = new ImgNetSelectorAdapter(this, success_sn, 1);
        hjAdapter = new ImgNetSelectorAdapter(this, success_hj, 1);
        wtAdapter = new ImgSelectorAdapter(this, wt_imgs);
        videoAdapter = new VideoNetSelectAdapter(this, success_videos);

        recyclerViewHxImg.setAdapter(hxAdapter);
        recyclerViewSnImg.setAdapter(snAdapter);
        recyclerViewHjImg.setAdapter(hjAdapter);
        recyclerViewVideo.setAdapter(videoAdapter);

        // A LayoutManager can belong to only one RecyclerView, so each list gets its own
        // horizontal manager.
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
        recyclerViewVideo.setLayoutManager(linearLayoutManager5);
        ListenerInit();

        // The spinner adapters start over empty lists that updateView fills later; each listener
        // turns the selected position into a codeid on the model.
        adapter_county = new DropDownAdapter(this, maps_county);
        spinner_county.setAdapter(adapter_county);
        spinner_county.setOnItemSelectedListener(listener_county);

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

        // The configuration grid also starts empty; maps_selected is filled only by the edit or
        // release prefill.
        adapter_pz = new RentPzAdapter(this, maps_pz, maps_selected);
        gridViewPeizi.setAdapter(adapter_pz);

        // The listener is registered before the default check, so checking is_public_01 runs
        // onCheckedChanged and gives a new listing an is_public of "3".
        is_public.setOnCheckedChangeListener(this);

        is_public.check(R.id.is_public_01);


        // The estate popup and its adapter share maps_estate_value, so updateEastaView only has to
        // refresh mAdapter.
        mAdapter = new SpinerAdapter(this, maps_estate_value);
        mSpinerPopWindow = new SpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(this);

        // Added last, so every later setText on estate (prefill, popup pick, the dialog's clear)
        // runs the watcher.
        estate.addTextChangedListener(textWatcher);

    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: " + "加载数据");
        // Starts the load chain: the reply with action android_searchSelect.action and state 1
        // leads to updateView, which then asks for the listing details.
        new HttpUtil().android_searchSelect("fbrent", new NetIntentCallBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (data != null && data.getExtras() != null) {

                // The picker returns a serializable list of PhotoModel; the class-wide
                // @SuppressWarnings covers this cast.
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (photos == null || photos.isEmpty()) return;

                for (PhotoModel photo : photos) {
                    // The photos go to the pending list of the group set when the picker was
                    // opened; other selectTypeImg values add nothing here.
                    if (selectTypeImg == 0) {
                        hx_imgs.add(photo.getOriginalPath());
                    } else if (selectTypeImg == 1) {
                        sn_imgs.add(photo.getOriginalPath());

                    } else if (selectTypeImg == 2) {
                        hj_imgs.add(photo.getOriginalPath());

                    }

                }
                // Message 0 refreshes and calls GoUpload on the main thread, which uploads the
                // whole pending list of the current group.
                handler.sendEmptyMessage(0);
            }
        } else if (requestCode == 10000) {
            if (null != data) {
                // Forces the video group so the upload reply lands in success_videos.
                selectTypeImg = 4;
                Log.d(TAG, "onActivityResult: " + data.getStringExtra("videoPath"));
                Log.i(TAG, "onActivityResult: " + " 房源视频地址 好好" + data.getStringExtra("videoPath"));
                videos.add(data.getStringExtra("videoPath"));
                handler.sendEmptyMessage(5);
            }
        }
        switch (requestCode) {
            case 100:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null)
                        return;
                    // Turns the returned content URI into a file path by reading MediaStore's DATA
                    // column; the cursor is closed whether or not a row was found.
                    Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.VideoColumns.DATA}, null, null, null);
                    if (c != null && c.moveToFirst()) {
                        fileVideoPath = c.getString(0);
                        showUploadVideoDialog();
                        Log.i(TAG, "onActivityResult: " + c.getString(0));
                    }
                    if (c != null)
                        c.close();
                }
                break;
            case 101:
                // VideoListActivity reports a choice with resultCode 102 and a "path" extra; any
                // other result is ignored.
                if (resultCode == 102 && data != null) {
                    fileVideoPath = data.getStringExtra("path");
                    showUploadVideoDialog();
                    Log.i(TAG, "onActivityResult: " + fileVideoPath);
                }
                break;
        }
    }

    /**
     * A one-item action sheet. Tapping item 0 clears success_videos before queuing the new path,
     * so the upload replaces the shown video instead of adding to it. The old list is gone from
     * the moment of the tap, before any upload reply.
     */
    private void showUploadVideoDialog() {
        String[] stringItems = {"\u76f4\u63a5\u4e0a\u4f20"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this, stringItems, null);
        sheetDialog.title("\u4e0a\u4f20\u89c6\u9891").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Log.i(TAG, "onOperItemClick: " + " 视频路径" + fileVideoPath);
                    success_videos.clear();
                    videos.add(fileVideoPath);
                    handler.sendEmptyMessage(5);

                }
                sheetDialog.dismiss();
            }
        });
    }


    /**
     * The three image buttons share request code 0, so only selectTypeImg, set just before the
     * picker opens, tells their results apart.
     */
    @OnClick({R.id.btn_submit, R.id.click_sn, R.id.click_hx, R.id.click_hj, R.id.click_video})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.click_sn:
                selectTypeImg = 1;
                ActivityUtil.openActivityForResult(this, new Intent(this,
                        PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hx:
                selectTypeImg = 0;
                ActivityUtil.openActivityForResult(this, new Intent(this,
                        PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_hj:
                selectTypeImg = 2;
                ActivityUtil.openActivityForResult(this, new Intent(this,
                        PhotoSelectorActivity.class), 0);
                break;
            case R.id.click_video:
                selectTypeImg = 4;
                showVideoDialog();
                break;
            case R.id.btn_appeal:
                intent = new Intent(this, AppealActivity.class);
                ActivityUtil.openActivity(this, intent);
                break;
        }
    }

    /**
     * Item 0 records with the system camera, item 1 picks from VideoListActivity; the request
     * codes 100 and 101 route the results in onActivityResult.
     */
    private void showVideoDialog() {
        String[] stringItems = {"\u5f55\u5236\u89c6\u9891", "\u672c\u5730\u89c6\u9891"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this, stringItems, null);
        sheetDialog.title("\u4e0a\u4f20\u89c6\u9891").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            private Intent intent;

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // MediaStore reads quality 0 as low quality and the duration limit in seconds,
                    // so a clip lasts at most 20 seconds.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                    // 20 * 1024 * 1024 = 20,971,520 bytes; the L suffix makes the product a long,
                    // the type the size-limit extra expects.
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20 * 1024 * 1024L);
                    startActivityForResult(intent, 100);
                } else if (position == 1) {
                    intent = new Intent(ReleaseRHouseActivity.this, VideoListActivity.class);
                    startActivityForResult(intent, 101);
                }

                sheetDialog.dismiss();
            }
        });
    }

    /**
     * Checks the fields in order and stops at the first required one left empty, with a toast.
     * Fields checked before that point stay set on the model, and the next submit overwrites them.
     */
    private void submit() {
        // 验证拼接提交的数据
        if (!util.getIsLogin()) {
            SystemDialog.DialogToast(this, "请登录后再发布");
            return;
        }
        // Sends the intent's houseid, which may be null when publishing.
        houseCollectTRenthous.setRhouseid(houseid);
        if (title.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入标题");
            return;
        } else {
            houseCollectTRenthous.setTitle(title.getText().toString());
        }
        // Only checks that a name was typed; the estate id sent is whatever the popup pick or the
        // prefill stored last.
        if (estate.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入小区名称");
            return;
        }
        if (buildingNum.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入楼栋");
            return;
        } else {
            houseCollectTRenthous.setBuildingNum(buildingNum.getText().toString());
        }

        if (doorNum.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入门牌号");
            return;
        } else {
            houseCollectTRenthous.setDoorNum(Integer.parseInt(doorNum.getText().toString()));
        }

        if (room.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入室数");
            return;
        } else {
            houseCollectTRenthous.setRoom(Integer.parseInt(room.getText().toString()));
        }

        if (hall.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入厅数");
            return;
        } else {
            houseCollectTRenthous.setHall(Integer.parseInt(hall.getText().toString()));
        }

        if (measure.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入房源面积");
            return;
        } else {
            houseCollectTRenthous.setMeasure(Double.parseDouble(measure.getText().toString()));
        }

        // A blank total-floor field becomes 0. The prefill also leaves "0" blank, so 0 and blank
        // map to each other both ways.
        int g = 0;
        if (!gfloor.getText().toString().equals("")) {
            g = Integer.parseInt(gfloor.getText().toString());
        }
        houseCollectTRenthous.setGfloor(g);

        if (sfloor.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入所在楼层");
            return;
        } else {
            houseCollectTRenthous.setSfloor(Integer.parseInt(sfloor.getText().toString()));
        }

        if (ownerName.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入出租人姓名");
            return;
        } else {
            houseCollectTRenthous.setOwnerName(ownerName.getText().toString());
        }

        if (ownerPhone.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入出租人手机号码");
            return;
        } else {
            houseCollectTRenthous.setOwnerPhone(ownerPhone.getText().toString());
        }

        // The ID card number is optional and is sent even when empty.
        houseCollectTRenthous.setIdcard(idcard.getText().toString());

        if (price.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请输入租金");
            return;
        } else {
            houseCollectTRenthous.setPrice(Integer.parseInt(price.getText().toString()));
        }

        houseCollectTRenthous.setConfiguration(adapter_pz.getKeys());//配置

        houseCollectTRenthous.setTransportation(transportation.getText().toString());
        houseCollectTRenthous.setSurrounding(surrounding.getText().toString());
        houseCollectTRenthous.setHouseDesc(layoutDesc.getText().toString());
        // Only uploaded server paths are sent; local files still in the pending lists are not.
        houseCollectTRenthous.setLayoutPic(Util.list2String(success_hx));
        houseCollectTRenthous.setIndoorPic(Util.list2String(success_sn));
        houseCollectTRenthous.setOutdoorPic(Util.list2String(success_hj));
        houseCollectTRenthous.setVideo(Util.list2String(success_videos));

        // This progress dialog stays up until onResponse or onError dismisses it.
        dialog = CustomProgress.show(this, "发布中", true, null);
        new HttpUtil().android_saveRhouse(util.getUserid(), houseCollectTRenthous, new NetIntentCallBackListener(this));

    }

    /**
     * Uploads the whole pending list of the current group in one request. The reply's "upload"
     * branch reads selectTypeImg again to choose where the returned paths go.
     */
    private void GoUpload() {
        dialog = CustomProgress.show(this, "上传图片中...", true, null);
        switch (selectTypeImg) {
            case 0://户型图
                new HttpUtil().upload(Util.list2String(hx_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 1://室内图
                new HttpUtil().upload(Util.list2String(sn_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 2://户交图
                new HttpUtil().upload(Util.list2String(hj_imgs), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * Only group 4 sends a request; otherwise the progress dialog opens with no upload behind it.
     */
    private void GoUploadVideos() {
        dialog = CustomProgress.show(this, "上传视频中...", true, null);
        switch (selectTypeImg) {
            case 4://视频
                new HttpUtil().upload(Util.list2String(videos), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * Appends the server tables to the spinner and configuration lists, keyed "qy", "lx", "zx",
     * "cx", "cz", "yf" and "pz". Both follow-up requests end in message 4, so the prefill always
     * runs after these lists exist, which getI needs. A missing key throws and stops both the rest
     * of the fill and the follow-up request.
     */
    private void updateView() {
        try {
            maps_county.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_county.notifyDataSetChanged();

            maps_type.addAll(Util.toHashMap(jsonCode.getJSONArray("lx")));
            adapter_type.notifyDataSetChanged();

            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();

            maps_orientation.addAll(Util.toHashMap(jsonCode.getJSONArray("cx")));//朝向
            adapter_orientation.notifyDataSetChanged();

            maps_rentalMode.addAll(Util.toHashMap(jsonCode.getJSONArray("cz")));//出租方式
            adapter_rentalMode.notifyDataSetChanged();

            maps_chargeMode.addAll(Util.toHashMap(jsonCode.getJSONArray("yf")));//付款方式
            adapter_chargeMode.notifyDataSetChanged();

            maps_pz.addAll(Util.toHashMap(jsonCode.getJSONArray("pz")));//配置
            adapter_pz.notifyDataSetChanged();

            Util.setListViewHeightBasedOnChildren(gridViewPeizi, 3);

            // Edit mode loads this user's listing; otherwise android_releaseRhouse is asked for
            // the data to prefill a new listing.
            if (xiugai == 1) {
                new HttpUtil().android_rhouseDetail(houseid, util.getUserid(), new NetIntentCallBackListener(this));
            } else {
                new HttpUtil().android_releaseRhouse(houseid, new NetIntentCallBackListener(this));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Copies jsonDetails into the form. share, title and estateid are taken only in edit mode;
     * every other field is prefilled in both modes. The codeid fields go through getI to become
     * spinner positions.
     */
    private void updateViewDetails() {

        if (jsonDetails != null) {
            try {
                if (xiugai == 1) {
                    if (jsonDetails.has("share")) {
                        houseCollectTRenthous.setShare(Integer.parseInt(jsonDetails.get("share").toString()));
                    }
                    if (jsonDetails.has("title")) {
                        title.setText(jsonDetails.get("title").toString());
                    }
                    if (jsonDetails.has("estateid")) {
                        houseCollectTRenthous.setEstateid(jsonDetails.get("estateid").toString());
                    }

                    // Set before estate's text is filled below, so the prefill does not start a
                    // lookup in edit mode. In publish mode the lookup does run and shows the
                    // popup.
                    isClickEstate = true;
                }

                if (jsonDetails.has("county")) {
                    // Example: maps_county codeids "10", "11", "12" and county "11" give position
                    // 1, and the spinner listener then writes "11" back to the model.
                    int countyNum = getI(maps_county, jsonDetails.get("county").toString());
                    spinner_county.setSelection(countyNum, true);
                }

                if (jsonDetails.has("estate_name")) {
                    estate.setText(jsonDetails.get("estate_name").toString());
                }

                if (jsonDetails.has("type")) {
                    int typuNum = getI(maps_type, jsonDetails.get("type").toString());
                    spinnerType.setSelection(typuNum, true);
                }


                if (jsonDetails.has("building_num")) {
                    buildingNum.setText(jsonDetails.get("building_num").toString());
                }

                if (jsonDetails.has("door_num")) {
                    doorNum.setText(jsonDetails.get("door_num").toString());
                }
                if (jsonDetails.has("room")) {
                    room.setText(jsonDetails.get("room").toString());

                }

                if (jsonDetails.has("hall")) {
                    hall.setText(jsonDetails.get("hall").toString());

                }

                if (jsonDetails.has("decoration")) {
                    int decorationNum = getI(maps_decoration, jsonDetails.get("decoration").toString());
                    spinnerDecoration.setSelection(decorationNum);

                }


                // A value of "0" is left out so the field shows blank rather than 0; the same
                // applies to gfloor, sfloor and price.
                if (jsonDetails.has("measure") && !jsonDetails.get("measure").toString().equals("0")) {
                    measure.setText(jsonDetails.get("measure").toString());
                }

                if (jsonDetails.has("orientation")) {
                    int OrientationNum = getI(maps_orientation, jsonDetails.get("orientation").toString());
                    spinnerOrientation.setSelection(OrientationNum, true);
                }

                if (jsonDetails.has("gfloor") && !jsonDetails.get("gfloor").toString().equals("0")) {
                    gfloor.setText(jsonDetails.get("gfloor").toString());
                }

                if (jsonDetails.has("sfloor") && !jsonDetails.get("sfloor").toString().equals("0")) {
                    sfloor.setText(jsonDetails.get("sfloor").toString());
                }

                // Read without a has() check: if the key is absent, JSONObject.get throws
                // JSONException and the catch below skips every later field.
                ownerName.setText(jsonDetails.get("owner_name").toString());
                if (jsonDetails.has("price") && !jsonDetails.get("price").toString().equals("0")) {
                    price.setText(jsonDetails.get("price").toString());
                }


                if (jsonDetails.has("rental_mode")) {
                    int RentalModeNum = getI(maps_rentalMode, jsonDetails.get("rental_mode").toString());
                    spinnerRentalMode.setSelection(RentalModeNum, true);
                }

                if (jsonDetails.has("idcard")) {
                    idcard.setText(jsonDetails.get("idcard").toString());
                }

                if (jsonDetails.has("charge_mode")) {
                    int ChargeModeNum = getI(maps_chargeMode, jsonDetails.get("charge_mode").toString());
                    spinnerChargeMode.setSelection(ChargeModeNum);

                }

                if (jsonDetails.has("owner_phone")) {
                    ownerPhone.setText(jsonDetails.get("owner_phone").toString());
                }

                if (jsonDetails.has("transportation")) {
                    transportation.setText(jsonDetails.get("transportation").toString());
                }


                if (jsonDetails.has("")) {

                }
                surrounding.setText(jsonDetails.get("surrounding").toString());

                if (jsonDetails.has("")) {

                }
                layoutDesc.setText(jsonDetails.get("house_desc").toString());
                // Comma-separated server paths are appended to the success lists, so they show at
                // once and are sent again on submit without a new upload.
                if (jsonDetails.has("indoor_pic") && !jsonDetails.get("indoor_pic").toString().equals("")) {
                    success_sn.addAll(Arrays.asList(jsonDetails.get("indoor_pic").toString().split(",")));
                    snAdapter.notifyDataSetChanged();
                }

                if (jsonDetails.has("layout_pic") && !jsonDetails.get("layout_pic").toString().equals("")) {
                    success_hx.addAll(Arrays.asList(jsonDetails.get("layout_pic").toString().split(",")));
                    hxAdapter.notifyDataSetChanged();
                }

                if (jsonDetails.has("outdoor_pic") && !jsonDetails.get("outdoor_pic").toString().equals("")) {

                    success_hj.addAll(Arrays.asList(jsonDetails.get("outdoor_pic").toString().split(",")));
                    hjAdapter.notifyDataSetChanged();
                }

                if (jsonDetails.has("video") && !jsonDetails.get("video").toString().equals("")) {

                    success_videos.addAll(Arrays.asList(jsonDetails.get("video").toString().split(",")));
                    Log.i(TAG, "updateViewDetails: " + "图片" + success_videos.size());
                    Log.i(TAG, "updateViewDetails: " + "视频" + success_videos.get(0).toString());

                    videoAdapter.notifyDataSetChanged();

                }

                // Turns the stored code back into a radio button, following the same mapping as
                // onCheckedChanged; checking fires that listener and writes the code into the
                // model again.
                if (jsonDetails.has("is_public") && !jsonDetails.get("is_public").toString().equals("")) {
                    if (jsonDetails.get("is_public").toString().equals("1")) {
                        is_public.check(R.id.is_public_03);
                    } else if (jsonDetails.get("is_public").toString().equals("2")) {
                        is_public.check(R.id.is_public_02);
                    } else if (jsonDetails.get("is_public").toString().equals("3")) {
                        is_public.check(R.id.is_public_01);
                    }
                }


                // Every id in the comma list is matched against each option's codeid, and the
                // matches are added to maps_selected. Example: "2,5" against options 1 to 6
                // selects two entries; an id that is listed twice is added twice.
                if (jsonDetails.has("configuration") && !jsonDetails.get("configuration").toString().equals("")) {
                    String[] configurationCodeId = jsonDetails.get("configuration").toString().split(",");
                    Log.i(TAG, "updateViewDetails: " + "数组长度" + configurationCodeId.length);
                    for (int i = 0; i < configurationCodeId.length; i++) {

                        for (int j = 0; j < maps_pz.size(); j++) {
                            if (maps_pz.get(j).get("codeid").toString().equals(configurationCodeId[i])) {
                                maps_selected.add(maps_pz.get(j));
                            }

                        }
                    }
                    Log.i(TAG, "updateViewDetails: " + "配置长度" + maps_selected.size() + " peizhi " + maps_pz.size());
                    adapter_pz.notifyDataSetChanged();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A tap opens ShowPictureActivity with the group's joined paths and the tapped index. A long
     * press asks for confirmation and then removes the item through the adapter that wraps the
     * success list. A tap on a video does nothing.
     */
    public void ListenerInit() {


        recyclerViewHxImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHxImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The extras carry the whole list plus the index, so the viewer can page through
                // every image of the group.
                ActivityUtil.openActivity(ReleaseRHouseActivity.this, new Intent(ReleaseRHouseActivity.this,
                        ShowPictureActivity.class).putExtra("path", Util.list2String(success_hx))
                        .putExtra("index", position).putExtra("type", 0));//0户型图,1室内,2户交,3外墙
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseRHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // p is captured in a final local so the dialog callback removes the item
                        // that was long-pressed.
                        hxAdapter.remove(p);

                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));

        recyclerViewSnImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewSnImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseRHouseActivity.this, new Intent(ReleaseRHouseActivity.this,
                        ShowPictureActivity.class).putExtra("path", Util.list2String(success_sn))
                        .putExtra("index", position).putExtra("type", 0));//0户型图,1室内,2户交,3外墙
            }

            @Override
            public void onItemLongClick(View view, final int position) {

                final int p = position;
                new AlertDialog.Builder(ReleaseRHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        snAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));

        recyclerViewHjImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHjImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseRHouseActivity.this, new Intent(ReleaseRHouseActivity.this,
                        ShowPictureActivity.class).putExtra("path", Util.list2String(success_hj))
                        .putExtra("index", position).putExtra("type", 0));//0户型图,1室内,2户交,3外墙
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseRHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hjAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));


        recyclerViewVideo.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewVideo, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseRHouseActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        videoAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));
    }

    @Override
    public void onError(Request request, Exception e) {
        // Any failed request, whether loading, upload or save, only closes the progress dialog and
        // shows a toast; pending lists and the model stay as they were.
        if (dialog != null)
            dialog.dismiss();
        SystemDialog.DialogToast(this, "网络请求失败");
    }

    @Override
    public void onResponse(String response) {

        Log.i(TAG, "onResponse: " + response);
        if (dialog != null)
            dialog.dismiss();
        try {
            jsonObject = new JSONObject(response);
            // The selector tables are used only when state is 1; any other state matches no branch
            // and leaves the spinners empty.
            if (jsonObject.getString("action").toString().equals("android_searchSelect.action") && jsonObject.getInt("state") == 1) {
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(1);
            } else if (jsonObject.getString("action").toString().equals("android_saveRhouse.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2);

                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            } else if (jsonObject.getString("action").toString().equals("upload")) {//上传图片
                // On state 1 the returned paths go to the group's success list and its pending
                // list is cleared. Example: path "a.jpg,b.jpg" adds two entries. Any other state
                // keeps the pending list and gives no message.
                if (jsonObject.getInt("state") == 1) {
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

                        case 4:

                            success_videos.addAll(Arrays.asList(jsonObject.getString("path").split(",")));

                            videos.clear();
                            break;
                    }
                    SystemDialog.DialogToast(this, "上传成功");
                    handler.sendEmptyMessage(6);
                }
            } else if (jsonObject.get("action").toString().equals("android_releaseRhouse.action")) {
                // Only the first listing in "list" is used; an empty list throws JSONException,
                // which the catch below only logs.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(4);
            } else if (jsonObject.get("action").toString().equals("android_getEstateId.action")) {//小区名字模糊
                // The matches stay in jsonObject, and message 7 reads them from there, so that
                // field must still hold this reply when the handler runs.
                handler.sendEmptyMessage(7);
            } else if (jsonObject.get("action").toString().equals("android_rhouseDetail.action")) {
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(4);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps radio buttons to the model's is_public codes: is_public_01 to "3", is_public_02 to "2",
     * is_public_03 to "1", as updateViewDetails reads them.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.is_public_01) {
            houseCollectTRenthous.setIsPublic("3");
        } else if (checkedId == R.id.is_public_02) {
            houseCollectTRenthous.setIsPublic("2");
        } else if (checkedId == R.id.is_public_03) {
            houseCollectTRenthous.setIsPublic("1");
        }
    }

    /**
     * Only afterTextChanged acts. Non-empty text starts a fuzzy estate lookup unless isClickEstate
     * is set; empty text closes the popup.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i(TAG, "onTextChanged:  输入内容  " + estate.getText().toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i(TAG, "beforeTextChanged: 输入内容" + estate.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i(TAG, "afterTextChanged:   更新数据  " + estate.getText().toString());
            if (!isClickEstate) {
                if (!estate.getText().toString().equals("")) {
                    new HttpUtil().android_getEstateId(estate.getText().toString(), new NetIntentCallBackListener(ReleaseRHouseActivity.this));
                } else {
                    closeSpinWindow();
                }
            } else {
                isClickEstate = false;
            }
        }
    };

    /**
     * Linear search that returns the index of the first value equal to search, or -1 when there is
     * none or the list is empty.
     */
    private int findEstateKey(String search, ArrayList<String> values) {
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
     * Returns the spinner position for a codeid by scanning every entry. m keeps the last entry
     * that matched, and indexOf then gives the first position equal to it by content. Example:
     * codeids "1", "2", "3" and codeid "3" give 2; with no match, m stays null and the result is
     * -1.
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

    /**
     * position indexes maps_county directly, which holds because the spinner adapter shows that
     * same list.
     */
    private AdapterView.OnItemSelectedListener listener_county = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseCollectTRenthous.setCounty(maps_county.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Type, orientation, decoration, rental mode and charge mode codeids are parsed to
            // int, while county stays a string.
            houseCollectTRenthous.setType(Integer.parseInt(maps_type.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_orientation = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseCollectTRenthous.setOrientation(Integer.parseInt(maps_orientation.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseCollectTRenthous.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_rentalMode = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseCollectTRenthous.setRentalMode(Integer.parseInt(maps_rentalMode.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_chargeMode = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseCollectTRenthous.setChargeMode(Integer.parseInt(maps_chargeMode.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * The popup position indexes the three parallel estate lists. Setting isClickEstate first
     * keeps the setText below from starting a new search.
     */
    @Override
    public void onItemClick(int pos) {
        if (pos >= 0 && pos <= maps_estate_value.size()) {
            String value = maps_estate_value.get(pos);
            Log.i(TAG, "onItemClick: " + "点击的小区名称" + value);
            houseCollectTRenthous.setEstateid(maps_estate_key.get(pos));
            Log.i(TAG, "onItemClick:   小区id" + houseCollectTRenthous.getEstateid());
            Log.i(TAG, "onItemClick: 小区地 址 " + maps_estate_address.get(pos).toString());
            isClickEstate = true;
            estate.setText(value);
        }
    }

    private void showSpinWindow() {
        Log.e("", "showSpinWindow");
        // The popup is as wide as the estate field and drops down under it.
        mSpinerPopWindow.setWidth(estate.getWidth());
        mSpinerPopWindow.showAsDropDown(estate);
    }

    private void closeSpinWindow() {
        Log.e("", "showSpinWindow");
        mSpinerPopWindow.dismiss();
    }

    /**
     * Opens the popup first, then rebuilds the three parallel lists from the reply's "list",
     * reading estateid, estate_name and address from each entry. A missing key throws, and the
     * lists stay part-filled with the popup open. An empty result closes the popup and asks the
     * user to appeal.
     */
    private void updateEastaView() {
        try {
            Log.i(TAG, "updateEastaView: " + "更新数据");
            showSpinWindow();
            ArrayList<HashMap> xq = new ArrayList<>();
            xq.addAll(Util.toHashMap(jsonObject.getJSONArray("list")));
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
            mAdapter.notifyDataSetChanged();
            if (maps_estate_value.size() == 0) {
                closeSpinWindow();
                dialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Quotes the typed name, and confirming opens AppealActivity.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("没有 " + "<" + " " + estate.getText().toString() + " " + ">" + " 小区， 请申诉");
        builder.setTitle("温馨提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ReleaseRHouseActivity.this, AppealActivity.class);
                ActivityUtil.openActivity(ReleaseRHouseActivity.this, intent);

            }
        });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();

        // Runs as soon as the dialog is shown, not when it is closed. The empty text makes the
        // watcher close the popup, since isClickEstate is false on this path.
        estate.setText("");
    }


}
