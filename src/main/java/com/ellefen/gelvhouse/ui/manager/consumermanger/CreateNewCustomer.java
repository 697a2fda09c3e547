/*
 * Lets a user create a customer demand record or, when the launching intent carries sign 1, edit
 * the one named by demandId. On start it requests dropdown code data; that response fills the
 * layout and age lists and, in edit mode, triggers a detail request whose response fills the form.
 * Every network reply arrives in onResponse, which dispatches on the reply's action string and
 * posts UI work to the main-looper handler with message codes 0 to 7. Checkbox, radio and spinner
 * listeners write selections into the shared HcustomerDemand and flag fields, and submit validates
 * required inputs in a fixed order before sending that object. A picked photo is uploaded first,
 * and the path the server returns becomes the customer picture.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.model.HcustomerDemand;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.ShowPictureActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.squareup.okhttp.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建客户类
 */

public class CreateNewCustomer extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack, RadioGroup.OnCheckedChangeListener {
    //上传客户头像
    @BindView(R.id.tv_select_pic)
    TextView tv_select_pic;
    /**
     * Shows the customer picture; tapping it opens a full view only once a picture path is known.
     */
    @BindView(R.id.item_img)
    ImageView item_img;

    //提交
    @BindView(R.id.btn_submit)
    Button btn_submit;

    //客户姓名
    @BindView(R.id.customer_name)
    EditText customer_name;
    //客户电话
    @BindView(R.id.customer_phone)
    EditText customer_phone;
    //客户性别
    @BindView(R.id.group_sex)
    RadioGroup group_sex;

    @BindView(R.id.sex_man)
    RadioButton sex_man;

    @BindView(R.id.sex_won)
    RadioButton sex_won;

    //期望房屋类型
    @BindView(R.id.second)
    CheckBox second;
    @BindView(R.id.rent)
    CheckBox rent;
    @BindView(R.id.new_house)
    CheckBox new_house;
    @BindView(R.id.finance_loan)
    CheckBox finance_loan;

    //期望楼盘
    @BindView(R.id.expect_estate)
    EditText expect_estate;

    //期望地点
    @BindView(R.id.expect_address)
    EditText expect_address;

    //下拉框：户型需求
    @BindView(R.id.spinner_layout)
    Spinner spinner_layout;

    /**
     * Customer level dropdown, backed by the three fixed A/B/C entries built in initUI rather than
     * by server data.
     */
    @BindView(R.id.spinner_customer_level)
    Spinner spinner_customer_level;

    //下拉框：客户年龄
    @BindView(R.id.customer_age_section)
    Spinner apinner_customer_age_section;

    //面积 装修
    @BindView(R.id.measure)
    EditText measure;

    @BindView(R.id.decoration)
    EditText decoration;

    //期望价格
    @BindView(R.id.trade_price)
    EditText trade_price;

    //工作单位
    @BindView(R.id.customer_company)
    EditText customer_company;

    //职位
    @BindView(R.id.customer_position)
    EditText customer_position;

    //ＱＱ
    @BindView(R.id.customer_qq)
    EditText customer_qq;

    //微信号
    @BindView(R.id.customer_wechat)
    EditText customer_wechat;

    //邮箱
    @BindView(R.id.customer_email)
    EditText customer_email;

    //户型需求适配器
    private DropDownAdapter adapter_layout;

    //客户年龄适配器
    private DropDownAdapter adapter_age;

    /**
     * Adapter over maps_customer_level.
     */
    private DropDownAdapter adapter_customer_level;

    //需求户型
    private ArrayList<HashMap> maps_layout = new ArrayList<>();

    //客户年龄
    private ArrayList<HashMap> maps_age = new ArrayList<>();

    /**
     * Each entry maps codeid to the level code and codevalue to its label; the list is filled
     * locally in initUI.
     */
    private ArrayList<HashMap> maps_customer_level = new ArrayList<>();


    /**
     * Entry with an empty codeid, put at the head of the layout list so that index 0 stands for no
     * requirement and a stored empty layout code resolves to it in getI.
     */
    private HashMap mapNone;

    //***期望房屋类型
    //二手房
    private Boolean isSecond = false;

    //租房
    private Boolean isRent = false;

    //新房
    private Boolean isNew = false;

    //金融贷款
    private Boolean isLoad = false;

    //需求描述
    @BindView(R.id.demand_desc)
    EditText demand_desc;

