/*
 * Shows the current user's signed contracts of one kind, sale or rent, as a paged list with
 * pull-to-refresh, and lets the user open a contract's listing or pay for it. Every network reply
 * arrives in onResponse, which branches on the reply's action field. List pages go into maps,
 * order info leads to pay(), and an order update shows a toast. A main-looper handler finishes
 * each step: message 0 ends a refresh or load, 1 starts payment and 2 reads the payment result.
 * The row index saved in onItemClick is read later by both the menu and the payment result.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.OrderAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.PayResult;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, NetIntentCallBackListener.INetIntentCallBack, MenuPopWindow.MenuOnClickListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * 分页下标
     */
    private int currentPage = 1;
    /**
     * 是否顶部刷新
     */
    private boolean isRefresh = false;
    /**
     * 是否加载
     */
    private boolean isLoading = false;
    /**
     * Built over the same maps list that onResponse fills, so notifyDataSetChanged is enough to
     * show new rows.
     */
    private OrderAdapter adapter;
    /**
     * One HashMap per contract row, built by Util.toHashMap. This class reads the keys contractid,
     * shouseid, rhouseid, state, total_fee and tenantry_fee.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private MenuPopWindow menuPopWindow;
    /**
     * Popup entries by index: 0 opens the listing and 1 starts payment. Index 2 matches no case in
     * MenuOnClick, so it only closes the popup.
     */
    private String[] menus = {"房源信息", "付款", "取消"};
    /**
     * Row last tapped in onItemClick. MenuOnClick and the payment-success branch both index maps
     * with it.
     */
    private int position;


    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // Defaults to 1 when the intent has no extra. Throughout this class 1 means sale and any
        // other value means rent; MyOrderListActivity passes 1 or 2.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected void initUI() {
        if (type==1)
            setHeadTitleMore("出售签单", true, false);
        else
            setHeadTitleMore("出租签单", true, false);
        swipe.setOnRefreshListener(this);
        adapter = new OrderAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(this);
        // Shows the spinner for the first load. Handler message 0 clears it once a reply or an
        // error comes back.
        swipe.setRefreshing(true);
    }


    /**
     * Runs on the main thread, so every case may touch views. Network callbacks post here rather
     * than updating the list or starting payment themselves.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Clearing both flags lets the next pull or scroll-to-end start a new request,
                    // because onLoad ignores calls while isLoading is true.
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
                case 1: {
                    // Reached only after onResponse has stored sign and orderInfo from an
                    // order-info reply whose state is 1.
                    pay();
                    break;
                }
                case 2: {
                    // msg.obj is the raw string that PayTask.pay returned on pay()'s worker
                    // thread.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MyOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Reports the contract in the saved row as paid, sending its contractid
                        // and the type as text. The reply returns to onResponse with the action
                        // android_updateOrder.action.
                        new HttpUtil().android_updateOrder(maps.get(position).get("contractid").toString(), type + "", new NetIntentCallBackListener(MyOrderActivity.this));
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(MyOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT)
                                    .show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(MyOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Builds the signed pay string and hands it to PayTask off the main thread. For example,
     * orderInfo a=1 with sign s gives a=1&sign="s"&sign_type="RSA", where s is URL-encoded. The
     * result comes back as message 2.
     */
    private void pay() {
        try {
            // Replaces sign with its encoded form. onResponse stores a fresh sign before each
            // message 1, so each sign is encoded once. If encoding threw, the raw sign would be
            // sent.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
                + getSignType();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象  
                PayTask alipay = new PayTask(MyOrderActivity.this);
                // 调用支付接口，获取支付结果  
                String result = alipay.pay(payInfo, true);

                // PayTask.pay blocks this worker thread until payment ends. The result is
                // therefore passed to the main-looper handler rather than shown here.
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用  
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * get the sdk version. 获取SDK版本号
     */
    public void getSDKVersion() {
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
    }


    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        String getSignType = "sign_type=" + "\"" + "RSA" + "\"";
        return getSignType;
    }

    @Override
    protected void initData() {
        // Requests page currentPage of contracts for the logged-in user, sending type and page as
        // strings. The reply arrives in onResponse as android_myContract.action.
        new HttpUtil().android_myContract(util.getUserid(), type + "", currentPage + "", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // With isRefresh set, onResponse clears maps before adding rows, so page 1 replaces the
        // list instead of being appended to it.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * 加载更多
     */
    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            // Example: with page 1 shown, the first load asks for page 2. Further calls are
            // ignored until message 0 clears isLoading.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // Loads more only when scrolling stops with the last row on screen. The touch and
                // fling states do nothing.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                // 正在滚动
                break;
            case OnScrollListener.SCROLL_STATE_FLING:
                // 手指离开，但还在滑动中
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;

        // Anchors the popup to the view with id main in the current layout.
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void MenuOnClick(int index) {

        // Uses the row saved by onItemClick, since this callback receives only the menu index.
        HashMap map = maps.get(position);

        switch (index) {
            case 0:
                if (type == 1) {
                    ActivityUtil.openActivity(this, new Intent(this, InformationActivity.class)
                            .putExtra("id", map.get("shouseid").toString()).putExtra("type", 0));
                } else {
                    ActivityUtil.openActivity(this, new Intent(this, InformationActivity.class)
                            .putExtra("id", map.get("rhouseid").toString()).putExtra("type", 1));
                }
                break;
            case 1:
                // State 1 marks the contract as already paid. Any other number starts an
                // order-info request, priced with total_fee for sale or tenantry_fee for rent.
                if (Integer.parseInt(map.get("state").toString()) != 1) {
                    if (type == 1) {
                        price = map.get("total_fee").toString();
                    } else
                        price = map.get("tenantry_fee").toString();
                    // The reply returns as android_getOrderInfo.action, and only a state of 1
                    // there leads on to pay().
                    new HttpUtil().android_getOrderInfo(subject, body, price, payment, new NetIntentCallBackListener(this));
                } else
                    SystemDialog.DialogToast(getApplicationContext(), "已支付");
                break;
        }

        // Runs for every index, so index 2 just closes the popup.
        menuPopWindow.dismiss();
    }

    @Override
    public void onError(Request request, Exception e) {
        // A failed request still posts message 0, so the spinner stops and the flags reset. maps
        // is left unchanged.
        handler.sendEmptyMessage(0);
    }

    /**
     * Set from the order-info reply and consumed by pay(), which overwrites sign with its
     * URL-encoded form.
     */
    private String sign;
    private String orderInfo;

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_myContract.action")) {
                // A refresh clears the list and then appends the page. A load-more only appends,
                // after the existing rows.
                if (isRefresh)
                    maps.clear();
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_getOrderInfo.action")) {
                // Any other state ends the flow here with no message, so no payment starts.
                if (jsonObject.getInt("state") == 1) {
                    sign = jsonObject.getString("sign");
                    orderInfo = jsonObject.getString("orderinfo");
                    handler.sendEmptyMessage(1);
                }
            } else if (jsonObject.getString("action").equals("android_updateOrder.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "处理完成");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not valid JSON or lacks a field still posts message 0, so loading
            // does not stay stuck.
            handler.sendEmptyMessage(0);
        }
    }

    private int type;
    /**
     * Fixed values sent with every order-info request; only price changes between requests.
     */
    private String subject = "佣金支付", body = "小家房产中介费用收取", payment = "1";
    private String price;
}
