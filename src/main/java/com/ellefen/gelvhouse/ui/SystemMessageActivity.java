/*
 * Lists the user's system messages in a pull-to-refresh list that loads the next page when
 * scrolled to the end, and lets a tapped row be opened or deleted from a pop-up menu. Search
 * requests go out from initData and delete requests from MenuOnClick. Both replies go to the
 * single onResponse, which tells them apart by the JSON "action" field. Search rows are merged
 * into maps, the list shared with the adapter; the main-looper handler then clears the refresh and
 * loading flags and redraws the list. refreshSerial, isRefresh and isLoading together decide
 * whether a reply replaces the list, is appended or is dropped.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.SystemMessageAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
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

/**
 * 系统消息
 */

public class SystemMessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, NetIntentCallBackListener.INetIntentCallBack, MenuPopWindow.MenuOnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private SystemMessageAdapter adapter;
    /**
     * Starts at 1, is reset to 1 by onRefresh and goes up by one with each onLoad; it is sent as a
     * string with each search.
     */
    private int currentPage = 1;
    /**
     * Tells onResponse to clear maps before adding a search reply; onRefresh sets it and the
     * handler clears it.
     */
    private boolean isRefresh = false;
    /**
     * Keeps onLoad from starting a second page while one is pending; only the handler clears it,
     * after a search reply has been applied.
     */
    private boolean isLoading = false;
    /**
     * Advanced on every refresh; search replies sent before the latest refresh are ignored.
     */
    private int refreshSerial = 0;
    /**
     * Row whose delete request produced the response being handled.
     */
    private HashMap deletedItem;
    /**
     * The same list the adapter was built with, so changes show after notifyDataSetChanged; each
     * row is a map built from a "poList" entry.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private CustomProgress dialog;
    private MenuPopWindow menuPopWindow;
    /**
     * Menu indices follow this array: 0 opens the message, 1 deletes it, 2 only closes the menu.
     */
    private String[] menus = new String[]{"查看", "删除此条消息", "取消"};
    /**
     * Row last tapped; the menu actions act on this index.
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
    protected void initUI() {
        setHeadTitleMore("系统消息", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        adapter = new SystemMessageAdapter(this, maps);
        swipe.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(this);
        // This spinner is turned off only by the handler's message 0, so it stays on until a
        // search reply is applied.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        // Snapshots refreshSerial at send time. Example: a page 2 load goes out with serial 0, the
        // user pulls to refresh and the serial becomes 1, so the late page 2 reply is discarded
        // instead of landing on the fresh page 1.
        final int serial = refreshSerial;
        new HttpUtil().android_searchMessage(util.getUserid(), currentPage + "", "20", new NetIntentCallBackListener(new NetIntentCallBackListener.INetIntentCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                SystemMessageActivity.this.onError(request, e);
            }

            @Override
            public void onResponse(String response) {
                if (serial == refreshSerial)
                    SystemMessageActivity.this.onResponse(response);
            }
        }));
    }

    /**
     * Posting to the main looper keeps the flag reset and the list redraw on the UI thread,
     * whichever thread delivered the reply.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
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
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Raising the serial before initData means the new request carries the new value, while
        // any reply already in flight is ignored.
        refreshSerial++;
        currentPage = 1;
        initData();
    }

    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // Example: with 40 rows getCount() is 40, so reaching last visible position 39
                    // loads page currentPage + 1.
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: ++++" + response);
        if (dialog != null)
            dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchMessage.action")) {
                // A refresh reply replaces the rows; a load reply is appended after the existing
                // ones.
                if (isRefresh)
                    maps.clear();
                // The rows come from pagePo.poList. If either key is missing, a JSONException is
                // thrown and caught below, which leaves the list and flags unchanged.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_updateMessageState.action")) {
                // A state of 1 removes the row; any other value keeps the row and only shows a
                // failure toast.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "删除成功");
                    // remove uses HashMap equality, so it drops the first row whose contents match
                    // the deleted one, even if rows have shifted since the tap.
                    maps.remove(deletedItem);
                    adapter.notifyDataSetChanged();
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "删除失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent(SystemMessageActivity.this, MessageInfoActivity.class);
                // The row's messageid goes to MessageInfoActivity as the "id" extra.
                intent.putExtra("id", maps.get(position).get("messageid").toString());
                ActivityUtil.openActivity(SystemMessageActivity.this, intent);
                break;
            case 1:
                // The row is captured now because the next tap overwrites position, and the reply
                // must act on the row that was actually sent.
                final HashMap item = maps.get(position);
                new HttpUtil().android_updateMessageState(item.get("messageid").toString(), "2", new NetIntentCallBackListener(new NetIntentCallBackListener.INetIntentCallBack() {
                    @Override
                    public void onError(Request request, Exception e) {
                        SystemMessageActivity.this.onError(request, e);
                    }

                    @Override
                    public void onResponse(String response) {
                        // Set just before dispatch so the shared onResponse knows which row this
                        // reply refers to.
                        deletedItem = item;
                        SystemMessageActivity.this.onResponse(response);
                    }
                }));
                break;
        }
        // The menu closes after any choice, including index 2, which has no case of its own.
        menuPopWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the tapped index for MenuOnClick, then shows the menu anchored to the view with
        // id main.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }
}
