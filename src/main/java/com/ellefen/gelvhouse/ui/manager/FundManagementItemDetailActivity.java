/*
 * Shows one store's commission figures for a month, with the month and store id passed in the
 * Intent, and opens a more detailed screen on request. initBaseUI reads create_month and storeid,
 * initUI sets the month title and wires the button, and initData sends the request. onResponse
 * keeps the first element of the list array and posts message 0, so that updateView fills the text
 * views on the main thread. The total shown is added up on the device from three of the commission
 * fields.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金管理-月度业绩详情
 */
public class FundManagementItemDetailActivity extends BaseActivity implements
        NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.month)
    TextView tv_month;
    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.secondhouse_achievement)
    TextView secondhouse_achievement;
    @BindView(R.id.secondhouse_ordernum)
    TextView secondhouse_ordernum;
    @BindView(R.id.secondhouse_commission)
    TextView secondhouse_commission;
    @BindView(R.id.secondhouse_ratio)
    TextView secondhouse_ratio;
    @BindView(R.id.secondhouse_order_commission)
    TextView secondhouse_order_commission;
    @BindView(R.id.renthouse_commission)
    TextView renthouse_commission;
    @BindView(R.id.renthouse_ratio)
    TextView renthouse_ratio;
    @BindView(R.id.renthouse_order_commission)
    TextView renthouse_order_commission;
    @BindView(R.id.share_commission)
    TextView share_commission;
    @BindView(R.id.total_commission)
    TextView total_commission;
    @BindView(R.id.btn_more_detail)
    Button btn_more_detail;

    /**
     * Both are read in initBaseUI, sent with the request, and passed on to the detail screen.
     */
    private String month, storeid;
    /**
     * First list element of the commission response; updateView reads every figure from it.
     */
    private JSONObject json;

    /**
     * Moves the view update from the network callback onto the main looper.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    updateView();
                    break;
            }
        }
    };

    /**
     * Every key is read with get, so a missing key throws JSONException at that field; views set
     * before it keep their new text and later ones stay as they were.
     */
    private void updateView() {
        try {
            companyname.setText(json.get("companyname").toString());
            storename.setText(json.get("storename").toString());
            secondhouse_achievement.setText("￥ "+json.get("secondhouse_achievement").toString());
            secondhouse_ordernum.setText(json.get("secondhouse_ordernum").toString());
            secondhouse_commission.setText("￥ "+json.get("secondhouse_commission").toString());
            secondhouse_ratio.setText(json.get("secondhouse_ratio").toString());
            secondhouse_order_commission.setText("￥ "+json.get("secondhouse_order_commission").toString());
            renthouse_commission.setText("￥ "+json.get("renthouse_commission").toString());
            renthouse_ratio.setText(json.get("renthouse_ratio").toString());
            renthouse_order_commission.setText("￥ "+json.get("renthouse_order_commission").toString());
            share_commission.setText("￥ " + json.get("share_commission").toString());
            // The total adds the second-house order, share and rent-house order commissions, e.g.
            // 1200.5 + 300 + 800 gives 2300.5; the other commission fields are left out. A value
            // that is not a number throws NumberFormatException and leaves total_commission
            // unchanged.
            float total = Float.parseFloat(json.get("secondhouse_order_commission").toString())+Float.parseFloat(json.get("share_commission").toString())+
                    Float.parseFloat(json.get("renthouse_order_commission").toString());
            total_commission.setText("￥ "+total+"");
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_fund_management_detail;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // The incoming extra is named create_month, but it is passed to the next screen as month.
        month = getIntent().getStringExtra("create_month");
        storeid = getIntent().getStringExtra("storeid");
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("资金管理",true,false);
        // month is joined as it stands, so a missing extra shows "null业绩统计".
        tv_month.setText(month+"业绩统计");
        btn_more_detail.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The request carries the current user's id along with month and storeid.
        new HttpUtil().android_agentCommissionMonth(util.getUserid(), month, storeid,
                new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_more_detail:
                // Passes the same month and storeid, so the next screen covers the same store and
                // month.
                Intent intent = new Intent(this,FundMangermentMoreDetailActivity.class);
                intent.putExtra("month",month);
                intent.putExtra("storeid",storeid);
                ActivityUtil.openActivity(this,intent);
                break;
        }
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResonse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only the commission action is handled; other responses are ignored.
            if (jsonObject.getString("action").equals("android_agentCommissionMonth.action")){
                // An empty list array throws JSONException here, and no update is posted.
                json = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
