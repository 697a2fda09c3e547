/*
 * Lists one estate's houses of one kind, either second-hand (type 0) or rental (any other type),
 * in pages of 20 with pull-to-refresh and loading at the scroll bottom. The estate id comes from
 * the host activity's intent, and type comes from the arguments. Each reply is parsed with Gson
 * into House objects, which replace the list after a refresh or are appended otherwise. The
 * handler then stops the spinner and clears the flags. Tapping a row stores that House through
 * MyApplication.setHouse and opens InformationActivity with the matching id and the type.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint check is suppressed because type is passed through the constructor. It is kept in the
 * arguments too, so a fragment that Android re-creates keeps it.
 */
@SuppressLint("ValidFragment")
public class AreaHouseFragment extends BaseFragment implements NetIntentCallBackListener.INetIntentCallBack, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private HouseSoureAdapter adapter;
    private ArrayList<House> houses = new ArrayList<>();
    private boolean isRefresh = false;
    private boolean isLoading = false;
    /**
     * Page number sent with each request: 1 after a refresh, raised by one before each scroll
     * load.
     */
    private int currentPage = 1;
    /**
     * Read from the host activity's intent extra "estateid" and sent with every request.
     */
    private String estateid;
    private int type;

    /**
     * This constructor sets no arguments, so initUI would fail on getArguments if the fragment
     * were created only through it.
     */
    public AreaHouseFragment() {
    }

    @SuppressLint("ValidFragment")
    public AreaHouseFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    protected int setMainView() {
        return R.layout.fragment_area_house;
    }

    @Override
    protected void initUI() {
        // The host activity must supply "estateid"; a missing extra gives null, which is sent as
        // is.
        estateid = getActivity().getIntent().getStringExtra("estateid");
        type = getArguments().getInt("type");
        ButterKnife.bind(this, rootview);
        adapter = new HouseSoureAdapter(getActivity(), houses);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        swipe.setOnRefreshListener(this);
    }


    @Override
    protected void initData() {
        //获取楼盘二手房（type 为 0）或出租房
        if (type == 0) {
            new HttpUtil().android_resourcesSecond("" + currentPage, "20", estateid, new NetIntentCallBackListener(this));
        } else {
            new HttpUtil().android_resourcesRent("" + currentPage, "20", estateid, new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Request request, Exception e) {
        // A failed scroll load rolls the page back, e.g. from 3 to 2, so scrolling again asks for
        // page 3.
        if (isLoading) {
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        System.out.println(response);
        Log.d(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONObject("pagePo").getJSONArray("poList");
            // After a refresh the old rows are dropped before page 1 is added; otherwise the new
            // page is appended.
            if (isRefresh) {
                houses.clear();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is parsed from its JSON text, so its fields must match House for
                // Gson to fill them.
                House house = new Gson().fromJson(jsonArray.getString(i), House.class);
                houses.add(house);
            }
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body takes the error path, so the page rollback and the handler reset
            // still run.
            onError(null, e);
        }
    }

    @Override
    public void onRefresh() {
        // Sets only isRefresh and page 1; isLoading is left as it is.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    /**
     * Runs on the main looper, so the spinner and adapter updates happen on the UI thread.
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header rows, so position indexes houses directly.
        House house = houses.get(position);
        Intent intent = new Intent(getActivity(), InformationActivity.class);
        if (type == 0) {
            // Second-hand rows are opened by their shouseid; other types use rhouseid, and the
            // type extra tells InformationActivity which one was sent.
            intent.putExtra("id", "" + house.getShouseid());
        } else {
            intent.putExtra("id", "" + house.getRhouseid());
        }
        intent.putExtra("type", type);
        MyApplication.setHouse(house);
        ActivityUtil.openActivity(getActivity(), intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            //当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
