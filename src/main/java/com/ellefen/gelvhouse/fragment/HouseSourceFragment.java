/*
 * Shows the property home screen: a three-column shortcut grid, a house list filled from the
 * network, a pull-to-refresh wrapper and a spinner choosing between second-hand homes and rentals.
 * initData (after a one-second delay) and onRefresh (at once) send the same search request with
 * this fragment as callback. onResponse and onError both send message 0 to a main-looper handler,
 * which stops the refresh indicator and redraws the list from maps. The list adapter shares maps,
 * so a clicked list position indexes straight into it. The spinner only records typecode, which
 * the search box passes on as the "type" extra.
 */
package com.ellefen.gelvhouse.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownMinAdapter;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.adapter.HsAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.map.MapJHActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.AgentListAActivity;
import com.ellefen.gelvhouse.ui.EstateActivity;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.VideoLookHouseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.dorretra.mortgagecalculator.activity.MortgageCalculatorActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源主页
 */

public class HouseSourceFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, NetIntentCallBackListener.INetIntentCallBack, SwipeRefreshLayout.OnRefreshListener {
    private ListView hs_listview;
    private GridView hs_gridview;
    private HouseSoureAdapter adapter;
    private HsAdapter hsAdapter;
    /**
     * Shared by reference with the list adapter; onResponse rewrites its contents and the handler
     * then tells the adapter to redraw.
     */
    private ArrayList<House> maps = new ArrayList<House>();
    @BindView(R.id.head_bar)
    public RelativeLayout head_bar;
    @BindView(R.id.spinner_house_type)
    Spinner spinnerHouseType;
    private DropDownMinAdapter adapter_housetype;
    /**
     * Holds the spinner position, not the entry's codeid: choosing the second entry (codeid 2,
     * rentals) sets typecode to 1.
     */
    private int typecode = 0;//0：二手房；1：租房
    private ArrayList<HashMap> maps_housetype = new ArrayList<>();
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @Override
    public int setMainView() {
        return R.layout.fragment_housesource;
    }

