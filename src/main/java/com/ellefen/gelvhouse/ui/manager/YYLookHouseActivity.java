/*
 * Lists the user's viewing appointments in a paged, pull-to-refresh list, with a popup menu per
 * row to change or delete an appointment. Refresh and scroll-to-end call initData with
 * currentPage, and onResponse routes replies by their "action" field: list replies replace or
 * extend maps, and delete replies drop the row saved in deleting. Refresh and load-more exclude
 * each other, and a progress dialog covers a delete until a reply or error arrives.
 */
package com.ellefen.gelvhouse.ui.manager;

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
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerLookHouseYYAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 预约看房信息列表页面
 */
public class YYLookHouseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, NetIntentCallBackListener.INetIntentCallBack, AdapterView.OnItemClickListener, MenuPopWindow.MenuOnClickListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private int currentPage = 1;
    private boolean isRefresh = false, isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();
    private ManagerLookHouseYYAdapter adapter;
    private MenuPopWindow menuPopWindow;
    /**
     * Progress shown while a delete is pending; it stays null until the first delete, which is why
     * it is null-checked before dismiss.
     */
    private CustomProgress dialog;
    /**
     * Indexes 0 and 1 have actions in MenuOnClick; 2 only closes the menu.
     */
    private String[] menus = {"修改", "删除", "取消"};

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
        setHeadTitleMore("预约看房", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        swipe.setOnRefreshListener(this);
        adapter = new ManagerLookHouseYYAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(this);
        swipe.setRefreshing(true);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kept for the menu actions and the confirm dialog.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            case 0:
                Intent intent = new Intent(this, ManagerLookHouseDateModifyActivity.class);
                // The row's "id" is passed under the key bespeakid.
                intent.putExtra("bespeakid", maps.get(position).get("id").toString());
                ActivityUtil.openActivity(this, intent);
                break;
            case 1:
                // Deletion asks for confirmation first; the request is sent from the dialog's
                // positive button.
                dialog();
                break;
        }
        menuPopWindow.dismiss();
    }

    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("删除已选择的信息吗?");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogg, int which) {
                dialog = CustomProgress.show(YYLookHouseActivity.this, "删除中...", true, null);
                deleting = maps.get(position);
                new HttpUtil().android_deleteBespeak(deleting.get("id").toString(), new NetIntentCallBackListener(YYLookHouseActivity.this));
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

    /**
     * Row of the last tap; shared by the menu and the confirm dialog.
     */
    private int position;
    /**
     * Record sent for deletion; removed locally when the delete response arrives.
     */
    private HashMap deleting;

    @Override
    protected void initData() {
        new HttpUtil().android_searchDespeak(currentPage + "", util.getUserid(), new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // A refresh during load-more is refused and its spinner stopped; the pending load-more's
        // reply later clears isLoading.
        if (isLoading) {
            swipe.setRefreshing(false);
            return;
        }
        isRefresh = true;
        // Back to page 1; isRefresh makes the reply clear maps first, so rows are replaced rather
        // than duplicated.
        currentPage = 1;
        initData();
    }

    public void onLoad() {
        // Only one load-more request runs at a time; the flag is cleared when a list response or
        // an error is handled.
        if (isLoading == false && isRefresh == false) {
            isLoading = true;
            // Example: with page 2 shown, a scroll stop on the last row requests page 3; if it
            // fails, onError takes the page back to 2.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Loads more only when scrolling stops with the last row visible, e.g. 15 rows and
                // last visible position 14.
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
     * Message 0 ends a list request: it clears both flags, stops the spinner and redraws; being
     * bound to the main looper, it makes these view calls on the main thread.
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
        // A failed delete also ends here, so the progress dialog is closed on any error.
        if (dialog != null)
            dialog.dismiss();
        // Load-more and refresh never run together, so only a load-more page advance is undone
        // here and a refresh error keeps page 1.
        if (isLoading)
            currentPage--;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        // Dismissed before parsing, so a list or delete reply alike ends the progress dialog.
        if (dialog != null)
            dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchDespeak.action")) {
                if (isRefresh)
                    maps.clear();
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_deleteBespeak.action")) {
                // A state of 1 means success; remove uses HashMap equality, so the first row with
                // the same contents as deleting is dropped.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "删除成功");
                    maps.remove(deleting);
                    adapter.notifyDataSetChanged();
                } else
                    SystemDialog.DialogToast(getApplicationContext(), "删除失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
