/*
 * Shows estates in a grid, loaded page by page from android_community. Pull-to-refresh resets to
 * page 1 and replaces the list, while stopping the scroll at the last item requests the next page
 * and appends it. onResponse changes the estateModels list given to the adapter in place, then
 * posts message 0 so the flags are reset and the adapter redrawn on the main looper. Tapping an
 * estate opens AreaHouseActivity with its estateid.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.EstateAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.model.EstateModel;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小区列表页
 */
public class EstateActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack, SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Set by onRefresh and read in onResponse to clear the old items; the handler resets it once a
     * reply or error has arrived.
     */
    private boolean isRefresh = false;
    /**
     * Guards onLoad so that a page is requested once until its reply or error clears the flag.
     */
    private boolean isLoading = false;
    private int currentPage = 1;
    private EstateAdapter adapter;

    private ArrayList<EstateModel> estateModels = new ArrayList<>();

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_estate;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("小区", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        adapter = new EstateAdapter(this, estateModels);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        gridView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        HttpUtil httpUtil = new HttpUtil();
        // Serves the first load, refresh and paging alike; the three differ only in currentPage
        // and the isRefresh flag.
        httpUtil.android_community("20", currentPage + "", "", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Request request, Exception e) {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Clearing here rather than in onRefresh keeps the old items on screen until the new
            // first page has arrived.
            if (isRefresh) {
                estateModels.clear();
            }
            JSONArray jsonArray = jsonObject.getJSONArray("poList");
            for (int i = 0; i < jsonArray.length(); i++) {
                EstateModel estateModel = new Gson().fromJson(jsonArray.getString(i), EstateModel.class);
                estateModels.add(estateModel);
            }
            // Message 0 is sent here, in the catch below and from onError, so a JSON parse failure
            // still stops the spinner and clears the flags.
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    private void onLoad() {
        // Example: with page 1 shown, a scroll to the end sets isLoading, moves to page 2 and
        // requests it; further scrolls are ignored until the handler clears isLoading.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Loads only when the grid comes to rest with its last item visible, so positions
                // passed mid-fling do not trigger paging.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }

                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }


    /**
     * Bound to the main looper so the adapter and the refresh view are touched on the UI thread,
     * whatever thread delivers the network reply.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes straight into estateModels, the same list that was given to the
        // adapter.
        EstateModel estateModel = estateModels.get(position);
        Intent intent = new Intent(this, AreaHouseActivity.class);
        intent.putExtra("estateid", estateModel.getEstateid());
        ActivityUtil.openActivity(this, intent);
    }
}
