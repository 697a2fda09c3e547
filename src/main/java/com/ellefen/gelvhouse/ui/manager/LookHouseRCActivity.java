/*
 * Shows a paged, pull-to-refresh schedule list requested with state 0, and lets a tapped row be
 * edited or deleted. Fetching follows a fixed cycle: initData sends currentPage, onResponse
 * appends poList rows to maps, and the main-looper handler clears the flags, stops the spinner and
 * redraws. A row tap saves its index in position and opens a popup whose entries lead to the edit
 * screen or to a confirmation dialog that sends a delete request. onResponse handles both the list
 * replies and the delete replies, telling them apart by the "action" field. The dialog field holds
 * a progress indicator while a delete is running and is closed on any reply or error.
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
import com.ellefen.gelvhouse.model.HouseTHouseorder;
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

public class LookHouseRCActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, NetIntentCallBackListener.INetIntentCallBack,AdapterView.OnItemClickListener,MenuPopWindow.MenuOnClickListener {
    private int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private ManagerLookHouseYYAdapter adapter;
    private MenuPopWindow menuPopWindow;
    /**
     * MenuOnClick handles indexes 0 (edit) and 1 (delete); any other index only closes the popup.
     */
    private String[] menus = new String[]{"修改","删除","取消"};
    /**
     * Index of the last tapped row. It is used for the edit intent, for the delete request and for
     * removing the row after a successful delete.
     */
    private int position;
    /**
     * initData sets this filter's state to 0 before each call; that value is what separates this
     * list from the record list that sends state 1.
     */
    private HouseTHouseorder horder = new HouseTHouseorder();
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
        setHeadTitleMore("看房日程",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        swipe.setOnRefreshListener(this);
        adapter = new ManagerLookHouseYYAdapter(this,maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this,menus);
        menuPopWindow.setMenuOnClickListener(this);
        swipe.setRefreshing(true);
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        position=i;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void MenuOnClick(int index) {
        switch (index){
            case 0:
                Intent intent = new Intent(this,ManagerLookHouseDateModifyActivity.class);
                // The edit screen receives only the row's orderid as a string.
                intent.putExtra("orderid",maps.get(position).get("orderid").toString());
                ActivityUtil.openActivity(this, intent);
                break;
            case 1:
                dialog();
                break;
        }
        menuPopWindow.dismiss();
    }
    /**
     * Builds a confirmation dialog. Confirming shows a progress indicator and sends a delete for
     * the orderid at position, and the result arrives in onResponse; cancelling only closes the
     * dialog.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("删除已选择的信息吗?");
        builder.setTitle("温馨提示");

        builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Stored in the dialog field so that onResponse or onError can close it when the
                // delete reply comes back.
                dialog = CustomProgress.show(LookHouseRCActivity.this, "删除中...", true, null);
                new HttpUtil().android_deleteSchedule(maps.get(position).get("orderid").toString(),new NetIntentCallBackListener(LookHouseRCActivity.this));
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
    @Override
    protected void initData() {
        horder.setState(0);
        // The page goes out as a decimal string, and the reply is handled in onResponse or
        // onError.
        new HttpUtil().android_manager_searchSchedule(""+currentPage,util.getUserid(),horder,new NetIntentCallBackListener(this));
    }
    @Override
    public void onClick(View view) {

    }
    @Override
    public void onRefresh() {
        // The flag is set before initData so that the coming reply clears the old rows.
        isRefresh = true;
        currentPage = 1;
        initData();
    }
    /**
     * Guarded by isLoading, so a second load-more is ignored until the handler resets the flag.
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
                // Triggers a load-more when scrolling stops with the last row visible, for example
                // position 14 of 15 rows.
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
     * Main-looper handler. Message 0 ends a list fetch by resetting the flags, stopping the
     * spinner and notifying the adapter.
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
        // On failure the progress indicator is closed and a network-error toast is shown, and
        // message 0 still resets the list state.
        if(dialog!=null){
            dialog.dismiss();
        }
        SystemDialog.DialogToast(getApplicationContext(),"网络错误");
        handler.sendEmptyMessage(0);
    }
    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: "+response);
        // The progress indicator is closed before parsing, whichever action the reply belongs to.
        if(dialog!=null){
            dialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("action").equals("android_manager_searchSchedule.action")){
                // A refresh replaces the rows; a load-more appends the new page.
                if (isRefresh) maps.clear();
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }else if(jsonObject.getString("action").equals("android_deleteSchedule.action")){
                // A state of 1 counts as success. The row at position is then removed locally
                // without refetching, so deleting row 2 of 5 leaves 4 rows with the later ones
                // shifted up. position must still point to the confirmed row when the reply
                // arrives.
                if(jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(getApplicationContext(),"删除成功");
                    maps.remove(position);
                    adapter.notifyDataSetChanged();
                }else{
                    SystemDialog.DialogToast(getApplicationContext(),"删除失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
