/*
 * Collects a rental-house record through a form of text fields, code spinners, a share-scope radio
 * group, a configuration grid, and picture and video lists, then posts it to the server as a
 * HouseCollectTRenthouse. Startup reads the intent extras in initBaseUI, builds adapters and
 * listeners in initUI, and requests the option lists in initData. Every server reply comes back
 * through onResponse, which branches on the reply's action field and posts a what-code to the
 * main-looper handler for the UI work. In edit mode (xiugai == 1) the option lists must arrive
 * first, because their arrival triggers the detail request, and updateViewDetails maps stored
 * codes back to spinner positions. Media pass through two lists per category: local paths that
 * were picked or recorded, then the server paths that upload returns. selectTypeImg is the shared
 * switch that says which category a pick or an upload reply belongs to.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.ellefen.gelvhouse.adapter.RentPzAdapter;
import com.ellefen.gelvhouse.adapter.VideoNetSelectAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.RecyclerItemClickListener;
import com.ellefen.gelvhouse.model.HouseCollectTRenthouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.RentInformationActivity;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network callback and share-scope radio listener, so one onResponse serves the
 * option, detail, upload, uniqueness and save requests.
 */
public class ReleaseRentHouseCollectActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack,RadioGroup.OnCheckedChangeListener{

    /**
     * One DropDownAdapter per code spinner; each wraps the matching maps_ list below and is
     * refreshed in updateView once the option lists arrive.
     */
    private DropDownAdapter adapter_county;
    private DropDownAdapter adapter_type;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_orientation;
    private DropDownAdapter adapter_rentalMode;
    private DropDownAdapter adapter_chargeMode;
    /**
     * Configuration grid adapter built over both maps_pz and maps_selected, so adding maps to
     * maps_selected and notifying is how stored configuration shows as chosen.
     */
    private RentPzAdapter adapter_pz;
    /**
     * Result object of the searchSelect reply, holding arrays under qy, lx, zx, cx, cz, yf and pz;
     * only updateView reads it.
     */
    private JSONObject jsonCode;
    /**
     * Option rows taken from jsonCode; each HashMap carries a codeid key, which the spinner
     * listeners copy into the model and getI searches when restoring an edit.
     */
    private ArrayList<HashMap> maps_county = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_type = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_orientation = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_rentalMode = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_chargeMode = new ArrayList<HashMap>();
    /**
     * All configuration options; the list below holds the chosen subset, made of the same map
     * objects as maps_pz.
     */
    private ArrayList<HashMap> maps_pz = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_selected = new ArrayList<HashMap>();
    /**
     * Display adapters; the three ImgNetSelectorAdapters and videoAdapter wrap the success_ lists
     * of server paths, while wtAdapter wraps wt_imgs.
     */
    private VideoNetSelectAdapter videoAdapter;
    private ImgSelectorAdapter wtAdapter;
    private ImgNetSelectorAdapter hjAdapter;
    private ImgNetSelectorAdapter snAdapter;
    private ImgNetSelectorAdapter hxAdapter;
    /**
     * Model sent on submit; spinner and radio listeners write into it as selections change, and
     * submit fills the rest just before sending.
     */
    private HouseCollectTRenthouse houseCollectTRenthous = new HouseCollectTRenthouse();
    /**
     * Each picture category keeps a pending list of local paths awaiting upload and a success_
     * list of server paths. hx is the layout set, sn indoor and hj outdoor, matching the fields
     * that submit writes and updateViewDetails reads.
     */
    private ArrayList<String> hx_imgs = new ArrayList<String>();
    private ArrayList<String> success_hx = new ArrayList<String>();
    private ArrayList<String> sn_imgs = new ArrayList<String>();
    private ArrayList<String> success_sn = new ArrayList<String>();
    private ArrayList<String> hj_imgs = new ArrayList<String>();
    private ArrayList<String> success_hj = new ArrayList<String>();
    private ArrayList<String> wt_imgs = new ArrayList<String>();
    private ArrayList<String> success_wt = new ArrayList<String>();
    /**
     * Same pending and uploaded pair for videos, filled through the video dialogs.
     */
    private ArrayList<String> videos = new ArrayList<String>();
    private ArrayList<String> success_videos = new ArrayList<String>();
    /**
     * Category of the current pick or upload: 0 layout, 1 indoor, 2 outdoor, 4 video. onResponse
     * reads it when an upload reply arrives, so it decides which success_ list the returned paths
     * join. For example, tapping click_sn sets 1, and the reply's paths land in success_sn.
     */
    private int selectTypeImg;
    /**
     * First record of the detail reply; it stays null until that reply loads, which submit checks
     * in edit mode.
     */
    private JSONObject jsonDetails;
    /**
     * Most recent parsed reply of any kind, overwritten by each one; dialogCheck reads houseid and
     * is_release from it.
     */
    private JSONObject jsonObject;
    /**
     * Extras from the launching intent. xiugai 1 means editing the record houseid; any other
     * value, including the default 0, means a new record.
     */
    private String houseid;
    private String isrelease;
    private int xiugai;
    private String user_type;
    private String fileVideoPath; // 待上传的视频文件路径
    /**
     * Create time parsed from the loaded record in edit mode; it keeps its previous value, null at
     * first, when parsing fails.
     */
    private Date date;

