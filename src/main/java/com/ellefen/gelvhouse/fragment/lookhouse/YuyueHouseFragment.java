/*
 * Shows a paged list of records fetched for the logged-in user through android_searchBespeak, with
 * pull-to-refresh and load-more at the list's end. onResume and onRefresh reset currentPage to 1
 * and set isRefresh. Scrolling to the last row calls onLoad, which raises the page and sets
 * isLoading. initData sends the request. onResponse turns pagePo.poList into maps, replacing it on
 * a refresh and appending on a load-more, and both it and onError post message 0 so the
 * main-thread handler clears the flags, stops the spinner and switches between the list and an
 * empty layout.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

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
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.LookHouseListViewAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class YuyueHouseFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private LookHouseListViewAdapter adapter;
    /**
     * One-based page number sent to the server; reset to 1 on refresh or resume, raised by onLoad
     * and rolled back by onError when a load-more fails.
     */
    private int currentPage = 1;
    private boolean isRefresh = false;     //上拉、下拉标识
    private boolean isLoading = false;     //加载标识
    /**
     * The same list instance is handed to the adapter, so it is changed in place and shown through
     * notifyDataSetChanged, never replaced.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    @BindView(R.id.layout_go)
    LinearLayout layoutGo;

    /**
     * Reads the row's data map from the clicked view's tag, so every view wired to this listener
     * must carry a HashMap tag: chat needs agentid and realname keys, while call and sms need
     * mobilephone.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HashMap map = (HashMap) view.getTag();
            switch (view.getId()) {
                case R.id.item_chat:
                    if (RongIM.getInstance() != null)
                        RongIM.getInstance().startPrivateChat(getActivity(), map.get("agentid").toString(), map.get("realname").toString());
                    break;
                case R.id.item_call:
                    if (map.containsKey("mobilephone") && !map.get("mobilephone").toString().equals("")) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + map.get("mobilephone").toString()));
                        // The call starts only if CALL_PHONE is already granted; otherwise the
                        // click does nothing, because no permission is requested here.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            startActivity(intent);
                    }
                    break;
                case R.id.item_sms:
                    // The SMS composer opens with an empty body, and only when the number passes
                    // isGlobalPhoneNumber.
                    if (map.containsKey("mobilephone") && PhoneNumberUtils.isGlobalPhoneNumber(map.get("mobilephone").toString())) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + map.get("mobilephone").toString()));
                        intent.putExtra("sms_body", "");
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Bound to the main looper, so network callbacks, whatever thread they run on, reach the views
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Clearing both flags here is what lets the next scroll to the end call onLoad
                    // again.
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    updateView();
                    break;
            }
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.fragment_yuyue;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, rootview);
        rootview.findViewById(R.id.btn_go_manifest).setOnClickListener(this);
        adapter = new LookHouseListViewAdapter(getActivity(), maps, listener, "预约中");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner shows until the first response or error reaches the handler.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        if (util.getIsLogin()) {
            // The page is sent as a string, for example "1" for the first page.
            new HttpUtil().android_searchBespeak(util.getUserid(), "" + currentPage, new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1, and with isRefresh set, the response
        // replaces the list.
        currentPage = 1;
        isRefresh =true;
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_manifest:
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
                break;
        }
    }

    private void updateView() {
        // With no rows, the swipe list is hidden and layout_go is shown instead.
        if (maps.size() == 0) {
            layoutGo.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        } else {
            layoutGo.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            //当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // With 10 rows, stopping when position 9 (count - 1) is visible requests the next
                // page.
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    onLoad();
                }
                break;
        }
    }

    public void onLoad() {
        // The guard keeps a second scroll from raising the page again while a load is in flight.
        if (!isLoading) {
            isLoading = true;
            currentPage = currentPage + 1;
            initData();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Undoes onLoad's increment, so if page 3 fails the page goes back to 2 and the next
        // scroll asks for page 3 again.
        if (isLoading && !isRefresh)
            currentPage = currentPage - 1;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: "+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Responses for any other action are ignored and post no message.
            if (jsonObject.getString("action").equals("android_searchBespeak.action")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("pagePo");
                // Replaces the list on a refresh, on resume, or on the first load when isLoading
                // is false; it appends only for a load-more.
                if (isRefresh || !isLoading)
                    maps.clear();
                maps.addAll(Util.toHashMap(jsonObject1.getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures go through onError, so the page rollback and the UI reset still
            // happen.
            onError(null, e);
        }
    }

}
