/*
 * Shows a paged list of rental listings fetched from the server for the current user, filtered by
 * a criteria object that a search screen can replace. Pull-to-refresh and a new search both reset
 * to page 1 and replace the rows, while reaching the bottom of the list fetches and appends the
 * next page. All replies, for both listing pages and visibility changes, arrive in onResponse or
 * onError and are told apart by their "action" field. The fields currentPage, isRefresh and
 * isLoading are shared between the request paths and the handler, which clears the flags and
 * redraws the list. Tapping a row opens a menu whose actions check the row's owner and publish
 * state before opening a screen or showing a refusal dialog.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.RentHouseCollectAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseCollectTRenthouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.RentInformationActivity;
import com.ellefen.gelvhouse.ui.manager.FollowRentCollectActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own scroll, item-click, menu, refresh and network callback listener, so every
 * request made here reports back to this instance.
 */
public class HouseCollectRentActivity extends BaseActivity implements
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        MenuPopWindow.MenuOnClickListener,
        SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {
    /**
     * One-based page number sent with each search; it is reset to 1 by refresh or search, raised
     * by onLoad and lowered again if that load fails.
     */
    private int currentPage = 1;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * When true, the next search reply replaces the rows instead of appending to them; only
     * handler message 0 clears it.
     */
    private boolean isRefresh = false;
    /**
     * Blocks a second next-page request until handler message 0 clears it.
     */
    private boolean isLoading = false;
    /**
     * The same list instance is handed to the adapter, so filling it and calling
     * notifyDataSetChanged is enough to redraw; rows are read by the keys houseid, is_release,
     * user_type and userid.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private RentHouseCollectAdapter adapter;
    /**
     * Indexes 0 to 5 reach MenuOnClick as details, modify, publish, visibility, follow-up and
     * cancel.
     */
    private String[] menus = {"房源详情", "修改", "发布房源", "公开设置", "跟进", "取消"};
    private MenuPopWindow menuPopWindow;
    /**
     * Row index of the last tap; every menu action reads maps at this index.
     */
    private int position;
    private ImageView imageView;
    /**
     * Runs on the main thread; message 0 is sent after both a successful page and an error, so it
     * resets both flags, stops the spinner and redraws.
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
                default:
                    break;
            }
        }
    };
    /**
     * Search filter sent with every page request; it starts empty and is replaced by the search
     * screen's result.
     */
    private HouseCollectTRenthouse houseCollectTRenthouse = new HouseCollectTRenthouse();
    /**
     * Holds "1" to "3" after a choice and null before any. It is cleared each time the dialog
     * opens.
     */
    private String shareType;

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
        setHeadTitleMore("出租委托", true, true);
        // The header's extra icon acts as the search button, handled in onClick.
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        adapter = new RentHouseCollectAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner stays on until handler message 0 stops it.
        swipe.setRefreshing(true);

    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
        // Asks for page currentPage with the user id and current filter; the reply goes to
        // onResponse or onError through the listener wrapping this activity.
        new HttpUtil().android_searchRhouseCollection(currentPage + "", util.getUserid(), houseCollectTRenthouse, new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                Intent intent = new Intent(this, HouseRentCollectSearchActivity.class);
                // Request code 1 opens the search screen; onActivityResult does not check the
                // code.
                ActivityUtil.openActivityForResult(this, intent, 1);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaving the search screen without result data keeps the current filter and rows.
        if (data == null) {
            return;
        }
        houseCollectTRenthouse = (HouseCollectTRenthouse) data.getSerializableExtra("houseCollectTRenthouse");
        // With isRefresh set and page 1, the reply to the new filter replaces the old rows.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Only when scrolling stops with the last row visible, e.g. 20 rows and last
                // visible index 19, is the next page requested; a page that came back empty does
                // not stop later requests.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The flag check keeps one bottom-of-list event from advancing the page twice, e.g. page 1
     * becomes 2 once until the reply arrives.
     */
    private void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        this.position = position;
        // The menu is shown over the root view; the chosen index comes back through MenuOnClick.
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void MenuOnClick(int index) {
        switch (index) {
            case 0:
                Intent intentInfo = new Intent(this, RentInformationActivity.class);
                intentInfo.putExtra("houseid", maps.get(position).get("houseid").toString());
                intentInfo.putExtra("isrelease", maps.get(position).get("is_release").toString());
                ActivityUtil.openActivity(this, intentInfo);
                break;
            case 1:
                // For user_type "1" rows only the owner may modify: unpublished rows (is_release
                // "0") open the collection editor, published ones the rent editor; for other types
                // only unpublished rows are editable.
                if (maps.get(position).get("user_type").equals("1")) {
                    if (maps.get(position).get("userid").equals(util.getUserid())) {
                        if (maps.get(position).get("is_release").toString().equals("0")) {
                            Log.i(TAG, "MenuOnClick: 修改");
                            Intent intentXiugai = new Intent(this, ReleaseRentHouseCollectActivity.class);
                            intentXiugai.putExtra("houseid", maps.get(position).get("houseid").toString());
                            intentXiugai.putExtra("xiugai", 1);
                            intentXiugai.putExtra("isrelease", maps.get(position).get("is_release").toString());
                            intentXiugai.putExtra("user_type", maps.get(position).get("user_type").toString());
                            ActivityUtil.openActivity(this, intentXiugai);
                        } else {
                            Log.i(TAG, "MenuOnClick: 修改");
                            Intent intentXiugai = new Intent(this, ReleaseRHouseActivity.class);
                            intentXiugai.putExtra("houseid", maps.get(position).get("houseid").toString());
                            intentXiugai.putExtra("xiugai", 1);
                            intentXiugai.putExtra("isrelease", maps.get(position).get("is_release").toString());
                            ActivityUtil.openActivity(this, intentXiugai);
                        }
                    } else {
                        dialogxiugai();
                    }
                } else {
                    if (maps.get(position).get("is_release").equals("0")) {
                        Log.i(TAG, "MenuOnClick: 修改");
                        Intent intentXiugai = new Intent(this, ReleaseRentHouseCollectActivity.class);
                        intentXiugai.putExtra("houseid", maps.get(position).get("houseid").toString());
                        intentXiugai.putExtra("xiugai", 1);
                        intentXiugai.putExtra("isrelease", maps.get(position).get("is_release").toString());
                        intentXiugai.putExtra("user_type", maps.get(position).get("user_type").toString());
                        ActivityUtil.openActivity(this, intentXiugai);
                    } else {
                        dialogxiugai();
                    }
                }
                break;
            case 2:
                // Publishing needs an unpublished row; user_type "1" rows owned by someone else
                // are refused, and published rows are always refused.
                if (maps.get(position).get("is_release").toString().equals("0")) {

                    if (maps.get(position).get("user_type").toString().equals("1") &&
                            !maps.get(position).get("userid").toString().equals(util.getUserid())) {
                        dialogfabu();
                    } else {
                        Intent intent1 = new Intent(this, ReleaseRHouseActivity.class);
                        intent1.putExtra("houseid", maps.get(position).get("houseid").toString());
                        ActivityUtil.openActivity(this, intent1);
                    }
                } else {
                    dialogfabu();
                }
                break;
            case 3:
                // Only the row's owner may change its visibility; anyone else gets the refusal
                // dialog.
                if (maps.get(position).get("userid").toString().equals(util.getUserid())) {
                    // Cleared so a choice from an earlier dialog cannot be sent unchosen.
                    shareType = null;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("请选择公开级别");
                    String[] t = new String[]{"受控公开", "中级公开", "全部公开"};
                    // -1 preselects nothing; which 0 to 2 becomes "1" to "3", e.g. the middle
                    // option gives "2".
                    builder.setSingleChoiceItems(t, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d(TAG, "onClick: " + which);
                            shareType = String.valueOf(which + 1);
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogg, int which) {
                            // Pressing OK without a choice only shows a toast and sends nothing.
                            if (shareType != null) {
                                Log.d(TAG, "onClick: )))" + shareType);
                                // Unpublished rows are sent as type "rentcollection", published
                                // ones as "rent"; the follow-up action below uses the same
                                // mapping.
                                if (maps.get(position).get("is_release").toString().equals("0")) {
                                    new HttpUtil().android_ispublicHouse(maps.get(position).get("houseid").toString(), "rentcollection", shareType, new NetIntentCallBackListener(HouseCollectRentActivity.this));
                                } else {
                                    new HttpUtil().android_ispublicHouse(maps.get(position).get("houseid").toString(), "rent", shareType, new NetIntentCallBackListener(HouseCollectRentActivity.this));
                                }
                            } else {
                                Toast.makeText(HouseCollectRentActivity.this, "请选择分享类型", Toast.LENGTH_LONG).show();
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
            case 4:
                Intent intentgenjin = new Intent(this, FollowRentCollectActivity.class);
                intentgenjin.putExtra("houseid", maps.get(position).get("houseid").toString());
                if (maps.get(position).get("is_release").equals("0")) {
                    intentgenjin.putExtra("type", "rentcollection");
                } else {
                    intentgenjin.putExtra("type", "rent");
                }
                ActivityUtil.openActivity(this, intentgenjin);
                break;
            // Index 5 is the cancel item; it only logs before the menu is closed below.
            case 5:
                Log.i(TAG, "MenuOnClick: 跟进");
                break;
            case 6:
                Log.i(TAG, "MenuOnClick: 跟进详情");
                break;
            default:
                break;
        }
        // Closes the menu after every index, including those that only show a dialog.
        menuPopWindow.dismiss();
    }

    @Override
    public void onRefresh() {
        // A pull-down restarts at page 1 and replaces the rows when the reply arrives.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Rolls back a failed next-page load so the next bottom scroll asks for the same page
        // again, e.g. page 3 fails, returns to 2, then retries 3.
        if (isLoading) {
            currentPage--;
        }
        // Still sends message 0 so the flags clear and the spinner stops after a failure.
        handler.sendEmptyMessage(0);
        SystemDialog.DialogToast(getApplicationContext(), "网络错误");
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchRhouseCollection.action")) {
                // Refresh and search replies replace the rows; next-page replies are appended
                // after the rows already shown.
                if (isRefresh) {
                    maps.clear();
                }
                // Rows come from pagePo.poList, converted to maps by Util.toHashMap.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.get("action").toString().equals("android_ispublicHouse.action")) {
                // A state of 1 counts as success; any other value shows the failure toast.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "设置成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "设置失败");
                }
            }
        } catch (JSONException e) {

            // A reply that is not valid JSON is only logged, and no message 0 is sent, so the
            // flags and spinner keep their state.
            e.printStackTrace();
        }

    }

    /**
     * Refusal shown when a user who does not own the row opens the visibility setting; its only
     * button closes it.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，你无权设置该房源的公开级别！");
        builder.setTitle("温馨提示");

        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * Refusal for the modify action, shown under the ownership and publish checks in MenuOnClick.
     */
    protected void dialogxiugai() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，你无权修改该房源！");
        builder.setTitle("温馨提示");

        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * Refusal for publishing, used both when the row belongs to another user and when it is
     * already published.
     */
    protected void dialogfabu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，你无权发布该房源或该房源已经发布过了！");
        builder.setTitle("温馨提示");

        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

}
