/*
 * Shows one rental listing's details with its follow-up records, and lets the user submit a new
 * follow-up. initBaseUI reads houseid and type from the launching Intent, initUI wires the radio
 * group, submit button, list and swipe layout, and initData requests one page of follow-ups.
 * Scrolling to the bottom requests the next page through onLoad, and pull-to-refresh requests page
 * 1 again through onRefresh. Searches and submits both answer in onResponse, which picks a branch
 * by the response's action field; search results fill jsonDetail and maps, then a main-looper
 * Handler redraws. currentPage, isRefresh and isLoading track which fetch is pending; they are
 * reset when the handler runs or in onError.
 */
package com.ellefen.gelvhouse.ui.manager;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.CustomerFollowInfoAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租房收藏--房源跟进界面
 */
public class FollowRentCollectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.house_address)
    TextView house_address;
    @BindView(R.id.house_county)
    TextView house_county;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.measure)
    TextView measure;
    @BindView(R.id.zjyf)
    TextView zjyf;
    @BindView(R.id.geju)
    TextView geju;
    @BindView(R.id.decoration)
    TextView decoration;
    @BindView(R.id.rent_type)
    TextView rent_type;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.follow_rg)
    RadioGroup follow_rg;
    @BindView(R.id.rb_zc)
    RadioButton rb_zc;
    @BindView(R.id.rb_cj)
    RadioButton rb_cj;
    @BindView(R.id.follow_content)
    EditText follow_content;
    @BindView(R.id.sub_follow)
    Button sub_follow;
    @BindView(R.id.listview)
    ListView listView;


    /**
     * Page number sent with each search; starts at 1, is raised before a load-more request, is
     * lowered again in onError if that request fails, and is set back to 1 on refresh.
     */
    private int currentPage = 1;
    /**
     * True while a pull-to-refresh fetch is pending, so that onResponse clears maps before adding
     * page 1 rather than appending it to the old rows.
     */
    private boolean isRefresh = false;
    /**
     * Stops onLoad from starting a second load-more while one is pending, and tells onError that
     * currentPage was raised and must be lowered.
     */
    private boolean isLoading = false;

    private String houseid;
    private String type;
    private String userid;
    /**
     * Follow-up state sent by sub(): the empty string when rb_zc is checked, "2" for any other
     * checked button; set in onCheckedChanged.
     */
    private String state;
    private QueryDbHoseCodeName queryDbHoseCodeName;
    private int followInt;
    /**
     * First element of the search response's list array; upDataView reads the listing fields from
     * it, and each search response replaces it, load-more pages included.
     */
    private JSONObject jsonDetail;
    /**
     * Position as reported by the ListView, so the header row counts and a row's index in maps is
     * one less.
     */
    private int position;
    /**
     * Follow-up rows behind the adapter; the adapter is given this list, so rows added here appear
     * after notifyDataSetChanged.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private CustomerFollowInfoAdapter adapter;
    /**
     * Views are only touched here on the main looper; message 0 is the only case acted on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    upDataView();
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    // Runs after notifyDataSetChanged so that it works on the updated rows.
                    Util.setListViewHeightBasedOnChildren(listView);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fills the detail views from jsonDetail, skipping any key it lacks, so that view keeps its
     * earlier text. The address joins estate_name, building_num and door_num: estate "A", building
     * 3, door 201 gives "A  3栋201号". The layout joins room and hall: 2 and 1 give "2室1厅". Both are
     * set even when empty. County, charge_mode, decoration, rental_mode and orientation go through
     * QueryDbHoseCodeName for display text.
     */
    private void upDataView() {
        try {
            String house_addressInfo = "";
            // rb_cj is hidden when the listing's userid differs from the current user, and nothing
            // here shows it again.
            if (jsonDetail.has("userid")) {
                if (!jsonDetail.get("userid").toString().equals(util.getUserid())) {
                    rb_cj.setVisibility(View.GONE);
                }
            }
            if (jsonDetail.has("estate_name")) {
                house_addressInfo += jsonDetail.get("estate_name").toString() + "  ";
            }
            if (jsonDetail.has("building_num")) {
                house_addressInfo += jsonDetail.get("building_num").toString() + "栋";
            }
            if (jsonDetail.has("door_num")) {
                house_addressInfo += jsonDetail.get("door_num").toString() + "号";
            }
            house_address.setText(house_addressInfo);
            if (jsonDetail.has("county")) {
                house_county.setText(QueryDbHoseCodeName.getCounty(jsonDetail.get("county").toString()));
            }
            if (jsonDetail.has("price")) {
                total_price.setText(jsonDetail.get("price").toString() + "元");
            }
            if (jsonDetail.has("measure")) {
                measure.setText(jsonDetail.get("measure").toString() + "㎡");
            }
            if (jsonDetail.has("charge_mode")) {
                zjyf.setText(QueryDbHoseCodeName.getCodeName(jsonDetail.get("charge_mode").toString()));
            }
            String gejuInfo = "";
            if (jsonDetail.has("room")) {
                gejuInfo += jsonDetail.get("room").toString() + "室";
            }
            if (jsonDetail.has("hall")) {
                gejuInfo += jsonDetail.get("hall").toString() + "厅";
            }
            geju.setText(gejuInfo);
            if (jsonDetail.has("decoration")) {
                decoration.setText(QueryDbHoseCodeName.getCodeName(jsonDetail.get("decoration").toString()));
            }
            if (jsonDetail.has("rental_mode")) {
                rent_type.setText(QueryDbHoseCodeName.getCodeName(jsonDetail.get("rental_mode").toString()));
            }
            if (jsonDetail.has("orientation")) {
                orientation.setText(QueryDbHoseCodeName.getCodeName(jsonDetail.get("orientation").toString()));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void initBaseUI() {
        // Both extras go into every search and follow-up request this screen sends.
        houseid = getIntent().getStringExtra("houseid");
        type = getIntent().getStringExtra("type");

    }

    @Override
    protected int setMainView() {
        return R.layout.activity_rent_collect_follow;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("跟进", true, false);
        follow_rg.setOnCheckedChangeListener(this);
        // The listener is set first, so if this check changes the selection it runs
        // onCheckedChanged and sets state.
        follow_rg.check(R.id.rb_zc);
        sub_follow.setOnClickListener(this);
        adapter = new CustomerFollowInfoAdapter(this, maps);
        View headerView = LayoutInflater.from(this).inflate(R.layout.listview_head, null);
        // Header and footer inflate the same layout; the header shifts item positions by one.
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_head, null);
        listView.addHeaderView(headerView);
        listView.addFooterView(footView);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        swipe.setOnRefreshListener(this);
        // Shows the spinner for the first fetch; the handler or onError turns it off.
        swipe.setRefreshing(true);

    }

    @Override
    protected void initData() {
        // currentPage is sent as a string; the answer comes back to this activity's onResponse or
        // onError.
        new HttpUtil().android_searchHouseFollow(houseid, type, currentPage + "", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub_follow:
                // Only an exactly empty string is rejected, so text made only of spaces is still
                // submitted.
                if (!follow_content.getText().toString().equals("")) {
                    sub();
                } else {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    private void sub() {
        // Sends the chosen state and the typed text for this listing; the answer returns to
        // onResponse as android_followHouse.action.
        new HttpUtil().android_followHouse(houseid, type, state, util.getUserid(),
                follow_content.getText().toString(), new NetIntentCallBackListener(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_zc gives followInt 0 and state ""; any other checked id, rb_cj included, gives 1 and
        // "2".
        if (checkedId == R.id.rb_zc) {
            Log.i(TAG, "onCheckedChanged: 正常跟进");
            followInt = 0;
            state = "";
        } else {
            Log.i(TAG, "onCheckedChanged: 已成交");
            followInt = 1;
            state = "2";
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // The count includes the header and footer, so this fires when scrolling stops
                // with the footer row visible.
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


    /**
     * Raises the page before asking, e.g. 1 to 2, so initData requests the next page; onError
     * lowers it again on failure.
     */
    private void onLoad() {
        if (!isLoading) {
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
    }

    @Override
    public void onRefresh() {
        // isRefresh makes onResponse drop the old rows before adding page 1.
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Only a failed load-more lowers the page, e.g. 3 back to 2, so the next scroll asks for
        // page 3 again; a failed refresh stays on page 1.
        if (isLoading) {
            currentPage--;
        }
        isRefresh = false;
        isLoading = false;
        swipe.setRefreshing(false);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Search and submit share this callback, so the action field chooses the branch; other
            // actions are ignored.
            if (jsonObject.get("action").toString().equals("android_searchHouseFollow.action")) {
                // An empty list array throws JSONException here; the catch below logs it and no
                // redraw is posted.
                jsonDetail = (JSONObject) jsonObject.getJSONArray("list").get(0);
                if (isRefresh) {
                    maps.clear();
                }
                // Rows come from pagePo.poList and are appended, so load-more pages pile up in
                // maps.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            } else if (jsonObject.get("action").toString().equals("android_followHouse.action")) {
                // A state of 1 shows the success toast and closes the screen; any other value
                // shows the failure toast and keeps it open.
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
}
