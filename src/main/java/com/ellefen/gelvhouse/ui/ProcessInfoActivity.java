/*
 * Shows one house-viewing appointment from the launching Intent's extras. It lets the user chat
 * with the agent, open a map of the estate, or mark the viewing done. initData asks the server for
 * the estate's coordinates, and the reply fills lat and lon, which gate the map action. Both
 * server replies arrive in onResponse, told apart by their "action" value, and each request reuses
 * the one progress dialog field that onResponse and onError dismiss.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;
import com.dorretra.map_lib.MapActivity;

import io.rong.imkit.RongIM;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessInfoActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.map_pic)
    ImageView mapPic;
    @BindView(R.id.map_time)
    TextView mapTime;
    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;
    @BindView(R.id.process_content)
    TextView processContent;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.agent_phone)
    TextView agentPhone;
    @BindView(R.id.agent_chat)
    Button agentChat;
    @BindView(R.id.info_date)
    TextView infoDate;
    @BindView(R.id.info_phone)
    TextView infoPhone;
    @BindView(R.id.agent_time)
    TextView agentTime;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.estate_name)
    TextView estate_name;
    @BindView(R.id.house_msg)
    TextView house_msg;
    @BindView(R.id.btn_success)
    Button btn_success;
    /**
     * Extras of the launching Intent, set in initBaseUI. initUI calls equals on its "type" value,
     * so that key must be present.
     */
    private Bundle bundle;
    /**
     * 0.0 means no coordinates yet; they change only after a successful map reply.
     */
    private double lat = 0.0, lon = 0.0;

    private CustomProgress dialog;

    @Override
    protected int setMainView() {
        return R.layout.activity_process_info;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        bundle = getIntent().getExtras();
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("看房日程", true, false);
        // "second" selects one price suffix and any other type the other. For example, total_price
        // "120" with type "second" shows "120万元", while "3000" with any other type shows
        // "3000元/月".
        if (bundle.getString("type").equals("second")) {
            total_price.setText(bundle.getString("total_price") + "万元");
        } else {
            total_price.setText(bundle.getString("total_price") + "元/月");
        }
        estate_name.setText(bundle.getString("estate_name") + " ");
        // For room "3", hall "2" and measure "89", this gives "3室2厅 89㎡"; a missing key shows as
        // "null" through string concatenation.
        String Hmsg = bundle.getString("room") + "室" + bundle.getString("hall") + "厅 "
                + bundle.getString("measure") + "㎡";
        house_msg.setText(Hmsg);
        infoDate.setText(bundle.getString("create_time") + " ");
        // The info line and the agent line both show the same "mobilephone" extra.
        infoPhone.setText(bundle.getString("mobilephone"));
        agentName.setText(bundle.getString("realname"));
        agentPhone.setText(bundle.getString("mobilephone"));
        // These two buttons get the activity as their listener directly, unlike layout_process,
        // which is wired through @OnClick to the no-argument onClick.
        agentChat.setOnClickListener(this);
        btn_success.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        dialog = CustomProgress.show(this, "加载中...", true, null);
        new HttpUtil().android_getEstateMap(bundle.getString("estateid"), new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_success:
                dialog = CustomProgress.show(this,"处理中...",true,null);
                // The result arrives in onResponse under action
                // android_updateLookHouseSuccess.action, and only state 1 produces a toast.
                new HttpUtil().android_updateLookHouseSuccess(bundle.getString("orderid"),new NetIntentCallBackListener(this));
                break;
            case R.id.agent_chat:
                // Chat opens only when RongIM returns an instance, passing the agentid and
                // realname extras.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(this, bundle.getString("agentid"), bundle.getString("realname"));
                break;
        }
    }

    @OnClick(R.id.layout_process)
    public void onClick() {
        // Does nothing until the map reply has filled both coordinates; a coordinate of exactly
        // 0.0 is also treated as missing.
        if (lat == 0.0 || lon == 0.0) return;
        ActivityUtil.openActivity(this, new Intent(this, MapActivity.class).putExtra("lat", lat).putExtra("lon", lon));
    }

    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) dialog.dismiss();
        SystemDialog.DialogToast(getApplicationContext(), "网络请求失败");
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        if (dialog != null) dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A successful map reply reads lat and lon from its "result" object. Other states
            // leave them at 0.0, so the map stays disabled.
            if (jsonObject.getString("action").equals("android_getEstateMap.action")) {
                if (jsonObject.getInt("state") == 1) {
                    lat = jsonObject.getJSONObject("result").getDouble("lat");
                    lon = jsonObject.getJSONObject("result").getDouble("lon");
                }
            } else if (jsonObject.getString("action").equals("android_updateLookHouseSuccess.action")) {
                if(jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(getApplicationContext(),"看房完成");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
