/*
 * Builds the form for publishing a second-hand house listing, or for editing one when the "sign"
 * extra is 1. initData asks the server for the dropdown code lists. onResponse routes each reply
 * by its "action" field and passes UI work to the main-thread handler: message 1 fills the lists
 * in updateView, which in edit mode then requests the listing details that message 4 writes into
 * the form. Spinner listeners copy each chosen codeid into the shared secondhouse entity as
 * selections change, and submit checks the text fields in a fixed order before sending that
 * entity. Picked images and videos are kept as local paths and uploaded in batches, and
 * selectTypeImg decides which list is sent and which list receives the returned server paths.
 */
package com.ellefen.gelvhouse.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.adapter.ImgSelectorAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.RecyclerItemClickListener;
import com.ellefen.gelvhouse.model.HouseTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:  发布二手房
 */

public class ReleaseManagerActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    /**
     * Its choices come from the "gy" code list loaded in updateView, and listener_ownership turns
     * the chosen entry's codeid into an int on secondhouse.
     */
    @BindView(R.id.spinner_propertyOwnership)
    Spinner spinnerPropertyOwnership;
    /**
     * Its choices come from the "qy" code list, and listener_county stores the chosen codeid as
     * the county.
     */
    @BindView(R.id.spinner_county)
    Spinner spinnerCounty;
    /**
     * Its choices come from the "fy" code list.
     */
    @BindView(R.id.spinner_transactionOwnership)
    Spinner spinnerTransactionOwnership;
    /**
     * Its choices come from the "lc" code list.
     */
    @BindView(R.id.spinner_sfloor)
    Spinner spinnerSfloor;
    /**
     * Its choices come from the "yt" code list.
     */
    @BindView(R.id.spinner_purpose)
    Spinner spinnerPurpose;
    /**
     * Its choices come from the "hx" code list.
     */
    @BindView(R.id.spinner_layout)
    Spinner spinnerLayout;
    /**
     * Its choices come from the "wy" code list.
     */
    @BindView(R.id.spinner_propertyType)
    Spinner spinnerPropertyType;
    /**
     * Its choices come from the "cx" code list.
     */
    @BindView(R.id.spinner_orientation)
    Spinner spinnerOrientation;
    /**
     * Its choices come from the "zx" code list.
     */
    @BindView(R.id.spinner_decoration)
    Spinner spinnerDecoration;
    /**
     * Its choices come from the "cq" code list.
     */
    @BindView(R.id.spinner_propertyAge)
    Spinner spinnerPropertyAge;
    /**
     * Its choices come from the "jg" code list.
     */
    @BindView(R.id.spinner_structure)
    Spinner spinnerStructure;
    /**
     * Its choices come from the "td" code list.
     */
    @BindView(R.id.spinner_landCertificate)
    Spinner spinnerLandCertificate;
    /**
     * Its choices come from the "zj" code list.
     */
    @BindView(R.id.spinner_certificateType)
    Spinner spinnerCertificateType;
    /**
     * Shares adapter_trueOrFalse, and so the "yw" list, with the lease, television, network and
     * gas spinners.
     */
    @BindView(R.id.spinner_mortgage)
    Spinner spinnerMortgage;
    /**
     * Uses the same shared "yw" adapter as the mortgage spinner, so both always offer the same
     * choices.
     */
    @BindView(R.id.spinner_lease)
    Spinner spinnerLease;
    @BindView(R.id.title)
    EditText title;
    /**
     * Its text must equal a name in maps_estate_value exactly, or submit refuses it and the focus
     * check marks it as unknown.
     */
    @BindView(R.id.estate)
    AutoCompleteTextView estate;
    @BindView(R.id.buildingNum)
    EditText buildingNum;
    @BindView(R.id.doorNum)
    EditText doorNum;
    /**
     * Building area, read as a double both in the unit price calculation and in submit.
     */
    @BindView(R.id.measureW)
    EditText measureW;
    @BindView(R.id.measureN)
    EditText measureN;
    @BindView(R.id.gfloor)
    EditText gfloor;
    @BindView(R.id.ubiety)
    EditText ubiety;
    @BindView(R.id.certificateHouse)
    EditText certificateHouse;
    @BindView(R.id.room)
    EditText room;
    @BindView(R.id.hall)
    EditText hall;
    @BindView(R.id.toilet)
    EditText toilet;
    /**
     * Total price in units of 10,000 yuan; the unit price rule multiplies it by 10000, while
     * submit reads it as a whole number with Integer.parseInt.
     */
    @BindView(R.id.totalPrice)
    EditText totalPrice;
    @BindView(R.id.mortgagePrice)
    EditText mortgagePrice;
    @BindView(R.id.attic)
    EditText attic;
    @BindView(R.id.garage)
    EditText garage;
    @BindView(R.id.ownerName)
    EditText ownerName;
    @BindView(R.id.certificateIdcard)
    EditText certificateIdcard;
    @BindView(R.id.ownerPhone)
    EditText ownerPhone;
    @BindView(R.id.decorationDesc)
    EditText decorationDesc;
    /**
     * Filled either by the date picker through message 3 as "yyyy-MM-dd" text, or by the detail
     * response; submit parses it back with that same pattern.
     */
    @BindView(R.id.decorationTime)
    TextView decorationTime;
    @BindView(R.id.communityDesc)
    EditText communityDesc;
    @BindView(R.id.buildingAge)
    EditText buildingAge;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.landProperty)
    EditText landProperty;
    @BindView(R.id.sellingPoint)
    EditText sellingPoint;
    @BindView(R.id.transportation)
    EditText transportation;
    @BindView(R.id.surrounding)
    EditText surrounding;
    @BindView(R.id.taxationDesc)
    EditText taxationDesc;


    /**
     * Built once per screen and changed by many paths: the spinner listeners write codes into it,
     * updateViewDetails sets the creation time and house id, and submit fills the rest before
     * sending it.
     */
    private HouseTSecondhouse secondhouse = new HouseTSecondhouse();// 二手房实体
    @BindView(R.id.appeal)
    Button appeal;
    /**
     * type is passed to android_searchSelect to choose the code lists; id names the house whose
     * details are loaded in edit mode and is set as its shouseid.
     */
    private String type, id;
    /**
     * Passed without change as the first argument of android_saveShouse.
     */
    private String releaseid;
    /**
     * Both default to 0 when the extra is missing. sign 1 makes updateView request the details;
     * fywtSign 1 makes it copy building, door, name and phone from the intent extras.
     */
    private int sign, fywtSign; //sign 1 修改发布 ,0 发布的
    // fywtSign 房源委托跳过来的,1：是，0,不是
    private String create_time;
    private DatePickerDialog datePickerDialog;
    /**
     * Stays null until create_time parses, and is then stored on secondhouse as the creation time.
     */
    private Date createTime;
    @BindView(R.id.layoutDesc)
    EditText layoutDesc;
    /**
     * Shows the computed unit price in yuan; submit reads it with Integer.parseInt, and tapping it
     * recomputes it.
     */
    @BindView(R.id.price)
    TextView price;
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
    @BindView(R.id.spinner_gas)
    Spinner spinnerGas;
    @BindView(R.id.spinner_network)
    Spinner spinnerNetwork;
    @BindView(R.id.spinner_television)
    Spinner spinnerTelevision;
    @BindView(R.id.spinner_householdWater)
    Spinner spinnerHouseholdWater;
    @BindView(R.id.spinner_householdElectricity)
    Spinner spinnerHouseholdElectricity;
    /**
     * Carries the picked date from onDateSetListener to handler message 3, since that message is
     * sent empty.
     */
    private String day;
    /**
     * Each adapter wraps the path list of the same prefix; the long-press dialogs remove items
     * through these adapters.
     */
    private ImgSelectorAdapter hxAdapter,snAdapter,hjAdapter,fcAdapter,videoAdapter;
    /**
     * Local paths of picked floor-plan images. success_hx holds the server paths of the first
     * success_hx.size() of them in the same order, so GoUpload sends only the entries after that
     * count and submit sends only success_hx.
     */
    private ArrayList<String> hx_imgs = new ArrayList<>();
    private List<String> success_hx = new ArrayList<>();

    /**
     * Local indoor image paths, paired by index with the uploaded server paths in success_sn.
     */
    private ArrayList<String> sn_imgs = new ArrayList<>();
    private List<String> success_sn = new ArrayList<>();

    /**
     * Local image paths for the third picker, paired by index with success_hj.
     */
    private ArrayList<String> hj_imgs = new ArrayList<>();
    private List<String> success_hj = new ArrayList<>();

    /**
     * Local certificate image paths, paired by index with success_fc.
     */
    private ArrayList<String> fc_imgs = new ArrayList<>();
    private List<String> success_fc = new ArrayList<>();

    /**
     * Paired by index with success_videos in the same way as the image lists, so GoUpLoadVideos
     * sends only the paths past success_videos.size().
     */
    private ArrayList<String> videos = new ArrayList<>(); // 路径
    private List<String> success_videos = new ArrayList<>(); // 传成功的视频
    /**
     * 0 floor plan, 1 indoor, 2 the third image list, 3 certificate, 4 video. Set by the tapped
     * button before a pick starts; onActivityResult, GoUpload, GoUpLoadVideos and the upload
     * branch of onResponse all read it, so an upload reply is filed under whatever value it holds
     * when the reply arrives.
     */
    private int selectTypeImg = 0 ;
    /**
     * Set from the camera result (request 100) or the video list result (request 101), then
     * appended to videos when the user confirms upload.
     */
    private  String fileVideoPath ; // 本地视频路径

    /**
     * Filled from the "yw" code list and shared by the mortgage, lease, television, network and
     * gas spinners through one adapter.
     */
    private ArrayList<HashMap> maps_trueOrFalse = new ArrayList<>();// 燃气,宽带电视,租赁,按揭

    /**
     * Created with the field rather than in initUI; its list starts empty and is refreshed by
     * notifyDataSetChanged after updateView fills it.
     */
    private DropDownAdapter adapter_trueOrFalse = new DropDownAdapter(this, maps_trueOrFalse);
    /**
     * Filled from the "sf" code list and shared by the household water and electricity spinners.
     */
    private ArrayList<HashMap> maps_YesOrNo = new ArrayList<>();// 用水用电

    private DropDownAdapter adapter_YesOrNo = new DropDownAdapter(this, maps_YesOrNo);
    /**
     * Filled from the "gy" code list; its adapter is created in initUI.
     */
    private ArrayList<HashMap> list_ownership = new ArrayList<>();// 共有情况
    private DropDownAdapter adapter_ownership; // 共有情况
    private ArrayList<HashMap> maps_county = new ArrayList<>();// 区域
    private DropDownAdapter adapter_county;
    private ArrayList<HashMap> maps_transactionOwnership = new ArrayList<>();// 房源归属
    private DropDownAdapter adapter_transactionOwnership;
    private ArrayList<HashMap> maps_sfloor = new ArrayList<>();// 楼层状况
    private DropDownAdapter adapter_sfloor;
    private ArrayList<HashMap> maps_purpose = new ArrayList<>();//房屋用途
    private DropDownAdapter adapter_purpose;
    private ArrayList<HashMap> maps_layout = new ArrayList<>();// 户型结构
    private DropDownAdapter adapter_layout;
    private ArrayList<HashMap> maps_propertyType = new ArrayList<>(); // 物业类型
    private DropDownAdapter adapter_propertyType;
    private ArrayList<HashMap> maps_orientation = new ArrayList<>(); // 朝向
    private DropDownAdapter adapter_orientation;
    private ArrayList<HashMap> maps_decoration = new ArrayList<>(); //装修程度
    private DropDownAdapter adapter_decoration;
    private ArrayList<HashMap> maps_propertyAge = new ArrayList<>(); //产权年代
    private DropDownAdapter adapter_propertyAge;
    private ArrayList<HashMap> maps_structure = new ArrayList<>(); // 建筑结构
    private DropDownAdapter adapter_structure;
    private ArrayList<HashMap> maps_landCertificate = new ArrayList<>(); //土地证
    private DropDownAdapter adapter_landCertificate;
    private ArrayList<HashMap> maps_certificateType = new ArrayList<>(); // 证件类型
    private DropDownAdapter adapter_certificateType;
    /**
     * Suggests estate names while typing; it is backed directly by maps_estate_value, so filling
     * that list and calling notifyDataSetChanged updates the suggestions.
     */
    private ArrayAdapter<String> adapter_estate; // 小区
    /**
     * Parallel to maps_estate_key: the name at index i belongs to the id at index i, so the index
     * findEstateKey returns for a name picks its id in submit.
     */
    private ArrayList<String> maps_estate_value = new ArrayList<>();// 小区
    private ArrayList<String> maps_estate_key = new ArrayList<>();// 小区ID


    /**
     * jsonDetails is the first element of "list" in the detail reply; jsonCode is the "result"
     * object of the code list reply and must be set before updateView runs.
     */
    private JSONObject jsonDetails,jsonCode; //简单的详情

    /**
     * Reads every launch extra before the UI is built. Missing strings stay null and missing ints
     * become 0, which means create mode and no entrust prefill.
     */
    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        type = getIntent().getStringExtra("type");
        sign = getIntent().getIntExtra("sign", 0);
        id = getIntent().getStringExtra("id");
        create_time = getIntent().getStringExtra("create_time");
        fywtSign = getIntent().getIntExtra("FYWTSign", 0);
        releaseid = getIntent().getStringExtra("releaseid");
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int setMainView() {
        return R.layout.activity_manager_release_house;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }


    /// 通知刷新
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // All four image adapters are refreshed because only selectTypeImg tells which
                // list grew; GoUpload then sends the unsent paths of that list.
                case 0:
                    hxAdapter.notifyDataSetChanged();
                    snAdapter.notifyDataSetChanged();
                    hjAdapter.notifyDataSetChanged();
                    fcAdapter.notifyDataSetChanged();
                    GoUpload();
                    break;
                // Sent after the code list reply is stored in jsonCode.
                case 1:
                    updateView();// 更新页面
                    break;
                // Sent only after a save reply with state 1, closing the form.
                case 2: // 提交成功
                    finish(); // 结束
                    break;
                // Shows the date built in onDateSetListener.
                case 3:
                    decorationTime.setText(day);
                    break;
                // Sent after the detail reply is stored in jsonDetails; the code lists are loaded
                // by then because updateView only requests details after filling them.
                case 4:
                    updateViewDetails();// 更新详情
                    break;
                // Refreshes the video list and then uploads the videos not yet sent.
                case 5:
                    videoAdapter.notifyDataSetChanged();
                    GoUpLoadVideos();
                    break;

            }
        }
    };
    // 选择时间监听
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String m = ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1));
            String d = (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
            day = year + "-" + m + "-" + d;
            handler.sendEmptyMessage(3);
        }
    };

    // 如果是修改,返回详情

    private void updateViewDetails() {
        if (sign == 1) {
            if (jsonDetails != null) {
                try {
                    // Matches the "yyyy-MM-dd HH:mm" form of the create_time extra.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try {// 创建时间
                        // If the text does not match, createTime keeps its earlier value, null at
                        // first, and that is stored on secondhouse.
                        createTime = simpleDateFormat.parse(create_time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    secondhouse.setCreateTime(createTime);
                    secondhouse.setShouseid(id);//二手房id
                    // 区域
                    int i = getI(maps_county, jsonDetails.get("county").toString());
                    spinnerCounty.setSelection(i,true);
                    // 归属
                    int ownershipNum = getI(maps_transactionOwnership, jsonDetails.get("transaction_ownership").toString());
                    spinnerTransactionOwnership.setSelection(ownershipNum,true);// 归属

                    //楼层
                    int sfloorNum = getI(maps_sfloor, jsonDetails.get("sfloor").toString());
                    spinnerSfloor.setSelection(sfloorNum,true);//楼层

                    //用途
                    int purposeNum = getI(maps_purpose, jsonDetails.get("purpose").toString());
                    spinnerPurpose.setSelection(purposeNum,true);// 用途

                    // 户型
                    int layoutNum = getI(maps_layout, jsonDetails.get("layout").toString());
                    spinnerLayout.setSelection(layoutNum,true);// 户型
                    // 共有情况
                    int list_ownershipNum = getI(list_ownership, jsonDetails.get("property_ownership").toString());
                    spinnerPropertyOwnership.setSelection(list_ownershipNum,true);// 共有情况
                    // 物业类型
                    int propertyTypeNum = getI(maps_propertyType, jsonDetails.get("property_type").toString());
                    spinnerPropertyType.setSelection(propertyTypeNum,true);// 物业类型
                    // 朝向
                    int orientationNum = getI(maps_orientation, jsonDetails.get("orientation").toString());
                    spinnerOrientation.setSelection(orientationNum,true);// 朝向
                    // 装修程度
                    int decorationNum = getI(maps_decoration, jsonDetails.get("decoration").toString());
                    spinnerDecoration.setSelection(decorationNum,true);// 装修程度
                    // 产权年代
                    int propertyAgeNum = getI(maps_propertyAge, jsonDetails.get("property_age").toString());
                    spinnerPropertyAge.setSelection(propertyAgeNum,true);// 产权年代
                    // 抵押
                    int MortgageNum = getI(maps_trueOrFalse, jsonDetails.get("mortgage").toString());
                    spinnerMortgage.setSelection(MortgageNum,true);// 抵押
                    // 出租

                    int LeaseNum = getI(maps_trueOrFalse, jsonDetails.get("lease").toString());
                    spinnerLease.setSelection(LeaseNum,true);// 出租

                   // 建筑结构
                    int structureNum = getI(maps_structure, jsonDetails.get("structure").toString());
                    spinnerStructure.setSelection(structureNum,true);// 建筑结构
                 //土地证
                    int landCertificateNum = getI(maps_landCertificate, jsonDetails.get("land_certificate").toString());
                    spinnerLandCertificate.setSelection(landCertificateNum,true);// 土地证
                 // 证件类型
                    int certificateTypeNum = getI(maps_certificateType, jsonDetails.get("certificate_type").toString());
                    spinnerCertificateType.setSelection(certificateTypeNum,true);// 证件类型
                   // 电视机
                    int TelevisioNum = getI(maps_trueOrFalse, jsonDetails.get("television").toString());
                    spinnerTelevision.setSelection(TelevisioNum,true);// 电视机

                    // 网络
                    int NetworkNum = getI(maps_trueOrFalse, jsonDetails.get("network").toString());
                    spinnerNetwork.setSelection(NetworkNum,true);// 网路

                     // 天然气
                    int GasNum = getI(maps_trueOrFalse, jsonDetails.get("gas").toString());
                    spinnerGas.setSelection(GasNum,true);// 天然气
                     // 用水
                    int HouseholdWaterNum = getI(maps_YesOrNo, jsonDetails.get("household_water").toString());
                    spinnerHouseholdWater.setSelection(HouseholdWaterNum,true);// 用水
                     // 用电
                    int HouseholdElectricityNum = getI(maps_YesOrNo, jsonDetails.get("household_electricity").toString());
                    spinnerHouseholdElectricity.setSelection(HouseholdElectricityNum,true);// 用电

                    // Text fields are filled with the string form of each JSON value, so a JSON
                    // null shows as the text "null".
                    title.setText(jsonDetails.get("title").toString());//标题
                    estate.setText(jsonDetails.get("estate_name").toString());//小区
                    address.setText(jsonDetails.get("address").toString()); // 详细地址
                    buildingNum.setText(jsonDetails.get("building_num").toString());//楼号
                    doorNum.setText(jsonDetails.get("door_num").toString()); //门牌号
                    measureW.setText(jsonDetails.get("measure_w").toString());// 建筑面积
                 // Optional keys are checked with has first, so a listing without them leaves
                 // those fields as they are.
                 if (jsonDetails.has("building_age")){
                     buildingAge.setText(jsonDetails.get("building_age").toString()); // 建造年代
                 }

                    measureN.setText(jsonDetails.get("measure_n").toString());// 使用面积
                    gfloor.setText(jsonDetails.get("gfloor").toString());// 总层数
                    ubiety.setText(jsonDetails.get("ubiety").toString());// 所在层数
                    if (jsonDetails.has("certificate_house")){
                        certificateHouse.setText(jsonDetails.get("certificate_house").toString());// 房产证号
                    }

                    room.setText(jsonDetails.get("room").toString());// 室
                    hall.setText(jsonDetails.get("hall").toString());// 厅
                    toilet.setText(jsonDetails.get("toilet").toString());// 卫生间
                    // The stored total goes back into the field in units of 10,000 yuan, the same
                    // units the unit price rule expects.
                    totalPrice.setText(jsonDetails.get("total_price").toString());// 总价(万)
                    if (jsonDetails.has("price")){
                        price.setText(jsonDetails.get("price").toString()); // 单价（元)
                    }
                    if (jsonDetails.has("decoration_time")){
                        decorationTime.setText(jsonDetails.get("decoration_time").toString()); // 装修时间
                    }
                    if (jsonDetails.has("mortgage_price")){
                        mortgagePrice.setText(jsonDetails.get("mortgage_price").toString());// 抵押金额
                    }

                    landProperty.setText(jsonDetails.get("land_property").toString());// 土地产权

                    attic.setText(jsonDetails.get("attic").toString());// 供暖类型
                    garage.setText(jsonDetails.get("garage").toString());// 车位信息
                    ownerName.setText(jsonDetails.get("owner_name").toString());// 产权人姓名
                    certificateIdcard.setText(jsonDetails.get("certificate_idcard").toString()); // 身份证号
                    ownerPhone.setText(jsonDetails.get("owner_phone").toString());// 产权人手机


                    sellingPoint.setText(jsonDetails.get("selling_point").toString()); // 房源亮点
                    communityDesc.setText(jsonDetails.get("community_desc").toString());// 小区内描述
                    transportation.setText(jsonDetails.get("transportation").toString());// 交通情况
                    decorationDesc.setText(jsonDetails.get("decoration_desc").toString());// 装修情况
                    surrounding.setText(jsonDetails.get("surrounding").toString());// 交易规划
                    taxationDesc.setText(jsonDetails.get("taxation_desc").toString());// 税费分布
                    layoutDesc.setText(jsonDetails.get("layout_desc").toString());// 户型描述


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    // 去上传图片
    private void GoUpload() {
        // 判断是上传什么图片
        dialog = CustomProgress.show(this, "上传图片中...", true, null);
        // selectTypeImg chooses which local list is sent. The paths in that list that are not yet
        // uploaded are joined by Util.list2String and sent in one request. Values outside 0 to 3
        // send nothing.
        switch (selectTypeImg){
            case 0:
                // Example: hx_imgs holds four paths and success_hx two, so subList(2, 4) sends the
                // third and fourth paths joined in one request.
                new HttpUtil().upload(Util.list2String(hx_imgs.subList(success_hx.size(), hx_imgs.size())), 0, new NetIntentCallBackListener(this));
                break;
            case 1:
                new HttpUtil().upload(Util.list2String(sn_imgs.subList(success_sn.size(), sn_imgs.size())), 0, new NetIntentCallBackListener(this));
                break;
            case 2:
                new HttpUtil().upload(Util.list2String(hj_imgs.subList(success_hj.size(), hj_imgs.size())), 0, new NetIntentCallBackListener(this));
                break;
            case 3:
                new HttpUtil().upload(Util.list2String(fc_imgs.subList(success_fc.size(), fc_imgs.size())), 0, new NetIntentCallBackListener(this));
                break;
            default:
                break;


        }

    }
    // 去上传视频

    private void GoUpLoadVideos() {
        // The progress dialog is shown first, and a request is sent only when selectTypeImg is 4;
        // onResponse or onError dismisses the dialog.
        dialog = CustomProgress.show(this, "上传视频中...", true, null);
        switch (selectTypeImg){
            case 4:
                // Example: videos holds two paths and success_videos one, so only the second path
                // is sent.
                new HttpUtil().upload(Util.list2String(videos.subList(success_videos.size(), videos.size())),0, new NetIntentCallBackListener(this));
                break;
            case 0:
                break;
        }

    }

    // 更新页面
    private void updateView() {

        // Fills each code list from its key in jsonCode and refreshes its adapter. A missing key
        // throws and jumps to the catch, which skips every later list, the estate names, the
        // entrust prefill and the detail request.
        try {
            //区域
            maps_county.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_county.notifyDataSetChanged();
            //房源归属
            maps_transactionOwnership.addAll(Util.toHashMap(jsonCode.getJSONArray("fy")));
            adapter_transactionOwnership.notifyDataSetChanged();
            //楼层状况
            maps_sfloor.addAll(Util.toHashMap(jsonCode.getJSONArray("lc")));
            adapter_sfloor.notifyDataSetChanged();
            //用途
            maps_purpose.addAll(Util.toHashMap(jsonCode.getJSONArray("yt")));
            adapter_purpose.notifyDataSetChanged();
            //户型结构
            maps_layout.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_layout.notifyDataSetChanged();
            // 共有情况
            list_ownership.addAll(Util.toHashMap(jsonCode.getJSONArray("gy")));

            adapter_ownership.notifyDataSetChanged();
            // 物业类型
            maps_propertyType.addAll(Util.toHashMap(jsonCode.getJSONArray("wy")));
            adapter_propertyType.notifyDataSetChanged();
            //朝向
            maps_orientation.addAll(Util.toHashMap(jsonCode.getJSONArray("cx")));
            adapter_orientation.notifyDataSetChanged();
            //装修程度
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();
            //产权年代
            maps_propertyAge.addAll(Util.toHashMap(jsonCode.getJSONArray("cq")));
            adapter_propertyAge.notifyDataSetChanged();

            //建筑结构
            maps_structure.addAll(Util.toHashMap(jsonCode.getJSONArray("jg")));
            adapter_structure.notifyDataSetChanged();

            //土地证
            maps_landCertificate.addAll(Util.toHashMap(jsonCode.getJSONArray("td")));
            adapter_landCertificate.notifyDataSetChanged();




            //证件类型
            maps_certificateType.addAll(Util.toHashMap(jsonCode.getJSONArray("zj")));
            adapter_certificateType.notifyDataSetChanged();
            // 是、否

            maps_trueOrFalse.addAll(Util.toHashMap(jsonCode.getJSONArray("yw")));
            adapter_trueOrFalse.notifyDataSetChanged();
            // 是、否

            maps_YesOrNo.addAll(Util.toHashMap(jsonCode.getJSONArray("sf")));
            adapter_YesOrNo.notifyDataSetChanged();


            // 小区
            ArrayList<HashMap> xq = new ArrayList<HashMap>();
            // Each estate entry gives a codeid and a codevalue; these are split into the two
            // parallel lists so that name and id share an index.
            xq.addAll(Util.toHashMap(jsonCode.getJSONArray("xq")));
            // Example: entries {codeid 7, codevalue A} and {codeid 9, codevalue B} give keys [7,
            // 9] and values [A, B], so the name B resolves to id 9.
            for (int i = 0; i < xq.size(); i++) {
                HashMap map = xq.get(i);
                maps_estate_key.add(map.get("codeid").toString()); // 小区id
                maps_estate_value.add(map.get("codevalue").toString());// 小区name
            }

            // 房源委托跳转过来
            if (fywtSign==1){
                Bundle bundle =this.getIntent().getExtras();
                if (bundle!=null){
                    buildingNum.setText(bundle.getString("building_num"));
                    Log.d(TAG, "__________: "+bundle.getString("building_num"));
                    doorNum.setText(bundle.getString("door_num"));
                    ownerName.setText(bundle.getString("username"));
                    ownerPhone.setText(bundle.getString("mobilephone"));
                }
            }
            // Refreshes the suggestions only after both estate lists are complete.
            adapter_estate.notifyDataSetChanged();
            // The detail request is sent only after the code lists are filled, so the detail reply
            // can map each stored code to a spinner position.
            if (sign ==1){//二手房详情
                new HttpUtil().android_shouseDetail(id,util.getUserid(),new NetIntentCallBackListener(this));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up the five media lists, the spinners and their listeners, the estate box, the unit
     * price listeners and the date picker; initData sends the first request.
     */
    @Override
    protected void initUI() {
        setHeadTitleMore("二手房发布", true, false);
        hxAdapter = new ImgSelectorAdapter(this,hx_imgs);
        snAdapter = new ImgSelectorAdapter(this,sn_imgs);
        hjAdapter = new ImgSelectorAdapter(this,hj_imgs);
        fcAdapter = new ImgSelectorAdapter(this,fc_imgs);
        videoAdapter = new ImgSelectorAdapter(this,videos);

        recyclerViewHxImg.setAdapter(hxAdapter);
        recyclerViewSnImg.setAdapter(snAdapter);
        recyclerViewHjImg.setAdapter(hjAdapter);
        recyclerViewFcImg.setAdapter(fcAdapter);
        recyclerViewVideo.setAdapter(videoAdapter);

        // Each RecyclerView needs its own LayoutManager instance, so five are made, each
        // horizontal.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) ;
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) ;
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) ;
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this) ;
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this) ;
        linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHxImg.setLayoutManager(linearLayoutManager1);
        recyclerViewSnImg.setLayoutManager(linearLayoutManager2);
        recyclerViewHjImg.setLayoutManager(linearLayoutManager3);
        recyclerViewFcImg.setLayoutManager(linearLayoutManager4);
        recyclerViewVideo.setLayoutManager(linearLayoutManager5);
        // Adds the tap and long-press handlers to the four image lists.
        ListenerInit();

        // Each code list gets its own DropDownAdapter over a list that updateView fills later, so
        // the spinners start empty.
        adapter_ownership = new DropDownAdapter(this, list_ownership);
        //共有情况设置监听
        spinnerPropertyOwnership.setAdapter(adapter_ownership);
        spinnerPropertyOwnership.setOnItemSelectedListener(listener_ownership); // 共有情况
        adapter_county = new DropDownAdapter(this, maps_county);
        spinnerCounty.setAdapter(adapter_county);
        spinnerCounty.setOnItemSelectedListener(listener_county);

        adapter_transactionOwnership = new DropDownAdapter(this, maps_transactionOwnership);
        spinnerTransactionOwnership.setAdapter(adapter_transactionOwnership);
        spinnerTransactionOwnership.setOnItemSelectedListener(listener_transactionOwnership);

        //楼层
        adapter_sfloor = new DropDownAdapter(this, maps_sfloor);
        spinnerSfloor.setAdapter(adapter_sfloor);
        spinnerSfloor.setOnItemSelectedListener(listener_sfloor);

        // 用途
        adapter_purpose = new DropDownAdapter(this, maps_purpose);
        spinnerPurpose.setAdapter(adapter_purpose);
        spinnerPurpose.setOnItemSelectedListener(listener_purpose);

        //户型
        adapter_layout = new DropDownAdapter(this, maps_layout);
        spinnerLayout.setAdapter(adapter_layout);
        spinnerLayout.setOnItemSelectedListener(listener_layout);

        // 物业类型
        adapter_propertyType = new DropDownAdapter(this, maps_propertyType);
        spinnerPropertyType.setAdapter(adapter_propertyType);
        spinnerPropertyType.setOnItemSelectedListener(listener_propertyType);

        // 朝向
        adapter_orientation= new DropDownAdapter(this, maps_orientation);
        spinnerOrientation.setAdapter(adapter_orientation);
        spinnerOrientation.setOnItemSelectedListener(listener_orientation);

    // 装修程度
        adapter_decoration= new DropDownAdapter(this, maps_decoration);
        spinnerDecoration.setAdapter(adapter_decoration);
        spinnerDecoration.setOnItemSelectedListener(listener_decoration);

        // 产权年代
        adapter_propertyAge= new DropDownAdapter(this, maps_propertyAge);
        spinnerPropertyAge.setAdapter(adapter_propertyAge);
        spinnerPropertyAge.setOnItemSelectedListener(listener_propertyAge);
    //建筑结构
        adapter_structure = new DropDownAdapter(this, maps_structure);
        spinnerStructure.setAdapter(adapter_structure);
        spinnerStructure.setOnItemSelectedListener(listener_structure);

        //土地证
        adapter_landCertificate = new DropDownAdapter(this, maps_landCertificate);
        spinnerLandCertificate.setAdapter(adapter_landCertificate);
        spinnerLandCertificate.setOnItemSelectedListener(listener_landCertificate);

        // 证件类型
        adapter_certificateType = new DropDownAdapter(this, maps_certificateType);
        spinnerCertificateType.setAdapter(adapter_certificateType);
        spinnerCertificateType.setOnItemSelectedListener(listener_certificateType);

        // 按揭
        spinnerMortgage.setAdapter(adapter_trueOrFalse);
        spinnerMortgage.setOnItemSelectedListener(listener_Mortgage);

        // 出租
        spinnerLease.setAdapter(adapter_trueOrFalse);
        spinnerLease.setOnItemSelectedListener(listener_Lease);

          // 电视机
        spinnerTelevision.setAdapter(adapter_trueOrFalse);
        spinnerTelevision.setOnItemSelectedListener(listener_Television);

         // 网络
        spinnerNetwork.setAdapter(adapter_trueOrFalse);
        spinnerNetwork.setOnItemSelectedListener(listener_Network);
         // 天然气
        spinnerGas.setAdapter(adapter_trueOrFalse);
        spinnerGas.setOnItemSelectedListener(listener_Gas);
         // 用水
        spinnerHouseholdWater.setAdapter(adapter_YesOrNo);
        spinnerHouseholdWater.setOnItemSelectedListener(listener_HouseholdWater);

         // 用电
        spinnerHouseholdElectricity.setAdapter(adapter_YesOrNo);
        spinnerHouseholdElectricity.setOnItemSelectedListener(listener_HouseholdElectricity);


        // 模糊输入框适配
        adapter_estate = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, maps_estate_value);
        estate.setAdapter(adapter_estate);
        // Dropdown height in pixels.
        estate.setDropDownHeight(500);
        // Suggestions start after one typed character.
        estate.setThreshold(1); //设置显示下拉框值的最少开头
        estate.setCompletionHint("请选择小区");
        // Opens the dropdown on gaining focus. On any focus change with non-empty text it checks
        // for an exact name match; an unknown name is replaced in red by a notice and the appeal
        // button is shown. The notice is itself checked on later focus changes, so the error stays
        // until a listed name is entered.
        estate.setOnFocusChangeListener(new View.OnFocusChangeListener() { // 小区监听

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i(TAG, "onFocusChange: 焦点变了");
                AutoCompleteTextView view = (AutoCompleteTextView) v;
                if (hasFocus) {
                    view.showDropDown();
                }
                if (!estate.getText().toString().equals("")) {
                    int p = findEstateKey(estate.getText().toString(), maps_estate_value);
                    //校验小区
                    if (p == -1) {
                        estate.setText("暂无该小区，请申诉");
                        estate.setTextColor(Color.RED);
                        appeal.setVisibility(View.VISIBLE);
                    } else {
                        estate.setTextColor(Color.BLACK);
                        appeal.setVisibility(View.GONE);

                    }
                }
            }
        });
        //计算单价
        totalPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int p = 0;
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    // Total price is entered in units of 10,000 yuan, so it is scaled before
                    // dividing by building area. For example, 150 and 100 give 1,500,000 / 100 =
                    // 15000, and 150 over 89 gives 16853 because the fraction is dropped. Both
                    // fields may hold decimal text. An area of 0 gives a unit price of 0.
                    double total = Double.parseDouble(totalPrice.getText().toString())*10000 ; // 总价
                    double m = Double.parseDouble(measureW.getText().toString());
                    p = m > 0 ? (int) (total / m) : 0 ; //计算单价（元)
                    price.setText("" + p);
                }else{
                    price.setText("0");
                }

            }
        });

        // Mirrors the total price listener, so editing either field updates the unit price.
        // Decimal text in both is accepted by Double.parseDouble.
        measureW.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int p = 0;
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    double total = Double.parseDouble(totalPrice.getText().toString())*10000 ; // 总价
                    double m = Double.parseDouble(measureW.getText().toString());
                    p = m > 0 ? (int) (total / m) : 0 ; //计算单价（元)
                    price.setText("" + p);
                }else{
                    price.setText("0");
                }
            }
        });


        // The picker starts on the current date; the chosen date reaches the form through
        // onDateSetListener and message 3.
        Calendar c = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this,
                onDateSetListener,
                // 设置初始日期
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * First network step: loads the code lists for the "type" extra. The progress dialog is
     * dismissed in onResponse or onError.
     */
    @Override
    protected void initData() {
        dialog = CustomProgress.show(this, "初始化...", true, null);
        new HttpUtil().android_searchSelect(type, new NetIntentCallBackListener(this));

    }


    /**
     * Exact, case-sensitive match that returns the first matching index, or -1 when no name
     * matches; for values [A, B] a search for "B" returns 1 and a search for "b" returns -1.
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
     * Checks the required fields in a fixed order: title, address, estate, building, door, area,
     * floor, rooms/halls/toilets, total price, unit price, owner name, phone, selling point. The
     * first failure shows a toast and stops; values set on secondhouse before it stay there. Only
     * when every check passes is the save request sent.
     */
    private void submit() {
        // The user id is set only for a logged-in user.
        if (util.getIsLogin()) {
            secondhouse.setUserid(util.getUserid());
        }
        if (sign==1){
            secondhouse.getShouseid();
        }

        if ((title.getText().toString().equals(""))) {
            SystemDialog.DialogToast(this, "请输入标题");
        } else {
            secondhouse.setTitle(title.getText().toString());
            if ((address.getText().toString().equals(""))) {
                SystemDialog.DialogToast(this, "请输入地址");
            } else {
                secondhouse.setAddress(address.getText().toString());
                // The typed name must be in the loaded estate list; its index picks the estate id
                // from maps_estate_key.
                int p = findEstateKey(estate.getText().toString(), maps_estate_value);
                if (p == -1) {
                    SystemDialog.DialogToast(this, "请输入正确的小区名称");
                } else {
                    secondhouse.setEstateid(maps_estate_key.get(p)); //小区
                    if ((buildingNum.getText().toString().equals(""))) {
                        SystemDialog.DialogToast(this, "请输入楼(栋)");
                    } else {
                        secondhouse.setBuildingNum(buildingNum.getText().toString());
                        if ((doorNum.getText().toString().equals(""))) {
                            SystemDialog.DialogToast(this, "请输入门牌号");
                        } else {
                            // Door number, floor, rooms, halls, toilets, total price, unit price,
                            // mortgage amount and building age are read with Integer.parseInt, so
                            // they must hold whole numbers.
                            secondhouse.setDoorNum(Integer.parseInt(doorNum.getText().toString()));
                            if ((measureW.getText().toString().equals(""))) {
                                SystemDialog.DialogToast(this, "请输入建筑面积");
                            } else {
                                secondhouse.setMeasureW(Double.parseDouble(measureW.getText().toString()));
                                // Usable area is optional and defaults to 0; decimal text is
                                // truncated, so 85.7 is stored as 85.
                                int measureNNUm = 0;
                                if (!measureN.getText().toString().equals("")) {
                                    measureNNUm = (int) Double.parseDouble(measureN.getText().toString());
                                }
                                secondhouse.setMeasureN(measureNNUm);
                                int gfloorNum = 0;
                                if (!gfloor.getText().toString().equals("")) {
                                    gfloorNum = Integer.parseInt(gfloor.getText().toString());
                                }
                                secondhouse.setGfloor(gfloorNum);
                                if ((ubiety.getText().toString().equals(""))) {
                                    SystemDialog.DialogToast(this, "请输入所在层");
                                } else {
                                    secondhouse.setUbiety(Integer.parseInt(ubiety.getText().toString()));
                                    secondhouse.setCertificateHouse(certificateHouse.getText().toString());
                                    // Rooms, halls and toilets are checked together; any empty one
                                    // gives the single "请输入室厅卫" toast.
                                    if (!room.getText().toString().equals("") && !hall.getText().toString().equals("") && !toilet.getText().toString().equals("")) {
                                        secondhouse.setRoom(Integer.parseInt(room.getText().toString()));
                                        secondhouse.setHall(Integer.parseInt(hall.getText().toString()));
                                        secondhouse.setToilet(Integer.parseInt(toilet.getText().toString()));


                                        if ((totalPrice.getText().toString().equals(""))) {
                                            SystemDialog.DialogToast(this, "请输入售价");
                                        } else {
                                            // Read as a whole number of 10,000-yuan units, so 150
                                            // is stored as 150.
                                            secondhouse.setTotalPrice(Integer.parseInt(totalPrice.getText().toString()));
                                            if ((price.getText().toString().equals(""))) {
                                                SystemDialog.DialogToast(this, "请输入单价");
                                            } else {
                                                // Takes the unit price text as last computed or
                                                // loaded; an area of 0 has left it at 0.
                                                secondhouse.setPrice(Integer.parseInt(price.getText().toString()));
                                                // Mortgage amount is optional and defaults to 0.
                                                int mortgagePriceNum = 0;
                                                if (!mortgagePrice.getText().toString().equals("")) {
                                                    mortgagePriceNum = Integer.parseInt(mortgagePrice.getText().toString());
                                                }
                                                secondhouse.setMortgagePrice(mortgagePriceNum);
                                                secondhouse.setLandProperty(landProperty.getText().toString());

                                                secondhouse.setAttic(attic.getText().toString());
                                                secondhouse.setGarage(garage.getText().toString());
                                                if ((ownerName.getText().toString().equals(""))) {
                                                    SystemDialog.DialogToast(this, "请输入产权人姓名");

                                                } else {
                                                    secondhouse.setOwnerName(ownerName.getText().toString());
                                                    secondhouse.setCertificateIdcard(certificateIdcard.getText().toString());
                                                    if ((ownerPhone.getText().toString().equals(""))) {
                                                        SystemDialog.DialogToast(this, "请输入手机号码");

                                                    } else {
                                                        secondhouse.setOwnerPhone(ownerPhone.getText().toString());
                                                        // Building age is optional and defaults to 0.
                                                        int buildingAgeNum = 0;
                                                        if (!buildingAge.getText().toString().equals("")) {
                                                            Log.i(TAG, "submit: 建造年代"+buildingAge.getText().toString());
                                                            buildingAgeNum = Integer.parseInt(buildingAge.getText().toString());
                                                            Log.i(TAG, "submit:   sdfsdsff "+buildingAgeNum);
                                                        }

                                                        secondhouse.setBuildingAge(buildingAgeNum);
                                                        if ((sellingPoint.getText().toString().equals(""))) {
                                                            SystemDialog.DialogToast(this, "请输入核心卖点");

                                                        } else {
                                                            secondhouse.setSellingPoint(sellingPoint.getText().toString());
                                                            secondhouse.setCommunityDesc(communityDesc.getText().toString());
                                                            secondhouse.setTransportation(transportation.getText().toString());
                                                            secondhouse.setDecorationDesc(decorationDesc.getText().toString());
                                                            // On a parse failure, such as an empty date field,
                                                            // setDecorationTime is skipped and the entity keeps
                                                            // whatever decoration time it held.
                                                            try {// 装修时间, as picked ("yyyy-MM-dd") or loaded
                                                                secondhouse.setDecorationTime(new SimpleDateFormat("yyyy-MM-dd").parse(decorationTime.getText().toString()));
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                            secondhouse.setSurrounding(surrounding.getText().toString());
                                                            secondhouse.setTaxationDesc(taxationDesc.getText().toString());
                                                            secondhouse.setLayoutDesc(layoutDesc.getText().toString());
                                                            // Only the server paths returned by uploads are
                                                            // sent, each list joined by Util.list2String; picked
                                                            // paths not yet uploaded are not included.
                                                            secondhouse.setLayoutPic(Util.list2String(success_hx));
                                                            secondhouse.setIndoorPic(Util.list2String(success_sn));
                                                            secondhouse.setOutdoorPic(Util.list2String(success_hj));
                                                            secondhouse.setCertificatePic(Util.list2String(success_fc));
                                                            secondhouse.setVideo(Util.list2String(success_videos));// 视频
                                                            dialog = CustomProgress.show(this, "发布中", true, null);

                                                            Log.i(TAG, "submit: ++"+secondhouse.getTotalPrice() + "     " + Double.parseDouble(totalPrice.getText().toString()) );
                                                            // The reply comes back to onResponse as
                                                            // "android_saveShouse.action", where state 1 closes
                                                            // the form through message 2.
                                                            new HttpUtil().android_saveShouse(releaseid, secondhouse, null, new NetIntentCallBackListener(this));
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        SystemDialog.DialogToast(this, "请输入室厅卫");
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
     * Request 0 is the photo selector: its "photos" extra is a list of PhotoModel, and each
     * original path is added to the list chosen by selectTypeImg, with any value other than 0, 1
     * or 2 going to the certificate list. Message 0 then refreshes the lists and uploads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) { // 选择图片返回
            case 0:
                if (data != null && (data.getExtras() != null)) {
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    // A cancelled or empty selection adds nothing and sends no message.
                    if (photos == null || photos.isEmpty()) {
                        return;
                    }
                    for (PhotoModel photo : photos) {
                        if (selectTypeImg==0){
                            hx_imgs.add(photo.getOriginalPath());
                        }else if (selectTypeImg==1){
                            sn_imgs.add(photo.getOriginalPath());
                        }else if (selectTypeImg==2){
                            hj_imgs.add(photo.getOriginalPath());
                        }else {
                            fc_imgs.add(photo.getOriginalPath());
                        }
                    }
                    handler.sendEmptyMessage(0); // 图片列表

                }
                break;
            // Request 10000 returns a "videoPath" extra, which is queued as a video and uploaded
            // through message 5.
            case 10000:
                if (data!=null){
                    selectTypeImg =4;
                    Log.d(TAG, "onActivityResult: "+data.getStringExtra("videoPath"));
                    Log.i(TAG, "onActivityResult:  房源视频地址 好好"+data.getStringExtra("videoPath"));
                    videos.add(data.getStringExtra("videoPath"));
                    handler.sendEmptyMessage(5);
                }
                break;
        }



        // A second switch handles the video sources started from showVideoDialog; both paths end
        // in showUploadVideoDialog, which queues fileVideoPath only if the user confirms.
        switch (requestCode) {
            case 100:
                if (data!=null){
                    // The camera returns a content Uri, which is queried for its DATA column to
                    // get a file path; the cursor is closed whether or not a row was read.
                    Uri uri = data.getData();
                    if (uri != null) {
                        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
                        if (c != null && c.moveToFirst()) {
                            fileVideoPath = c.getString(0) ;
                            showUploadVideoDialog();
                            Log.i(TAG, "onActivityResult: "+c.getString(0));
                        }
                        if (c != null) {
                            c.close();
                        }
                    }
                }
                break;
            case 101:
                // The video list screen is accepted only when it returns result code 102, with the
                // file in the "path" extra.
                if (resultCode==102&&(data!=null)){
                    fileVideoPath = data.getStringExtra("path");
                    showUploadVideoDialog();
                    Log.i(TAG, "onActivityResult: " + fileVideoPath);
                }
                break;
        }
    }


    /**
     * ButterKnife routes clicks on each listed view id here.
     */
    @Override
    @OnClick({R.id.btn_submit, R.id.price, R.id.appeal, R.id.decorationTime,R.id.click_sn,R.id.click_hx,R.id.click_hj,R.id.click_fc,R.id.click_video})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit: //提交
                submit();
                break;
            case R.id.price:
                // Uses the same unit price rule as the focus listeners, run on demand.
                int p = 0;
                if (!totalPrice.getText().toString().equals("") && !measureW.getText().toString().equals("")) {
                    // This uses the same unit price rule as the focus listeners: total times
                    // 10000, divided by the area, with the fraction dropped.
                    double total = Double.parseDouble(totalPrice.getText().toString())*10000 ; // 总价
                    double m = Double.parseDouble(measureW.getText().toString());
                    p = m > 0 ? (int) (total / m) : 0 ; //计算单价（元)
                    price.setText("" + p);
                }else{
                    price.setText("0");
                }
                break;
            case R.id.appeal:
                Intent intent = new Intent(this, AppealActivity.class); //申述页面
                ActivityUtil.openActivity(this, intent);
                break;
            case R.id.decorationTime: // 装修日期
                datePickerDialog.show();
                break;
            // Each image button sets selectTypeImg before opening the selector with request code
            // 0, since onActivityResult and the upload reply depend on that value.
            case R.id.click_sn: //室内照片
                selectTypeImg =1;
                ActivityUtil.openActivityForResult(this,new Intent(this, PhotoSelectorActivity.class),0);
                break;
            case R.id.click_hx: //户型图
                selectTypeImg = 0 ;
                ActivityUtil.openActivityForResult(this,new Intent(this, PhotoSelectorActivity.class),0);
                break;
            case R.id.click_hj: // 户外图
                selectTypeImg = 2 ;
                ActivityUtil.openActivityForResult(this,new Intent(this, PhotoSelectorActivity.class),0);
                break;
            case R.id.click_fc: //房产证
                selectTypeImg = 3;
                ActivityUtil.openActivityForResult(this,new Intent(this, PhotoSelectorActivity.class),0);
                break;
            // Sets 4 before the source dialog so the later upload and its reply are treated as
            // video.
            case R.id.click_video: //房源视频
                selectTypeImg = 4 ;
                showVideoDialog();
                break;
        }
    }

    /**
     * Any failed request dismisses the progress dialog and shows a generic network error; no state
     * changes, so the same action can be retried.
     */
    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(this, "网络错误，请重试");
    }

    /**
     * Every request in this screen uses this activity as callback, so replies are told apart by
     * their "action" value. The progress dialog is dismissed first; a malformed reply is only
     * logged.
     */
    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: "+response);
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a state of 1 stores the code lists and builds the form; any other state leaves
            // the spinners empty.
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                if (jsonObject.getInt("state") == 1) {
                    //初始化数据模型
                    jsonCode = jsonObject.getJSONObject("result");
                    handler.sendEmptyMessage(1);// 更新界面
                }
            }else if (jsonObject.getString("action").equals("android_saveShouse.action")){
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2); // 结束界面
                }else{
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            }else if (jsonObject.getString("action").toString().equals("upload")) {//上传图片
                // The server returns the uploaded files as one comma-separated "path"; for example
                // "a,b" adds two entries, keeping the success list index-aligned with its local
                // list. A non-success state appends nothing, so the next upload for that list
                // resends the same paths.
                if ( jsonObject.getInt("state")==1) {
                    switch (selectTypeImg){
                        case 0:
                            success_hx.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            break;
                        case 1:
                            success_sn.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            break;
                        case 2:
                            success_hj.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            break;
                        case 3:
                            success_fc.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            break;
                        case 4:
                            success_videos.addAll(Arrays.asList(jsonObject.getString("path").split(",")));
                            break;
                    }

                    SystemDialog.DialogToast(this, "上传成功");

                }

            }else if (jsonObject.getString("action").equals("android_shouseDetail.action")) { // 二手房详情(修改)
                // The details are taken from the first element of the "list" array.
                jsonDetails = (JSONObject) jsonObject.getJSONArray("list").get(0);
                Log.i(TAG, "onResponse: " + jsonDetails.toString());
                handler.sendEmptyMessage(4);
            }else if (jsonObject.getString("action").equals("android_saveShouse.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    handler.sendEmptyMessage(2); // 结束界面
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Wires the four image lists the same way. A tap opens ShowPictureActivity with all local
     * paths of that list joined, the tapped index and type 2. A long press asks before removing
     * the image through its adapter.
     */
    public void ListenerInit(){
        recyclerViewHxImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHxImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                ActivityUtil.openActivity(ReleaseManagerActivity.this,new Intent(ReleaseManagerActivity.this,ShowPictureActivity.class)
                        .putExtra("path",Util.list2String(hx_imgs))
                        .putExtra("index",position)
                        .putExtra("type",2));

            }

            @Override
            public void onItemLongClick(View view, final int position) {
             new AlertDialog.Builder(ReleaseManagerActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The success entry is removed too when that image was already
                                // uploaded, keeping the lists index-aligned; with three images of
                                // which two are uploaded, removing position 1 drops both entries,
                                // while removing position 2 leaves success_hx unchanged.
                                hxAdapter.remove(position);
                                if (position < success_hx.size()) {
                                    success_hx.remove(position);
                                }
                            }
                        }).setNegativeButton("取消", null)
                        .create().show();
            }
        }));

        recyclerViewSnImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewSnImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                ActivityUtil.openActivity(ReleaseManagerActivity.this,new Intent(ReleaseManagerActivity.this,ShowPictureActivity.class)
                        .putExtra("path",Util.list2String(sn_imgs))
                        .putExtra("index",position)
                        .putExtra("type",2));

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new AlertDialog.Builder(ReleaseManagerActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same removal rule as the floor-plan list, applied to sn_imgs and
                                // success_sn.
                                snAdapter.remove(position);
                                if (position < success_sn.size()) {
                                    success_sn.remove(position);
                                }

                            }
                        }).setNegativeButton("取消", null)
                        .create().show();
            }
        }));
        recyclerViewHjImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewHjImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                ActivityUtil.openActivity(ReleaseManagerActivity.this,new Intent(ReleaseManagerActivity.this,ShowPictureActivity.class)
                        .putExtra("path",Util.list2String(hj_imgs))
                        .putExtra("index",position)
                        .putExtra("type",2));

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new AlertDialog.Builder(ReleaseManagerActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same removal rule, applied to hj_imgs and success_hj.
                                hjAdapter.remove(position);
                                if (position < success_hj.size()) {
                                    success_hj.remove(position);
                                }
                            }
                        }).setNegativeButton("取消", null)
                        .create().show();
            }
        }));

        recyclerViewFcImg.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerViewFcImg, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                ActivityUtil.openActivity(ReleaseManagerActivity.this,new Intent(ReleaseManagerActivity.this,ShowPictureActivity.class)
                        .putExtra("path",Util.list2String(fc_imgs))
                        .putExtra("index",position)
                        .putExtra("type",2));

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new AlertDialog.Builder(ReleaseManagerActivity.this)
                        .setTitle("提示")
                        .setMessage("是否移除此图片?")
                        .setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same removal rule, applied to fc_imgs and success_fc.
                                fcAdapter.remove(position);
                                if (position < success_fc.size()) {
                                    success_fc.remove(position);
                                }

                            }
                        }).setNegativeButton("取消", null)
                        .create().show();
            }
        }));

    }
    //共有情况
    private AdapterView.OnItemSelectedListener listener_ownership = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setPropertyOwnership(Integer.parseInt(list_ownership.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    //区域
    private AdapterView.OnItemSelectedListener listener_county = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen county code from maps_county.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            secondhouse.setCounty(Integer.parseInt(maps_county.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 归属
    private AdapterView.OnItemSelectedListener listener_transactionOwnership = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "fy" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setTransactionOwnership(Integer.parseInt(maps_transactionOwnership.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    // 楼层
    private AdapterView.OnItemSelectedListener listener_sfloor = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "lc" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setSfloor(Integer.parseInt(maps_sfloor.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    // 用途
    private AdapterView.OnItemSelectedListener listener_purpose= new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "yt" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setPurpose(Integer.parseInt(maps_purpose.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 户型
    private AdapterView.OnItemSelectedListener listener_layout = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "hx" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setLayout(Integer.parseInt(maps_layout.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    // 物业类型
    private AdapterView.OnItemSelectedListener listener_propertyType = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "wy" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setPropertyType(Integer.parseInt(maps_propertyType.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 朝向
    private AdapterView.OnItemSelectedListener listener_orientation = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "cx" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setOrientation(Integer.parseInt(maps_orientation.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 装修
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "zx" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 产权年代
    private AdapterView.OnItemSelectedListener listener_propertyAge = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "cq" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setPropertyAge(Integer.parseInt(maps_propertyAge.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    // 建筑结构
    private AdapterView.OnItemSelectedListener listener_structure = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "jg" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setStructure(Integer.parseInt(maps_structure.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 土地证
    private AdapterView.OnItemSelectedListener listener_landCertificate = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "td" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setLandCertificate(Integer.parseInt(maps_landCertificate.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 证件类型
    private AdapterView.OnItemSelectedListener listener_certificateType = new AdapterView.OnItemSelectedListener() {
        // Stores the chosen code from the "zj" list.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setCertificateType(Integer.parseInt(maps_certificateType.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    // 是否抵押
    private AdapterView.OnItemSelectedListener listener_Mortgage = new AdapterView.OnItemSelectedListener() {
        // Reads from the shared yes/no list, as the lease, gas, network and television listeners
        // also do.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setMortgage(Integer.parseInt(maps_trueOrFalse.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Stores the gas choice from the shared yes/no list.
     */
    private AdapterView.OnItemSelectedListener listener_Gas = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setGas(Integer.parseInt(maps_trueOrFalse.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Stores the network choice from the shared yes/no list.
     */
    private AdapterView.OnItemSelectedListener listener_Network = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setNetwork(Integer.parseInt(maps_trueOrFalse.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Stores the television choice from the shared yes/no list.
     */
    private AdapterView.OnItemSelectedListener listener_Television = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setTelevision(Integer.parseInt(maps_trueOrFalse.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Stores the lease choice from the shared yes/no list.
     */
    private AdapterView.OnItemSelectedListener listener_Lease = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setLease(Integer.parseInt(maps_trueOrFalse.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Reads from maps_YesOrNo, the list behind both household spinners.
     */
    private AdapterView.OnItemSelectedListener listener_HouseholdElectricity = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setHouseholdElectricity(Integer.parseInt(maps_YesOrNo.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Stores the water choice from maps_YesOrNo.
     */
    private AdapterView.OnItemSelectedListener listener_HouseholdWater = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            secondhouse.setHouseholdWater(Integer.parseInt(maps_YesOrNo.get(position).get("codeid").toString()));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Scans the whole list, so m ends as the last entry whose codeid equals the given text;
     * indexOf then gives the first position equal to that map. For codeids "1", "2", "3" and a
     * search for "2" the result is 1. With no match m stays null, and indexOf(null) is -1 when the
     * list holds no null.
     */
    public int  getI(List<HashMap> list,String codeid){

        int L = list.size();
        Log.i(TAG, "getI: +++++++++++++++++++++"+L);
        HashMap m = null;
        for (int i = 0; i<L; i++){
                if (list.get(i).get("codeid").toString().equals(codeid)){
                    m= list.get(i);
                    Log.i(TAG, "getI:   包含++++++++++++++" );
                    Log.i(TAG, "getI: "+list.get(i).get("codeid").toString() );
                    Log.i(TAG, "getI: "+codeid );

                    Log.i(TAG, "getI: ++"+i);
                }
        }


        return list.indexOf(m);
    }
    /**
     * Offers two sources: position 0 records with the camera under request 100, position 1 opens
     * the app's video list under request 101; onActivityResult turns either result into
     * fileVideoPath.
     */
    private void showVideoDialog() {
        final String[] stringItems = {"录制视频", "本地视频"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this, stringItems, null);
        sheetDialog.title("上传视频").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            private Intent intent;
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // Quality 0 asks the camera for low quality, and recording is capped at 20
                    // seconds.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                    // 20 * 1024 * 1024 caps the file at 20,971,520 bytes.
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20 * 1024 * 1024L);
                    startActivityForResult(intent,100);
                } else if (position == 1) {
                    intent = new Intent(ReleaseManagerActivity.this,VideoListActivity.class);
                    startActivityForResult(intent,101);
                }
                sheetDialog.dismiss();
            }
        });
    }
    /**
     * Asks the user to confirm before the chosen video is queued; dismissing the sheet leaves the
     * videos list unchanged.
     */
    private void showUploadVideoDialog() {
        final String[] stringItems = {"直接上传"};
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this, stringItems, null);
        sheetDialog.title("上传视频").titleTextSize_SP(14.5f).show();
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                // There is a single option, so position 0 is the only choice. It queues the chosen
                // path and sends message 5, which uploads the videos not yet uploaded.
                if (position == 0) {
                    Log.i(TAG, "onOperItemClick:  视频路径" +fileVideoPath);
                    videos.add(fileVideoPath);
                    handler.sendEmptyMessage(5);
                }
                sheetDialog.dismiss();
            }
        });
    }
}
