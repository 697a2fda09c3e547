/*
 * Drives a house search screen. It loads filter codes and result pages from the server, shows the
 * results in a pull-to-refresh list, and lets the user narrow them through a four-tab drop-down
 * menu, a search box and six spinners. Each filter choice becomes a string in listTerms: a
 * three-character prefix plus a code or text, and add keeps at most one term per prefix. Network
 * callbacks post numbered messages to a main-looper Handler, which fills the menus, finishes a
 * load, or closes the menu and restarts from page one. A local broadcast carrying a list position
 * saves that house to the local database with a viewing tag.
 */
package com.ellefen.gelvhouse.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.adapter.ListDropDownAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.DropDownMenu;
import com.ellefen.gelvhouse.greendao.TableTAG;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.map.MapJHActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房产筛选界面
 */
public class HouseSelectorActivity extends BaseActivity
        implements AdapterView.OnItemClickListener,
        View.OnClickListener, NetIntentCallBackListener.INetIntentCallBack,
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    //下拉菜单控件
    private DropDownMenu mDropDownMenu;
    //******************************************下拉列表适配器******************************************
    //区域
    private ListDropDownAdapter adapter_qy;
    //户型
    private ListDropDownAdapter adapter_hx;
    //价格
    private ListDropDownAdapter adapter_price;
    /**
     * Backs spinnerHouseType with two entries built locally in initUI; it is not filled from the
     * server codes.
     */
    private DropDownAdapter adapter_housetype;
    //******************************************Activity******************************************

    //搜索框
    @BindView(R.id.head_search)
    EditText headSearch;
    //房产类型
    @BindView(R.id.spinner_house_type)
    Spinner spinnerHouseType;
    /**
     * Spinners in the "更多" panel. Each is bound to the adapter and list of the same number
     * (spinner_1 to adapter1 and maps1, and so on). Their selections only edit listTerms until the
     * submit button triggers a search.
     */
    private Spinner spinner_1;
    private Spinner spinner_2;
    private Spinner spinner_3;
    private Spinner spinner_4;
    private Spinner spinner_5;
    private Spinner spinner_6;
    /**
     * Holds the "result" object of the filter-code reply. onResponse sets it before sending
     * message 1, so updateView reads it only after that reply has arrived.
     */
    private JSONObject jsonCode;

    //将房产装载成集合
    private ArrayList<House> houses = new ArrayList<>();
    /**
     * Shows houses, the same list onResponse appends to; changes appear only when handler message
     * 0 calls notifyDataSetChanged.
     */
    private HouseSoureAdapter houseSoureAdapter;
    private SwipeRefreshLayout swipe;
    private ListView listView;
    //******************************************下拉菜单******************************************

    //存放键值对的集合
    private ArrayList<HashMap> maps_housetype = new ArrayList<>();

    //下拉菜单标题
    private String headers[] = {"区域", "房型", "价格", "更多"};

    //区域集合
    private ArrayList<HashMap> maps_qy = new ArrayList<>();
    //户型集合
    private ArrayList<HashMap> maps_hx = new ArrayList<>();
    //价格集合
    private ArrayList<HashMap> maps_price = new ArrayList<>();

    //****************************************数据库数据******************************************
    private HouseDao houseDao;

    //空数据
    private HashMap map_null = new HashMap<>();

    //************************************************************************************
    //下拉菜单布局的集合
    private List<View> popupViews = new ArrayList<>();

    /**
     * Read from the starting intent, defaulting to 0. 0 picks the second-hand search call, layout
     * and code keys, and 1 the rent ones; any other value makes search and initData send no result
     * request.
     */
    private int type = 0;

    /**
     * One-based page number: onRefresh resets it to 1, onLoad adds one, and onError takes one back
     * if the failed request was a load.
     */
    private int currentPage = 1;

    /**
     * Active filter terms sent with every result request, each a three-character prefix plus a
     * code or text, such as "Hqy" followed by a region codeid.
     */
    private ArrayList<String> listTerms = new ArrayList<>();

    /**
     * isRefresh makes the next result reply clear houses before appending, and isLoading blocks a
     * second page load while one is pending. Only handler message 0 resets them, so they stay set
     * until a reply or error arrives.
     */
    private boolean isRefresh = false;
    private boolean isLoading = false;

    @Override
    protected void initBaseUI() {
        super.initBaseUI();

        Intent intent = getIntent();

        // type must be known before initUI, which picks the popup layout and spinner prefixes from
        // it.
        type = intent.getIntExtra("type", 0);

        houseDao = MyApplication.getApp().getDaoSession().getHouseDao();

    }

    @Override
    protected int setMainView() {
        return R.layout.activity_house_selector;
    }

    /**
     * Sends one result request for currentPage with the current terms. The reply comes back to
     * onResponse or onError through the NetIntentCallBackListener wrapping this activity.
     */
    private void search() {
        switch (type) {
            case 0:
                new HttpUtil().client_secondHousesearch("20", "" + currentPage,
                        Util.list2StringN(listTerms), new NetIntentCallBackListener(this));
                Log.i(TAG, "search: ++"+Util.list2StringN(listTerms) );
                break;
            case 1:
                new HttpUtil().android_rentHousesearch("20", "" + currentPage,
                        Util.list2StringN(listTerms), new NetIntentCallBackListener(this));
                Log.i(TAG, "search: ++"+Util.list2StringN(listTerms) );
                break;
        }
    }


    /**
     * Runs on message 1 after the filter codes arrive. Each list first gets map_null at index 0,
     * so position 0 in every menu means no filter and later positions follow the server entries in
     * order. Any exception, such as a missing key, stops the filling at that point and leaves the
     * later lists as they were.
     */
    private void updateView() {
        try {
            maps_qy.add(map_null);
            maps_qy.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_qy.notifyDataSetChanged();

            maps_hx.add(map_null);
            maps_hx.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_hx.notifyDataSetChanged();

            maps_price.add(map_null);
            maps_price.addAll(Util.toHashMap(jsonCode.getJSONArray("jg")));
            adapter_price.notifyDataSetChanged();

            maps1.add(map_null);
            maps1.addAll(Util.toHashMap(jsonCode.getJSONArray("fy")));
            adapter1.notifyDataSetChanged();

            // maps2 and maps3 take different keys per type ("cq" and "lc" for 0, "cz" and "yf"
            // otherwise), matching the prefixes listener2 and listener3 use for each type.
            maps2.add(map_null);
            if (type == 0) {
                maps2.addAll(Util.toHashMap(jsonCode.getJSONArray("cq")));
            } else {
                maps2.addAll(Util.toHashMap(jsonCode.getJSONArray("cz")));
            }
            adapter2.notifyDataSetChanged();

            maps3.add(map_null);
            if (type == 0) {
                maps3.addAll(Util.toHashMap(jsonCode.getJSONArray("lc")));
            } else {
                maps3.addAll(Util.toHashMap(jsonCode.getJSONArray("yf")));
            }
            adapter3.notifyDataSetChanged();

            maps4.add(map_null);
            maps4.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter4.notifyDataSetChanged();

            maps5.add(map_null);
            maps5.addAll(Util.toHashMap(jsonCode.getJSONArray("cx")));
            adapter5.notifyDataSetChanged();
            // The sort options are fixed here, not read from jsonCode. With map_null first,
            // spinner position 1 gives codeid 1 ("最新"), 2 gives "价格低" and 3 gives "面积大".
            maps6.add(map_null);
            HashMap map1 = new HashMap<>();
            map1.put("codeid", 1);
            map1.put("codevalue", "最新");
            HashMap map2 = new HashMap<>();
            map2.put("codeid", 2);
            map2.put("codevalue", "价格低");
            HashMap map3 = new HashMap<>();
            map3.put("codeid", 3);
            map3.put("codevalue", "面积大");
            maps6.add(map1);
            maps6.add(map2);
            maps6.add(map3);
            adapter6.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Handles the add-house broadcast. A position other than -1 indexes houses; that house gets
     * the lookHouse_Order tag and is written with insertOrReplace, followed by a toast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Broadcast_Action_addhouse")) {
                int position = intent.getIntExtra("position", -1);
                if (position != -1) {
                    // The position must still index the current houses list; it is the same kind
                    // of index onItemClick puts in the intent for InformationActivity.
                    House house = houses.get(position);
                    house.setTag(TableTAG.lookHouse_Order.toString());
                    houseDao.insertOrReplace(house);
                    SystemDialog.DialogToast(getApplicationContext(), "添加看房成功");

                }
            }


        }
    };

    @Override
    protected void onDestroy() {
        // A closed search must not add a house from its old list.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Bound to the main looper, so the view updates in every case run on the UI thread whichever
     * thread delivers the network callbacks. Case 0 ends a refresh or load, case 1 fills the
     * filter menus, and case 2 closes the menu and starts a fresh first-page search.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //刷新
                    isLoading = false;
                    isRefresh = false;
                    swipe.setRefreshing(false);
                    houseSoureAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    updateView();
                    break;
                // Shared by the list menus, the search box and the submit button, so each filter
                // change that triggers a search goes through the same close, spinner and onRefresh
                // steps.
                case 2:
                    mDropDownMenu.closeMenu();

                    swipe.setRefreshing(true);
                    onRefresh();
                    break;
            }
        }
    };

    /**
     * Builds the views in code. The results ListView sits inside swipe, which becomes the
     * drop-down menu's content, and the four popup views are paired with headers in order: region,
     * layout, price, more.
     */
    @Override
    public void initUI() {

        // map_null is the shared "无" entry placed first in every filter list. Its empty codeid is
        // never sent, because the listeners treat position 0 as remove.
        map_null.put("codeid", "");
        map_null.put("codevalue", "无");

        intentFilter = new IntentFilter();
        intentFilter.addAction("Broadcast_Action_addhouse");

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered here and unregistered in onDestroy, so the receiver only acts while this
        // screen exists.
        localBroadcastManager.registerReceiver(receiver, intentFilter);


        swipe = new SwipeRefreshLayout(this);
        swipe.setOnRefreshListener(this);


        listView = new ListView(this);
        listView.setDivider(getResources().getDrawable(R.color.colorBackground));
        listView.setDividerHeight(1);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        houseSoureAdapter = new HouseSoureAdapter(this, houses);
        listView.setAdapter(houseSoureAdapter);
        listView.setOnItemClickListener(this);

        // Scroll events drive paging through onScrollStateChanged.
        listView.setOnScrollListener(this);

        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);

        swipe.addView(listView);

        //init urban menu
        ListView listView_qy = new ListView(this);

        adapter_qy = new ListDropDownAdapter(this, maps_qy);
        listView_qy.setDividerHeight(0);
        listView_qy.setAdapter(adapter_qy);
        listView_qy.setOnItemClickListener(listener_qy);

        //户型菜单
        ListView listView_hx = new ListView(this);
        listView_hx.setDividerHeight(0);
        adapter_hx = new ListDropDownAdapter(this, maps_hx);
        listView_hx.setAdapter(adapter_hx);
        listView_hx.setOnItemClickListener(listener_hx);


        //价格菜单
        ListView listView_price = new ListView(this);
        listView_price.setDividerHeight(0);
        adapter_price = new ListDropDownAdapter(this, maps_price);
        listView_price.setAdapter(adapter_price);
        listView_price.setOnItemClickListener(listener_price);

        // The more-options layout depends on type, so the spinner and submit ids below must exist
        // in both layouts.
        View view;
        //二手房
        if (type == 0) {
            view = LayoutInflater.from(this).inflate(R.layout.pop_layout_selector, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.pop_layout_selector_rent, null);
        }
        spinner_1 = (Spinner) view.findViewById(R.id.spinner_1);
        spinner_2 = (Spinner) view.findViewById(R.id.spinner_2);
        spinner_3 = (Spinner) view.findViewById(R.id.spinner_3);
        spinner_4 = (Spinner) view.findViewById(R.id.spinner_4);

        spinner_5 = (Spinner) view.findViewById(R.id.spinner_5);
        spinner_6 = (Spinner) view.findViewById(R.id.spinner_6);

        // adapter1 to adapter6 are created as field initialisers, so they already exist here even
        // though their lists stay empty until updateView.
        spinner_1.setAdapter(adapter1);
        spinner_2.setAdapter(adapter2);
        spinner_3.setAdapter(adapter3);
        spinner_4.setAdapter(adapter4);
        spinner_5.setAdapter(adapter5);
        spinner_6.setAdapter(adapter6);

        spinner_1.setOnItemSelectedListener(listener1);
        spinner_2.setOnItemSelectedListener(listener2);
        spinner_3.setOnItemSelectedListener(listener3);
        spinner_4.setOnItemSelectedListener(listener4);
        spinner_5.setOnItemSelectedListener(listener5);
        spinner_6.setOnItemSelectedListener(listener6);

        // The submit button only sends message 2; the spinner choices are already in listTerms,
        // written by their listeners.
        view.findViewById(R.id.btn_submit).setOnClickListener(this);

        //设置房产类型控件
        adapter_housetype = new DropDownAdapter(this, maps_housetype);
        spinnerHouseType.setAdapter(adapter_housetype);
        spinnerHouseType.setOnItemSelectedListener(listener_housetype);
        // The house-type spinner gets two local entries, and its listener only logs the picked
        // position.
        HashMap map1 = new HashMap<>();
        map1.put("codeid", 1);
        map1.put("codevalue", "二手房");
        HashMap map2 = new HashMap<>();
        map2.put("", 2);
        map2.put("codevalue", "租房");
        maps_housetype.add(map1);
        maps_housetype.add(map2);
        adapter_housetype.notifyDataSetChanged();


        //init popupViews
        popupViews.add(listView_qy);
        popupViews.add(listView_hx);
        popupViews.add(listView_price);
        popupViews.add(view);

        // headers and popupViews are given in the same order, four entries each, and swipe is the
        // content shown under the menu.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, swipe);
        findViewById(R.id.head_map).setOnClickListener(this);
        findViewById(R.id.head_back).setOnClickListener(this);
        headSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, non-empty text becomes an "Hdz" term that
                // replaces any earlier one, and empty text removes it. Either way message 2 runs a
                // fresh search. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!headSearch.getText().toString().equals("")) {
                        add("Hdz" + headSearch.getText().toString());
                    } else {
                        remove("Hdz");
                    }
                    handler.sendEmptyMessage(2);
                }
                return false;
            }
        });

        // Shows the spinner for the first request sent by initData; handler message 0 hides it.
        swipe.setRefreshing(true);
    }

    /**
     * Removes the first term that contains the given prefix. Because add keeps one term per
     * prefix, one removal clears that filter; with no match the list is unchanged.
     */
    private void remove(String term) {
        for (int i = 0; i < listTerms.size(); i++) {
            if (listTerms.get(i).contains(term)) {
                listTerms.remove(i);
                break;
            }
        }
    }

    /**
     * Drops any term that contains the first three characters of term, then appends term, so
     * callers must pass at least three characters. Example: with ["Hqy3", "Hhx2"], add("Hqy5")
     * drops "Hqy3" and leaves ["Hhx2", "Hqy5"].
     */
    private void add(String term) {
        //清除同類項
        for (int i = 0; i < listTerms.size(); i++) {
            if (listTerms.get(i).contains(term.substring(0, 3))) {
                listTerms.remove(i);
                break;
            }
        }

        listTerms.add(term);
    }

    @Override
    public void initData() {
        // Sends two requests: the filter codes for this type, and page 1 of results with an empty
        // term list. isRefresh is still false, so the first page is appended to the empty houses
        // list.
        new HttpUtil().android_searchSelect("" + type, new NetIntentCallBackListener(this));
        switch (type) {
            case 0:
                new HttpUtil().client_secondHousesearch("20", "" + currentPage,
                        Util.list2StringN(listTerms), new NetIntentCallBackListener(this));
                Log.i(TAG, "initData+++: " + Util.list2StringN(listTerms));
                break;
            case 1:
                new HttpUtil().android_rentHousesearch("20", "" + currentPage,
                        Util.list2StringN(listTerms), new NetIntentCallBackListener(this));
                Log.i(TAG, "initData+++: " + Util.list2StringN(listTerms));
                break;
        }
    }

    /**
     * Opens InformationActivity with the house id field that matches type, along with type itself
     * and the list position, and hands the house to MyApplication before starting.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        House house = houses.get(position);
        Intent intent = new Intent(this, InformationActivity.class);
        if (type == 0) {
            intent.putExtra("id", house.getShouseid());
        } else {
            intent.putExtra("id", house.getRhouseid());
        }
        intent.putExtra("type", type);
        intent.putExtra("position", position);

        MyApplication.setHouse(house);

        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                handler.sendEmptyMessage(2);
                break;
            case R.id.head_back:
                this.finish();
                break;
            case R.id.head_map:
                startActivity(new Intent(this, MapJHActivity.class));
                break;
        }
    }

    /**
     * Rolling back currentPage on a failed load makes the next scroll to the end request the same
     * page again. For example, a failed load of page 3 leaves currentPage at 2, and the next
     * onLoad asks for 3. Message 0 then clears both flags and stops the spinner.
     */
    @Override
    public void onError(Request request, Exception e) {
        if (isLoading) currentPage--;
        handler.sendEmptyMessage(0);
    }

    /**
     * 数据返回获取数据集
     * @param response
     */
    @Override
    public void onResponse(String response) {
        // Both result actions share one branch, so type matters only for which request was sent. A
        // JSONException is printed and no message is sent, so this reply does not reset isLoading,
        // isRefresh or the spinner.
        System.out.println(response);
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("action").toString().equals("android_secondHousesearch.action") ||
                    jsonObject.getString("action").equals("android_rentHousesearch.action")) {
                JSONArray jsonArray = jsonObject.getJSONObject("pagePo").getJSONArray("poList");
                // A refresh replaces the list with page 1, while a load keeps the existing houses
                // and appends the next page. Clearing happens only when the reply arrives, so the
                // old results stay visible during the request.
                if (isRefresh) houses.clear();

                for (int i = 0; i < jsonArray.length(); i++) {
                    House house = new Gson().fromJson(jsonArray.getString(i), House.class);
                    Log.i(TAG, "onResponse: 数据  剧毒飞回家 " + house.getShouseid() + house.getRhouseid());
                    houses.add(house);
                }
                // Sent even when poList is empty, so a load past the last page still clears
                // isLoading; currentPage keeps its increased value in that case.
                handler.sendEmptyMessage(0);
            } else if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                // Case 1 fills the menu lists from this object.
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also reached through message 2 after any filter change, so each new filter starts again from
     * page 1 with the current terms.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        Log.i(TAG, "onRefresh: 刷新");
        search();
    }

    /**
     * While a load is pending, the isLoading guard means that scrolling to the end again sends
     * nothing and leaves currentPage as it is.
     */
    public void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            search();
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_IDLE:
                // Loads more only when the list comes to rest with its last item visible. With 20
                // houses, that is when getLastVisiblePosition returns 19.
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
     * Back the six spinners in the "更多" panel; updateView fills them with map_null first.
     */
    private ArrayList<HashMap> maps1 = new ArrayList<>();
    private ArrayList<HashMap> maps2 = new ArrayList<>();
    private ArrayList<HashMap> maps3 = new ArrayList<>();
    private ArrayList<HashMap> maps4 = new ArrayList<>();
    private ArrayList<HashMap> maps5 = new ArrayList<>();
    private ArrayList<HashMap> maps6 = new ArrayList<>();

    private DropDownAdapter adapter1 = new DropDownAdapter(this, maps1);
    private DropDownAdapter adapter2 = new DropDownAdapter(this, maps2);
    private DropDownAdapter adapter3 = new DropDownAdapter(this, maps3);
    private DropDownAdapter adapter4 = new DropDownAdapter(this, maps4);
    private DropDownAdapter adapter5 = new DropDownAdapter(this, maps5);
    private DropDownAdapter adapter6 = new DropDownAdapter(this, maps6);
    /**
     * The three list menus add or clear their term and search at once, then mark the tapped row as
     * checked. Position 0 is the "无" entry and clears the filter. Any other position turns that
     * row's codeid into a term; for example, codeid 7 in the region list gives "Hqy7".
     */
    private AdapterView.OnItemClickListener listener_qy = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position != 0) {
                add("Hqy" + maps_qy.get(position).get("codeid").toString());
            } else {
                remove("Hqy");
            }
            handler.sendEmptyMessage(2);
            adapter_qy.setCheckItem(position);

        }
    };

    private AdapterView.OnItemClickListener listener_hx = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position != 0) {
                add("Hhx" + maps_hx.get(position).get("codeid").toString());
            } else {
                remove("Hhx");
            }
            handler.sendEmptyMessage(2);
            adapter_hx.setCheckItem(position);
        }
    };


    private AdapterView.OnItemClickListener listener_price = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position != 0) {
                add("Hzj" + maps_price.get(position).get("codeid").toString());
            } else {
                remove("Hzj");
            }
            handler.sendEmptyMessage(2);
            adapter_price.setCheckItem(position);
        }
    };


    /**
     * Spinner listeners only edit listTerms, and the search runs when the submit button is
     * pressed. A spinner also reports its initial selection at position 0, which removes a term
     * that is not there and changes nothing.
     */
    private AdapterView.OnItemSelectedListener listener1 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The same spinner uses a different prefix per type: "Hfx" for type 0 and "Hlx" for
            // type 1, though updateView fills maps1 from the "fy" key in both cases.
            if (type == 0) {
                if (position == 0) {
                    remove("Hfx");
                } else {
                    add("Hfx" + maps1.get(position).get("codeid").toString());
                }
            } else if (type == 1) {
                if (position == 0) {
                    remove("Hlx");
                } else {
                    add("Hlx" + maps1.get(position).get("codeid").toString());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener listener2 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (type == 0) {
                if (position == 0) {
                    remove("Hcq");
                } else {
                    add("Hcq" + maps2.get(position).get("codeid").toString());
                }
            } else if (type == 1) {
                if (position == 0) {
                    remove("Hcz");
                } else {
                    add("Hcz" + maps2.get(position).get("codeid").toString());
                }
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private AdapterView.OnItemSelectedListener listener3 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (type == 0) {
                if (position == 0) {
                    remove("Hlc");
                } else {
                    add("Hlc" + maps3.get(position).get("codeid").toString());
                }
            } else if (type == 1) {
                if (position == 0) {
                    remove("Hyf");
                } else {
                    add("Hyf" + maps3.get(position).get("codeid").toString());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * listener4 to listener6 use the same prefix for both types, so their two branches do the same
     * thing.
     */
    private AdapterView.OnItemSelectedListener listener4 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (type == 0) {
                if (position == 0) {
                    remove("Hzx");
                } else {
                    add("Hzx" + maps4.get(position).get("codeid").toString());
                }
            } else if (type == 1) {
                if (position == 0) {
                    remove("Hzx");
                } else {
                    add("Hzx" + maps4.get(position).get("codeid").toString());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener listener5 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (type == 0) {
                if (position == 0) {
                    remove("Hcx");
                } else {
                    add("Hcx" + maps5.get(position).get("codeid").toString());
                }
            } else if (type == 1) {
                if (position == 0) {
                    remove("Hcx");
                } else {
                    add("Hcx" + maps5.get(position).get("codeid").toString());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * The sort codes are the fixed 1 to 3 from updateView, so picking "价格低" adds "Hpx2".
     */
    private AdapterView.OnItemSelectedListener listener6 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (type == 0) {
                if (position == 0) {
                    remove("Hpx");
                } else {
                    add("Hpx" + maps6.get(position).get("codeid").toString());
                }
            } else if (type == 1) {
                if (position == 0) {
                    remove("Hpx");
                } else {
                    add("Hpx" + maps6.get(position).get("codeid").toString());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Only logs; the chosen house type changes neither type nor listTerms.
     */
    private AdapterView.OnItemSelectedListener listener_housetype = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected: " + position + "++++++++++++++++");
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

}