    //判断是否是新建还是修改
    private int sign;
    /**
     * Id of the demand being edited, read from the intent; it is sent with the detail request and
     * copied into the submitted object in edit mode.
     */
    private String demandId;

    /**
     * Result object of the dropdown request; update reads its hxky array for layouts and its nlky
     * array for age sections.
     */
    private JSONObject jsonCode;
    /**
     * First entry of the detail response list, which updateView reads to fill the form.
     */
    private JSONObject jsonDetail;

    //数据
    private HcustomerDemand hcustomerDemand = new HcustomerDemand();

    /**
     * Original path of the first photo returned by the picker, passed to the upload.
     */
    private String selectPath;

    //240001 为男性，240002 为女性
    private String sex = "";

    @Override
    protected int setMainView() {
        return R.layout.activity_create_new_customer;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // Mode flag: 1 means edit an existing demand, and any other value, including the default 0
        // when the extra is absent, creates a new one.
        sign = getIntent().getIntExtra("sign", 0);
        demandId = getIntent().getStringExtra("demandId");


    }

    @Override
    protected void initUI() {

        // The title follows the mode flag read from the intent.
        if (sign == 1) {
            setHeadTitleMore("客源修改", true, false);
        } else {
            setHeadTitleMore("新建客源", true, false);
        }


        // The activity itself handles these clicks and routes them by view id in onClick.
        btn_submit.setOnClickListener(this);
        //选择期望的房屋类型
        second.setOnCheckedChangeListener(listenerSecond);
        rent.setOnCheckedChangeListener(listenerRent);
        new_house.setOnCheckedChangeListener(listenerNew);
        finance_loan.setOnCheckedChangeListener(listenerLoan);

        //选择客户的性别
        group_sex.setOnCheckedChangeListener(this);
        // The listener is registered before this check so that onCheckedChanged runs and sex
        // starts as the male code; swapping the two lines would leave sex empty until the user
        // taps a button.
        group_sex.check(R.id.sex_man);

        //数据字典
        mapNone = new HashMap();
        mapNone.put("codeid", "");
        mapNone.put("codevalue", "无要求");


        // Customer levels are fixed locally; their codeid is the value that is sent and that is
        // matched against customer_level in edit mode.
        HashMap map1 = new HashMap();
        map1.put("codeid", "A");
        map1.put("codevalue", "A重点客户");

        HashMap map2 = new HashMap();
        map2.put("codeid", "B");
        map2.put("codevalue", "B次重点客户");

        HashMap map3 = new HashMap();
        map3.put("codeid", "C");
        map3.put("codevalue", "C培养客户");

        maps_customer_level.add(map1);
        maps_customer_level.add(map2);
        maps_customer_level.add(map3);

        adapter_customer_level = new DropDownAdapter(this, maps_customer_level);
        spinner_customer_level.setAdapter(adapter_customer_level);
        spinner_customer_level.setOnItemSelectedListener(listener_customer_level);


        // The layout and age lists are still empty here; update fills them after the dropdown
        // response arrives and notifies these adapters.
        adapter_layout = new DropDownAdapter(this, maps_layout);
        spinner_layout.setAdapter(adapter_layout);
        spinner_layout.setOnItemSelectedListener(listener_layout);

        adapter_age = new DropDownAdapter(this, maps_age);
        apinner_customer_age_section.setAdapter(adapter_age);
        apinner_customer_age_section.setOnItemSelectedListener(listener_age);

        // Fires on both gaining and losing focus whenever the phone field is non-empty, asking the
        // server about this phone; the reply is handled in onResponse under
        // android_checkOnlyDemand.action.
        customer_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!customer_phone.getText().toString().equals("")) {
                    new HttpUtil().android_checkOnlyDemand(util.getUserid(), customer_phone.getText().toString(), new NetIntentCallBackListener(CreateNewCustomer.this));
                }
            }
        });


        tv_select_pic.setOnClickListener(this);
        item_img.setOnClickListener(this);
    }

    /**
     * Reached through handler message 6 after a photo is picked, so selectPath has been set by
     * then.
     */
    private void uploadImg() {
        dialog = CustomProgress.show(this, "上传中...", true, null);
        // The progress dialog stays up until a response arrives in onResponse, or a failure in onError.
        new HttpUtil().upload(selectPath, 1, new NetIntentCallBackListener(CreateNewCustomer.this));
    }

    /**
     * Handles message 5, which is sent after onResponse has stored jsonCode. It fills the layout
     * list with the none entry followed by the hxky codes, fills the age list with the nlky codes,
     * and then, in edit mode, requests the detail. Because the detail is requested only here,
     * updateView's index lookups run against filled lists.
     */
    private void update() {

        try {
            maps_layout.add(mapNone);
            // A missing array throws JSONException, which is caught below and also skips the
            // detail request.
            maps_layout.addAll(Util.toHashMap(jsonCode.getJSONArray("hxky")));
            adapter_layout.notifyDataSetChanged();
            maps_age.addAll(Util.toHashMap(jsonCode.getJSONArray("nlky")));
            adapter_age.notifyDataSetChanged();
            if (sign == 1) {
                new HttpUtil().android_customerDemandDetail(demandId, new NetIntentCallBackListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles message 0 to copy the detail into the form. Each jsonDetail.get throws JSONException
     * on a missing key, so one absent field stops the filling of every later field.
     */
    private void updateView() {

        try {
            if (sign == 1) {

                // Edit mode keeps the id and both times on the object, so submit sends them back
                // with the edited fields.
                hcustomerDemand.setDemandId(demandId);
                // Times must be in the yyyy-MM-dd HH:mm pattern. A ParseException is logged and
                // skips the remaining time, while the rest of the form continues.
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    hcustomerDemand.setCreate_time(simple.parse(jsonDetail.get("create_time").toString()));
                    hcustomerDemand.setFollow_time(simple.parse(jsonDetail.get("follow_time").toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            if (jsonDetail.has("customer_level")) {
                // Selecting the row fires listener_customer_level, which writes the matching code
                // back into hcustomerDemand.
                int customer_levelNum = getI(maps_customer_level, jsonDetail.get("customer_level").toString());
                spinner_customer_level.setSelection(customer_levelNum, true);
            }

            if (jsonDetail.has("customer_pic")) {
                hcustomerDemand.setCustomer_pic(jsonDetail.get("customer_pic").toString());
                Util.ImageLoaderToPicAuto(this, hcustomerDemand.getCustomer_pic(), item_img);
            }
            //（1）姓名
            customer_name.setText(jsonDetail.get("customer_name").toString());

            //（2）性别
            if (jsonDetail.get("customer_sex").toString().equals("240001")) {
                group_sex.check(R.id.sex_man);
            } else {
                group_sex.check(R.id.sex_won);
            }
            //(3)电话
            customer_phone.setText(jsonDetail.get("customer_phone").toString());

            //(4)客源类型
            String[] s = jsonDetail.get("demand_type").toString().split(",");
            for (int i = 0; i < s.length; i++) {

                if (s[i].equals("290001")) {
                    second.setChecked(true);
                }
                if (s[i].equals("290002")) {
                    rent.setChecked(true);
                }
                if (s[i].equals("290003")) {
                    new_house.setChecked(true);
                }
                if (s[i].equals("290004")) {
                    finance_loan.setChecked(true);
                }
            }
            //(5)期望楼盘
            expect_estate.setText(jsonDetail.get("expect_estate").toString());

            //(6)期望地址
            expect_address.setText(jsonDetail.get("expect_address").toString());

            //(7)户型需求
            int i = getI(maps_layout, jsonDetail.get("layout").toString());
            spinner_layout.setSelection(i, true);

            //(8)客户年龄
            int ageNum = getI(maps_age, jsonDetail.get("customer_age_section").toString());
            apinner_customer_age_section.setSelection(ageNum, true);

            //(9)面积
            measure.setText(jsonDetail.get("measure").toString());
            //(10)装修
            decoration.setText(jsonDetail.get("decoration").toString());
            //(11)期望价格
            trade_price.setText(jsonDetail.get("trade_price").toString());
            //(12)客户单位
            customer_company.setText(jsonDetail.get("customer_company").toString());
            //(13)职位
            customer_position.setText(jsonDetail.get("customer_position").toString());
            //(14)ＱＱ
            customer_qq.setText(jsonDetail.get("customer_qq").toString());
            //(15)邮箱
            customer_email.setText(jsonDetail.get("customer_email").toString());
            //(16)描述
            demand_desc.setText(jsonDetail.get("demand_desc").toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * This is the screen's first request; its response starts the chain of update and then, in
     * edit mode, the detail load and updateView.
     */
    @Override
    protected void initData() {

        //获取下拉栏目数据
        new HttpUtil().android_searchSelect("5", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.item_img:
                Log.i(TAG, "onClick: " + hcustomerDemand.getCustomer_pic());
                // This stays null until a detail with customer_pic or a successful upload sets it.
                if (hcustomerDemand.getCustomer_pic() != null) {
                    Intent intent = new Intent(CreateNewCustomer.this, ShowPictureActivity.class);
                    intent.putExtra("path", hcustomerDemand.getCustomer_pic());
                    intent.putExtra("type", 0);
                    ActivityUtil.openActivity(CreateNewCustomer.this, intent);

                }
                break;

            case R.id.tv_select_pic:
                // Request code 0 ties the picker's result to the check in onActivityResult.
                Intent intent = new Intent(CreateNewCustomer.this, PhotoSelectorActivity.class);
                ActivityUtil.openActivityForResult(CreateNewCustomer.this, intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a picker result that carries extras is handled; a result with no data is ignored.
        if (requestCode == 0 && data != null && data.getExtras() != null) {
            List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos"); //选择的图片返回集合
            if (photos != null && !photos.isEmpty()) {
                Iterator<PhotoModel> iterator = photos.iterator();
                // Only the first selected photo is used, and any others are dropped.
                if (iterator.hasNext()) {
                    PhotoModel photo = iterator.next();
                    selectPath = photo.getOriginalPath();
                }
                // Message 6 leads to uploadImg, which shows a progress dialog and uploads
                // selectPath.
                handler.sendEmptyMessage(6);
            }
        }

    }

    /**
     * Checks the required inputs in the order name, phone, sex, demand type, area, price; the
     * first one that fails shows a toast and stops, so nothing is sent. Optional fields are copied
     * as they are, empty or not, and the spinner values were already stored by their listeners.
     */
    private void submit() {
        hcustomerDemand.setUserid(util.getUserid());
        //姓名 必填项
        if (customer_name.getText().toString().equals("")) {
            SystemDialog.DialogToast(getApplicationContext(), "请输入客户姓名");
        } else {
            hcustomerDemand.setCustomer_name(customer_name.getText().toString());


            //用户电话 必填项
            if (customer_phone.getText().toString().equals("")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入客户电话");
            } else {
                hcustomerDemand.setCustomer_phone(customer_phone.getText().toString());


                //用户性别必填项
                if (sex.equals("")) {
                    SystemDialog.DialogToast(getApplicationContext(), "请选择用户性别");
                } else {
                    hcustomerDemand.setCustomer_sex(sex);

                    // Adds each checked type's code followed by a comma; for example, second and
                    // new_house checked give "290001,290003,", which is trimmed below to
                    // "290001,290003", the same format that updateView splits.
                    String s = "";
                    if (isSecond) {
                        s = s + "290001,";
                    }
                    if (isRent) {
                        s = s + "290002,";
                    }
                    if (isNew) {
                        s = s + "290003,";
                    }
                    if (isLoad) {
                        s = s + "290004,";
                    }
                    //必选项
                    if (s.equals("")) {
                        SystemDialog.DialogToast(getApplicationContext(), "请输入选择客源类型");
                    } else {
                        Log.i(TAG, "submit: " + s.substring(0, s.length() - 1));
                        hcustomerDemand.setDemand_type(s.substring(0, s.length() - 1));
                        //非必填项
                        hcustomerDemand.setExpect_estate(expect_estate.getText().toString());
                        //非必填项
                        hcustomerDemand.setExpect_address(expect_address.getText().toString());


                        //必填项
                        if (measure.getText().toString().equals("")) {
                            SystemDialog.DialogToast(getApplicationContext(), "请输入面积");
                        } else {
                            hcustomerDemand.setMeasure(measure.getText().toString());

                            //非必填项
                            hcustomerDemand.setDecoration(decoration.getText().toString());

                            //必填项
                            if (trade_price.getText().toString().equals("")) {
                                SystemDialog.DialogToast(getApplicationContext(), "请输入期望价格");
                            } else {
                                hcustomerDemand.setTrade_price(trade_price.getText().toString());


                                //非必填项
                                hcustomerDemand.setCustomer_company(customer_company.getText().toString());
                                hcustomerDemand.setCustomer_position(customer_position.getText().toString());
                                hcustomerDemand.setCustomer_qq(customer_qq.getText().toString());
                                hcustomerDemand.setCustomer_email(customer_email.getText().toString());
                                hcustomerDemand.setDemand_desc(demand_desc.getText().toString());


                                Log.i(TAG, "submit:  年龄代码 " + hcustomerDemand.getCustomer_age_section());
                                // The same request is used in both modes; in edit mode the object
                                // also carries the demandId and times set in updateView.
                                new HttpUtil().android_editCustomerDemand(util.getUserid(), hcustomerDemand, new NetIntentCallBackListener(CreateNewCustomer.this));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared failure path for every request made with this activity as callback; it dismisses the
     * progress dialog if one is showing.
     */
    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(getApplicationContext(), "网络请求失败");
    }

    /**
     * Shared success path for every request; the action field names which request answered. Data
     * is stored in fields and UI work is posted to the handler by message code. A JSONException,
     * such as one from a missing action, is only logged.
     */
    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("action").equals("android_editCustomerDemand.action")) {
                // A state of 1 means success, and the screen closes only then; otherwise the input
                // stays for another try.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "提交成功");
                    finish();
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "提交失败");
                }

            } else if (jsonObject.getString("action").equals("android_customerDemandDetail.action")) {
                // Only the first detail entry is used.
                jsonDetail = jsonObject.getJSONArray("list").getJSONObject(0);
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_checkOnlyDemand.action")) {
                //判断用户挂靠信息

                if (jsonObject.has("customer_state")) {
                    //恢复池
                    if (jsonObject.getInt("customer_state") == -1) {
                        handler.sendEmptyMessage(1);
                        Log.i(TAG, "onResponse: 恢复池");
                    }
                    //我的客源
                    else if (jsonObject.getInt("customer_state") == 0 || jsonObject.getInt("customer_state") == 1) {
                        handler.sendEmptyMessage(2);
                        Log.i(TAG, "onResponse: 我的客户");
                    }
                    //公盘池
                    else if (jsonObject.getInt("customer_state") == 2) {
                        handler.sendEmptyMessage(3);
                        Log.i(TAG, "onResponse: 汞盘齿");
                    }
                    //无效池
                    else if (jsonObject.getInt("customer_state") == 3) {
                        handler.sendEmptyMessage(4);
                        Log.i(TAG, "onResponse: 无效吃");
                    }
                }

            } else if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                // Stored before message 5 is sent, so update can read it.
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(5);


            } else if (jsonObject.getString("action").toString().equals("upload")) {
                // On success the returned path becomes the customer picture, is shown through
                // message 7 and is sent with the next submit; any other state is ignored without a
                // message.
                if (jsonObject.getInt("state") == 1) {
                    hcustomerDemand.setCustomer_pic(jsonObject.getString("path"));
                    Log.d(TAG, "onResponse: " + jsonObject.getString("path"));
                    SystemDialog.DialogToast(CreateNewCustomer.this, "上传成功");
                    handler.sendEmptyMessage(7);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //性别的选择
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than sex_man, including sex_won, sets the female code.
        if (checkedId == R.id.sex_man) {
            Log.i(TAG, "onCheckedChanged: 选中男");
            sex = "240001";
        } else {
            Log.i(TAG, "onCheckedChanged: 选中女");
            sex = "240002";
        }
    }

    //期望房屋类型 选择器监听事件
    CompoundButton.OnCheckedChangeListener listenerSecond = new CompoundButton.OnCheckedChangeListener() {
        // Keeps isSecond in step with the checkbox; submit reads these flags, not the boxes.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                Log.i(TAG, "onCheckedChanged: 二手房被选中");
                isSecond = true;
            } else {
                Log.i(TAG, "onCheckedChanged: 二手房未选中");
                isSecond = false;
            }
        }
    };
    //期望房屋类型 选择器监听事件
    CompoundButton.OnCheckedChangeListener listenerRent = new CompoundButton.OnCheckedChangeListener() {
        // Same pattern for the rent box, which submit turns into code 290002.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                isRent = true;
                Log.i(TAG, "onCheckedChanged: 租房被选中");
            } else {
                isRent = false;
                Log.i(TAG, "onCheckedChanged: 租房未选中");
            }
        }
    };
    //期望房屋类型 选择器监听事件
    CompoundButton.OnCheckedChangeListener listenerNew = new CompoundButton.OnCheckedChangeListener() {
        // Same pattern for the new-house box, which submit turns into code 290003.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                isNew = true;
                Log.i(TAG, "onCheckedChanged: 新房被选中");
            } else {
                isNew = false;
                Log.i(TAG, "onCheckedChanged: 新房未选中");
            }
        }
    };

    //期望房屋类型 选择器监听事件
    CompoundButton.OnCheckedChangeListener listenerLoan = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same pattern for the loan box, which submit turns into code 290004.
            if (isChecked) {
                isLoad = true;
                Log.i(TAG, "onCheckedChanged: 金融被选中");
            } else {
                isLoad = false;
                Log.i(TAG, "onCheckedChanged: 金融未选中");
            }
        }
    };


    //户型下拉框选择
    private AdapterView.OnItemSelectedListener listener_layout = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes maps_layout directly, so the list must match the adapter's rows;
            // the selected codeid, which is empty for the none row, goes into the layout field.
            Log.i(TAG, "onItemSelected: " + maps_layout.get(position).toString());
            hcustomerDemand.setLayout(maps_layout.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Writes the chosen level code, A, B or C, into the demand object.
     */
    private AdapterView.OnItemSelectedListener listener_customer_level = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected: " + maps_customer_level.get(position).toString());
            hcustomerDemand.setCustomer_level(maps_customer_level.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    //客户年龄下拉框选择
    private AdapterView.OnItemSelectedListener listener_age = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected: " + maps_age.get(position).toString());
            // Stores the age section code that is submitted with the demand.
            hcustomerDemand.setCustomer_age_section(maps_age.get(position).get("codeid").toString());
            Log.i(TAG, "onItemSelected: " + maps_age.get(position).get("codeid").toString());
            Log.i(TAG, "onItemSelected: " + hcustomerDemand.getCustomer_age_section());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    /**
     * 遍历一个list 判断codeid是否在其中，不在，则返回-1，
     * <p/>
     * 在就返回下标
     *
     * @param list
     * @param codeid
     * @return
     */
    public int getI(List<HashMap> list, String codeid) {
        // Loops over all entries, keeps the last one whose codeid matches, and returns
        // list.indexOf of it; because HashMap equality compares contents, that is the first index
        // holding an equal entry. For example, "B" on the level list gives 1. With no match, temp
        // stays null and the method returns -1. Every entry needs a codeid, or toString throws.
        HashMap temp = null;
        int size = list.size();

        Log.i(TAG, "getI: +++++++++++++++++++++" + size);
        for (int i = 0; i < size; i++) {
            if (list.get(i).get("codeid").toString().equals(codeid)) {
                temp = list.get(i);
                Log.i(TAG, "getI:   包含++++++++++++++");
                Log.i(TAG, "getI: " + list.get(i).get("codeid").toString());
                Log.i(TAG, "getI: " + codeid);
                Log.i(TAG, "getI: ++" + i);

            }
        }
        return list.indexOf(temp);

    }


    /**
     * Runs each step on the main thread by message code: 0 fills the form, 1 to 4 show the
     * existing-customer dialogs, 5 fills the dropdowns, 6 uploads the picked photo, and 7 shows
     * the uploaded picture.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
                case 1:
                    dialog1();
                    break;
                case 2:
                    dialog2();
                    break;
                case 3:
                    dialog3();
                    break;
                case 4:
                    dialog4();
                    break;
                case 5:
                    update();
                    break;
                case 6:
                    uploadImg();
                    break;
                case 7:
                    Log.i(TAG, "handleMessage: ");
                    // Loads the picture path, set on hcustomerDemand just before message 7 in
                    // onResponse, into item_img.
                    Util.ImageLoaderToPicAuto(CreateNewCustomer.this, hcustomerDemand.getCustomer_pic(), item_img);
                    break;
            }
        }
    };

    /**
     * Shown for customer_state -1; the dialog only informs the user and leaves the form as it is.
     */
    protected void dialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("该客户已存在于“恢复池”中，请耐心等待审核！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shown for customer_state 0 or 1; it only informs the user.
     */
    protected void dialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("该客户已存在于“我的客户”中！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


    /**
     * Shown for customer_state 2; it only informs the user.
     */
    protected void dialog3() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("该客户已存在于“公盘池”中！，请求店长分配");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shown for customer_state 3; it only informs the user.
     */
    protected void dialog4() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("该客户已存在于“无效池”中，可及时恢复！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

}
