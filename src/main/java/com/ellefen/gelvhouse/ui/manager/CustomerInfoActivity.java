/*
 * Shows the detail of one customer demand. initData requests the record for the demandId taken
 * from the intent, onResponse keeps the first object of the response's list in jsonDetail, and a
 * main-thread handler then calls upDateView. upDateView copies each key that is present into its
 * view and turns codes for level, sex, demand type and follow state into labels. Keys that are
 * absent leave their views as laid out.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfoActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.customer_name)
    TextView customer_name;
    @BindView(R.id.customer_sex)
    TextView customer_sex;
    @BindView(R.id.customer_phone)
    TextView customer_phone;
    @BindView(R.id.customer_type)
    TextView customer_type;
    @BindView(R.id.expect_estate)
    TextView expect_estate;
    @BindView(R.id.expect_address)
    TextView expect_address;
    @BindView(R.id.layout)
    TextView layout;
    @BindView(R.id.measure)
    TextView measure;
    @BindView(R.id.decoration)
    TextView decoration;
    @BindView(R.id.trade_price)
    TextView trade_price;
    @BindView(R.id.customer_company)
    TextView customer_company;
    @BindView(R.id.customer_position)
    TextView customer_position;
    @BindView(R.id.customer_wechat)
    TextView customer_wechat;
    @BindView(R.id.customer_qq)
    TextView customer_qq;
    @BindView(R.id.customer_email)
    TextView customer_email;
    @BindView(R.id.customer_age_section)
    TextView customer_age_section;
    @BindView(R.id.agent)
    TextView agent;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.demand_desc)
    TextView demand_desc;
    @BindView(R.id.customer_pic)
    ImageView customer_pic;
    @BindView(R.id.customer_level)
    TextView customer_level;
    @BindView(R.id.follow_content)
    TextView follow_content;

    /**
     * Assigned in onResponse before the handler message is sent, so it is already set when
     * upDateView reads it.
     */
    private JSONObject jsonDetail;
    private String demandId;
    private QueryDbHoseCodeName queryDbHoseCodeName;

    @Override
    protected int setMainView() {
        return R.layout.activity_customer_info;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // initData sends demandId, so it has to be read from the intent before the request goes
        // out.
        demandId = getIntent().getStringExtra("demandId");
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("客源详情", true, false);
    }

    /**
     * Moves the view update to the main looper so upDateView can touch views whatever thread
     * onResponse runs on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    upDateView();
                    break;
            }
        }
    };

    /**
     * Each key is checked with has before get because get throws JSONException for a missing key.
     * One throw would skip every field after it, since a single catch wraps the whole method.
     */
    private void upDateView() {
        try {
            if (jsonDetail.has("customer_pic"))
                Util.ImageLoaderToShow(this, jsonDetail.get("customer_pic").toString(), customer_pic);
            if (jsonDetail.has("customer_level")) {
                // Levels other than A, B and C leave the text unchanged.
                if (jsonDetail.get("customer_level").toString().equals("A"))
                    customer_level.setText("A重点客户");
                else if (jsonDetail.get("customer_level").toString().equals("B"))
                    customer_level.setText("B次重点客户");
                else if (jsonDetail.get("customer_level").toString().equals("C"))
                    customer_level.setText("C培养客户");
            }
            if (jsonDetail.has("follow_content"))
                follow_content.setText(jsonDetail.get("follow_content").toString());

            if (jsonDetail.has("customer_name"))
                customer_name.setText(jsonDetail.get("customer_name").toString());
            if (jsonDetail.has("customer_sex")) {
                // The code 240001 shows 男 and 240002 shows 女, and any other value sets nothing.
                if (jsonDetail.get("customer_sex").toString().equals("240001"))
                    customer_sex.setText("男");
                else if (jsonDetail.get("customer_sex").toString().equals("240002"))
                    customer_sex.setText("女");
            }
            if (jsonDetail.has("customer_phone"))
                customer_phone.setText(jsonDetail.get("customer_phone").toString());
            String type = "";
            if (jsonDetail.has("demand_type")) {
                // demand_type may list several codes separated by commas, and each known code
                // appends its label. For example, "290001,290003" gives "二手房 " followed by " 新房 ".
                // Unknown codes add nothing, so an all-unknown list sets an empty string.
                String[] s = jsonDetail.get("demand_type").toString().split(",");
                for (int i = 0; i < s.length; i++) {
                    if (s[i].equals("290001"))
                        type += "二手房 ";

                    if (s[i].equals("290002"))
                        type += " 租房 ";

                    if (s[i].equals("290003"))
                        type += " 新房 ";

                    if (s[i].equals("290004"))
                        type += " 金融";
                }
                customer_type.setText(type);
            }

            if (jsonDetail.has("expect_estate"))
                expect_estate.setText(jsonDetail.get("expect_estate").toString());
            if (jsonDetail.has("expect_address"))
                expect_address.setText(jsonDetail.get("expect_address").toString());
            if (jsonDetail.has("layout")) {
                // An empty layout shows 无要求. Any other value is trimmed, passed to
                // queryDbHoseCodeName.getCodeName, and the result is shown.
                if (jsonDetail.get("layout").toString().equals(""))
                    layout.setText("无要求");
                else if (!jsonDetail.get("layout").toString().equals(""))
                    layout.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("layout").toString().trim()));
            }
            if (jsonDetail.has("measure"))
                measure.setText(jsonDetail.get("measure").toString() + "㎡");
            if (jsonDetail.has("decoration"))
                decoration.setText(jsonDetail.get("decoration").toString());
            if (jsonDetail.has("trade_price"))
                trade_price.setText(jsonDetail.get("trade_price").toString());
            if (jsonDetail.has("customer_company"))
                customer_company.setText(jsonDetail.get("customer_company").toString());
            if (jsonDetail.has("customer_position"))
                customer_position.setText(jsonDetail.get("customer_position").toString());

            if (jsonDetail.has("customer_qq"))
                customer_qq.setText(jsonDetail.get("customer_qq").toString());
            if (jsonDetail.has("customer_email"))
                customer_email.setText(jsonDetail.get("customer_email").toString());
            if (jsonDetail.has("customer_age_section")) {
                // An empty age section skips the lookup and leaves the view as it was.
                if (!jsonDetail.get("customer_age_section").toString().equals(""))
                    customer_age_section.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("customer_age_section").toString()));
            }
            // realname and follow_state are each set only when their key exists.
            if (jsonDetail.has("realname"))
                agent.setText(jsonDetail.get("realname").toString());
            if (jsonDetail.has("follow_state")) {
                String stateCode = jsonDetail.get("follow_state").toString();
                // Codes other than 0, 1, -1 and 3 keep Cstate empty, which clears the view.
                String Cstate = "";
                if (stateCode.equals("0")) {
                    Cstate = "正常跟进";
                } else if (stateCode.equals("1")) {
                    Cstate = "预警跟进";
                } else if (stateCode.equals("-1")) {
                    Cstate = "待审核";
                } else if (stateCode.equals("3")) {
                    Cstate = "客户无效";
                }
                state.setText(Cstate);
            }

            if (jsonDetail.has("demand_desc"))
                demand_desc.setText(jsonDetail.get("demand_desc").toString());
            if (jsonDetail.has("create_time")) {
                String time = jsonDetail.get("create_time").toString();
                // Shows only the first 10 characters, so the value must be at least 10 characters
                // long or substring throws.
                create_time.setText(time.substring(0, 10));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initData() {
        new HttpUtil().android_customerDemandDetail(demandId, new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("action").equals("android_customerDemandDetail.action")) {
                // Only the first element of list is used. An empty list throws JSONException here,
                // and then no update is posted.
                jsonDetail = jsonObject.getJSONArray("list").getJSONObject(0);
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
