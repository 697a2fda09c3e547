/*
 * Lists schedule entries fetched with the order state set to 1, page by page, and offers contract
 * creation for a tapped entry. Pull-to-refresh replaces the list with page one, and scrolling to
 * the bottom appends the next page. Each list reply, parse failure or network error ends in
 * message 0 on a main-looper handler, which clears the flags and redraws. A tap stores the row's
 * index and a type code from its type field. The menu passes both to AddContractActivity only when
 * the row's house_state is 0.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerLookHouseYYAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseTHouseorder;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.ui.manager.AddContractActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentLiluHouseFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, MenuPopWindow.MenuOnClickListener, NetIntentCallBackListener.INetIntentCallBack {
    /**
     * Package-visible so the binding class can assign it; it is set by ButterKnife.bind in initUI.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Page sent with each query; it is reset to 1 on refresh, raised by onLoad and stepped back by
     * onError during a load.
     */
    private int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();
    private ManagerLookHouseYYAdapter adapter;
    /**
     * Index 0 adds a contract; index 1 only closes the menu.
     */
    private String[] menus = {"添加合同", "取消"};
    private MenuPopWindow menuPopWindow;
    private HouseTHouseorder horder = new HouseTHouseorder();
    private int position;
    /**
     * 0 when the tapped row's type is "second", otherwise 1; sent to AddContractActivity as the
     * type extra.
     */
    private int type;
    @BindView(R.id.layout_go)
    LinearLayout layoutGo;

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
    protected int setMainView() {
        return R.layout.fragment_jilu_agent;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this, rootview);
        rootview.findViewById(R.id.btn_go_manifest).setOnClickListener(this);
        adapter = new ManagerLookHouseYYAdapter(getContext(), maps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        swipe.setRefreshing(true);
        menuPopWindow = new MenuPopWindow(getContext(), menus);
        menuPopWindow.setMenuOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Requires a logged-in user; state 1 is set on the shared filter before each search.
        if (util.getIsLogin()) {
            horder.setState(1);
            new HttpUtil().android_manager_searchSchedule(currentPage + "", util.getUserid(), horder, new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any type value other than "second" gives 1.
        if (maps.get(position).get("type").toString().equals("second")) {
            type = 0;
        } else {
            type = 1;
        }
        this.position = position;
        menuPopWindow.show(rootview.findViewById(R.id.main));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Triggers onLoad once scrolling stops with the last row visible, for example
                // position 19 out of 20 rows.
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
     * 加载更多
     */
    public void onLoad() {
        // Ignores further triggers until the handler clears isLoading after the pending page
        // arrives or fails.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onRefresh() {
        // The flag makes the next list reply clear maps before adding page 1.
        isRefresh = true;
        currentPage = 1;
        initData();
    }


    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            case 0:
                // Contract creation is allowed only for rows whose house_state is "0"; the intent
                // carries sign 1, the type code, the row's userid, and its shouseid as id.
                if (maps.get(position).get("house_state").toString().equals("0")) {
                    ActivityUtil.openActivity(getActivity(), new Intent(getContext(), AddContractActivity.class).putExtra("sign", 1).putExtra("type", type).putExtra("userid", maps.get(position).get("userid").toString()).putExtra("id", maps.get(position).get("shouseid").toString()));
                } else {
                    SystemDialog.DialogToast(getContext(), "交易中的房源不能进行此操作");
                }
                break;
        }
        // Closes the menu whichever index was chosen.
        menuPopWindow.dismiss();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Steps the page back after a failed load so the next scroll asks for the same page: if
        // page 2 fails, the page returns to 1 and the next onLoad requests 2 again.
        if (isLoading) {
            currentPage--;
        }
        // Message 0 clears isRefresh and isLoading so requests can start again.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        try {
            Log.i(TAG, "onResponse: 看房记录" + response);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_manager_searchSchedule.action")) {
                if (isRefresh) {
                    maps.clear();
                }
                // Appends the page's poList rows; pages build up until a refresh clears them.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                Log.i(TAG, "onResponse: 大小" + maps.size());
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed goes through onError, so the page rollback and flag
            // reset still happen.
            onError(null, e);
        }
    }

    /**
     * Main-looper handler, so the adapter and view updates run on the UI thread whichever thread
     * posts.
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
                    updateView();
                    break;

                }
            }
        }
    };
}
