/*
 * Shows the user's house collection list, one page at a time, with pull-to-refresh, more rows on
 * scrolling to the end, and a search filter. A popup menu on each row offers details, editing,
 * publishing, visibility level and follow-up. Each list request sends the page number, user id and
 * filter object through HttpUtil, and the reply comes back to onResponse. onResponse tells list
 * replies from visibility replies by the response's action field. The handler then clears the
 * loading flags, stops the spinner and redraws the list, while the position field set on each row
 * tap picks which entry of maps every menu action reads.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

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
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.SecondHouseCollectAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseCollectTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.SecondInformationActivity;
import com.ellefen.gelvhouse.ui.manager.FollowCollectActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as scroll, item-click, menu, refresh and network callback, so every event ends
 * in one of the methods below.
 */
public class HouseCollectActivity extends BaseActivity implements AbsListView
        .OnScrollListener, AdapterView.OnItemClickListener, MenuPopWindow.MenuOnClickListener
        , SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * 1-based page to request; onLoad raises it, a refresh or new search resets it to 1, and
     * onError steps it back when a page load fails.
     */
    private int currentPage = 1;
    /**
     * Set before a page-1 request so onResponse empties maps before adding rows; the handler
     * clears it.
     */
    private boolean isRefresh = false; //是否刷新
    /**
     * Blocks onLoad from starting a second page request until the handler clears it after a
     * response or error.
     */
    private boolean isLoading = false;//是否加载
    /**
     * Rows for the adapter, one map per entry of the server's poList, redrawn through
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private SecondHouseCollectAdapter adapter;

    private ImageView imageView;
    /**
     * Row index of the last tapped item; the menu actions and the visibility dialog read maps at
     * this index when they run.
     */
    private int position;
    private MenuPopWindow menuPopWindow;
    /**
     * Labels in index order (details, edit, publish, visibility, follow-up, cancel); MenuOnClick
     * switches on these indices, so reordering them changes which action runs.
     */
    private String[] menus = {"房源详情", "修改", "发布房源", "公开设置", "跟进", "取消"};
    /**
     * Search filter sent with every list request; it starts empty and the search screen's result
     * replaces it, so later pages stay within the same search.
     */
    private HouseCollectTSecondhouse houseCollectTSecondhouse = new HouseCollectTSecondhouse();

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
    }

    @Override
    protected void initUI() {
        // The header's more button becomes the search entry, which onClick handles.
        setHeadTitleMore("出售采集", true, true);
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);

        adapter = new SecondHouseCollectAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);

        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(this);
        swipe.setOnRefreshListener(this);
        // Shows the spinner for the first load; only the handler's message 0 turns it off.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
        // The page number goes as text, and the result comes back to onResponse or onError on this
        // activity.
        new HttpUtil().android_searchShouseCollection(currentPage + "",
                util.getUserid(), houseCollectTSecondhouse, new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                Intent intent = new Intent(this, HouseCollectSearchActivity.class);
                // Request code 1 is the one onActivityResult checks before taking the filter.
                ActivityUtil.openActivityForResult(this, intent, 1);
                break;
        }
    }

    //搜索结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other requests and a search closed without returning data.
        if (requestCode != 1 || data == null) {
            return;
        }
        houseCollectTSecondhouse = (HouseCollectTSecondhouse) data.getSerializableExtra
                ("houseCollectTSecondhouse");
        // A new filter starts again from page 1 and replaces the rows rather than appending to
        // them.
        isRefresh = true;
        currentPage = 1;
        initData();
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // Loads more only once scrolling stops with the final row visible, e.g. with 20
                // rows, when the last visible position is 19.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
        }
    }

    //加载下一页
    private void onLoad() {
        // While a request runs the call does nothing, so repeated idle events at the bottom fetch
        // one page only.
        if (isLoading == false) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
            totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored because MenuOnClick gets only the menu index and must know which row it acts on.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            case 0://查看详情
                Intent intentinfo = new Intent(this, SecondInformationActivity.class);
                intentinfo.putExtra("houseid", maps.get(position).get("houseid").toString());
                intentinfo.putExtra("isrelease", maps.get(position).get("is_release").toString());
                ActivityUtil.openActivity(this, intentinfo);
                break;
            case 1://修改
                //编辑权限
                if (maps.get(position).get("user_type").equals("1")) {//私客
                    if (maps.get(position).get("userid").equals(util.getUserid())) {//该房源属于你
                        if (maps.get(position).get("is_release").toString().equals("0")) {//未发布
                            Intent intentXiugai = new Intent(this,
                                    ReleaseSecondHouseCollectActivity.class);
                            intentXiugai.putExtra("xiugai", 1);
                            intentXiugai.putExtra("houseid", maps.get(position).get("houseid")
                                    .toString());
                            intentXiugai.putExtra("isrelease", maps.get(position).get
                                    ("is_release")
                                    .toString());
                            intentXiugai.putExtra("user_type", maps.get(position).get("user_type")
                                    .toString());
                            ActivityUtil.openActivity(this, intentXiugai);
                        } else {//已发布
                            // Released rows open the listing editor, which gets no user_type
                            // extra.
                            Intent intentXiugai = new Intent(this, ReleaseSHouseActivity.class);
                            intentXiugai.putExtra("xiugai", 1);
                            intentXiugai.putExtra("houseid", maps.get(position).get("houseid")
                                    .toString());
                            intentXiugai.putExtra("isrelease", maps.get(position).get
                                    ("is_release")
                                    .toString());
                            ActivityUtil.openActivity(this, intentXiugai);
                        }

                    } else {//该房源不属于你
                        dialogxiugai();
                    }
                } else {
                    if (maps.get(position).get("is_release").equals("0")) {//未发布
                        Log.i(TAG, "MenuOnClick: 修改");
                        Intent intentXiugai = new Intent(this,
                                ReleaseSecondHouseCollectActivity.class);
                        intentXiugai.putExtra("xiugai", 1);
                        intentXiugai.putExtra("houseid", maps.get(position).get("houseid")
                                .toString());
                        intentXiugai.putExtra("isrelease", maps.get(position).get("is_release")
                                .toString());
                        intentXiugai.putExtra("user_type", maps.get(position).get("user_type")
                                .toString());
                        ActivityUtil.openActivity(this, intentXiugai);
                    } else {//已发布
                        dialogxiugai();

                    }
                }
                break;
            case 2://发布房源
                // Publishing goes ahead only for an unreleased row that is not another user's
                // user_type "1" entry; every other case shows the refusal dialog.
                if (maps.get(position).get("is_release").toString().equals("0")) {//未发布
                    //发布房源
                    if (maps.get(position).get("user_type").toString().equals("1") &&
                            !maps.get(position).get("userid").toString().equals(util.getUserid())) {
                        //私客的房源且不属于你
                        dialogfabu();
                    } else {//公客或属于你的房源
                        Intent intent1 = new Intent(this, ReleaseSHouseActivity.class);
                        intent1.putExtra("houseid", maps.get(position).get("houseid").toString());
                        ActivityUtil.openActivity(this, intent1);
                    }
                } else {
                    //已发布
                    dialogfabu();
                }
                break;
            case 3:
                // Only the row's owner may change its visibility; others get the refusal dialog.
                if (maps.get(position).get("userid").toString().equals(util.getUserid())) {
                    //设置公开权限
                    shareType = null;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("请选择公开级别");
                    String[] t = new String[]{"受控公开", "中级公开", "全部公开"};
                    builder.setSingleChoiceItems(t, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d(TAG, "onClick: " + which);
                            // Turns the chosen item into levels 1 to 3, e.g. the third item gives
                            // "3".
                            shareType = String.valueOf(which + 1);
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // shareType is cleared when the dialog opens, so it stays null until
                            // an item is chosen in this dialog.
                            if (shareType != null) {
                                Log.d(TAG, "onClick: )))" + shareType);
                                // Unreleased rows go with type secondcollection and released ones
                                // with second; the reply comes back to onResponse.
                                if (maps.get(position).get("is_release").toString().equals("0")) {
                                    //判断是否已经发布过了
                                    new HttpUtil().android_ispublicHouse(maps.get(position)
                                                    .get("houseid").toString(),
                                            "secondcollection", shareType,
                                            new NetIntentCallBackListener(HouseCollectActivity
                                                    .this));
                                } else {
                                    new HttpUtil().android_ispublicHouse(maps.get(position)
                                                    .get("houseid").toString(),
                                            "second", shareType, new NetIntentCallBackListener
                                                    (HouseCollectActivity.this));
                                }
                            } else {
                                // Nothing is sent until a level is chosen.
                                Toast.makeText(HouseCollectActivity.this, "请选择分享类型", 1)
                                        .show();
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();

                } else {
                    dialog();
                }
                break;
            case 4://跟进
                Intent intentgenjin = new Intent(this, FollowCollectActivity.class);
                intentgenjin.putExtra("houseid", maps.get(position).get("houseid").toString());
                // Follow-up uses the same type mapping as the visibility request.
                if (maps.get(position).get("is_release").equals("0")) {//未发布
                    intentgenjin.putExtra("type", "secondcollection");
                } else {
                    intentgenjin.putExtra("type", "second");

                }
                ActivityUtil.openActivity(this, intentgenjin);
                break;
            case 5:
                break;
        }
        // Every branch, cancel included, closes the popup afterwards.
        menuPopWindow.dismiss();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filter, replacing the rows.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Bound to the main looper, so the list and spinner updates posted here run on the UI thread
     * even when sent from another thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 ends any list request: both flags clear so new loads may start,
                    // the spinner stops and the rows are redrawn.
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
        // A failed next-page load steps the page back, e.g. a failed page 4 returns currentPage to
        // 3 so the next scroll to the end retries it.
        if (isLoading) {
            currentPage--;
        }
        // Sent on failure too, so the spinner stops and loading can be tried again.
        handler.sendEmptyMessage(0);
        Toast.makeText(HouseCollectActivity.this, "加载失败，请稍后重试",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // List and visibility requests share this callback, so the action field picks the
            // branch.
            if (jsonObject.getString("action").equals("android_searchShouseCollection.action")) {
                if (isRefresh) {
                    maps.clear();//页面刷新先清空集合
                }
                // Appends the server's poList rows; on a refresh the list was emptied first, so
                // page 1 replaces the old data.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.get("action").toString().equals("android_ispublicHouse.action")) {
                //是否公開
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "设置成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "设置失败");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is handled like a network failure, so a page step is rolled back and
            // the spinner stops.
            onError(null, e);
        }
    }

    /**
     * Visibility level chosen in the dialog, "1" to "3", or null while nothing is chosen.
     */
    private String shareType;

    /**
     * Refusal shown when a non-owner opens the visibility setting.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，你无权设置该房源的公开级别！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Refusal for editing another user's user_type "1" row or a released row of any other type.
     */
    protected void dialogxiugai() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，你无权修改该房源！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Refusal for publishing a released row or another user's user_type "1" row.
     */
    protected void dialogfabu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，你无权发布该房源或该房源已经发布过了！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
