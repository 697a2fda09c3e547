/*
 * Shows the records that android_searchComment returns for the current user id, page by page.
 * Pull-to-refresh replaces the list with page one, and scrolling to the bottom appends the next
 * page. A reply is used only when its action field names the comment query. Replies and errors
 * both post message 0 to a main-looper handler that clears isRefresh and isLoading, stops the
 * spinner and redraws the list.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerLookHousePJAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentLookPJFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {
    /**
     * Package-visible so the binding class can assign it; set by ButterKnife.bind in initUI.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Page sent with each query; it is 1 after a refresh and is raised by each load.
     */
    private int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();
    private ManagerLookHousePJAdapter adapter;
    private int position;
    @BindView(R.id.layout_go)
    LinearLayout layoutGo;

    @Override
    protected int setMainView() {
        return R.layout.fragment_pj_agent;
    }

    @Override
    protected void initUI() {
        // Must come before the listener setup, since the bound views are null until then.
        ButterKnife.bind(this, rootview);
        adapter = new ManagerLookHousePJAdapter(getContext(), maps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        swipe.setRefreshing(true);
    }


    @Override
    protected void initData() {
        // Requires login; without it no request is sent and the spinner set in initUI stays on.
        if (util.getIsLogin()) {
            new HttpUtil().android_searchComment(currentPage + "", util.getUserid(), new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        position = position;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Requests the next page once the list comes to rest with its last row visible.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
        }
    }

    /**
     * 加载更多
     */
    private void onLoad() {
        // isLoading keeps a second page request from starting before the handler clears it.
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
    public void onRefresh() {
        // isRefresh makes the next reply clear maps before adding page 1.
        isRefresh = true;
        currentPage = 1;
        initData();
    }


    @Override
    public void onError(Request request, Exception e) {
        // Clears the flags and stops the spinner so refresh and load can be tried again.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("action").equals("android_searchComment.action")) {
                if (isRefresh) {
                    maps.clear();
                }
                // Rows are appended, so earlier pages stay until a refresh clears them.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so the adapter update runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                  break;

                }
            }
        }
    };
}