    /**
     * Each picture button sets selectTypeImg before opening the selector with request code 0, so
     * onActivityResult knows which pending list to fill. The video button sets 4 before showing
     * the source sheet.
     */
    @OnClick({R.id.btn_appeal,R.id.btn_submit, R.id.click_sn, R.id.click_hx, R.id.click_hj, R.id.click_video})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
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
            case R.id.btn_appeal:
                //申诉
                Intent intent = new Intent(this, AppealActivity.class);
                ActivityUtil.openActivity(this, intent);
                break;
        }
    }
    /**
     * Offers two sources: recording through the system camera with request 100, or a pick from
     * VideoListActivity with request 101. Both results reach showUploadVideoDialog through
     * onActivityResult.
     */
    private void showVideoDialog() {
        String[] stringItems = {"录制视频","本地视频"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this,stringItems,null);
        sheetDialog.title("上传视频").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            private Intent intent;

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    //MediaStore.EXTRA_VIDEO_QUALITY:视频的最低质量为0，最高为1
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    //限制时长
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,20);
                    // 限制大小
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024l * 1024l * 20l);
                    // The size extra above is 1024 * 1024 * 20 = 20,971,520 bytes, and the
                    // duration extra is in seconds, so capture stops at 20 s or 20 MB; the long
                    // literals keep the product in long arithmetic.
                    startActivityForResult(intent, 100);
                }else if (position==1){
                    this.intent = new Intent(ReleaseRentHouseCollectActivity.this, VideoListActivity.class);
                    startActivityForResult(intent, 101);
                }
                // The sheet closes whichever row was tapped.
                sheetDialog.dismiss();
            }
        });

    }

    /**
     * Runs UI steps on the main looper for what-codes posted elsewhere: 0 images picked (refresh,
     * then upload), 1 option lists arrived, 2 save succeeded, 4 detail record arrived, 5 video
     * queued for upload, 6 upload paths added, 7 the uniqueness check returned state 0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    wtAdapter.notifyDataSetChanged();
                    // The refresh comes before the upload, and GoUpload then shows the progress
                    // dialog.
                    GoUpload();
                    break;
                case 1:
                    updateView();
                    break;
                case 2:
                    finish();
                    break;
                case 4:
                    updateViewDetails();
                    break;
                case 6:
                    // All four displayed lists are refreshed because the upload reply may have
                    // added to any one of them.
                    hxAdapter.notifyDataSetChanged();
                    snAdapter.notifyDataSetChanged();
                    hjAdapter.notifyDataSetChanged();
                    videoAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    GoUploadVideos();
                    break;
                case 7:
                    dialogCheck();
                    break;
            }
        }
    };

    /**
     * Form inputs bound by ButterKnife; submit reads them in a fixed order and stops at the first
     * empty required one.
     */
    @BindView(R.id.doorNum)
    EditText doorNum;
    @BindView(R.id.buildingNum)
    EditText buildingNum;
    @BindView(R.id.room)
    EditText room;
    @BindView(R.id.hall)
    EditText hall;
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
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.transportation)
    EditText transportation;
    @BindView(R.id.surrounding)
    EditText surrounding;
    @BindView(R.id.layoutDesc)
    EditText layoutDesc;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.spinner_decoration)
    Spinner spinnerDecoration;
    @BindView(R.id.spinner_orientation)
    Spinner spinnerOrientation;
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
    @BindView(R.id.recyclerView_video)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.gridView_peizi)
    GridView gridViewPeizi;
    @BindView(R.id.spinner_county)
    Spinner spinner_county;
    @BindView(R.id.estate)
    EditText estate;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.click_sn)
    TextView clickSn;
    @BindView(R.id.click_hx)
    TextView clickHx;
    @BindView(R.id.click_hj)
    TextView clickHj;
    //分享
    @BindView(R.id.is_public)
    RadioGroup is_public;
    /**
     * The buttons map to is_public codes in reverse order: 01 stores 3, 02 stores 2 and 03 stores
     * 1, as onCheckedChanged shows.
     */
    @BindView(R.id.is_public_01)
    RadioButton is_public_01;
    @BindView(R.id.is_public_02)
    RadioButton is_public_02;
    @BindView(R.id.is_public_03)
    RadioButton is_public_03;
    /**
     * Row holding the share choice; initUI hides it in edit mode unless user_type is 1.
     */
    @BindView(R.id.LL_is_public)
    LinearLayout LL_is_public;
    /**
     * The appeal button opens AppealActivity through onClick.
     */
    @BindView(R.id.btn_appeal)
    Button appeal;

    /**
     * Attaches tap and long-press handling to the three picture lists and the video list. A tap
     * opens ShowPictureActivity with that list's server paths joined by Util.list2String, plus the
     * tapped index and type 0. A long press asks for confirmation and then removes the item
     * through the list's adapter. Taps on the video list do nothing.
     */
    public void ListenerInit() {
        recyclerViewHxImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHxImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseRentHouseCollectActivity.this, new Intent(ReleaseRentHouseCollectActivity.this, ShowPictureActivity.class)
                        .putExtra("path", Util.list2String(success_hx)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The position is copied into a final local so the dialog's button listener can
                // capture it.
                final int p = position;
                new AlertDialog.Builder(ReleaseRentHouseCollectActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removal goes through the adapter, which was built over success_hx, the
                        // same list that submit later sends.
                        hxAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));

        recyclerViewSnImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewSnImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityUtil.openActivity(ReleaseRentHouseCollectActivity.this, new Intent(ReleaseRentHouseCollectActivity.this, ShowPictureActivity.class)
                        .putExtra("path", Util.list2String(success_sn)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseRentHouseCollectActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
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
                ActivityUtil.openActivity(ReleaseRentHouseCollectActivity.this, new Intent(ReleaseRentHouseCollectActivity.this, ShowPictureActivity.class)
                        .putExtra("path", Util.list2String(success_hj)).putExtra("index", position).putExtra("type", 0));
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseRentHouseCollectActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hjAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));
        // The video list has no tap action; only the long-press removal below applies.
        recyclerViewVideo.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewVideo, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int p = position;
                new AlertDialog.Builder(ReleaseRentHouseCollectActivity.this).setTitle("提示").setMessage("是否移除此图片?").setPositiveButton("移除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        videoAdapter.remove(p);
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        }));

    }

    @Override
    protected int setMainView() {
        return R.layout.activity_manager_release_rent_collect_house;
    }

    /**
     * initUI, checkUnique and the detail request later read xiugai, houseid, isrelease and
     * user_type from these fields.
     */
    @Override
    protected void initBaseUI() {
        houseid = getIntent().getStringExtra("houseid");
        xiugai = getIntent().getIntExtra("xiugai", 0);
        isrelease = getIntent().getStringExtra("isrelease");
        user_type = getIntent().getStringExtra("user_type");
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("租房采集", true, false);
        // The header's extra button is hidden on this screen.
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // The display adapters wrap the success_ lists directly, so adding server paths to those
        // lists and notifying is enough to show them.
        hxAdapter = new ImgNetSelectorAdapter(this, success_hx, 1);
        snAdapter = new ImgNetSelectorAdapter(this, success_sn, 1);
        hjAdapter = new ImgNetSelectorAdapter(this, success_hj, 1);
        wtAdapter = new ImgSelectorAdapter(this, wt_imgs);
        videoAdapter = new VideoNetSelectAdapter(this, success_videos);
        recyclerViewHxImg.setAdapter(hxAdapter);
        recyclerViewSnImg.setAdapter(snAdapter);
        recyclerViewHjImg.setAdapter(hjAdapter);
        recyclerViewVideo.setAdapter(videoAdapter);
        // A RecyclerView cannot share a LayoutManager with another, so each list gets its own
        // horizontal instance.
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

        // The spinners start empty. updateView fills these same maps_ lists in place and notifies,
        // so each adapter must keep the list object it was given here.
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
        // The grid adapter receives maps_selected as well, so restored configuration shows through
        // that shared list.
        adapter_pz = new RentPzAdapter(this, maps_pz, maps_selected);
        gridViewPeizi.setAdapter(adapter_pz);
        //分享
        is_public.setOnCheckedChangeListener(this);
        // Checking the default after the listener is registered makes onCheckedChanged store
        // is_public 3 on the model, even if the user never touches the group.
        is_public.check(R.id.is_public_01);

        // Whenever any of these three address fields loses focus, checkUnique runs.
        estate.setOnFocusChangeListener(Listener);
        buildingNum.setOnFocusChangeListener(Listener);
        doorNum.setOnFocusChangeListener(Listener);
        // Editing hides the share choice from users whose user_type is not 1, so the share value
        // they submit is the one the default radio button set.
        if (xiugai==1 && !user_type.equals("1")){
            LL_is_public.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: 加载数据");
        new HttpUtil().android_searchSelect("cjrent", new NetIntentCallBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                // A missing or empty selection starts no upload and shows no progress dialog.
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                // Original paths go to the list of the category whose button opened the selector;
                // for example, selectTypeImg 2 fills hj_imgs.
                for (PhotoModel photo : photos) {
                    if (selectTypeImg == 0) {
                        hx_imgs.add(photo.getOriginalPath());
                    } else if (selectTypeImg == 1) {
                        sn_imgs.add(photo.getOriginalPath());
                    } else if (selectTypeImg == 2) {
                        hj_imgs.add(photo.getOriginalPath());
                    }
                }
                // Posting to the handler defers the refresh and the upload to the main-looper
                // queue.
                handler.sendEmptyMessage(0);
            }
        } else if (requestCode == 10000) {
            if (data != null) {
                // Sets the video category so that the upload reply goes to success_videos.
                selectTypeImg = 4;
                Log.d(TAG, "onActivityResult: " + data.getStringExtra("videoPath"));
                Log.i(TAG, "onActivityResult:  房源视频地址 好好" + data.getStringExtra("videoPath"));
                videos.add(data.getStringExtra("videoPath"));
                handler.sendEmptyMessage(5);
            }
        }
        switch (requestCode) {
            //在onActivityResult的回调获得刚刚录制的视频资源的URI，然后根据其获得该视频的路径path。
            case 100:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Resolves the content URI to a file path by reading the DATA column of
                        // the first row; when the cursor is null or empty, no upload sheet is
                        // shown.
                        Cursor c = this.getContentResolver().query(uri,
                                new String[]{MediaStore.Video.Media.DATA}, null,
                                null, null);
                        if (c != null && c.moveToFirst()) {
                            fileVideoPath = c.getString(0);
                            showUploadVideoDialog();
                            Log.i(TAG, "onActivityResult: " + c.getString(0));
                        }
                        // The cursor is closed whether or not a row was found.
                        if (c != null) {
                            c.close();
                        }
                    }
                }
                break;
            case 101:
                // VideoListActivity signals a choice with result code 102 and the file path in the
                // path extra; other result codes are ignored.
                if (resultCode == 102 && data != null) {
                    fileVideoPath = data.getStringExtra("path");
                    showUploadVideoDialog();
                    Log.i(TAG, "onActivityResult: " + fileVideoPath);
                }
                break;
        }
    }
    /**
     * Single-option sheet that confirms the upload of fileVideoPath. Confirming clears
     * success_videos first, so the new upload replaces any video already shown or loaded from the
     * record instead of adding to it.
     */
    private void showUploadVideoDialog() {
        String[] stringItems = {"直接上传"};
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
     * Shows the progress dialog and uploads every pending video path as one joined string;
     * onResponse or onError dismisses the dialog. Only category 4 issues a request, and the video
     * entry points set that value beforehand.
     */
    private void GoUploadVideos() {
        dialog = CustomProgress.show(this, "上传视频中...", true, null);
        switch (selectTypeImg) {
            case 4:
                new HttpUtil().upload(Util.list2String(videos), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * Uploads the pending list of the current category as one joined string. The reply's
     * comma-separated path field is split back into the matching success_ list, and the pending
     * list is cleared. When the reply's state is not 1, nothing is cleared, so the same pending
     * paths are sent again with the next upload of that category.
     */
    private void GoUpload() {
        dialog = CustomProgress.show(this, "上传图片中...", true, null);
        switch (selectTypeImg) {
            case 0:
                new HttpUtil().upload(Util.list2String(hx_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 1:
                new HttpUtil().upload(Util.list2String(sn_imgs), 0, new NetIntentCallBackListener(this));
                break;
            case 2:
                new HttpUtil().upload(Util.list2String(hj_imgs), 0, new NetIntentCallBackListener(this));
                break;
        }
    }

    /**
     * Fills every option list from jsonCode and refreshes its adapter, then requests the stored
     * record in edit mode. Because the detail request starts only here, the lists exist before
     * updateViewDetails maps codes to positions. A missing array key throws JSONException, which
     * skips the remaining lists and the detail request.
     */
    private void updateView() {
        try {
            maps_county.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_county.notifyDataSetChanged();

            maps_type.addAll(Util.toHashMap(jsonCode.getJSONArray("lx")));
            adapter_type.notifyDataSetChanged();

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
            // The grid is resized from its items once the configuration options are in place.
            Util.setListViewHeightBasedOnChildren(gridViewPeizi, 3);
            //判断是否为修该页面 1为修该
            if (xiugai == 1) {
                // The reply returns as android_rhouseCollectionDetail.action and posts what 4.
                new HttpUtil().android_rhouseCollectionDetail(isrelease, houseid, util.getUserid(), new NetIntentCallBackListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the loaded record into the form. Spinner values are stored as codeids and turned into
     * positions with getI. Numeric fields holding the string 0 are left blank. Picture and video
     * fields are comma-separated server paths appended to the success_ lists. A JSONException
     * stops at that key and leaves the later fields untouched.
     */
    private void updateViewDetails() {
        if (jsonDetails != null) {
            try {
                if (jsonDetails.has("county")) {
                    // For example, county 12 in a county list whose codeids are 11, 12 and 13
                    // selects position 1.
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
                //楼栋号
                if (jsonDetails.has("building_num")) {
                    buildingNum.setText(jsonDetails.get("building_num").toString());
                }
                //门牌号
                if (jsonDetails.has("door_num")) {
                    // A stored door number of 0 counts as unset and leaves the field empty.
                    if (!jsonDetails.get("door_num").toString().equals("0")) {
                        doorNum.setText(jsonDetails.get("door_num").toString());
                    }
                }
                if (jsonDetails.has("room")) {
                    if (!jsonDetails.get("room").toString().equals("0")) {
                        room.setText(jsonDetails.get("room").toString());
                    }
                }
                if (jsonDetails.has("hall")) {
                    hall.setText(jsonDetails.get("hall").toString());
                }
                if (jsonDetails.has("decoration")) {
                    int decorationNum = getI(maps_decoration, jsonDetails.get("decoration").toString());
                    spinnerDecoration.setSelection(decorationNum);
                }
                if (jsonDetails.has("measure")) {
                    if (!jsonDetails.get("measure").toString().equals("0")) {
                        measure.setText(jsonDetails.get("measure").toString());
                    }
                }
                if (jsonDetails.has("orientation")) {
                    int OrientationNum = getI(maps_orientation, jsonDetails.get("orientation").toString());
                    spinnerOrientation.setSelection(OrientationNum, true);
                }
                if (jsonDetails.has("gfloor")) {
                    if (!jsonDetails.get("gfloor").toString().equals("0")) {
                        gfloor.setText(jsonDetails.get("gfloor").toString());
                    }
                }
                if (jsonDetails.has("sfloor")) {
                    if (!jsonDetails.get("sfloor").toString().equals("0")) {
                        sfloor.setText(jsonDetails.get("sfloor").toString());
                    }
                }
                if (jsonDetails.has("owner_name")) {
                    ownerName.setText(jsonDetails.get("owner_name").toString());
                }
                if (jsonDetails.has("price")) {
                    if (!jsonDetails.get("price").toString().equals("0")) {
                        price.setText(jsonDetails.get("price").toString());
                    }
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
                if (jsonDetails.has("surrounding")) {
                    surrounding.setText(jsonDetails.get("surrounding").toString());
                }
                if (jsonDetails.has("house_desc")) {
                    layoutDesc.setText(jsonDetails.get("house_desc").toString());
                }
                //室内
                if (jsonDetails.has("indoor_pic")) {
                    // An empty string would split into one empty path, so it is skipped.
                    if (!jsonDetails.get("indoor_pic").toString().equals("")) {
                        success_sn.addAll(Arrays.asList(jsonDetails.get("indoor_pic").toString().split(",")));
                        snAdapter.notifyDataSetChanged();
                    }
                }
                //户型
                if (jsonDetails.has("layout_pic")) {
                    if (!jsonDetails.get("layout_pic").toString().equals("")) {
                        // Stored paths are appended, so the layout list shows the record's
                        // pictures followed by any uploaded later on this screen.
                        success_hx.addAll(Arrays.asList(jsonDetails.get("layout_pic").toString().split(",")));
                        hxAdapter.notifyDataSetChanged();
                    }
                }
                //室外
                if (jsonDetails.has("outdoor_pic")) {
                    if (!jsonDetails.get("outdoor_pic").toString().equals("")) {
                        success_hj.addAll(Arrays.asList(jsonDetails.get("outdoor_pic").toString().split(",")));
                        hjAdapter.notifyDataSetChanged();
                    }
                }
                //视频
                if (jsonDetails.has("video")) {
                    if (!jsonDetails.get("video").toString().equals("")) {
                        // These paths land in success_videos, which showUploadVideoDialog clears
                        // when a new video is confirmed.
                        success_videos.addAll(Arrays.asList(jsonDetails.get("video").toString().split(",")));
                        Log.i(TAG, "updateViewDetails: 图片" + success_videos.size());
                        Log.i(TAG, "updateViewDetails: 视频" + success_videos.get(0).toString());
                        videoAdapter.notifyDataSetChanged();
                    }
                }
                // 分享范围
                if (jsonDetails.has("is_public")) {
                    // Reverses onCheckedChanged: 1 checks button 03, 2 checks 02 and 3 checks 01.
                    // Checking fires the listener, so the model receives the same code back.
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
                // 配置
                if (jsonDetails.has("configuration")) {
                    if (!jsonDetails.get("configuration").toString().equals("")) {
                        // Each stored code is compared with every option's codeid, and the
                        // matching map object itself is added to maps_selected, which the grid
                        // adapter shares. A code with no matching option is dropped. maps_selected
                        // is appended to here, never cleared.
                        String[] configurationCodeId = jsonDetails.get("configuration").toString().split(",");
                        Log.i(TAG, "updateViewDetails: 数组长度" + configurationCodeId.length);
                        for (int i = 0; i < configurationCodeId.length; i++) {
                            for (int j = 0; j < maps_pz.size(); j++) {
                                if (maps_pz.get(j).get("codeid").toString().equals(configurationCodeId[i])) {
                                    maps_selected.add(maps_pz.get(j));
                                }
                            }
                        }
                        Log.i(TAG, "updateViewDetails: 配置长度" + maps_selected.size() + " peizhi " + maps_pz.size());
                        adapter_pz.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the model and posts it; without a login it only shows a toast. Edit mode copies the
     * owner user, store, share, release flag, user type and create time from the loaded record,
     * while new records get share 3 and user type 1. The required fields are then checked in a
     * fixed nested order. The first empty one shows its toast and ends the method with nothing
     * sent. gfloor, idcard, transportation, surrounding and description may be empty.
     */
    private void submit() {
        if (!util.getIsLogin()) {
            SystemDialog.DialogToast(this, "请登录后再发布");
        } else {
            // Set first so new records carry the logged-in user; edit mode overwrites it with the
            // record's own userid.
            houseCollectTRenthous.setUserid(util.getUserid());
            //房源编号
            if (xiugai == 1) {
                // Edit mode needs the loaded record for the fields below, so submitting before it
                // arrives only shows a wait message.
                if (jsonDetails == null) {
                    SystemDialog.DialogToast(this, "数据加载中，请稍候");
                    return;
                }
                try {
                    houseCollectTRenthous.setUserid(jsonDetails.get("userid").toString());
                    houseCollectTRenthous.setHouseid(houseid);
                    if (jsonDetails.has("storeid")) {
                        houseCollectTRenthous.setStoreid(jsonDetails.get("storeid").toString());
                    }
                    houseCollectTRenthous.setShare(Integer.parseInt(jsonDetails.get("share").toString()));
                    houseCollectTRenthous.setIsRelease(jsonDetails.get("is_release").toString());
                    houseCollectTRenthous.setUserType(jsonDetails.get("user_type").toString());
                    // The pattern must match the layout of the stored create_time text; a mismatch
                    // is caught and leaves date at its previous value.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try {
                        date = sdf.parse(jsonDetails.get("create_time").toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    houseCollectTRenthous.setCreateTime(date);

                } catch (JSONException e) {
                    // A missing key ends this block early; fields set before it stay, and
                    // submission still continues to validation.
                    e.printStackTrace();
                }
            } else {
                // New records default to share 3 and user type 1; edit mode takes both from the
                // loaded record.
                houseCollectTRenthous.setShare(3);
                houseCollectTRenthous.setUserType("1");
            }
            if (estate.getText().toString().equals("")) {
                SystemDialog.DialogToast(this, "请输入小区名称");
            } else {
                houseCollectTRenthous.setEstateName(estate.getText().toString());
                if (buildingNum.getText().toString().equals("")) {
                    SystemDialog.DialogToast(this, "请输入楼栋");
                } else {
                    houseCollectTRenthous.setBuildingNum(buildingNum.getText().toString());
                    if (doorNum.getText().toString().equals("")) {
                        SystemDialog.DialogToast(this, "请输入门牌号");
                    } else {
                        // Door, room, hall, floor and price are parsed as int and area as double
                        // before being stored on the model.
                        houseCollectTRenthous.setDoorNum(Integer.parseInt(doorNum.getText().toString()));
                        if (room.getText().toString().equals("")) {
                            SystemDialog.DialogToast(this, "请输入室数");
                        } else {
                            houseCollectTRenthous.setRoom(Integer.parseInt(room.getText().toString()));
                            if (hall.getText().toString().equals("")) {
                                SystemDialog.DialogToast(this, "请输入厅数");
                            } else {
                                houseCollectTRenthous.setHall(Integer.parseInt(hall.getText().toString()));
                                if (measure.getText().toString().equals("")) {
                                    SystemDialog.DialogToast(this, "请输入房源面积");
                                } else {
                                    houseCollectTRenthous.setMeasure(Double.parseDouble(measure.getText().toString()));
                                    // Total floors is optional and defaults to 0 when empty.
                                    int gfloorNum = 0;
                                    if (!gfloor.getText().toString().equals("")) {
                                        gfloorNum = Integer.parseInt(gfloor.getText().toString());
                                    }
                                    houseCollectTRenthous.setGfloor(gfloorNum);
                                    if (sfloor.getText().toString().equals("")) {
                                        SystemDialog.DialogToast(this, "请输入所在楼层");
                                    } else {
                                        houseCollectTRenthous.setSfloor(Integer.parseInt(sfloor.getText().toString()));
                                        if (ownerName.getText().toString().equals("")) {
                                            SystemDialog.DialogToast(this, "请输入出租人姓名");
                                        } else {
                                            houseCollectTRenthous.setOwnerName(ownerName.getText().toString());
                                            if (ownerPhone.getText().toString().equals("")) {
                                                SystemDialog.DialogToast(this, "请输入出租人手机号码");
                                            } else {
                                                houseCollectTRenthous.setOwnerPhone(ownerPhone.getText().toString());
                                                // The ID card is optional and is copied even when
                                                // empty.
                                                houseCollectTRenthous.setIdcard(idcard.getText().toString());
                                                if (price.getText().toString().equals("")) {
                                                    SystemDialog.DialogToast(this, "请输入租金");
                                                } else {
                                                    houseCollectTRenthous.setPrice(Integer.parseInt(price.getText().toString()));
                                                    // The configuration value comes from the grid
                                                    // adapter, which holds the chosen options.
                                                    houseCollectTRenthous.setConfiguration(adapter_pz.getKeys());
                                                    houseCollectTRenthous.setTransportation(transportation.getText().toString());
                                                    houseCollectTRenthous.setSurrounding(surrounding.getText().toString());
                                                    houseCollectTRenthous.setHouseDesc(layoutDesc.getText().toString());
                                                    // Media fields take only server paths; anything
                                                    // still waiting in a pending list is not included.
                                                    houseCollectTRenthous.setLayoutPic(Util.list2String(success_hx));
                                                    houseCollectTRenthous.setIndoorPic(Util.list2String(success_sn));
                                                    houseCollectTRenthous.setOutdoorPic(Util.list2String(success_hj));
                                                    houseCollectTRenthous.setVideo(Util.list2String(success_videos));
                                                    // onResponse or onError dismisses this progress
                                                    // dialog.
                                                    dialog = CustomProgress.show(this, "发布中", true, null);
                                                    // The reply returns as
                                                    // android_editRhouseCollection.action; state 1 posts
                                                    // what 2, which closes the screen.
                                                    new HttpUtil().android_editRhouseCollection("1", util.getUserid(), houseCollectTRenthous, new NetIntentCallBackListener(this));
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

    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(this, "网络请求失败");
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            jsonObject = new JSONObject(response);
            // Option lists are accepted only with state 1; otherwise the spinners stay empty and
            // no detail request follows.
            if (jsonObject.getString("action").toString().equals("android_searchSelect.action") && jsonObject.getInt("state") == 1) {
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(1);
            } else if (jsonObject.getString("action").toString().equals("android_editRhouseCollection.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2);
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            } else if (jsonObject.getString("action").toString().equals("upload")) {
                if (jsonObject.getInt("state") == 1) {
                    // Paths are routed by the current selectTypeImg, not by anything in the reply,
                    // so the category must still be the one that started the upload.
                    switch (selectTypeImg) {
                        case 0:
                            // The returned path field is split on commas, so a reply for two files
                            // adds two entries.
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
                    // what 6 then refreshes all four displayed lists.
                    handler.sendEmptyMessage(6);
                }
            } else if (jsonObject.get("action").toString().equals("android_rhouseCollectionDetail.action")) {
                // Only the first element of list is used; an empty list throws JSONException, and
                // the form is not filled.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(4);
            } else if (jsonObject.get("action").toString().equals("android_checkCollectionUniqueness.action") && jsonObject.get("state").toString().equals("0")) {
                handler.sendEmptyMessage(7);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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

    //根据codeid在spinner中获得角标
    public int getI(List<HashMap> list, String codeid) {
        // Scans the whole list and keeps the last map whose codeid equals the argument, then
        // returns indexOf of that map, which uses HashMap equality. For example, codeids 11, 12
        // and 13 with codeid 13 give 2. With no match, hashMap stays null, and indexOf(null) gives
        // -1 when the list holds no null entries.
        int i;
        int size = list.size();
        Log.i(TAG, "getI: +++++++++++++++++++++" + size);
        HashMap hashMap = null;
        for (i = 0; i < size; i++) {
            if (list.get(i).get("codeid").toString().equals(codeid)) {
                hashMap = list.get(i);
                Log.i(TAG, "getI:   包含++++++++++++++");
                Log.i(TAG, "getI: " + list.get(i).get("codeid").toString());
                Log.i(TAG, "getI: " + codeid);
                Log.i(TAG, "getI: ++" + i);
            }
        }
        return list.indexOf(hashMap);
    }

    /**
     * spinner选择获得codeid存入租房采集类中
     */
    private AdapterView.OnItemSelectedListener listener_county = new AdapterView.OnItemSelectedListener() {
        // Each listener writes the codeid at the chosen position into the model. County stays a
        // string while the others are parsed with Integer.parseInt, so those codeids must be
        // numeric text.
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
            // For example, picking the second type option whose codeid is 2 stores type 2.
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
     * Shared by estate, buildingNum and doorNum. Only focus loss matters, and the check runs each
     * time any of them loses focus.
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

    /* 检测是否唯一
     *
     * */
    private void checkUnique() {
        // Runs only when all three address parts are filled, so partial input never sends a
        // request.
        if (!estate.getText().toString().equals("") && !buildingNum.getText().toString().equals("") && !doorNum.getText().toString().equals("")) {
            Log.i(TAG, "checkUnique: 开始检测" + houseid + "  dddddd ");
            // Edit mode sends the record's own houseid; new records send an empty id. Both send
            // the fixed second argument 2.
            if (xiugai == 1) {
                new HttpUtil().android_checkCollectionUniqueness(houseid, "2", estate.getText().toString(), buildingNum.getText().toString(), doorNum.getText().toString(), new NetIntentCallBackListener(this));
            } else {
                new HttpUtil().android_checkCollectionUniqueness("", "2", estate.getText().toString(), buildingNum.getText().toString(), doorNum.getText().toString(), new NetIntentCallBackListener(this));
            }

        }
    }

    /**
     * 弹出错误信息Dialog
     */
    protected void dialogCheck() {
        // Builds the notice from dialog_custmer_view. Tapping its info text opens
        // RentInformationActivity with the houseid and is_release of the last parsed reply, which
        // is the uniqueness reply unless another reply arrived in between.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custmer_view, null);
        TextView textView = (TextView) view.findViewById(R.id.info);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.info:
                        Intent intentinfo = new Intent(ReleaseRentHouseCollectActivity.this, RentInformationActivity.class);
                        try {
                            // A missing key is caught, and the activity still opens without that
                            // extra.
                            intentinfo.putExtra("houseid", jsonObject.get("houseid").toString());
                            intentinfo.putExtra("isrelease", jsonObject.get("is_release").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ActivityUtil.openActivity(ReleaseRentHouseCollectActivity.this, intentinfo);
                        break;
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setView(view);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming clears the building and door numbers so the reported address is not
                // kept, while the estate name stays.
                buildingNum.setText("");
                doorNum.setText("");
                dialog.dismiss();
            }
        });
        // With cancel disabled, back and outside taps do nothing, so the confirm button is the
        // only way to close the dialog and the address fields are cleared whenever it closes.
        builder.setCancelable(false);
        builder.create().show();
    }



}
