/*
 * Shows the follow-up records of one customer demand as a paged list with pull-to-refresh and
 * load-more on scroll. initData asks for page currentPage with 20 rows, and onResponse appends the
 * returned poList rows to maps, which feeds the adapter. isRefresh and isLoading record which kind
 * of request is pending. Success and error both end in the main-thread handler, which clears both
 * flags, stops the spinner and refreshes the list.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.CustomerFollowInfoAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerFollowInfo extends BaseActivity implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private CustomerFollowInfoAdapter adapter;
    /**
     * Passed to the adapter in initUI and filled in onResponse, and the handler calls
     * notifyDataSetChanged after each change.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private int currentPage = 1, position;
    private String demandId;
    private boolean isRefresh = false, isLoading = false;

    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        demandId = getIntent().getStringExtra("demandId");
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("跟进详情", true, false);
        adapter = new CustomerFollowInfoAdapter(this, maps);

        // Header and footer use the same spacer layout, and because both count as list items,
        // getCount() in onScrollStateChanged includes them.
        View headerView = LayoutInflater.from(this).inflate(R.layout.listview_head, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_head, null);
        listView.addHeaderView(headerView);
        listView.addFooterView(footView);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner shows from the start, and the handler clears it once the first page answers
        // or fails.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        new HttpUtil().android_followCustomerDetail(demandId, currentPage + "", "20", new NetIntentCallBackListener(this));
        Log.i(TAG, "initData: " + demandId);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Triggers when the footer, the last position, is visible after scrolling stops.
                // With 20 rows plus header and footer, getCount() is 22 and the footer sits at 21.
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    Log.i(TAG, "onScrollStateChanged: 加载更多");
                    onLoad();
                }
                break;
        }
    }

    private void onLoad() {
        // Blocks a second scroll stop from advancing the page while a load is pending, because
        // only the handler resets isLoading.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Page 1 together with isRefresh makes onResponse clear maps before adding rows, so they
        // are not appended.
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Rolls back the page that onLoad advanced so the next scroll asks for it again. For
        // example, a failed page 3 leaves currentPage at 2.
        if (isLoading)
            currentPage--;
        handler.sendEmptyMessage(0);
    }

    /**
     * Runs on the main looper, so the swipe view and adapter are touched on the UI thread whatever
     * thread delivers the callback.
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
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_followCustomerDetail.action")) {
                if (isRefresh)
                    maps.clear();
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Routing a parse failure through onError still resets the flags and the page counter.
            onError(null, e);
        }
    }
}
