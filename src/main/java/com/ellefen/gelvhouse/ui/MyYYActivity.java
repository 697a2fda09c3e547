/*
 * Lists booking records for the user id held by util as a paged list with pull-to-refresh and
 * load-more on scroll. initData requests the page in currentPage, and onResponse parses the reply
 * into maps, the row list the adapter reads. It replaces the rows on a refresh or first load, and
 * appends them during a load-more. Every handled reply or error posts handler message 0, which
 * clears both flags, stops the spinner and redraws the list. The chat, call and SMS buttons on
 * each row share one click listener that reads the row's map from the button's tag.
 */
package com.ellefen.gelvhouse.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.LookHouseListViewAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的预约Activity
 */

public class MyYYActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        NetIntentCallBackListener.INetIntentCallBack, MenuPopWindow.MenuOnClickListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * 1-based page sent to the server; onRefresh resets it to 1 and onLoad adds one before each
     * request, so two load-mores ask for pages 2 and 3.
     */
    private int currentPage = 1;
    /**
     * Set by onRefresh and cleared by handler case 0; while it is true, onLoad does nothing.
     */
    private boolean isRefresh = false;
    /**
     * True from onLoad until handler case 0; while it is set, onResponse appends rows instead of
     * replacing them.
     */
    private boolean isLoading = false;
    private LookHouseListViewAdapter adapter;

    /**
     * Row data handed to the adapter; onResponse edits it in place and handler case 0 asks the
     * adapter to redraw.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();

    /**
     * Click handler the adapter receives for row buttons; each button's tag must hold that row's
     * HashMap or the cast fails.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HashMap map = (HashMap) view.getTag();

            switch (view.getId()) {
                case R.id.item_chat:
                    // Opens a private chat with the row's agentid, titled with realname; skipped
                    // when the chat SDK returns no instance.
                    if (RongIM.getInstance() != null)
                        RongIM.getInstance().startPrivateChat(MyYYActivity.this,
                                map.get("agentid").toString(), map.get("realname").toString());

                    break;
                case R.id.item_call:
                    // Needs a non-empty mobilephone, and the call starts only if CALL_PHONE is
                    // already granted; otherwise nothing happens and no permission prompt is
                    // shown.
                    if (map.containsKey("mobilephone") && !map.get("mobilephone").toString().equals("")) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + map.get("mobilephone").toString()));
                        if (ActivityCompat.checkSelfPermission(MyYYActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.item_sms:
                    // Opens the SMS app addressed to the number only when it passes the global
                    // phone number check; the empty sms_body leaves the draft blank.
                    if (PhoneNumberUtils.isGlobalPhoneNumber(map.get("mobilephone").toString())) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" +
                                map.get("mobilephone").toString()));
                        intent.putExtra("sms_body", "");
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("我的预约", true, false);

        adapter = new LookHouseListViewAdapter(this, maps, listener, "预约中");

        swipe.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);

        // The spinner stays on until handler case 0 runs after a handled response or an error.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        // Sends currentPage as a string; the reply comes back to this activity through onResponse
        // or onError.
        new HttpUtil().android_searchBespeak(util.getUserid(), currentPage + "", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        // isRefresh blocks onLoad until the reply is handled, and because isLoading stays false,
        // onResponse replaces the rows with page 1.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Ignored while a page load or refresh is in flight. The page is advanced before the request
     * is sent.
     */
    public void onLoad() {
        if (!isLoading && !isRefresh) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Load-more starts only when scrolling stops with the last row visible; with 20
                // rows, the last visible position 19 equals the count minus one.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1))
                    onLoad();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onError(Request request, Exception e) {
        // A failed request still runs case 0, so the flags reset and the spinner stops.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);

            // A reply for any other action is ignored and leaves the flags and the spinner as they
            // are.
            if (jsonObject.getString("action").equals("android_searchBespeak.action")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("pagePo");

                // A load-more keeps the existing rows; a refresh or first load clears them before
                // the page's rows are added.
                if (!isLoading) maps.clear();

                // A missing pagePo or poList throws, and the catch still runs handler case 0, so
                // the spinner stops and isLoading is cleared.
                maps.addAll(Util.toHashMap(jsonObject1.getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void MenuOnClick(int index) {

    }

    /**
     * Bound to the main looper so the flags, the spinner and the list change on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
