/*
 * Lists the user's rental listings page by page and offers an action menu for each row. initData
 * sends one android_searchRental request for currentPage with the houseTTTRenthouse filter. A
 * pull-to-refresh or a search result restarts at page 1 with isRefresh set, and reaching the list
 * end moves to the next page through onLoad. Every reply comes to onResponse, which uses the
 * action field to tell request kinds apart and either fills maps or shows a toast. The main-looper
 * handler then clears the loading flags, stops the spinner and redraws the list, and a row tap
 * stores position for the menu.
 */
package com.ellefen.gelvhouse.ui;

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
import com.ellefen.gelvhouse.adapter.ManagerRentHouseAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseTTTRenthouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.manager.FollowRentCollectActivity;
import com.ellefen.gelvhouse.ui.manager.MyReleaseRentHouseSearchActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseRHouseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerLookHouseRentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Rows as parsed from poList. The adapter reads this same list, so changes appear only after
     * notifyDataSetChanged runs in the handler.
     */
    private ArrayList<HashMap> maps = new ArrayList<HashMap>();
    private ManagerRentHouseAdapter adapter;
    private ImageView imageView;
    /**
     * Set when the next search reply should replace the rows instead of appending; the handler's
     * message 0 clears it.
     */
    private boolean isRefresh = false;
    /**
     * Keeps onLoad to one next-page request at a time; it is reset by handler message 0, which a
     * search reply, a parse failure or onError sends.
     */
    private boolean isLoading = false;
    /**
     * One-based page number sent with each search. onRefresh and onActivityResult reset it to 1,
     * and onLoad adds 1.
     */
    private int currentPage = 1;
    /**
     * Labels passed to MenuPopWindow. MenuOnClick's cases 0 to 5 handle details, refresh, share
     * settings, edit, follow-up and public settings in this order, and index 6 (取消) falls to
     * default.
     */
    private String[] menus = {"详情", "刷新", "共享设置", "修改", "跟进", "公开设置", "取消"};
    private MenuPopWindow menuPopWindow;
    /**
     * Index into maps of the row tapped last, set in onItemClick. The menu and its dialogs read it
     * at the moment they act, not when they were built.
     */
    private int position;
    /**
     * Progress dialog, created only for the refresh action; onResponse and onError dismiss it when
     * it exists.
     */
    private CustomProgress dialog;
    /**
     * Choice from the open share or public-level dialog, as a string; null means nothing has been
     * chosen yet.
     */
    private String shareType;
    /**
     * Search filter sent with every list request; it starts empty and is replaced by the search
     * screen's result.
     */
    private HouseTTTRenthouse houseTTTRenthouse = new HouseTTTRenthouse();

    @Override
    protected int setMainView() {
        return R.layout.activity_manager_lookhouserent;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        // The more button stays visible here; below it becomes the search icon that opens the
        // search screen.
        setHeadTitleMore("出租房源", true, true);
        swipe.setOnRefreshListener(this);
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        adapter = new ManagerRentHouseAdapter(this, maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        // One menu is built and reused for every row; the row comes from position, not from the
        // menu.
        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(menuOnClickListener);
    }

    @Override
    protected void initData() {
        // The page goes as a string, and the reply comes back to this activity's onResponse or
        // onError.
        new HttpUtil().android_searchRental("" + currentPage,util.getUserid(), houseTTTRenthouse,new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:
                Intent intent = new Intent(this, MyReleaseRentHouseSearchActivity.class);
                // Request code 1 is sent, but onActivityResult does not check it.
                ActivityUtil.openActivityForResult(this, intent, 1);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that carries no intent leaves the current filter and rows as they are.
        if (data == null) {
            return;
        }
        // The returned filter replaces the old one, and loading restarts at page 1. The old rows
        // are cleared only when the reply arrives.
        houseTTTRenthouse = (HouseTTTRenthouse) data.getSerializableExtra("houseTTTRenthouse");
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        // isRefresh makes onResponse clear maps before adding page 1, so the list is replaced
        // rather than extended.
        isRefresh = true;
        currentPage = 1;
        initData();

    }

    public void onLoad() {
        // Skips while a page is loading. For example, two idle events at the list end before the
        // reply produce one request, not two.
        if (!isLoading) {
            isLoading = true;
            // The page is raised before the request. For example, after page 1 the next load asks
            // for page 2 and its rows are appended.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        // On failure, any open progress dialog closes, and message 0 resets the flags and spinner
        // without changing maps.
        if (dialog != null) {
            dialog.dismiss();
        }
        handler.sendEmptyMessage(0);
    }

    @Override

    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            // One callback serves every request kind, so the action field chooses the branch; an
            // action not listed here is ignored.
            if (jsonObject.getString("action").equals("android_searchRental.action")) {
                // Only a refresh or a new search clears the old rows; a next-page reply appends to
                // them.
                if (isRefresh) {
                    maps.clear();
                }
                // Rows come from pagePo.poList. An empty array adds nothing, though the handler
                // still resets the flags so later scrolls can try again.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_refreshRhouse.action")) {
                // For each of these four actions, state 1 gives the success toast and any other
                // value gives the failure toast. No handler message is sent, so the list is not
                // redrawn.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "刷新成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "刷新失败");
                }
            } else if (jsonObject.getString("action").equals("android_shareHouse.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "共享成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "共享失败");
                }
            } else if (jsonObject.getString("action").equals("android_followHouse.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "跟进成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "跟进失败");
                }
            } else if (jsonObject.getString("action").equals("android_ispublicHouse.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "设置成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "设置失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that fails to parse still resets the flags and the spinner, so loading can
            // resume.
            handler.sendEmptyMessage(0);
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Loads the next page once scrolling stops with the last row visible. For example,
                // with 20 rows, a last visible position of 19 equals 20 - 1 and calls onLoad.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onLoad();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Warning shown instead of an action when the row's state is not "0". Its message says that
     * listings in a transaction cannot take this operation.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("交易中的房源不能进行该操作！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the row before the menu opens, so the menu callbacks know which listing to act
        // on; the menu anchors on R.id.main.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    /**
     * Bound to the main looper, so the flag resets and the list redraw run on the UI thread
     * whichever thread sends message 0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 is the only kind handled. It ends both loading states at once, so
                    // the next scroll or pull can request again.
                    isLoading = false;
                    isRefresh = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    };

    /**
     * Each branch reads rhouseid, and most also read state, from maps.get(position).
     */
    private MenuPopWindow.MenuOnClickListener menuOnClickListener = new MenuPopWindow.MenuOnClickListener() {
        @Override
        public void MenuOnClick(int index) {
            switch (index) {
                case 0:
                    Intent intentInfo = new Intent(ManagerLookHouseRentActivity.this, RentInformationActivity.class);
                    // Opens the detail screen for the row's rhouseid, with isrelease set to "1".
                    intentInfo.putExtra("houseid", maps.get(position).get("rhouseid").toString());
                    intentInfo.putExtra("isrelease", "1");
                    ActivityUtil.openActivity(ManagerLookHouseRentActivity.this, intentInfo);
                    break;
                case 1:
                    // The progress dialog stays until onResponse or onError dismisses it. The
                    // refresh reply only shows a toast and does not reload the list.
                    dialog = CustomProgress.show(ManagerLookHouseRentActivity.this, "刷新中...", true, null);
                    new HttpUtil().android_refreshRhouse(maps.get(position).get("rhouseid").toString(), util.getUserid(), new NetIntentCallBackListener(ManagerLookHouseRentActivity.this));
                    break;
                case 2:
                    // Share settings are offered only when state is "0"; any other value opens the
                    // warning dialog.
                    if (maps.get(position).get("state").toString().equals("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ManagerLookHouseRentActivity.this);
                        builder.setTitle("请选择共享类型");
                        String[] t = {"不共享", "店内共享", "大区共享", "平台共享"};
                        // No item is preselected (-1). The tapped index 0 to 3 is stored as "0" to
                        // "3".
                        builder.setSingleChoiceItems(t, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shareType = String.valueOf(which);
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogg, int which) {
                                // Pressing OK with nothing chosen shows a toast and sends no
                                // request; the dialog still closes.
                                if (shareType != null) {
                                    // The share request sends the row's rhouseid with the listing
                                    // type rent and the chosen share type.
                                    new HttpUtil().android_shareHouse(maps.get(position).get("rhouseid").toString(), "rent", shareType, new NetIntentCallBackListener(ManagerLookHouseRentActivity.this));
                                    Log.d(TAG, "onClick: " + maps.get(position).get("rhouseid").toString() + shareType);
                                } else {
                                    Toast.makeText(ManagerLookHouseRentActivity.this, "请选择操作类型", Toast.LENGTH_SHORT).show();
                                }

                            }

                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        shareType = null; // no leftover choice from the public dialog
                        builder.show();
                    } else {
                        dialog();
                    }
                    break;
                case 3:
                    // Editing, allowed only for state "0", reuses the release screen with xiugai
                    // 1, isrelease "1" and the row's rhouseid.
                    if (maps.get(position).get("state").toString().equals("0")) {
                        Intent intentXiugai = new Intent(ManagerLookHouseRentActivity.this, ReleaseRHouseActivity.class);
                        intentXiugai.putExtra("houseid", maps.get(position).get("rhouseid").toString());
                        intentXiugai.putExtra("xiugai", 1);
                        intentXiugai.putExtra("isrelease", "1");
                        ActivityUtil.openActivity(ManagerLookHouseRentActivity.this, intentXiugai);
                    } else {
                        dialog();
                    }
                    break;
                case 4:
                    // The follow-up screen receives the row id, type rent and the current user id,
                    // again only for state "0".
                    if (maps.get(position).get("state").toString().equals("0")) {
                        Intent intentgenjin = new Intent(ManagerLookHouseRentActivity.this, FollowRentCollectActivity.class);
                        intentgenjin.putExtra("houseid", maps.get(position).get("rhouseid").toString());
                        intentgenjin.putExtra("type", "rent");
                        intentgenjin.putExtra("userid", util.getUserid());
                        ActivityUtil.openActivity(ManagerLookHouseRentActivity.this, intentgenjin);
                    } else {
                        dialog();
                    }
                    break;
                case 5:
                    // The public-level dialog follows the same state check as the share dialog.
                    if (maps.get(position).get("state").toString().equals("0")) {
                        AlertDialog.Builder builderIspublic = new AlertDialog.Builder(ManagerLookHouseRentActivity.this);
                        builderIspublic.setTitle("请选择公开级别");
                        String[] t1 = {"受控公开", "中级公开", "全部公开"};
                        builderIspublic.setSingleChoiceItems(t1, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(TAG, "onClick: " + which);
                                // Public levels are sent one-based. For example, tapping the first
                                // item (which 0) stores "1", and tapping the third stores "3".
                                shareType = String.valueOf((which + 1));
                            }
                        });
                        builderIspublic.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogg, int which) {
                                // Same guard as the share dialog: with no level chosen, only a
                                // toast is shown and nothing is sent.
                                if (shareType != null) {
                                    Log.d(TAG, "onClick: )))" + shareType);
                                    new HttpUtil().android_ispublicHouse(maps.get(position).get("rhouseid").toString(), "rent", shareType, new NetIntentCallBackListener(ManagerLookHouseRentActivity.this));
                                } else {
                                    Toast.makeText(ManagerLookHouseRentActivity.this, "请选择分享类型", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        builderIspublic.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        shareType = null; // no leftover choice from the share dialog
                        builderIspublic.show();
                    } else {
                        dialog();
                    }
                    break;
                default:
                    break;
            }
            // Runs after every branch, including cancel, so the menu closes even when a dialog or
            // a new screen opens.
            menuPopWindow.dismiss();
        }
    };


}
