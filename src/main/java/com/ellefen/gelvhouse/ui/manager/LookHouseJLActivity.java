/*
 * Shows a paged, pull-to-refresh list of schedule records requested with state 1, and lets the
 * user open a contract form for a tapped row. initUI connects the swipe layout, the list and a
 * popup menu to this activity. initData asks for currentPage, and onResponse appends the parsed
 * poList rows to maps, which the adapter reads directly. The isRefresh and isLoading flags mark
 * the fetch in flight, and only the main-looper handler clears them, stopping the spinner and
 * redrawing the list. onItemClick saves the row index and type before showing the menu, and
 * MenuOnClick reads them back.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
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

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerLookHouseYYAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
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

public class LookHouseJLActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, NetIntentCallBackListener.INetIntentCallBack,AdapterView.OnItemClickListener,MenuPopWindow.MenuOnClickListener {
    /**
     * Page number sent with each request. A refresh resets it to 1 and each load-more adds one
     * before fetching, so the first load-more after a refresh asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Set by onRefresh so that the next matching response clears maps before appending, replacing
     * the list instead of extending it.
     */
    private boolean isRefresh = false;
    /**
     * Keeps onLoad from sending another page request while one is pending; the handler clears it
     * after any response or error.
     */
    private boolean isLoading = false;
    /**
     * Row data shared with the adapter by reference. Each entry is one poList element converted to
     * a map and is read by keys such as "type", "house_state", "userid" and "shouseid".
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private ManagerLookHouseYYAdapter adapter;
    private MenuPopWindow menuPopWindow;
    /**
     * MenuOnClick acts only on index 0; any other index just dismisses the popup.
     */
    private String[] menus = new String[]{"添加合同","取消"};
    /**
     * position is the index of the last tapped row; both values are set in onItemClick and read
     * later when a menu entry is chosen.
     */
    private int position,type;//0:二手房 1:其他
    /**
     * Filter object sent with every list request; initData sets its state to 1 before each call.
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
        setHeadTitleMore("看房记录",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        swipe.setOnRefreshListener(this);
        adapter = new ManagerLookHouseYYAdapter(this,maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this,menus);
        menuPopWindow.setMenuOnClickListener(this);
        // Shows the spinner from the start; the handler turns it off once the first response or
        // error arrives.
        swipe.setRefreshing(true);
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the exact string "second" gives type 0; every other value gives 1.
        if(maps.get(i).get("type").toString().equals("second")){
            type=0;
        }else{
            type=1;
        }
        position = i;
        // The popup is anchored on the view with id main, and the choice comes back through
        // MenuOnClick.
        menuPopWindow.show(findViewById(R.id.main));
    }
    @Override
    public void MenuOnClick(int index) {
        switch (index){
            case 0:
                // Only rows whose house_state is "0" open the contract screen, which gets sign 1,
                // the saved type, the row's userid and its shouseid as "id"; any other state shows
                // a toast instead.
                if(maps.get(position).get("house_state").toString().equals("0")) {
                    ActivityUtil.openActivity(this, new Intent(this, AddContractActivity.class)
                            .putExtra("sign", 1)
                            .putExtra("type", type)
                            .putExtra("userid", maps.get(position).get("userid").toString())
                            .putExtra("id", maps.get(position).get("shouseid").toString()));
                }else{
                    SystemDialog.DialogToast(this,"交易中的房源不能进行此操作");
                }
                break;
        }
        // Runs after every menu index, so the cancel entry also just closes the popup.
        menuPopWindow.dismiss();
    }
    @Override
    protected void initData() {
        horder.setState(1);
        // The page goes out as a decimal string (currentPage 3 becomes "3"), and the reply arrives
        // in onResponse or onError.
        new HttpUtil().android_manager_searchSchedule(""+currentPage,util.getUserid(),horder,new NetIntentCallBackListener(this));
    }
    @Override
    public void onClick(View view) {

    }
    @Override
    public void onRefresh() {
        // The flag is set before initData so that the coming response sees isRefresh true and
        // drops the old rows.
        isRefresh = true;
        currentPage = 1;
        initData();
    }
    /**
     * Load-more entry point. While isLoading is true, further calls do nothing until the handler
     * resets it.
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
                // Loads the next page only when scrolling stops with the last item visible. For
                // example, with 20 rows, a last visible position of 19 equals count minus 1 and
                // triggers onLoad.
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
     * Bound to the main looper so that the spinner and adapter are touched on the UI thread
     * whichever thread delivers the callback. Message 0 is the only case handled and ends every
     * fetch.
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
        // The error path still sends 0, so the spinner stops and both flags reset, which lets
        // later refreshes and loads run.
        handler.sendEmptyMessage(0);
    }
    @Override
    public void onResponse(String response) {
        try {
            Log.i(TAG, "onResponse: 看房记录"+response);
            JSONObject jsonObject = new JSONObject(response);
            // Only replies for the search action update the list; replies with other actions are
            // ignored.
            if(jsonObject.getString("action").equals("android_manager_searchSchedule.action")){
                // A refresh replaces the rows; a load-more appends the new page after the existing
                // ones.
                if (isRefresh) maps.clear();
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                Log.i(TAG, "onResponse: 大小"+maps.size());
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply also ends the fetch, so the spinner does not stay on.
            handler.sendEmptyMessage(0);
        }
    }
}
