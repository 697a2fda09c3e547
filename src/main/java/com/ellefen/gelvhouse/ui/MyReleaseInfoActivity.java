/*
 * Lists the current user's own sale or rent listings twenty at a time, with pull-to-refresh and
 * load-more at the end of the list. The type extra picks the list, and initData sends the matching
 * kind with the user id and page number. Every reply lands in onResponse, which clears maps on a
 * refresh, appends the page and posts message 0 to the main-looper handler. Errors post the same
 * message, so every outcome stops the spinner. The isLoading flag ignores further load-more calls
 * until message 0 clears it.
 */
package com.ellefen.gelvhouse.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.MyReleaseActivityAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReleaseInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, NetIntentCallBackListener.INetIntentCallBack {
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
    private MyReleaseActivityAdapter adapter;
    /**
     * Rows from Util.toHashMap, shared with the adapter so that notifyDataSetChanged shows each
     * new page.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private int type;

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
        // Defaults to 0. Here 0 means sale and any other value means rent, both for the title and
        // for the kind sent to the server.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initUI() {
        if (type == 0)
            setHeadTitleMore("我的出售", true, false);
        else
            setHeadTitleMore("我的出租", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        // The adapter gets the same list object that onResponse later fills, along with the type.
        adapter = new MyReleaseActivityAdapter(this, maps, type);
        swipe.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        swipe.setRefreshing(true);
    }

    /**
     * Runs on the main thread, so the message can touch views. Message 0 is the only case handled.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Clearing both flags lets the next pull or scroll-to-end start a new request.
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private String typeValue;

    @Override
    protected void initData() {
        // Example: type 0 sends second and type 1 sends rent. typeValue is worked out again on
        // every request.
        if (type == 0)
            typeValue = "second";
        else
            typeValue = "rent";
        // Page size is fixed at 20 and the page number is sent as text. The reply comes back to
        // onResponse.
        new HttpUtil().android_searchRelease(util.getUserid(), currentPage + "", "20", typeValue, new NetIntentCallBackListener(MyReleaseInfoActivity.this));
    }

    private int position;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 with isRefresh set makes the next reply replace the list rather than
        // extend it.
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
            // Example: with page 1 shown, the first load asks for page 2. Later calls are ignored
            // until message 0 clears isLoading.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // Loads more only when scrolling stops with the last row visible.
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
    public void onError(Request request, Exception e) {
        // Posts message 0 even on failure, so the spinner stops and the flags reset. maps stays as
        // it was.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: ++++" + response);
        // If a dialog is set, it is closed before parsing, whatever the outcome.
        if (dialog != null)
            dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // No action field is checked, so every reply is read as a page of listings.
            if (isRefresh)
                maps.clear();
            maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply without pagePo.poList still ends loading and adds no rows.
            handler.sendEmptyMessage(0);
        }
    }

}
