/*
 * Shows one month's commission breakdown for a single store. It reads the month and store id from
 * the launching Intent, builds a three-tab FragmentTabHost whose fragments all get those two
 * values in one shared Bundle, and requests the commission detail from the server. onResponse
 * keeps the first record of the response's "list" array in json, then posts message 0 to a
 * main-looper Handler so updataView writes order counts, commission amounts and ratios into the
 * bound TextViews. initBaseUI fills month and storeid, which initUI and initData both read, so it
 * has to run before them.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.fragment.fundmanager.RentFundFragment;
import com.ellefen.gelvhouse.fragment.fundmanager.SecondFundFragment;
import com.ellefen.gelvhouse.fragment.fundmanager.ShareFundFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.squareup.okhttp.Request;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements INetIntentCallBack so this activity can be wrapped in the NetIntentCallBackListener
 * passed to HttpUtil in initData.
 */
public class FundMangermentMoreDetailActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.month)
    TextView Month;
    @BindView(R.id.secondhouse_ordernum)
    TextView secondhouse_ordernum;
    @BindView(R.id.secondhouse_order_commission)
    TextView secondhouse_order_commission;
    @BindView(R.id.secondhouse_ratio)
    TextView secondhouse_ratio;
    @BindView(R.id.renthouse_ordernum)
    TextView renthouse_ordernum;
    @BindView(R.id.renthouse_order_commission)
    TextView renthouse_order_commission;
    @BindView(R.id.renthouse_ratio)
    TextView renthouse_ratio;
    @BindView(R.id.share_secondhouse_ordernum)
    TextView share_secondhouse_ordernum;
    @BindView(R.id.share_secondhouse_order_commission)
    TextView share_secondhouse_order_commission;
    @BindView(R.id.share_renthouse_ordernum)
    TextView share_renthouse_ordernum;
    @BindView(R.id.share_renthouse_order_commission)
    TextView share_renthouse_order_commission;

    /**
     * Raw "month" extra; it is shown in the header, passed to every tab fragment and sent
     * unchanged in the request.
     */
    private String month;
    private String storeid;

    private FragmentTabHost mTabHost;
    private LayoutInflater layoutInflater;


    /**
     * fragmentArray, mTextViewArray and img are parallel arrays indexed by tab position; initUI
     * loops over fragmentArray.length and indexes all three, so they must stay the same length and
     * order.
     */
    private Class fragmentArray[] = {SecondFundFragment.class, RentFundFragment.class,ShareFundFragment.class};
    private String mTextViewArray[] = {"二手房", "租房", "共享"};

    private int[] img = {R.drawable.tab_capital_01, R.drawable.tab_capital_02, R.drawable.tab_capital_03};

    /**
     * First record of the latest matching response; it stays null until onResponse assigns it, and
     * updataView dereferences it without a check.
     */
    private JSONObject json;
    /**
     * Runs on the main looper, so the views are written on the UI thread whatever thread delivers
     * onResponse; only message 0 is handled.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updataView();
                    break;
            }
        }
    };

    /**
     * Each value is read with get().toString(), so a missing key throws JSONException; the catch
     * then leaves this view and all later views with their old text, while earlier views keep
     * their new text.
     */
    private void updataView() {

        try {
            secondhouse_ordernum.setText("二手房" + json.get("secondhouse_ordernum").toString() + "单");
            secondhouse_order_commission.setText(json.get("secondhouse_order_commission").toString() + "元");
            // The ratio must parse as a float: for "0.35", pasePercent gives "35.0%". A
            // non-numeric value makes Float.parseFloat throw NumberFormatException, which the
            // JSONException catch does not handle.
            secondhouse_ratio.setText("提成" + pasePercent(Float.parseFloat(json.get("secondhouse_ratio").toString())));

            renthouse_ordernum.setText("租房" + json.get("renthouse_ordernum").toString() + "单");
            renthouse_order_commission.setText(json.get("renthouse_order_commission").toString() + "元");
            renthouse_ratio.setText("提成" + pasePercent(Float.parseFloat(json.get("renthouse_ratio").toString())));

            // The shared section shows only counts and commissions, with no ratio view.
            share_secondhouse_ordernum.setText("二手房" + json.get("share_secondhouse_ordernum").toString() + "单");
            share_secondhouse_order_commission.setText(json.get("share_secondhouse_order_commission").toString() + "元");

            share_renthouse_ordernum.setText("租房" + json.get("share_renthouse_ordernum").toString() + "单");
            share_renthouse_order_commission.setText(json.get("share_renthouse_order_commission").toString() + "元");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The "0.0%" pattern multiplies by 100 and keeps one decimal, so 0.125f gives "12.5%" and 1f
     * gives "100.0%"; extra digits are rounded with DecimalFormat's default HALF_EVEN mode.
     */
    public String pasePercent(float f) {
        DecimalFormat df = new DecimalFormat("0.0%");
        String r = df.format(f);
        return r;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_fund_managerment_more_detail;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // getStringExtra returns null when the extra is absent, and the header concatenation in
        // initUI would then show "null".
        month = getIntent().getStringExtra("month");
        storeid = getIntent().getStringExtra("storeid");

    }

    @Override
    protected void initUI() {
        setHeadTitleMore("资金管理", true, false);
        Month.setText(month+"业绩统计");
        layoutInflater = LayoutInflater.from(this);
        // The host view must use the id android.R.id.tabhost, and setup must be called before any
        // addTab; R.id.realtabcontent is the container the selected fragment is placed in.
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // All three tabs get this same Bundle as their fragment arguments.
        Bundle bundle = new Bundle();
        bundle.putString("month", month);
        bundle.putString("storeid", storeid);

        int count = fragmentArray.length;
        for (int i = 0; i < count; i++) {
            // The tab tag is the label text, and the indicator is the custom view built by
            // getTabItemView.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextViewArray[i]).setIndicator(getTabItemView(i));
            mTabHost.addTab(tabSpec, fragmentArray[i], bundle);
            // 设置Tab按钮的背景
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(img[i]);
        }

    }

    /**
     * The view is inflated with a null parent, so the root's XML layout params are dropped and the
     * weights set here apply instead. With zero width and weights 1, 1 and 2, a 400 px tab row
     * gives the tabs 100, 100 and 200 px.
     */
    private View getTabItemView(int i) {
        View view = layoutInflater.inflate(R.layout.tab_item_fund_view, null);
        if(i==0||i==1){
            LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
            view.setLayoutParams(mParam);
        }
        if(i==2){
            LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,2);
            view.setLayoutParams(mParam);
        }
        TextView textView = (TextView) view.findViewById(R.id.type);
        textView.setText(mTextViewArray[i]);

        return view;
    }

    @Override
    protected void initData() {
        // Sends the user id from util together with month and storeid; the result comes back
        // through NetIntentCallBackListener to onResponse or onError on this activity.
        new HttpUtil().android_agentCommissionDetail(util.getUserid(), month, storeid, "1", "1", "20", new NetIntentCallBackListener(this));
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only responses whose "action" matches this request are handled; any other response
            // is ignored.
            if (jsonObject.getString("action").equals("android_agentCommissionDetail.action")) {
                // Only index 0 of "list" is used. An empty array makes get(0) throw JSONException,
                // which is caught, so json and the views stay as they were.
                json = (JSONObject) jsonObject.getJSONArray("list").get(0);
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
