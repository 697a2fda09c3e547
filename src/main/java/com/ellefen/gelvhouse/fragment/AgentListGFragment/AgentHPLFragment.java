/*
 * Shows a paged list of rows from the android_searchagent request. It reloads page 1 on pull or
 * resume and adds the next page when scrolling stops on the last row. onLoad raises currentPage
 * and sets isLoading, and refresh and resume set isRefresh. Replies reach onResponse or onError,
 * and both end with message 0, which clears the flags, stops the spinner and redraws the adapter.
 * A refresh is taken even while a load-more is running.
 */
package com.ellefen.gelvhouse.fragment.AgentListGFragment;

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
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.AgentAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.AgentListAActivity;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentHPLFragment extends BaseFragment
        implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener,
        SwipeRefreshLayout.OnRefreshListener,
        NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private ArrayList<HashMap> maps = new ArrayList<HashMap>();
    private AgentAdapter adapter;
    /**
     * 1-based page sent by initData; onLoad adds one, and refresh and resume put it back to 1.
     */
    private int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isLoading = false;
    /**
     * Runs on the main looper, so the flag reset and the view updates happen on the UI thread
     * whichever thread calls back.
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

    /**
     * 设置布局
     *
     * @return
     */
    @Override
    protected int setMainView() {
        return R.layout.fragment_moren;
    }

    /**
     * 初始化布局控件
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this, rootview);
        adapter = new AgentAdapter(getActivity(), maps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner is shown at once and stays on until message 0.
        swipe.setRefreshing(true);
    }

    /**
     * 填充各控件的数据
     */
    @Override
    protected void initData() {
        // Requires an AgentListAActivity host; sends "20", the page as text, and the host's terms
        // behind the prefix "Hpx1".
        new HttpUtil().android_searchagent("20", "" + currentPage, "Hpx1" + ((AgentListAActivity) getActivity()).terms, new NetIntentCallBackListener(this));
    }

    /**
     * 响应单击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        // Resume counts as a refresh, so its reply replaces the rows.
        isRefresh = true;
        initData();
    }

    /**
     * List列表项的点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap map = maps.get(position);
        // Reads userid and realname from the tapped row as the chat target and title; if either
        // key is missing, this throws NullPointerException.
        RongIM.getInstance().startPrivateChat(getActivity(), map.get("userid").toString(),map.get("realname").toString());
    }

    /**
     * 滑动状态改变了
     *
     * @param view
     * @param scrollState
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE://滑动停止
                // This is true only at rest with the final row on screen, for example
                // getLastVisiblePosition() 19 of getCount() 20.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
            case SCROLL_STATE_FLING://惯性滑动
                break;
            case SCROLL_STATE_TOUCH_SCROLL://捏住开始滑动
                break;
        }
    }

    /**
     * 加载更多操作
     */
    public void onLoad() {
        // Only a running load-more blocks another; a pending refresh does not.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    /**
     * 滚动的过程
     *
     * @param view
     * @param firstVisibleItem
     * @param visibleItemCount
     * @param totalItemCount
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 刷新操作
     */
    @Override
    public void onRefresh() {
        // A page-1 reply (not a load-more) makes onResponse clear maps before adding the new rows.
        isRefresh = true;
        // Accepted even while a load-more is running, so both flags may then be set.
        currentPage = 1;
        initData();
    }

    /**
     * 访问网络失败回调
     *
     * @param request
     * @param e
     */
    @Override
    public void onError(Request request, Exception e) {
        if (isLoading) {
            // Undoing a failed load-more's step lets the next onLoad ask for the same page: if
            // page 3 fails, 2 remains.
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    /**
     * 访问网络成功回调
     *
     * @param response
     */
    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchagent.action")) {
                // A first page replaces the rows (it is asked for on creation and again on
                // resume, so isRefresh would let the second reply repeat them). Later pages are
                // added to the end.
                if (isRefresh || !isLoading) {
                    // Only a pure load-more (isLoading true, isRefresh false) appends; every other
                    // reply replaces the rows.
                    maps.clear();
                }
                // Rows come from pagePo.poList; if either is missing, JSONException skips message
                // 0 here and goes to the catch.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            // A malformed body is printed, and the flags and spinner are reset.
            e.printStackTrace();
            // onError never reads its request, so null is fine.
            onError(null, e);
        }
    }
}
