/*
 * Shows the logged-in user's bookings as a paged list and lets a row be confirmed or deleted.
 * initUI binds the views and listeners, and initData requests the page held in currentPage. Every
 * server reply arrives in onResponse, which tells the list reply from the delete reply by its
 * action field. Pull-to-refresh resets to page 1 and replaces the rows, while a scroll that stops
 * on the last row asks for the next page and appends it. List replies and failures end in a
 * handler message that clears isLoading and isRefresh, stops the spinner and redraws.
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

public class AgentYuyueHouseFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack, MenuPopWindow.MenuOnClickListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.layout_go)
    LinearLayout layoutGo;
    /**
     * 1-based page number, sent to the server as text; it is raised before each next-page request
     * and reset to 1 by a refresh.
     */
    private int currentPage = 1;
    private boolean isRefresh = false;
    /**
     * True while a next-page or refresh request is out; onLoad and onRefresh both refuse to start
     * another request while it is set.
     */
    private boolean isLoading = false;
    /**
     * The adapter is built on this same list, so rows are changed here and then shown through
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private ManagerLookHouseYYAdapter adapter;
    private CustomProgress dialog;
    private MenuPopWindow menuPopWindow;
    /**
     * MenuOnClick acts on index 0 (open the date screen) and index 1 (ask to delete); index 2 only
     * closes the menu.
     */
    private String[] menus = new String[]{"确认看房时间", "删除", "取消"};
    /**
     * Index of the row tapped last; both the menu actions and the delete reply read the row at
     * this index.
     */
    private int position;

    @Override
    protected int setMainView() {
        return R.layout.fragment_yuyue_agent;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this, rootview);
        rootview.findViewById(R.id.btn_go_manifest).setOnClickListener(this);
        adapter = new ManagerLookHouseYYAdapter(getActivity(), maps);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner starts on and is turned off only by the handler, after a list response has
        // been parsed or a request has failed.
        swipe.setRefreshing(true);
        menuPopWindow = new MenuPopWindow(getContext(), menus);
        menuPopWindow.setMenuOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without a login no request is sent.
        if (util.getIsLogin()) {
            new HttpUtil().android_searchDespeak(currentPage + "", util.getUserid(), new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Saved before the menu shows, because the menu callback receives only the menu index, not
        // the row.
        this.position = position;
        menuPopWindow.show(rootview.findViewById(R.id.main));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = view.getLastVisiblePosition();
                int totalItemCount = view.getCount();
                // Example: with 20 rows the last index is 19, so an idle scroll ending on 19 == 20
                // - 1 requests page 2.
                if (lastVisibleItem == totalItemCount - 1) {
                    onLoad();
                }
                break;
            default:
                break;
        }
    }

    private void onLoad() {
        // Blocks a second page request until the handler clears isLoading after a list response
        // or an error.
        if (isLoading == false) {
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
        // A pull made during a page load is dropped and its spinner turned off at once.
        if (isLoading) {
            swipe.setRefreshing(false);
            return;
        }
        isLoading = true;
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Only a failed next-page load gives back its page: if page 3 fails, currentPage returns
        // to 2 and the next scroll asks for 3 again, while a failed refresh stays on 1.
        if (isLoading && !isRefresh) {
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        // The progress dialog exists only once a delete has been confirmed.
        if (dialog != null)
            dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchDespeak.action")) {
                // A refresh swaps out the whole list; a next-page reply appends to it.
                if (isRefresh) {
                    maps.clear();
                }
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_deleteBespeak.action")) {
                // A state of 1 means the server removed the booking; only then is the row dropped
                // locally at the saved position.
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
     * Runs on the main looper. Message 0 ends a list load or a failed request by clearing both
     * flags, stopping the spinner, redrawing the rows and choosing between the empty view and the
     * list.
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

    /**
     * An empty list hides the swipe container and shows layout_go; any rows show the list and hide
     * layout_go.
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
    public void MenuOnClick(int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent(getContext(), ManagerLookHouseDateModifyActivity.class);
                // The date screen receives the booking id of the tapped row as the bespeakid
                // extra.
                intent.putExtra("bespeakid", maps.get(position).get("id").toString());
                ActivityUtil.openActivity(getActivity(), intent);
                break;
            case 1:
                dialog();
                break;
        }
        // Closes the menu for every index, including the cancel entry.
        menuPopWindow.dismiss();
    }

    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("删除已选择的信息吗?");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogg, int which) {
                // Kept in the field so that onResponse can dismiss it when the delete reply comes
                // back.
                dialog = CustomProgress.show(getContext(), "删除中...", true, null);
                // The reply carries the action android_deleteBespeak.action and is handled in the
                // second branch of onResponse.
                new HttpUtil().android_deleteBespeak(maps.get(position).get("id").toString(), new NetIntentCallBackListener(AgentYuyueHouseFragment.this));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
