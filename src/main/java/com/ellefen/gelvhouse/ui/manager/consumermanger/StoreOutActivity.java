/*
 * Shows a paged list of customer demands fetched from the server, filtered to customer_state "0",
 * with pull-to-refresh, load-more at the bottom of the list, a search screen whose returned
 * criteria replace the filter, and a popup menu for each row. Every request goes through HttpUtil
 * with this activity as the callback. onResponse tells replies apart by their "action" field and
 * fills maps, then sends message 0 to a main-looper handler that clears the flags, stops the
 * spinner and refreshes the adapter. currentPage, isRefresh and isLoading are shared by the
 * refresh, load-more and reply paths. onItemClick stores the row index that the menu actions read
 * later.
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
import com.ellefen.gelvhouse.adapter.StoreOutAdapter;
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

public class StoreOutActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Backing list of the adapter built in initUI, so rows change by mutating this list and
     * calling notifyDataSetChanged. List replies append to it, and a reply to a refresh clears it
     * first.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private StoreOutAdapter adapter;
    private HcustomerDemand hcustomerDemand = new HcustomerDemand();

    /**
     * 1-based page number sent with page size "20"; for example, two load-mores after a refresh
     * request page 3.
     */
    private int currentPage = 1;
    /**
     * Set by refresh paths so the next list reply replaces the rows instead of appending them;
     * cleared by handler message 0.
     */
    private boolean isRefresh = false;
    /**
     * Blocks further load-more requests while one is in flight; cleared only by handler message 0.
     */
    private boolean isLoading = false;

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
        setHeadTitleMore("店外公盘", true, true);
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        // Menu positions 0 and 1 open screens; position 2 has no case in the listener, so it only
        // dismisses the popup.
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(menuOnClickListener);
        adapter = new StoreOutAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner shows until the first reply or error reaches handler message 0.
        swipe.setRefreshing(true);
        // Limits the pool search to state "0"; onActivityResult sets it again because it replaces
        // the whole object.
        hcustomerDemand.setCustomer_state("0");
    }

    /**
     * Reads the text only when the user confirms and sends it as a follow-up for demandId; the
     * reply comes back to onResponse under the android_followCustomerDemand action.
     */
    private void dialog() {
        //引入窗口配置文件
        View view = LayoutInflater.from(this).inflate(R.layout.customer_dialog_genjin, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final EditText editText = (EditText) view.findViewById(R.id.et_genjin);
        //设置对话框
        builder.setCancelable(false).setTitle("客源跟进")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        genjinContent = editText.getText().toString();
                        new HttpUtil().android_followCustomerDemand(demandId, genjinContent, util.getUserid(),
                                "0", new NetIntentCallBackListener(StoreOutActivity.this));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Log.i(TAG, "dialog: " + genjinContent);
    }

    @Override
    protected void initData() {
        //加载后台数据
        new HttpUtil().android_searchCustomerPool(currentPage + "", "20", util.getUserid(), hcustomerDemand, new NetIntentCallBackListener(this));
        Log.i(TAG, "initData: " + currentPage);
    }

    /**
     * Only the header's more icon is handled; it opens the search screen with extra "out"=1 and
     * request code 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                Intent intent = new Intent(this, CustomerSearchActivity.class);
                intent.putExtra("out", 1);
                ActivityUtil.openActivityForResult(this, intent, 1);
                break;
        }

    }

    /**
     * Request and result codes are not checked, so any result that carries data replaces the
     * filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen may be left without returning any criteria
        if (data == null) {
            return;
        }
        hcustomerDemand = (HcustomerDemand) data.getSerializableExtra("hcustomerDemand");
        hcustomerDemand.setCustomer_state("0");
        // Starts again from page 1 with isRefresh set, so rows from the old filter are cleared
        // when the new page arrives.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Both actions read the row index stored by the last onItemClick.
     */
    private MenuPopWindow.MenuOnClickListener menuOnClickListener = new MenuPopWindow.MenuOnClickListener() {
        @Override
        public void MenuOnClick(int pos) {
            switch (pos) {
                case 0:
                    Log.i(TAG, "MenuOnClick: 客源详情");
                    Intent intent = new Intent(StoreOutActivity.this, CustomerInfoActivity.class);
                    intent.putExtra("demandId", maps.get(position).get("demandId").toString());
                    ActivityUtil.openActivity(StoreOutActivity.this, intent);
                    break;
                case 1:
                    Log.i(TAG, "MenuOnClick: 跟进详情");
                    Intent intentFollowInfo = new Intent(StoreOutActivity.this, CustomerFollowInfo.class);
                    intentFollowInfo.putExtra("demandId", maps.get(position).get("demandId").toString());
                    ActivityUtil.openActivity(StoreOutActivity.this, intentFollowInfo);
                    break;
            }
            menuPopWindow.dismiss();
        }
    };

    private int position;

    /**
     * On confirm, sends enterPublic with "-1" and the selected row's demandId; a successful reply
     * reloads page 1.
     */
    private void dialogGP() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定将该客户打入公盘吗？");//提示内容
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                new HttpUtil().android_enterPublic("-1", util.getUserid(), maps.get(position).get("demandId").toString(), new NetIntentCallBackListener(StoreOutActivity.this));
            }
        });//确定按钮的响应事件
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });//取消按钮的响应事件
        builder.create().show();//显示对话框
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Loads more only when scrolling stops with the last row visible; for example,
                // with 20 rows the last visible index must be 19.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    Log.i(TAG, "onScrollStateChanged: 加载更多");
                    onLoad();
                }
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    //加载更多
    private void onLoad() {
        // isLoading keeps repeated idle events from sending extra requests and skipping pages.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    private MenuPopWindow menuPopWindow;
    private String[] menus = {"客户详情", "跟进详情", "取消"};
    private ImageView imageView;


    private String demandId;
    private String genjinContent;


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }


    @Override
    public void onRefresh() {

        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Bound to the main looper so that the adapter and spinner are updated on the UI thread,
     * whatever thread the network callback runs on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.i(TAG, "handleMessage: 数据数");
                    isRefresh = false;
                    // Clearing both flags here is what allows the next refresh or load-more to
                    // run.
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    Log.i(TAG, "handleMessage: is数据");
                    break;
            }
        }
    };

    @Override
    public void onError(Request request, Exception e) {
        Log.i(TAG, "onError: ");
        // Rolls back only a failed load-more, so the next scroll asks for the same page again; for
        // example, a failed page 3 resets to 2, and the next load-more tries 3 again.
        if (isLoading && !isRefresh) {
            currentPage--;
        }
        // Errors also reset the flags and spinner, so the list never stays stuck in a loading
        // state.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Replies are told apart by "action". Only the list reply posts message 0; follow-up,
            // enterPublic and addOldCustomer replies only show a toast, with state 1 meaning
            // success.
            if (jsonObject.getString("action").equals("android_searchCustomerPool.action")) {
                if (isRefresh) {
                    // Clearing here rather than when the refresh starts keeps the old rows on
                    // screen until new ones arrive.
                    maps.clear();
                }
                // Rows are read from pagePo.poList; a missing key throws a JSONException, which
                // the catch below handles by still sending message 0.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_followCustomerDemand.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(this, "恭喜你，保存成功");
                } else {
                    SystemDialog.DialogToast(this, "保存失败");
                }
            } else if (jsonObject.get("action").toString().equals("android_enterPublic.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(this, "操作成功");
                    // A successful change reloads from page 1, so the list reflects the server
                    // state.
                    isRefresh = true;
                    currentPage = 1;
                    initData();
                } else {
                    SystemDialog.DialogToast(this, "操作失败");
                }
            } else if (jsonObject.get("action").toString().equals("android_addOldCustomer.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(this, "领取成功");
                    isRefresh = true;
                    currentPage = 1;
                    initData();
                } else {
                    SystemDialog.DialogToast(this, "领取失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        }
    }

}
