/*
 * Shows one month's commission records for one store as a paged list with pull-to-refresh, loading
 * at the scroll bottom and an empty-state view. initUI reads month and storeid from the arguments.
 * initData sends them with the user id, the fixed type "3", the current page and a page size of
 * 20. onResponse appends the returned rows to maps, or replaces them after a refresh. A matching
 * reply or a failure then posts to the handler, which clears the loading flags, stops the spinner
 * and switches between the list and layoutGo.
 */
package com.ellefen.gelvhouse.fragment.fundmanager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FundManagerMoreDetailAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分成收益
 */
public class ShareFundFragment extends BaseFragment implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.layout_go)
    LinearLayout layoutGo;

    /**
     * Sent unchanged as the type argument of every detail request.
     */
    private String type = "3";
    private String month;
    private String storeid;
    private FundManagerMoreDetailAdapter adapter;
    /**
     * Page number sent with each request: it starts at 1, is raised before a scroll load and is
     * set back to 1 by a refresh.
     */
    private int currentPage = 1;
    /**
     * Set by onRefresh so the next accepted response clears maps before adding page 1, which
     * replaces the list instead of appending to it.
     */
    private boolean isRefresh = false;
    /**
     * Blocks a second request while one is pending; only the handler clears it, after a reply or
     * an error.
     */
    private boolean isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();

    @Override
    protected int setMainView() {
        return R.layout.fragment_second_fund;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this, rootview);
        adapter = new FundManagerMoreDetailAdapter(maps, getActivity());
        // The fragment must be created with arguments that hold month and storeid; without them
        // getArguments returns null and the next line throws.
        Bundle bundle=getArguments();
        month=bundle.getString("month");
        storeid=bundle.getString("storeid");
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        // Shows the spinner for the first request; the handler turns it off when that request
        // finishes.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        new HttpUtil().android_agentCommissionDetail(util.getUserid(), month, storeid, type, "" + currentPage, "20", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            //当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    onLoad();
                }
                break;
        }
    }

    private void onLoad() {
        if (!isLoading) {
            isLoading = true;
            // The page is raised before sending, so the first scroll load asks for page 2.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // A pull during a pending load is dropped, and the spinner is stopped at once because no
        // new reply will clear it.
        if (isLoading) {
            swipe.setRefreshing(false);
            return;
        }
        isLoading = true;
        currentPage = 1;
        isRefresh = true;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Only a failed scroll load rolls the page back, e.g. from 2 to 1, so the next scroll asks
        // for page 2 again; a failed refresh leaves it at 1.
        if (isLoading && !isRefresh) {
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Replies for any other action are ignored and change nothing.
            if (jsonObject.getString("action").equals("android_agentCommissionDetail.action")) {
                if (isRefresh) {
                    maps.clear();
                }
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body is handled like a network failure, so the page rollback and the
            // spinner reset still happen.
            onError(null, e);
        }
    }

    /**
     * Callbacks post here so the list and view updates run on the main thread, whichever thread
     * delivered the reply.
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
                    updateView();
                    break;
            }
        }
    };

    private void updateView() {
        // An empty result hides the whole swipe list and shows layoutGo in its place.
        if (maps.size() == 0) {
            layoutGo.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        } else {
            layoutGo.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
        }
    }
}
