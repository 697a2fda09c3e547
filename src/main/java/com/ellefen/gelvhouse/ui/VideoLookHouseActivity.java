/*
 * Shows video house listings in a grid that grows page by page. Pull-to-refresh restarts at page 1
 * and replaces the data, and a scroll that stops at the last item requests the next page. Each
 * response fills two lists from the same JSON array: maps feeds the adapter and mapsHouse holds
 * the parsed House objects. A main-looper handler then resets the loading flags and redraws.
 * Tapping an item opens VideoInfoActivity with that item's id and type and passes its House
 * through MyApplication.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.VideoAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoLookHouseActivity extends BaseActivity implements
        NetIntentCallBackListener.INetIntentCallBack, AdapterView.OnItemClickListener, AbsListView.OnScrollListener ,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private VideoAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initUI, so it is edited in place and the
     * grid reflects changes only after notifyDataSetChanged.
     */
    private ArrayList<HashMap> maps = new ArrayList<HashMap>();
    /**
     * Kept parallel to maps: both are appended from the same response array, and onItemClick reads
     * one position from each.
     */
    private ArrayList<House> mapsHouse = new ArrayList<House>();
    /**
     * currentPage is the page last requested, starting at 1; per is the page size; both go to the
     * server as strings.
     */
    private int currentPage=1, per=20;
    private boolean isRefresh = false, isLoading = false;
    /**
     * Response and error paths only post message 0, so the flag reset and adapter refresh run on
     * the main thread whichever thread delivers the callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Both flags are reset only here, so a new page load is allowed only after a
                    // response has been handled.
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_video_lookhouse;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("视频看房", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        adapter=new VideoAdapter(this, maps);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Called for the first load, by onLoad and by onRefresh; for example, after two scroll
        // loads this requests page 3 with 20 items per page.
        new HttpUtil().android_searchvideo(per+"", currentPage+"", "", new NetIntentCallBackListener(this));
    }

    @Override
    public void onResponse(String response) {
        try {
            Log.i(TAG, "onResponse: " + response);
            JSONObject jsonObject = new JSONObject(response);
            // Only a refresh replaces mapsHouse; the first load and page loads append to it.
            if (isRefresh) {
                mapsHouse.clear();
            }
            // A missing poList array throws here and lands in the catch, which still posts message
            // 0 so the flags and spinner are reset.
            JSONArray jsonArray = jsonObject.getJSONArray("poList");
            for (int i = 0; i < jsonArray.length(); i++) {
                mapsHouse.add(new Gson().fromJson(jsonArray.getString(i), House.class));
            }
            if (isRefresh) {
                maps.clear();
            }
            // Appending the converted array after the House objects keeps both lists growing by
            // the same response.
            maps.addAll(Util.toHashMap(jsonArray));
            Log.i(TAG, "onResponse: "+maps.size());
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        if (isLoading) {
            // Only a failed page load undoes onLoad's increment, so, for example, a failed page 3
            // leaves currentPage at 2 and the next bottom scroll requests page 3 again.
            currentPage -= 1;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes both maps and mapsHouse, which works because the two lists are filled
        // from the same arrays.
        HashMap map = maps.get(position);
        Log.i(TAG, "onItemClick: " + position);
        House house=mapsHouse.get(position);
        Log.i(TAG, "onItemClick: " + maps.size() + "  " + mapsHouse.size());
        Log.i(TAG, "onItemClick: " + map.get("houseid").toString() + map.get("type"));
        Intent intent = new Intent(VideoLookHouseActivity.this, VideoInfoActivity.class);
        intent.putExtra("id", map.get("houseid").toString());
        // The type extra is 1 for "rent" and 0 for every other value.
        if (map.get("type").equals("rent"))
            intent.putExtra("type", 1);
        else
            intent.putExtra("type", 0);
        // The full House object goes through MyApplication rather than the intent; only id and
        // type travel as extras.
        MyApplication.setHouse(house);
        ActivityUtil.openActivity(this, intent);
    }
    /**
     * 加载更多
     */
    private void onLoad() {
        // isLoading blocks further page requests until the handler clears it, and the page number
        // advances before the request is sent.
        if (!isLoading) {
            isLoading = true;
            currentPage += 1;
            initData();
        }

    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // The grid counts as scrolled to the end when the last visible position is the
                // last item, for example position 19 of 20 items.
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
    public void onRefresh() {
        //下拉刷新
        currentPage = 1;
        isRefresh = true;
        initData();
    }
}
