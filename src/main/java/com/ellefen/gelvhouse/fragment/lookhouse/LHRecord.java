/*
 * Shows a paged list of the user's viewing-schedule entries, requested with a type argument of
 * "1", with pull-to-refresh and load-more when scrolling stops at the end. onResume and onRefresh
 * reset to page 1 and call initData, and onLoad moves to the next page. Each reply goes through
 * onResponse, which fills maps and posts message 0. The handler then clears the flags, stops the
 * spinner, redraws the adapter and swaps between the list and the empty layout. Row buttons start
 * a chat, a call or an SMS with the row's agent, and tapping a row opens CommentActivity for that
 * order.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.ellefen.gelvhouse.ui.CommentActivity;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 看房记录
 */
public class LHRecord extends BaseFragment implements View.OnClickListener,
        NetIntentCallBackListener.INetIntentCallBack, SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener
{

    /**
     * These views are filled by ButterKnife.bind in initUI, so they are null until initUI has run.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * The adapter is built over the same maps list, so changing maps and then calling
     * notifyDataSetChanged is what redraws the rows.
     */
    private LookHouseListViewAdapter adapter;
    @BindView(R.id.layout_go)
    LinearLayout layoutGo;

    /**
     * This 1-based page number is sent with every request. onLoad raises it, and onError lowers it
     * again if a load-more fails.
     */
    private int currentPage = 1;//表明当前是第几页
    /**
     * Set by a resume or refresh and cleared by the handler; replies other than load-more replace
     * the list whatever its value.
     */
    private boolean isRefresh = false;//true表明正在刷新，收到数据时先清空列表
    /**
     * This flag lets only one next-page request run at a time. It also tells onResponse to append
     * rather than replace.
     */
    private boolean isLoading = false;//true表明正在加载下一页

    private ArrayList<HashMap> maps = new ArrayList<>();
    /**
     * The handler is bound to the main looper, so the view updates in handleMessage run on the UI
     * thread whichever thread the network callback came from.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // Both onResponse and onError post message 0, so the flags are reset and the
                // spinner stops on failure as well as on success.
                case 0: {
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    updateView();
                    break;
                }

            }

        }
    };

/**
 * One listener serves the buttons of every row. The adapter must put the row's HashMap in each
 * button's tag; chat needs agentid and realname in it, and call and SMS read mobilephone.
 */
private View.OnClickListener listener = new View.OnClickListener()
{
    @Override
    public void onClick(View v)
    {
            HashMap map = (HashMap) v.getTag();
            switch (v.getId()){
                case R.id.item_chat:
                    // A chat is only started when RongIM.getInstance() returns an instance.
                    if(RongIM.getInstance()!=null)
                    {
                        RongIM.getInstance().startPrivateChat(getActivity(),map.get("agentid").toString(),map.get("realname").toString());
                    }
                    break;
                case R.id.item_call:
                    // A call needs a non-empty mobilephone. ACTION_CALL places the call directly,
                    // which Android allows only with the CALL_PHONE permission.
                    if(map.containsKey("mobilephone") && !map.get("mobilephone").toString().equals("")){
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+map.get("mobilephone").toString()));
                        startActivity(intent);
                    }
                    break;
                case R.id.item_sms:
                    // An SMS compose screen opens only when PhoneNumberUtils.isGlobalPhoneNumber
                    // accepts the number. The body is preset to empty.
                    if(map.get("mobilephone") != null && PhoneNumberUtils.isGlobalPhoneNumber(map.get("mobilephone").toString())){
                        Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"+map.get("mobilephone").toString()));
                        intent2.putExtra("sms_body", "");
                        startActivity(intent2);
                    }
                    break;
            }
    }
};

    @Override
    protected int setMainView() {
        return R.layout.fragment_record;
    }


    @Override
    public void initUI() {
        // Binding must come first, because every line after it uses the bound listView and swipe.
        ButterKnife.bind(this, rootview);
        rootview.findViewById(R.id.btn_go_manifest).setOnClickListener(this);
        adapter = new LookHouseListViewAdapter(getActivity(), maps,listener,"评价");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner shows from the start, and only the handler turns it off.
        swipe.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page, so any rows loaded beyond page 1 are dropped
        // when the reply arrives.
        currentPage = 1;
        isRefresh = true;
        initData();
    }

    private void updateView() {
        // An empty list hides the refresh layout and shows layoutGo instead.
        if (maps.size() == 0) {
            layoutGo.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        } else {
            layoutGo.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // When the user is not logged in, no request is made, so no message reaches the handler
        // and the spinner keeps its current state.
        if (util.getIsLogin())
        {
                new HttpUtil().android_searchSchedule(util.getUserid(),
                        "1", currentPage + "", new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_manifest: {
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
                break;
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        // This keeps the page number in step with what was actually loaded. For example, on page
        // 2, onLoad raises it to 3; if that request fails, it goes back to 2 and the next
        // load-more asks for page 3 again.
        if (isLoading) {
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply with any other action posts no message, so the flags and spinner stay as
            // they were.
            if (jsonObject.getString("action").equals("android_searchSchedule.action")) {
                // A first page replaces the rows (it is asked for on creation and again on
                // resume, so isRefresh would let the second reply repeat them).
                if (!isLoading) {
                    maps.clear();
                }
                // Rows come from pagePo.poList and are appended after whatever remained in maps.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            // A malformed body is handled like onError: a load-more steps the page back and the
            // handler still runs.
            e.printStackTrace();
            onError(null, e);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    public void onLoad() {
        // A scroll to the end while a load is in flight is ignored, so the page cannot jump twice.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE: {
                // A list short enough to fit on screen passes this test every time scrolling
                // stops, so each stop asks for the next page.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    onLoad();
                }
                break;
            }
        }
    }

    /**
     * This is left empty; paging only reacts to the idle state in onScrollStateChanged.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        Intent intent = new Intent(getActivity(), CommentActivity.class);
        HashMap map = maps.get(position);
        // Rows whose state is 2 do nothing on tap. Any other state needs orderid and agentid to
        // open the comment screen.
        if (Integer.parseInt(map.get("state").toString()) != 2) {
            intent.putExtra("orderid", map.get("orderid").toString());
            intent.putExtra("agentid", map.get("agentid").toString());
            ActivityUtil.openActivity(getActivity(), intent);
        }
    }
}
