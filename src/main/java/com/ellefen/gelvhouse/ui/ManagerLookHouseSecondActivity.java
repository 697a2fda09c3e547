/*
 * Shows a paged list of the user's for-sale listings. It supports pull-to-refresh, loading more at
 * the end of the list, a search filter and a menu of actions for each row. Every list request goes
 * through initData, which sends currentPage, the user id and the current filter. The reply reaches
 * onResponse, where the action field decides between merging rows into maps and toasting the
 * result of a row action. List replies finish on the main-thread handler, which clears the
 * isRefresh and isLoading flags that onRefresh, onLoad and onActivityResult set before requesting,
 * and row actions read the row picked by the last item click through the shared position field.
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
import com.ellefen.gelvhouse.adapter.ManagerSecondHouseAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseTTTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.manager.FollowCollectActivity;
import com.ellefen.gelvhouse.ui.manager.MyRelaeseSecondHouseSearchActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseSHouseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源管家
 * 出售房源列表
 */

public class ManagerLookHouseSecondActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        NetIntentCallBackListener.INetIntentCallBack, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Both bound fields are assigned by the generated ViewBinding and set back to null by its
     * unbind, which writes them directly, so they cannot be private.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private ManagerSecondHouseAdapter adapter;
    /**
     * Rows of the list, one map per listing with keys such as shouseid and state. The same
     * instance is handed to the adapter in initUI, and onResponse only changes it in place with
     * clear and addAll.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    /**
     * Set before a page-1 request so that the next list reply replaces the rows instead of
     * appending to them. The handler clears it.
     */
    private boolean isRefresh = false;
    /**
     * Keeps onLoad from stacking page requests while one is outstanding. The handler clears it
     * after a list reply, a parse error or a network error.
     */
    private boolean isLoading = false;
    /**
     * 1-based page number sent with every list request. It is reset to 1 on a refresh or a new
     * filter and advanced by onLoad.
     */
    private int currentPage = 1;
    private ImageView imageView;
    /**
     * Progress dialog shown only by the refresh action. onResponse and onError dismiss it whenever
     * it is set, whatever request they answer.
     */
    private CustomProgress dialog;

    private MenuPopWindow menuPopWindow;
    /**
     * Labels in index order. MenuOnClick switches on these indices, so reordering the array
     * changes which action each entry runs. The last entry has no case and only closes the menu.
     */
    private String[] menus = {"详情", "刷新", "共享设置", "修改", "跟进", "公开设置", "取消"};
    /**
     * Row index from the last item click. Every menu action reads it to pick its row in maps.
     */
    private int position;

    /**
     * Search filter sent with every list request. It starts empty and is replaced by whatever the
     * search screen returns.
     */
    private HouseTTTSecondhouse houseTTTSecondhouse = new HouseTTTSecondhouse();
    /**
     * Code chosen in the share or public dialog. It is reset to null before each dialog opens, so
     * pressing confirm without a choice is caught.
     */
    private String shareType;

    @Override
    protected int setMainView() {
        return R.layout.activity_manager_lookhousesecond;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("出售房源", true, true);
        adapter = new ManagerSecondHouseAdapter(this, maps);
        // The header's extra icon becomes a search button, and its clicks are handled in onClick
        // below.
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        listView.setAdapter(adapter);
        // Scroll events drive load-more, and item clicks open the action menu for that row.
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        swipe.setOnRefreshListener(this);

        menuPopWindow = new MenuPopWindow(this, menus);
        menuPopWindow.setMenuOnClickListener(menuOnClickListener);
    }

    @Override
    protected void initData() {
        // Requests page currentPage with the current filter, and the reply comes back to
        // onResponse through the listener. Callers set isRefresh, isLoading and currentPage first,
        // because the reply handling depends on them.
        new HttpUtil().android_searchSecondHouse(currentPage + "", util.getUserid(), houseTTTSecondhouse, new
                NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_more:

                // The search screen opens with request code 1. onActivityResult does not check the
                // code and reacts to any result that carries data.
                Intent intent = new Intent(this, MyRelaeseSecondHouseSearchActivity.class);
                ActivityUtil.openActivityForResult(this, intent, 1);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Without result data, the filter and the list stay as they are.
        if (data == null) {
            return;
        }
        // Replaces the filter, and a missing extra leaves it null. The search then restarts at
        // page 1 and replaces the rows.
        houseTTTSecondhouse = (HouseTTTSecondhouse) data.getSerializableExtra("houseCollectTSecondhouse");
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        // Starting over at page 1 with isRefresh set makes onResponse clear maps before it adds
        // the fresh rows.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Requests the next page and appends the reply. For example, with pages 1 and 2 shown, a call
     * sets currentPage to 3. A second call before that reply arrives does nothing, because
     * isLoading is still true.
     */
    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage += 1;
            initData();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        // Going through the handler stops the spinner and clears both flags, so refresh and
        // load-more work again after a failed request.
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
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The action field tells which request this reply answers, so one callback serves the
            // list search and the four row actions.
            if (jsonObject.getString("action").equals("android_searchSecondHouse.action")) {

                if (isRefresh) {
                    maps.clear();
                }
                // Rows come from pagePo.poList. On a refresh they replace the old rows; otherwise
                // they go after them.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));

                // Finishes on the main looper, where it stops the spinner, clears the flags and
                // redraws the list.
                handler.sendEmptyMessage(0);//更新ui

            } else if (jsonObject.getString("action").equals("android_refreshShouse.action")) { //刷新

                // Row actions only toast the outcome, with state 1 counted as success. The list is
                // not reloaded here.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "刷新成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "刷新失败");
                }

            } else if (jsonObject.getString("action").equals("android_shareHouse.action")) { //共享

                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "共享成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "共享失败");
                }

            } else if (jsonObject.getString("action").equals("android_followHouse.action")) { //跟进

                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "跟进成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "跟进失败");
                }
            } else if (jsonObject.getString("action").equals("android_ispublicHouse.action")) { //公开设置
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "设置成功");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "设置失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply still goes through the handler, so the spinner stops and isLoading
            // does not stay set.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        switch (scrollState) {
            // State 0 is the idle state. Once scrolling stops with the last row visible, the next
            // page is requested.
            case 0:
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Bound to the main looper so that view updates run on the UI thread. Message 0, the only one
     * handled, ends any pending refresh or load.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isLoading = false;
                    isRefresh = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private MenuPopWindow.MenuOnClickListener menuOnClickListener = new MenuPopWindow.MenuOnClickListener() {
        @Override
        public void MenuOnClick(int index) {
            switch (index) {
                case 0: {

                    Intent intentinfo = new Intent(ManagerLookHouseSecondActivity.this, SecondInformationActivity
                            .class);
                    // Opens the detail screen with the row's shouseid and isrelease set to 1.
                    intentinfo.putExtra("houseid", maps.get(position).get("shouseid").toString());
                    intentinfo.putExtra("isrelease", "1");
                    ActivityUtil.openActivity(ManagerLookHouseSecondActivity.this, intentinfo);

                }
                break;
                case 1: {

                    // The progress dialog is kept in the dialog field so that onResponse or
                    // onError can close it.
                    dialog = CustomProgress.show(ManagerLookHouseSecondActivity.this, "刷新中...", true, null);
                    new HttpUtil().android_refreshShouse(maps.get(position).get("shouseid").toString(), util
                            .getUserid(), new NetIntentCallBackListener(ManagerLookHouseSecondActivity.this));
                }
                break;
                case 2:

                    // Cases 2 to 5 run only when the row's state is "0". Any other state gets the
                    // warning from dialog() instead.
                    if (maps.get(position).get("state").toString().equals("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ManagerLookHouseSecondActivity.this);
                        builder.setTitle("请选择共享类型");
                        final String[] t = {"不共享", "店内共享", "大区共享", "平台共享"};
                        // No item starts checked (-1). The checked index, 0 to 3, is sent as is,
                        // so the third option sends "2".
                        builder.setSingleChoiceItems(t, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shareType = String.valueOf(which);
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogg, int which) {
                                // Confirming with nothing checked sends no request and shows a
                                // toast instead.
                                if (shareType != null) {
                                    Log.d(TAG, "onClick: )))" + shareType);
                                    new HttpUtil().android_shareHouse(maps.get(position).get("shouseid").toString(),
                                            "second", shareType, new NetIntentCallBackListener
                                            (ManagerLookHouseSecondActivity
                                                    .this));
                                } else {
                                    Toast.makeText(ManagerLookHouseSecondActivity.this, "请选择分享类型", Toast.LENGTH_LONG).show();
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
                    if (maps.get(position).get("state").toString().equals("0")) {
                        Intent intentXiugai = new Intent(ManagerLookHouseSecondActivity.this, ReleaseSHouseActivity
                                .class);
                        // Opens the release screen in edit mode (xiugai 1) for this row.
                        intentXiugai.putExtra("xiugai", 1);
                        intentXiugai.putExtra("houseid", maps.get(position).get("shouseid").toString());
                        intentXiugai.putExtra("isrelease", "1");
                        ActivityUtil.openActivity(ManagerLookHouseSecondActivity.this, intentXiugai);

                    } else {
                        dialog();
                    }
                    break;
                case 4:

                    if (maps.get(position).get("state").toString().equals("0")) {

                        Intent intentgenjin = new Intent(ManagerLookHouseSecondActivity.this, FollowCollectActivity
                                .class);
                        // The follow-up screen gets the row id, the type "second" and the current
                        // user id.
                        intentgenjin.putExtra("houseid", maps.get(position).get("shouseid").toString());
                        intentgenjin.putExtra("type", "second");
                        intentgenjin.putExtra("userid", util.getUserid());
                        ActivityUtil.openActivity(ManagerLookHouseSecondActivity.this, intentgenjin);
                    } else {
                        dialog();
                    }
                    break;
                case 5:

                    if (maps.get(position).get("state").toString().equals("0")) {

                        AlertDialog.Builder builderIspublic = new AlertDialog.Builder
                                (ManagerLookHouseSecondActivity.this);
                        builderIspublic.setTitle("请选择共享类型");
                        final String[] t1 = {"受控公开", "中级公开", "全部公开"};
                        builderIspublic.setSingleChoiceItems(t1, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(TAG, "onClick: " + which);
                                // Public levels are sent 1-based: the first option sends "1" and
                                // the third sends "3". The share codes, by contrast, start at 0.
                                shareType = String.valueOf(which + 1);
                            }
                        });
                        builderIspublic.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogg, int which) {
                                if (shareType != null) {
                                    Log.d(TAG, "onClick: )))" + shareType);
                                    new HttpUtil().android_ispublicHouse(maps.get(position).get("shouseid").toString()
                                            , "second", shareType, new NetIntentCallBackListener
                                            (ManagerLookHouseSecondActivity.this));
                                } else {
                                    Toast.makeText(ManagerLookHouseSecondActivity.this, "请选择分享类型", Toast
                                            .LENGTH_LONG).show();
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
            menuPopWindow.dismiss();
        }
    };

    /**
     * Warning shown in place of actions 2 to 5 when a row's state is not "0". Its button only
     * closes it.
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
        // Stores the clicked index for the menu handler, then shows the menu anchored to the main
        // view.
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }
}
