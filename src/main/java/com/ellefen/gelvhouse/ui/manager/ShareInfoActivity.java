/*
 * Shows a paged list of shared house records: sale listings when the "type" extra is 0 and rentals
 * otherwise, drawn from the shared pool when the "info" extra is 1 and from the user's own shares
 * otherwise. initData sends the matching HttpUtil query with the current page and filter object.
 * Every server reply comes back through onResponse or onError, which branch on the reply's
 * "action" field. Pull-to-refresh and search results restart at page 1 and replace the rows, while
 * scrolling to the last row appends the next page. Tapping a row stores its index and opens a
 * popup menu whose choices open detail or follow-up screens or send share or delete requests for
 * that row.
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
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerShareListAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseTTTRenthouse;
import com.ellefen.gelvhouse.model.HouseTTTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.RentInformationActivity;
import com.ellefen.gelvhouse.ui.SecondInformationActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, NetIntentCallBackListener.INetIntentCallBack, MenuPopWindow.MenuOnClickListener {
    /**
     * Both views are assigned by ShareInfoActivity_ViewBinding from the layout before any method
     * here uses them.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * One-based page number sent with each list query; it is reset to 1 on a refresh or new search
     * and raised by onLoad.
     */
    private int currentPage = 1;
    /**
     * Set before a page-1 reload so that onResponse clears the old rows instead of appending to
     * them; cleared by handler message 0.
     */
    private boolean isRefresh = false;
    /**
     * Blocks further onLoad calls while a next-page request is pending, so one scroll stop cannot
     * raise currentPage twice.
     */
    private boolean isLoading = false;
    private ManagerShareListAdapter adapter;
    /**
     * Row data shared with the adapter, so changing this list and then calling
     * notifyDataSetChanged updates the screen; each row holds its house id under "shouseid" or
     * "rhouseid".
     */
    private ArrayList<HashMap> maps = new ArrayList<HashMap>();
    /**
     * type and info come from the launching intent; position is the row last tapped, which
     * MenuOnClick reads later.
     */
    private int type, info, position;
    private ImageView imageView;
    private MenuPopWindow menuPopWindow;
    /**
     * The two menus differ only at index 1. MenuOnClick sends a share request there when info is 1
     * and a delete request otherwise, matching the array that initUI picks.
     */
    private String[] menus = {"详情", "删除", "跟进", "取消"};
    private String[] menus1 = {"详情", "共享", "跟进", "取消"};
    /**
     * Search filters sent with every list query; they start empty and are replaced by the object a
     * search screen returns.
     */
    private HouseTTTSecondhouse houseTTTSecondhouse= new HouseTTTSecondhouse();
    private HouseTTTRenthouse houseTTTRenthouse= new HouseTTTRenthouse();

    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // initUI and initData both branch on type and info, so these must be read first; a missing
        // extra reads as 0, which means sale listings from the user's own shares.
        type = getIntent().getIntExtra("type", 0);
        info = getIntent().getIntExtra("info", 0);
    }

    @Override
    protected void initUI() {
        if (type == 0) {
            setHeadTitleMore("出售共享", true, true);
        } else {
            setHeadTitleMore("出租共享", true, true);
        }
        // The header's extra button becomes the search button handled in onClick.
        imageView=(ImageView)findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        adapter = new ManagerShareListAdapter(this, maps);
        swipe.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        if (info==1){
            menuPopWindow = new MenuPopWindow(this, menus1);
        }else {
            menuPopWindow = new MenuPopWindow(this, menus);
        }
        menuPopWindow.setMenuOnClickListener(this);
        // Shows the spinner for the first load; handler message 0 turns it off once a reply or
        // error arrives.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        // Pool queries pass an explicit page size of "20" and own-share queries pass none; sale
        // queries carry houseTTTSecondhouse and rental queries houseTTTRenthouse.
        if (info==1){
            if (type==0){
                new HttpUtil().android_searchShouseByShare(currentPage + "", "20", util.getUserid(), houseTTTSecondhouse, new NetIntentCallBackListener(this));
            }else {
                new HttpUtil().android_searchRhouseByShare(currentPage + "", "20", util.getUserid(), houseTTTRenthouse, new NetIntentCallBackListener(this));
            }
        }else {
            if (type == 0) {
                new HttpUtil().android_searchShareShouse(currentPage + "", util.getUserid(), houseTTTSecondhouse, new NetIntentCallBackListener(this));
            } else {
                new HttpUtil().android_searchShareRhouse(currentPage + "", util.getUserid(), houseTTTRenthouse, new NetIntentCallBackListener(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                // One of four search screens is chosen by info and type; each receives both values
                // and is started with request code 1, so its filter comes back through
                // onActivityResult.
                if (info==1){
                    if (type==0){
                        Intent intent=new Intent(this,SharePoolSearchActivity.class);
                        intent.putExtra("info",info);
                        intent.putExtra("type",type);
                        ActivityUtil.openActivityForResult(this,intent,1);
                    }else {
                        Intent intent=new Intent(this,SharePoolSearchRentActivity.class);
                        intent.putExtra("info",info);
                        intent.putExtra("type",type);
                        ActivityUtil.openActivityForResult(this,intent,1);
                    }

                }else {
                    if (type==0){
                        Intent intent=new Intent(this,MySharePoolSearchActivity.class);
                        intent.putExtra("info",info);
                        intent.putExtra("type",type);
                        ActivityUtil.openActivityForResult(this,intent,1);
                    }else {
                        Intent intent=new Intent(this,MySharePoolRentActivoty.class);
                        intent.putExtra("info",info);
                        intent.putExtra("type",type);
                        ActivityUtil.openActivityForResult(this,intent,1);
                    }

                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Search screen closed without returning a filter
        if (data == null) {
            return;
        }
        // The returned filter replaces the one for the current type, and the list then reloads
        // from page 1 with isRefresh set so the old rows are dropped; the request code is not
        // checked.
        if (type==0){
            houseTTTSecondhouse= (HouseTTTSecondhouse) data.getSerializableExtra("houseTTTSecondhouse");
            isRefresh = true;
            currentPage = 1;
            initData();
        }else {
            houseTTTRenthouse= (HouseTTTRenthouse) data.getSerializableExtra("houseTTTRenthouse");
            isRefresh = true;
            currentPage = 1;
            initData();
        }

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Example: with page 1 shown, reaching the end sets currentPage to 2 and requests that page;
     * further calls are ignored until handler message 0 clears isLoading.
     */
    public void onLoad() {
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
                // Loads only when scrolling stops with the final row visible; for example, with 20
                // rows loaded the last visible position 19 equals the count minus 1.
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
    public void MenuOnClick(int index) {
        // Acts on the row stored by onItemClick; sale rows are read with the "shouseid" key and
        // rentals with "rhouseid".
        switch (index) {
            case 0://详情
                if (type == 0) {
                    Intent intentinfo = new Intent(this, SecondInformationActivity.class);
                    intentinfo.putExtra("houseid", maps.get(position).get("shouseid").toString());
                    intentinfo.putExtra("isrelease", "1");
                    ActivityUtil.openActivity(this, intentinfo);
                } else {
                    Intent intentInfo = new Intent(this, RentInformationActivity.class);
                    intentInfo.putExtra("houseid", maps.get(position).get("rhouseid").toString());
                    intentInfo.putExtra("isrelease", "1");
                    ActivityUtil.openActivity(this, intentInfo);
                }
                break;
            case 1:
                // In the pool the row is shared with typeValue "second" or "rent"; in the user's
                // own list it is deleted behind a progress dialog that onResponse or onError
                // dismisses.
                if (info==1){
                    if (type==0){
                        String typeValue="second";
                        new HttpUtil().android_addShareHouse(maps.get(position).get("shouseid").toString(), util.getUserid(), typeValue, new NetIntentCallBackListener(this));
                    }else {
                        String typeValue="rent";
                        new HttpUtil().android_addShareHouse(maps.get(position).get("rhouseid").toString(), util.getUserid(), typeValue, new NetIntentCallBackListener(this));
                    }
                }else {
                    dialog = CustomProgress.show(this, "删除中...", true, null);
                    if (type == 0) {
                        new HttpUtil().android_deleteShareHouse(util.getUserid(), maps.get(position).get("shouseid").toString(), new NetIntentCallBackListener(this));
                    } else {
                        new HttpUtil().android_deleteShareHouse(util.getUserid(), maps.get(position).get("rhouseid").toString(), new NetIntentCallBackListener(this));
                    }
                }

                break;
            case 2://跟进
                if (type == 0) {
                    Intent intentgenjin = new Intent(this, FollowCollectActivity.class);
                    intentgenjin.putExtra("houseid", maps.get(position).get("shouseid").toString());
                    intentgenjin.putExtra("type", "second");
                    ActivityUtil.openActivity(this, intentgenjin);
                } else {
                    Intent intentgenjin = new Intent(this, FollowRentCollectActivity.class);
                    intentgenjin.putExtra("houseid", maps.get(position).get("rhouseid").toString());
                    intentgenjin.putExtra("type", "rent");
                    ActivityUtil.openActivity(this, intentgenjin);
                }
                break;
        }
        // Runs for every index, including the last menu entry, which has no case and only closes
        // the menu.
        menuPopWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // MenuOnClick receives only the menu index, so the tapped row must be saved before the
        // menu appears.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.d(TAG, "onError: " + e);
        // Closes the delete progress dialog if one is showing.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A failed page load retries the same page on the next scroll.
        if (isLoading && !isRefresh) {
            // Example: if the page-3 request fails, currentPage drops back to 2, so the next
            // onLoad asks for page 3 again.
            currentPage--;
        }
        // Clears both flags and stops the spinner in the same way a successful list reply does, so
        // later refreshes and loads are not blocked.
        handler.sendEmptyMessage(0);
        SystemDialog.DialogToast(getApplicationContext(), "网络错误");
    }

    /**
     * Bound to the main looper so that flag resets, the spinner and adapter updates run on the UI
     * thread, whatever thread delivers the network callback; only message 0 is handled.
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
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            // Each reply names its request in "action", and only the branch for that request runs;
            // unknown actions are ignored, and a reply that fails to parse is only logged.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchShareShouse.action") | jsonObject.getString("action").equals("android_searchShareRhouse.action")|jsonObject.getString("action").equals("android_searchShouseByShare.action") | jsonObject.getString("action").equals("android_searchRhouseByShare.action")) {
                // Replaces rows on a refresh or search and appends them on a next-page load; for
                // example, a 20-row page-2 reply after 20 existing rows gives 40.
                if (isRefresh) {
                    maps.clear();
                }
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_refreshRhouse.action") | jsonObject.getString("action").equals("android_refreshShouse.action")) {
                // The refresh actions only report their outcome by "state" and leave the rows
                // unchanged.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "刷新成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "刷新失败");
                }
            } else if (jsonObject.getString("action").equals("android_deleteShareHouse.action")) {
                // On state 1 the row at the stored position is removed and the list redrawn; these
                // branches leave isLoading and isRefresh untouched.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "删除成功");
                    maps.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "删除失败");
                }
            }else if (jsonObject.getString("action").equals("android_addShareHouse.action")){
                // A successful share also removes the row from this list, in the same way as a
                // delete.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "共享成功");
                    maps.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "共享失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
