/*
 * Lists the user's sale contracts (type 0) or rent contracts (type 1) in a paged, pull-to-refresh
 * list, with per-row actions in a popup menu. Refresh and scroll-to-end both call initData with
 * currentPage. One callback serves every request, so onResponse routes each reply by its "action"
 * field: list replies replace or extend maps, and cancel and delete replies show a toast. A row
 * tap records position and opens the menu, and MenuOnClick checks that row's "state" before it
 * sends a request or shows the warning dialog.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerTradingListAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TradingInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        NetIntentCallBackListener.INetIntentCallBack, MenuPopWindow.MenuOnClickListener {

    /**
     * 0 selects sale contracts and any other value rent contracts; read from the launching intent,
     * defaulting to 0.
     */
    private int type;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private int currentPage = 1;
    /**
     * isRefresh makes the next list reply replace rows instead of appending; isLoading blocks a
     * second load-more. Only the handler's message 0 clears them.
     */
    private boolean isRefresh = false, isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();
    private ManagerTradingListAdapter adapter;
    private MenuPopWindow menuPopWindow;

    private String[] menus = null;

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
        // initUI and initData both branch on type, so it has to be set before they run.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initUI() {
        // Both variants list the same five entries in the same order, which MenuOnClick's indexes
        // 0 to 3 rely on. Only the rent variant keeps head_more, whose onClick adds a contract
        // with type 1.
        if (type == 0) {
            setHeadTitleMore("出售合同", true, false);
            findViewById(R.id.head_more).setVisibility(View.GONE);
            menus = new String[]{"详情", "修改", "解除", "删除", "取消 "};
        } else {
            setHeadTitleMore("出租合同", true, true);
            menus = new String[]{"详情","修改", "解除", "删除", "取消"};
        }
        adapter = new ManagerTradingListAdapter(this, maps);
        swipe.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(this);
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        if (type == 0)
            new HttpUtil().android_searchShouseContract(currentPage + "", util.getUserid(), new NetIntentCallBackListener(this));
        else
            new HttpUtil().android_searchRhouseContract(currentPage + "", util.getUserid(), new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                ActivityUtil.openActivity(this, new Intent(this, AddContractActivity.class).putExtra("type", 1));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1; isRefresh makes the reply clear maps first, so rows are replaced rather
        // than duplicated.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    public void onLoad() {
        // Example: with page 2 loaded, reaching the end sets currentPage to 3 and requests it;
        // further scroll stops are ignored until the handler clears isLoading.
        if (isLoading == false) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Loads more only when scrolling stops with the last row visible, e.g. 20 rows and
                // last visible position 19.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            // 查看详情
            case 0:
                if(maps.get(position).get("state").toString().equals("")){

                }
                // Details open for a row in any state; modify and info are both set to 1.
                ActivityUtil.openActivity(this, new Intent(this, AddContractActivity.class).putExtra("type", type)
                        .putExtra("modify", 1)
                        .putExtra("id", maps.get(position).get("contractid").toString()).putExtra("info",1));
                break;
            // 修改
            case 1:
                // Editing is allowed only when state is "0" or "-1"; any other state shows the
                // warning dialog.
                if (maps.get(position).get("state").toString().equals("0") | maps.get(position).get("state").toString().equals("-1"))
                    ActivityUtil.openActivity(this, new Intent(this, AddContractActivity.class).putExtra("type", type)
                            .putExtra("modify", 1)
                            .putExtra("id", maps.get(position).get("contractid").toString()));
                else
                    dialog();
                break;
            // 解除
            case 2:
                // Cancellation is sent only for state "0"; the request's type argument is "2" for
                // sale contracts and "1" for rent contracts.
                if (maps.get(position).get("state").toString().equals("0")) {
                    String type_str;
                    if (type == 0)
                        type_str = "2";
                    else
                        type_str = "1";
                    new HttpUtil().android_cancelContract(maps.get(position).get("contractid").toString(), type_str, new NetIntentCallBackListener(this));
                } else
                    dialog();
                break;
            // 删除
            case 3:
                // Deletion applies only to state "-1" and uses the same type mapping as
                // cancellation.
                if (maps.get(position).get("state").toString().equals("-1")) {
                    String type_str;
                    if (type == 0)
                        type_str = "2";
                    else
                        type_str = "1";
                    deletingRow = maps.get(position);
                    new HttpUtil().android_deleteContract(maps.get(position).get("contractid").toString(), type_str, new NetIntentCallBackListener(this));
                } else
                    dialog();
                break;
        }

        // Runs for every index, including 4 (cancel), which has no case of its own.
        menuPopWindow.dismiss();
    }

    /**
     * Tells the user that a contract under transaction cannot take this action; the dialog only
     * closes itself and sends nothing.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("交易中的合同不能进行该操作！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Row of the last tap. Menu actions index maps with it.
     */
    private int position;

    /**
     * Row whose delete request was sent last; removed when the server confirms the delete.
     */
    private HashMap deletingRow;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // MenuOnClick receives only the menu index, so the tapped row must be stored before the
        // menu opens.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    /**
     * Message 0 ends a list request: it clears both flags, stops the spinner and redraws the list.
     * Because the handler is bound to the main looper, these view calls run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onError(Request request, Exception e) {
        // Undoes a failed load-more's page advance so the next scroll retries that page, e.g. 3
        // back to 2.
        if (isLoading && !isRefresh)
            currentPage--;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchShouseContract.action")
                    | jsonObject.getString("action").equals("android_searchRhouseContract.action")) {
                if (isRefresh)
                    maps.clear();
                // An empty poList leaves maps unchanged on load-more and empty after a refresh.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_cancelContract.action")) {
                // A state of 1 means success; the list is not reloaded, so the row shows its old
                // state until the next refresh.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(this, "解除成功");
                } else {
                    SystemDialog.DialogToast(this, "解除失败");
                }
            } else if (jsonObject.getString("action").equals("android_deleteContract.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(this, "删除成功");
                    // remove uses HashMap equality, so it drops the first row whose contents equal
                    // deletingRow.
                    maps.remove(deletingRow);
                    adapter.notifyDataSetChanged();
                } else {
                    SystemDialog.DialogToast(this, "删除失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
