/*
 * Shows a paged list of customer demand rows, fetched 20 at a time, with pull-to-refresh,
 * load-more at the bottom, a search screen that returns a filter, and a per-row popup menu for
 * claiming a customer or opening its detail and follow-up screens. Every request reports to
 * onResponse, which branches on the reply's action field. List pages are appended to maps, or
 * replace it when isRefresh is set. The main-looper handler then clears isRefresh and isLoading,
 * stops the spinner and notifies the adapter. Refresh, a search result and a successful claim each
 * restart from page 1.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.StoreInAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HcustomerDemand;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.manager.CustomerFollowInfo;
import com.ellefen.gelvhouse.ui.manager.CustomerInfoActivity;
import com.ellefen.gelvhouse.ui.manager.CustomerSearchActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：店内公盘
 */
public class StoreInActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
                                                                NetIntentCallBackListener.INetIntentCallBack {
    /**
     * Rows of the current list, shared by reference with the adapter, so changes appear only after
     * notifyDataSetChanged in the handler. Pages are appended here, and the list is cleared only
     * when a list reply arrives with isRefresh set.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private StoreInAdapter adapter;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Filter object sent with every pool query in initData; it is replaced by the one the search
     * screen returns.
     */
    private HcustomerDemand hcustomerDemand = new HcustomerDemand();

    /**
     * One-based page number sent by initData; onLoad advances it, while refresh, search and a
     * successful claim reset it to 1.
     */
    private int currentPage = 1;

    /**
     * When set, the next list reply clears maps before adding rows, so a page-1 reload replaces
     * the list instead of appending a second copy of page 1.
     */
    private boolean isRefresh = false;
    /**
     * Keeps load-more and refresh requests from overlapping; set in onLoad and onRefresh, and
     * cleared by the handler after a reply or error.
     */
    private boolean isLoading = false;

    /**
     * Index into maps of the row last tapped; onItemClick sets it and the menu actions read it, so
     * each action targets the row that opened the menu.
     */
    private int position;
    private MenuPopWindow menuPopWindow;
    /**
     * Order matters: the entries map to switch cases 0 to 3 in menuOnClickListener.
     */
    private String[] menus = {"客户领取", "客户详情", "跟进详情", "取消"};
    private ImageView imageView;
    private String demandId;
    private String genjinContent;

    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("店内公盘", true, true);
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);

        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(menuOnClickListener);
        adapter = new StoreInAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);

        swipe.setOnRefreshListener(this);
        // The spinner is shown up front and is hidden when the handler handles message 0.
        swipe.setRefreshing(true);
        // State "1" is part of every pool query; onActivityResult sets it again on the object the
        // search screen returns.
        hcustomerDemand.setCustomer_state("1");

    }

    private MenuPopWindow.MenuOnClickListener menuOnClickListener = new MenuPopWindow.MenuOnClickListener() {
        @Override
        public void MenuOnClick(int index) {
            // Index 0 posts a claim request whose reply is handled in onResponse's addOldCustomer
            // branch; indexes 1 and 2 open another screen with the row's demandId as an extra;
            // index 3 only reaches the dismiss below.
            switch (index) {
                case 0:
                    Log.i(TAG, "MenuOnClick: 客户领取");
                    // Sends the row's demandId and customer_phone with the current user id; if the
                    // row lacks either key, get returns null and toString throws a
                    // NullPointerException.
                    new HttpUtil().android_addOldCustomer(maps.get(position).get("demandId").toString(), maps.get(position).get("customer_phone").toString(),
                            util.getUserid(), "0", new NetIntentCallBackListener(StoreInActivity.this));
                    break;
                case 1:
                    Log.i(TAG, "MenuOnClick: 客源详情");
                    Intent intent = new Intent(StoreInActivity.this, CustomerInfoActivity.class);
                    intent.putExtra("demandId", maps.get(position).get("demandId").toString());
                    ActivityUtil.openActivity(StoreInActivity.this, intent);
                    break;
                case 2:
                    Log.i(TAG, "MenuOnClick: 跟进详情");
                    Intent intentFollowInfo = new Intent(StoreInActivity.this, CustomerFollowInfo.class);
                    intentFollowInfo.putExtra("demandId", maps.get(position).get("demandId").toString());
                    ActivityUtil.openActivity(StoreInActivity.this, intentFollowInfo);
                    break;
                case 3:
                    break;
            }
            // Runs after each index, including cancel, so the menu closes whichever entry was
            // chosen.
            menuPopWindow.dismiss();
        }
    };


    private void dialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.customer_dialog_genjin, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final EditText editText = (EditText) view.findViewById(R.id.et_genjin);
        builder.setCancelable(false).setTitle("客源跟进").

                setPositiveButton("确定",

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                genjinContent = editText.getText().toString();
                                new HttpUtil().android_followCustomerDemand(demandId, genjinContent, util.getUserid(), "0",
                                        new NetIntentCallBackListener(StoreInActivity.this));
                            }
                        }).

                setNegativeButton("取消",

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //取消对话框
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Log.i(TAG, "dialog: " + genjinContent);
    }



    private void dialogGP(){
        AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        dialog.setMessage("确定将该客户打入公盘吗？");
        dialog.setTitle("温馨提示");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new HttpUtil().android_enterPublic("-1",util.getUserid(),maps.get(position).get("demandId").toString(),new NetIntentCallBackListener(StoreInActivity.this));
            }
        });

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    protected void initData() {
        // The page number is sent as a string with a fixed size of "20"; for example, after two
        // load-mores currentPage is 3 and "3" is sent.
        new HttpUtil().android_searchCustomerPool(currentPage + "", "20", util.getUserid(), hcustomerDemand, new NetIntentCallBackListener(StoreInActivity.this));
        Log.i(TAG, "initData: "+currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                Intent intent = new Intent(this, CustomerSearchActivity.class);
                intent.putExtra("in",1);
                ActivityUtil.openActivityForResult(this, intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Search screen closed without returning filter criteria
        if (data == null) {
            return;
        }
        // Adopts the search screen's filter and reloads from page 1 with isRefresh set, so the
        // reply replaces the list; for example, if the user had scrolled to page 4, the next
        // request asks for page 1 and the old 80 rows are cleared.
        hcustomerDemand = (HcustomerDemand) data.getSerializableExtra("hcustomerDemand");
        hcustomerDemand.setCustomer_state("1");
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Bottom check: with 20 rows loaded, index 19 being visible means the last row is
                // on screen, so page 2 is requested. Checking only on SCROLL_STATE_IDLE fires once
                // per stop, not on every scroll frame.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    Log.i(TAG, "onScrollStateChanged: 加载更多");
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }


    private void onLoad() {
        // While a request is in flight, further bottom hits are ignored, so currentPage is not
        // advanced twice and a page is not skipped.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void onRefresh() {
        // A pull during a pending request is dropped and its spinner hidden at once, so a page-1
        // reply cannot clear maps while another page is still on its way.
        if (isLoading) {
            swipe.setRefreshing(false);
            return;
        }
        isLoading = true;
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.i(TAG, "onError: ");
        // Errors go through the same message 0 as success, so the flags and spinner are reset and
        // the user can pull or scroll again; the list stays as it was.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            // Every HttpUtil call in this class shares this one callback, so replies are told
            // apart by their action field.
            if (jsonObject.getString("action").equals("android_searchCustomerPool.action")){
                if (isRefresh){
                    // Cleared inside the reply rather than when the refresh starts, so the old
                    // rows stay visible until the new page arrives.
                    maps.clear();
                }
                // Rows are read from pagePo.poList and appended; an empty array adds nothing but
                // still triggers the handler reset.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }else if (jsonObject.getString("action").equals("android_followCustomerDemand.action")){
                // A state of 1 means success; any other value shows the failure toast.
                if (jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(this,"恭喜你，保存成功");
                }else{
                    SystemDialog.DialogToast(this,"保存失败");
                }
            }else if (jsonObject.get("action").toString().equals("android_enterPublic.action")){
                if (jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(this,"操作成功");
                    // On success, the list is reloaded from page 1 with isRefresh set so the
                    // change shows.
                    isRefresh=true;
                    currentPage=1;
                    initData();
                }else{
                    SystemDialog.DialogToast(this,"操作失败");
                }
            }else if (jsonObject.get("action").toString().equals("android_addOldCustomer.action")){
                if (jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(this,"领取成功");
                    // After a claim, the list is reloaded from page 1 so it matches the server.
                    isRefresh=true;
                    currentPage=1;
                    initData();
                }else{
                    SystemDialog.DialogToast(this,"领取失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply or a missing key also sends message 0, so a failed parse does not
            // leave the spinner running or isLoading set.
            handler.sendEmptyMessage(0);
        }
    }

    // Refreshes the list on the main thread once a page has been loaded
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled; onResponse, onError and the parse-failure path all send it.
            switch (msg.what) {
                case 0:
                    Log.i(TAG, "handleMessage: 数据数");
                    // The flags are cleared here rather than in onResponse, so a new load or
                    // refresh can start only once the adapter has been told of the new rows.
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    Log.i(TAG, "handleMessage: is数据");
                    break;
            }
        }
    };
}
