/*
 * Lists schedule entries for an agent, fetched page by page with the order state set to 0, and
 * lets the user reschedule or delete a tapped entry. Pull-to-refresh goes back to page one and
 * replaces the list. Scrolling to the bottom while idle appends the next page. One callback
 * answers both the list query and the delete request, telling them apart by the reply's action
 * field. Each list reply or error posts message 0 to a main-looper handler, which clears the
 * loading flags and redraws. The tapped row's index is kept in position and read again by the
 * menu, the confirmation dialog and the delete reply.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseTHouseorder;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.ui.manager.ManagerLookHouseDateModifyActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentKanfangHouseFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, MenuPopWindow.MenuOnClickListener, NetIntentCallBackListener.INetIntentCallBack {

    /**
     * Package-visible rather than private so the binding class in this package can assign it; it
     * is null until ButterKnife.bind runs in initUI.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private ManagerLookHouseYYAdapter adapter;
    /**
     * Page number sent with each query; starts at 1, reset to 1 by onRefresh and raised by onLoad.
     */
    private int currentPage = 1;
    /**
     * Set by onRefresh so the next list reply replaces maps instead of appending to it; cleared by
     * the handler.
     */
    private boolean isRefresh = false;
    /**
     * Keeps onLoad from starting a second next-page request while one is pending; cleared by the
     * handler.
     */
    private boolean isLoading = false;
    /**
     * The adapter is built on this same list, so any change to it needs notifyDataSetChanged to
     * show.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    /**
     * Menu indices map to MenuOnClick: 0 reschedules, 1 deletes, and 2 has no case and only closes
     * the menu.
     */
    private String[] menus = {"修改看房时间", "删除", "取消"};
    private MenuPopWindow menuPopWindow;
    /**
     * Query filter reused for every search; initData sets its state to 0 before each request.
     */
    private HouseTHouseorder horder = new HouseTHouseorder();
    /**
     * Index of the row last tapped, read later by the menu, the delete dialog and the delete
     * reply.
     */
    private int position;
    /**
     * Progress indicator for a delete; it stays null until the first delete is confirmed, which is
     * why the callbacks check it.
     */
    private CustomProgress dialog;
    @BindView(R.id.layout_go)
    LinearLayout layoutGo;

    /**
     * Swaps the list for the layout_go placeholder when maps is empty, for example after the last
     * row is deleted.
     */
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
        return R.layout.fragment_richeng_agent;
    }

    @Override
    protected void initUI() {
        // Must run before the setup below, since listView and swipe are null until bound.
        ButterKnife.bind(this, rootview);
        rootview.findViewById(R.id.btn_go_manifest).setOnClickListener(this);
        adapter = new ManagerLookHouseYYAdapter(getContext(), maps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner stays on until the first reply or error posts message 0.
        swipe.setRefreshing(true);
        menuPopWindow = new MenuPopWindow(getContext(), menus);
        menuPopWindow.setMenuOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Nothing is requested unless the user is an agent, so the spinner set in initUI is never
        // cleared in that case.
        if (util.getIsAgent()) {
            horder.setState(0);
            new HttpUtil().android_manager_searchSchedule(currentPage + "", util.getUserid(), horder, new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
        menuPopWindow.show(rootview.findViewById(R.id.main));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Loads more only once scrolling stops with the last row on screen; with 10 rows,
                // a last visible position of 9 triggers onLoad.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // The flag makes the reply clear maps before adding page 1.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * 加载更多
     */
    public void onLoad() {
        // Raises the page only when no load is pending: with page 1 shown, the first trigger asks
        // for page 2 and later triggers are ignored until the handler clears isLoading.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent(getContext(), ManagerLookHouseDateModifyActivity.class);
                // Passes the tapped row's orderid to the date editing screen.
                intent.putExtra("orderid", maps.get(position).get("orderid").toString());
                ActivityUtil.openActivity(getActivity(), intent);
                break;
            case 1:
                dialog();
                break;
        }
        // The menu closes for every index, including the one with no case.
        menuPopWindow.dismiss();
    }
    /**
     * Asks for confirmation, then shows the progress and sends the delete for the row at position;
     * the result comes back through onResponse.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("删除已选择的信息吗?");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogg, int which) {
                dialog = CustomProgress.show(getContext(), "删除中...", true, null);
                new HttpUtil().android_deleteSchedule(maps.get(position).get("orderid").toString(),new NetIntentCallBackListener(AgentKanfangHouseFragment.this));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(getContext(), "请求失败");
        // Message 0 resets isRefresh and isLoading so a later refresh or scroll can request again.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both requests share this callback, so the action field in the reply decides whether
            // it is a list page or a delete result.
            if (jsonObject.getString("action").equals("android_manager_searchSchedule.action")) {
                if (isRefresh) {
                    maps.clear();
                }
                // Rows are appended after the existing ones, so pages build up until a refresh
                // clears them.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                // The view work is handed to the main-looper handler.
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_deleteSchedule.action")) {
                // A state of 1 means the delete succeeded; the row at position is then removed
                // locally and the list is not reloaded.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getContext(), "删除成功");
                    maps.remove(position);
                    adapter.notifyDataSetChanged();
                    updateView();
                } else {
                    SystemDialog.DialogToast(getContext(), "删除失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so handleMessage updates the views on the UI thread whichever
     * thread posts message 0.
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
