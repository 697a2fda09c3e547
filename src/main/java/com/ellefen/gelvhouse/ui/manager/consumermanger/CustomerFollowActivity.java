/*
 * Shows one customer demand's detail together with a paged list of its follow-up records, and lets
 * the user submit a new follow-up. Requests go out through HttpUtil with this activity as the
 * callback. onResponse tells the two kinds of reply apart by their action field: it stores the
 * detail object, appends list rows and posts message 0 to a main-looper handler. That handler
 * redraws the detail views, clears the loading and refresh flags and refreshes the list. The page
 * state in currentPage, isLoading and isRefresh is shared by the scroll, refresh, error and
 * response paths. The two spinners only record the codes in type and level, which sub sends along
 * with the typed text.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.CustomerFollowInfoAdapter;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In initUI the activity registers itself as the list's scroll and item-click listener and as the
 * swipe layout's refresh listener. It is also passed as the callback of each request.
 */
public class CustomerFollowActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.sub_follow)
    Button sub_follow;
    @BindView(R.id.spinner_genjin)
    Spinner spinner_genjin;
    @BindView(R.id.spinner_customer_level)
    Spinner spinner_customer_level;

    @BindView(R.id.follow_content)
    EditText follow_content;
    @BindView(R.id.customer_name)
    TextView customer_name;
    @BindView(R.id.customer_level)
    TextView customer_level;
    @BindView(R.id.customer_sex)
    TextView customer_sex;
    @BindView(R.id.customer_age_section)
    TextView customer_age_section;
    @BindView(R.id.customer_phone)
    TextView customer_phone;
    @BindView(R.id.measure)
    TextView measure;
    @BindView(R.id.trade_price)
    TextView trade_price;
    @BindView(R.id.layout)
    TextView layout;
    @BindView(R.id.decoration)
    TextView decoration;
    @BindView(R.id.expect_estate)
    TextView expect_estate;

    /**
     * Key of the demand being followed. It is read from the launching intent and sent with every
     * detail request and with each submitted follow-up.
     */
    private String demandId;

    /**
     * Dropdown rows as maps holding codeid and codevalue. The selected row's codeid is the value
     * that gets stored and sent.
     */
    private ArrayList<HashMap> maps_genjin = new ArrayList<>();
    private ArrayList<HashMap> maps_customer_level = new ArrayList<>();
    private CustomerFollowInfoAdapter adapter;
    private DropDownAdapter adapter_ginjin;
    private DropDownAdapter adapter_customer_level;


    /**
     * Page number for the next detail request. It starts at 1, refresh resets it, load-more raises
     * it, and a failed request lowers it back.
     */
    private int currentPage = 1;
    /**
     * Set by onRefresh so the next detail response replaces the rows instead of appending to them.
     * The handler clears it.
     */
    private boolean isRefresh = false;


    /**
     * First entry of the latest detail response's list array, read by upDataView. Every page load
     * replaces it, including load-more.
     */
    private JSONObject jsonDetail;
    private int followInt;
    private String state;
    private String type;
    private String level;
    private String userid;
    private int position;

    /**
     * Prevents overlapping load-more requests. onLoad sets it, and only the handler clears it.
     */
    private boolean isLoading = false;

    @Override
    protected void initBaseUI() {
        demandId = getIntent().getStringExtra("demandId");
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_customer_follow;
    }

    private QueryDbHoseCodeName queryDbHoseCodeName;
    @Override
    protected void initUI() {
        setHeadTitleMore("跟进", true, false);
        sub_follow.setOnClickListener(this);
        adapter = new CustomerFollowInfoAdapter(this, maps);

        // Header and footer are inflated separately from the same layout. Both are added before
        // setAdapter, which older Android releases require.
        View headerView = LayoutInflater.from(this).inflate(R.layout.listview_head, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_head, null);

        listView.addHeaderView(headerView);
        listView.addFooterView(footView);

        listView.setAdapter(adapter);
        listView.setDividerHeight(0);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);

        swipe.setOnRefreshListener(this);
        // Shows the indicator for the first load. The handler turns it off once a response or an
        // error arrives.
        swipe.setRefreshing(true);

        // Level options A, B and C. Their order sets the spinner index that getI returns for a
        // level code.
        HashMap map1 = new HashMap<>();
        map1.put("codeid", "A");
        map1.put("codevalue", "A重点客户");
        HashMap map2 = new HashMap<>();
        map2.put("codeid", "B");
        map2.put("codevalue", "B次重点客户");

        HashMap map3 = new HashMap<>();
        map3.put("codeid", "C");
        map3.put("codevalue", "C培养客户");


        // Follow-up type options with codes 0, 1 and 2. The selected code is sent as type when
        // submitting.
        HashMap map4 = new HashMap<>();
        map4.put("codeid", "0");
        map4.put("codevalue", "正常跟进");
        HashMap map5 = new HashMap<>();
        map5.put("codeid", "1");
        map5.put("codevalue", "我的成交");
        HashMap map6 = new HashMap<>();
        map6.put("codeid", "2");
        map6.put("codevalue", "客户无效");
        maps_genjin.add(map4);
        maps_genjin.add(map5);
        maps_genjin.add(map6);
        adapter_ginjin = new DropDownAdapter(this, maps_genjin);
        spinner_genjin.setAdapter(adapter_ginjin);
        spinner_genjin.setOnItemSelectedListener(listener_genjin);
        maps_customer_level.add(map1);
        maps_customer_level.add(map2);
        maps_customer_level.add(map3);

        adapter_customer_level = new DropDownAdapter(this, maps_customer_level);
        spinner_customer_level.setAdapter(adapter_customer_level);
        spinner_customer_level.setOnItemSelectedListener(listener_customer_level);

    }

    @Override
    protected void initData() {
        // Asks for page currentPage with a page size of 20, passing this activity as the callback.
        new HttpUtil().android_followCustomerDetail(demandId,"" +currentPage , "20", new NetIntentCallBackListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub_follow:
                // Only exactly empty text is rejected. Whitespace-only input is still submitted.
                if (!follow_content.getText().toString().equals("")) {
                    sub();
                } else {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void sub() {
        // Sends the typed text, the user id, the selected type and level codes, and demandId. type
        // and level stay null until their spinners report a selection.
        new HttpUtil().android_followCustomerDemand(follow_content.getText().toString(),
                util.getUserid(), type, level, demandId, new NetIntentCallBackListener(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Records the chosen mode in followInt and state. Any checked id other than rb_zc falls
        // into the else branch.
        if (checkedId == R.id.rb_zc) {
            Log.i(TAG, "onCheckedChanged: 正常跟进");
            followInt = 0;
            state = "";

        } else {
            Log.i(TAG, "onCheckedChanged: 已成交");
            followInt = 1;
            state = "3";
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // getCount includes the header and footer, so this fires once the footer is in
                // view. Example: with 20 rows the count is 22, and the last index is 21.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    Log.i(TAG, "onScrollStateChanged: 加载更多");
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    private void onLoad() {
        // Example: after page 1 has loaded, reaching the bottom sets isLoading and asks for page
        // 2. Further idle scrolls are ignored until the handler clears isLoading.
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position counts the header view, so the first data row is position 1.
        this.position =position;
    }



    @Override
    public void onRefresh() {
        // With isRefresh set, onResponse clears maps before adding the page-1 rows.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    /**
     * Rows for the follow-up list adapter. This field is created at construction, so it already
     * exists when initUI hands it to the adapter.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    @Override
    public void onError(Request request, Exception e) {
        // Undoes the page increment from onLoad, so the same page is requested next time. The
        // handler message still clears the flags and the refresh indicator.
        if (isLoading) {
            currentPage--;
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);

        JSONObject jsonObject = null;
        // A JSONException is only printed, whether it comes from parsing, a missing key or an
        // empty list at get(0). No handler message is sent in that case.
        try {
            jsonObject = new JSONObject(response);
            // The action field tells a detail-page reply from a submit reply. Replies with any
            // other action are ignored.
            if (jsonObject.get("action").toString().equals("android_followCustomerDetail.action")) {
                  //定义跟随详情的json串;
                jsonDetail = (JSONObject) jsonObject.getJSONArray("list").get(0);
                if (isRefresh) {
                    maps.clear();
                }
                // Rows come from pagePo.poList and are appended, so load-more extends the existing
                // list.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                // UI work is posted to the main-looper handler rather than done here.
                handler.sendEmptyMessage(0);
            } else if (jsonObject.get("action").toString().equals("android_followCustomerDemand.action")) {
                // A state of 1 means success and closes the activity. Any other value keeps it
                // open and shows a failure toast.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "跟进成功");
                    finish();
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "跟进失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Bound to the main looper, so view updates run on the UI thread whatever thread posts the
     * message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    upDataView(); //初始化UI
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    // Runs after notifyDataSetChanged, so it sees the updated adapter.
                    Util.setListViewHeightBasedOnChildren(listView);
                    break;

            }

        }
    };

    /**
     * Copies fields from jsonDetail into the header text views. Absent keys are skipped, so
     * earlier text stays. Sex, age section and layout are shown through getCodeName, and only when
     * their values are non-empty.
     */
    private void upDataView() {
        {

            try {
                if (jsonDetail != null) {
                    if (jsonDetail.has("customer_name")) {
                        customer_name.setText(jsonDetail.get("customer_name").toString());
                    }
                    if (jsonDetail.has("customer_level")) {
                        // Level A gets its own color, and B and C share another. Any other value
                        // leaves the text unchanged.
                        if (jsonDetail.get("customer_level").toString().equals("A")) {
                            customer_level.setText("A重点客户");
                            customer_level.setTextColor(Color.parseColor("#EA2000"));
                        } else if (jsonDetail.get("customer_level").toString().equals("B")) {
                            customer_level.setText("B次重点客户");
                            customer_level.setTextColor(Color.parseColor("#747474"));
                        } else if (jsonDetail.get("customer_level").toString().equals("C")) {
                        customer_level.setText("C培养客户");
                        customer_level.setTextColor(Color.parseColor("#747474"));
                    }
                }
                    if (jsonDetail.has("customer_sex") && !jsonDetail.get("customer_sex").toString().equals("")) {
                        customer_sex.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("customer_sex").toString()));
                    }
                    if (jsonDetail.has("customer_age_section") && !jsonDetail.get("customer_age_section").toString().equals("")) {
                        customer_age_section.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("customer_age_section").toString()));
                    }
                    if (jsonDetail.has("measure")) {
                        measure.setText(jsonDetail.get("measure").toString());
                    }
                    if (jsonDetail.has("trade_price")) {
                        trade_price.setText(jsonDetail.get("trade_price").toString());
                    }
                    if (jsonDetail.has("layout") && !jsonDetail.get("layout").toString().equals("")) {
                        layout.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("layout").toString()));
                    }
                    if (jsonDetail.has("decoration")) {
                        decoration.setText(jsonDetail.get("decoration").toString());
                    }
                    if (jsonDetail.has("expect_estate")) {
                        expect_estate.setText(jsonDetail.get("expect_estate").toString());
                    }
                    if (jsonDetail.has("customer_phone")) {
                        customer_phone.setText(jsonDetail.get("customer_phone").toString());
                    }
                    // Moves the level spinner to the entry whose codeid matches. For example, "B"
                    // gives index 1.
                    if (jsonDetail.has("customer_level") && !jsonDetail.get("customer_level").toString().equals("")) {
                        int customer_levelnnum = getI(maps_customer_level, jsonDetail.get("customer_level").toString());
                        spinner_customer_level.setSelection(customer_levelnnum, true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the index of the last entry whose codeid equals the argument. When none matches, m
     * stays null and indexOf returns -1. Every entry must hold a codeid, or toString throws.
     */
    public int getI(List<HashMap> list, String codeid) {
        int L = list.size();
        Log.i(TAG, "getI: +++++++++++++++++++++" + L);
        HashMap m = null;
        for (int i = 0; i < L; i++) {
            if (list.get(i).get("codeid").toString().equals(codeid)) {
                m = list.get(i);
                Log.i(TAG, "getI:   包含++++++++++++++");
                Log.i(TAG, "getI: " + list.get(i).get("codeid").toString());
                Log.i(TAG, "getI: " + codeid);
                Log.i(TAG, "getI: ++" + i);
            }
        }
        return list.indexOf(m);
    }


    private AdapterView.OnItemSelectedListener listener_genjin = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected: " + maps_genjin.get(position).toString());
            // Stores the selected type code for sub. position indexes maps_genjin directly,
            // because the spinner has no header.
            type = maps_genjin.get(position).get("codeid").toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    private AdapterView.OnItemSelectedListener listener_customer_level = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i(TAG, "onItemSelected: " + maps_customer_level.get(position).toString());
            // Stores the selected level code that sub sends.
            level = maps_customer_level.get(position).get("codeid").toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
