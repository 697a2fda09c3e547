/*
 * Shows the type "1" commission detail rows for the month and storeid in the fragment arguments,
 * 20 rows per page. initUI reads the arguments and wires the list, initData requests currentPage,
 * and onResponse appends the poList rows or replaces them after a pull-to-refresh. A scroll that
 * stops on the last row requests the next page. Replies, parse errors and network errors all end
 * in the same handler message, which clears the flags, stops the spinner and redraws.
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

public class SecondFundFragment extends BaseFragment implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.layout_go)
    LinearLayout layoutGo;
    private FundManagerMoreDetailAdapter adapter;
    private String month;
    private String storeid;
    /**
     * Type argument of the commission request; RentFundFragment sends "2".
     */
    private String type = "1";
    private int currentPage = 1;
    private boolean isRefresh = false;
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
        // getArguments must return a bundle; the month and storeid read here go out with every
        // request.
        Bundle bundle = getArguments();
        month = bundle.getString("month");
        storeid = bundle.getString("storeid");
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        swipe.setRefreshing(true);
    }

    private void updateView() {
        if (maps.size() == 0) {
            layoutGo.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        } else {
            layoutGo.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Same call and argument order as RentFundFragment: user id, month, store id, type, page
        // number as text and page size "20".
        new HttpUtil().android_agentCommissionDetail(util.getUserid(), month, storeid, type, String.valueOf(currentPage), "20", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = view.getLastVisiblePosition();
                int totalItemCount = view.getCount();
                // Example: with 40 rows loaded, an idle scroll that ends on index 39 requests page
                // 3.
                if (lastVisibleItem == totalItemCount - 1) {
                    onLoad();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onRefresh() {
        // A pull during a page load is dropped and its spinner stopped; onRefresh itself does not
        // set isLoading.
        if (isLoading) {
            swipe.setRefreshing(false);
            return;
        }
        currentPage = 1;
        isRefresh = true;
        initData();
    }

    /**
     * isLoading blocks a second scroll-triggered request until the handler clears it.
     */
    public void onLoad() {
        if (isLoading == false) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        // No page is given back here: currentPage keeps the number of the failed request, and the
        // handler only clears the flags.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_agentCommissionDetail.action")) {
                // After a refresh the reply replaces the rows; otherwise the rows are appended.
                if (isRefresh) {
                    maps.clear();
                }
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure ends the request like any other, so isLoading does not stay set.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Main-looper handler. Message 0 clears both flags, stops the spinner, redraws from maps and
     * shows layout_go instead of the list when maps is empty.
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
            }
        }
    };
}
