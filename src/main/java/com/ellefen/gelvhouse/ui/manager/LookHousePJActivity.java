/*
 * Shows a paged, pull-to-refresh list of comment records for the current user. initUI connects the
 * swipe layout and the list to this activity, and initData requests currentPage. onResponse
 * appends the parsed poList rows to maps, which the adapter reads directly. The isRefresh and
 * isLoading flags track the pending fetch, and the main-looper handler clears them, stops the
 * spinner and redraws the list.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerLookHousePJAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LookHousePJActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, NetIntentCallBackListener.INetIntentCallBack,AdapterView.OnItemClickListener {
    /**
     * Page number sent with each request: a refresh resets it to 1, and each load-more adds one
     * before fetching.
     */
    private int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isLoading = false;
    /**
     * Rows shared with the adapter by reference; every response adds to this same list object.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private ManagerLookHousePJAdapter adapter;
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
        setHeadTitleMore("看房评价",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        swipe.setOnRefreshListener(this);
        adapter = new ManagerLookHousePJAdapter(this,maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        // Shows the spinner immediately; the handler hides it once a reply arrives.
        swipe.setRefreshing(true);
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        position=i;
    }
    @Override
    protected void initData() {
        // Unlike the schedule lists, no filter object is sent, only the page string and the user
        // id.
        new HttpUtil().android_searchComment(""+currentPage,util.getUserid(),new NetIntentCallBackListener(this));
    }
    @Override
    public void onClick(View view) {
    }
    @Override
    public void onRefresh() {
        // The flag is set before the request so that the reply clears the old rows instead of
        // appending to them.
        isRefresh = true;
        currentPage = 1;
        initData();
    }
    /**
     * While isLoading is true, repeated calls do nothing, so only one load-more request is pending
     * at a time.
     */
    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i){
            case SCROLL_STATE_IDLE://滑动停止
                // The next page is fetched only when scrolling stops on the last row, for example
                // position 9 in a list of 10.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    onLoad();
                }
                break;
        }
    }
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }
    /**
     * Runs on the main looper so that the view updates happen on the UI thread. Message 0 resets
     * both flags and refreshes the list.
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
        // A failed request still ends the fetch, so the spinner stops and later loads are allowed.
        handler.sendEmptyMessage(0);
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("action").equals("android_searchComment.action")){
                // A refresh replaces the rows, a load-more appends to them, and replies with any
                // other action are ignored.
                if (isRefresh) maps.clear();
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