    @Override
    public void initUI() {
        // Must run first, because head_bar, swipe and spinnerHouseType are null until bound and
        // are used just below.
        ButterKnife.bind(this, rootview);
        // The existing layout params are edited and set back, so the header keeps its other layout
        // rules and only its top margin changes.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) head_bar.getLayoutParams();
        layoutParams.setMargins(0, Util.getHeight(getActivity()), 0, 0);
        head_bar.setLayoutParams(layoutParams);
        hs_gridview = (GridView) rootview.findViewById(R.id.hs_gridview);
        hs_listview = (ListView) rootview.findViewById(R.id.hs_listview);
        rootview.findViewById(R.id.btn_more).setOnClickListener(this);
        rootview.findViewById(R.id.select_city).setOnClickListener(this);
        rootview.findViewById(R.id.edit_serarch).setOnClickListener(this);
        adapter = new HouseSoureAdapter(getActivity(), maps);
        hsAdapter = new HsAdapter(getActivity());
        hs_gridview.setAdapter(hsAdapter);
        hs_gridview.setOnItemClickListener(this);
        hs_listview.setAdapter(adapter);
        // The list uses the OnItemClickListener field, while the grid uses this fragment's
        // onItemClick, so the two views have separate click handling.
        hs_listview.setOnItemClickListener(OnItemClickListener);
        hs_gridview.setNumColumns(3);
        Util.setListViewHeightBasedOnChildren(hs_gridview, 3);
        rootview.findViewById(R.id.go_map).setOnClickListener(this);

        swipe.setOnRefreshListener(this);

        //初始化下拉选框
        adapter_housetype = new DropDownMinAdapter(getActivity(), maps_housetype);
        spinnerHouseType.setAdapter(adapter_housetype);
        spinnerHouseType.setOnItemSelectedListener(listener_housetype);
        //数据源赋值
        HashMap map1 = new HashMap();
        map1.put("codeid", 1);
        map1.put("codevalue", "二手房");
        HashMap map2 = new HashMap();
        map2.put("codeid", 2);
        map2.put("codevalue", "租房");
        maps_housetype.add(map1);
        maps_housetype.add(map2);
        adapter_housetype.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The indicator is shown before the one-second delay, so it stays visible until the
        // handler's message 0 turns it off.
        swipe.setRefreshing(true);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                new HttpUtil().client_secondHousesearch("20", "1", "", new NetIntentCallBackListener(HouseSourceFragment.this));
            }
        }, 1000L);


    }

    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_more:
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), HouseSelectorActivity.class));
                break;

            case R.id.go_map:
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), MapJHActivity.class));
                break;
            // Unlike btn_more, this also passes the spinner's current typecode, so the selector
            // opens on the chosen kind of house.
            case R.id.edit_serarch:
                Intent intent = new Intent(getActivity(), HouseSelectorActivity.class);
                intent.putExtra("type", typecode);
                ActivityUtil.openActivity(getActivity(), intent);
                break;
        }
    }

    private AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Valid because the list adapter was built on this same maps list, so the row position
            // and the list index match.
            House map = maps.get(position);
            Intent intent = new Intent(getActivity(), InformationActivity.class);
            intent.putExtra("id", "" + map.getShouseid());
            Log.i(TAG, "onItemClick: " + map.getShouseid());
            intent.putExtra("type", 0);
            // The whole House object is stored on the application before the activity starts, so
            // the detail screen can read it alongside the id and type extras.
            MyApplication.setHouse(map);
            startActivity(intent);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays null for any position other than 0 to 5, and the check below then opens nothing.
        Intent intent = null;
        switch (position) {
            case 0:
                intent = new Intent(getActivity(), HouseSelectorActivity.class);
                intent.putExtra("type", 0);//二手
                break;
            case 1:
                intent = new Intent(getActivity(), HouseSelectorActivity.class);
                intent.putExtra("type", 1);//租房
                break;
            case 2:
                intent = new Intent(getActivity(), VideoLookHouseActivity.class);
                break;
            case 3:
                intent = new Intent(getActivity(), EstateActivity.class);
                break;
            case 4:
                intent = new Intent(getActivity(), AgentListAActivity.class);
                break;
            case 5:
                intent = new Intent(getActivity(), MortgageCalculatorActivity.class);
                break;
        }
        if (null != intent) {
            ActivityUtil.openActivity(getActivity(), intent);
        }

    }

    @Override
    public void onError(Request request, Exception e) {
        // Leaves maps untouched, so the earlier rows stay on screen and only the refresh indicator
        // stops.
        handler.sendEmptyMessage(0);
    }

    /**
     * maps is cleared before parsing. If "pagePo" or "poList" is missing, the caught JSONException
     * leaves maps empty and a message is still sent, so the list and the refresh indicator are
     * updated.
     */
    @Override
    public void onResponse(String response) {
        System.out.println("-----------------------" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Runs only after the body has parsed as a JSON object; a body that is not a JSON
            // object throws on the line above and keeps the old rows.
            maps.clear();
            JSONArray jsonArray = jsonObject.getJSONObject("pagePo").getJSONArray("poList");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element is read back as a string and mapped onto House by Gson; a
                // response with three elements yields three rows.
                maps.add(new Gson().fromJson(jsonArray.getString(i), House.class));
            }
            handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        }
    }


    /**
     * Bound to the main looper, so the view updates in message 0 run on the UI thread whichever
     * thread delivers the network callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    // Recomputes the list height after the row count changes, once the adapter has
                    // been notified.
                    Util.setListViewHeightBasedOnChildren(hs_listview);
                    break;

            }
        }
    };

    @Override
    public void onRefresh() {
        // Sends the same request as initData but without its delay; the indicator was already
        // shown by the swipe gesture.
        new HttpUtil().client_secondHousesearch("20", "1", "", new NetIntentCallBackListener(HouseSourceFragment.this));
    }

    private AdapterView.OnItemSelectedListener listener_housetype = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected: "+position+"++++++++++++++++");
            // Only records the choice; no new search is made until the search box is tapped.
            typecode = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
