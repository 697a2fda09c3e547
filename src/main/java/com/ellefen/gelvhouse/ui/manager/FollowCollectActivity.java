/*
 * Shows one house's details and a paged list of its follow-up records, and lets the user submit a
 * new follow-up. initBaseUI reads houseid and type from the intent, initUI wires the radio group,
 * submit button, list and swipe refresh, and initData requests the page in currentPage with this
 * activity as the callback. onResponse tells the two requests apart by the "action" field. A
 * search reply stores its first "list" entry in jsonDetail, merges the page records into maps and
 * posts message 0 so the main-thread handler refreshes the views. A successful submit closes the
 * screen, and the scroll, refresh and error callbacks share the paging state.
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
 * 跟进界面
 */

public class FollowCollectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,AbsListView.OnScrollListener, AdapterView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack {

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

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.geju)
    TextView geju;

    @BindView(R.id.decoration)
    TextView decoration;


    @BindView(R.id.gfloor)
    TextView gfloor;

    @BindView(R.id.orientation)
    TextView orientation;

    @BindView(R.id.chanquan)
    TextView chanquan;

    @BindView(R.id.cjsj)
    TextView cjsj;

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

    /**
     * Reads its rows from maps, so changes to maps show only after notifyDataSetChanged in the
     * handler.
     */
    private CustomerFollowInfoAdapter adapter;

    private String houseid;

    private String type;

    /**
     * One-based page number sent with the search. onLoad raises it, onRefresh resets it to 1 and
     * onError undoes a failed load's increment.
     */
    private int currentPage = 1;


    /**
     * isRefresh makes the next search reply clear maps before adding rows, and isLoading blocks a
     * second page request while one is pending; both are cleared by the handler or onError.
     */
    private boolean isRefresh = false,isLoading = false;//刷新，加载

    private int position;

    /**
     * Sent with a submitted follow-up: "" when rb_zc is checked and "3" otherwise, set in
     * onCheckedChanged.
     */
    private String state;

    private QueryDbHoseCodeName queryDbHoseCodeName;

    private int followInt;

    @BindView(R.id.listview)
    ListView listView;

    /**
     * Shared with the adapter; filled in onResponse and then shown through message 0 on the main
     * thread.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();;

    /**
     * First element of the "list" array from the latest search reply; upDataView reads it.
     */
    private JSONObject jsonDetail;


    /**
     * Bound to the main looper, so the view updates in message 0 run on the UI thread whatever
     * thread delivered the response.
     */
    private Handler handler=new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    upDataView();
                    isRefresh = false;
                    isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    // Called after notifyDataSetChanged so it works on the updated rows.
                    Util.setListViewHeightBasedOnChildren(listView);
                    break;
            }
        }
    };

    /**
     * Fills the detail views from jsonDetail; each key is checked with has(), so a missing key
     * leaves that view as it was. For example, estate_name "A", building_num "3" and door_num "5"
     * give "A  3栋5号".
     */
    private void upDataView(){
        try {
            String info = "";
            // Hides rb_cj when the record's userid differs from the signed-in user's id; if the
            // key is absent the button keeps its visibility.
            if (jsonDetail.has("userid")){
                if (!jsonDetail.get("userid").toString().equals(util.getUserid())){
                    rb_cj.setVisibility(View.GONE);
                }
            }
            if(jsonDetail.has("estate_name"))
                info += jsonDetail.get("estate_name").toString()+"  ";
            if(jsonDetail.has("building_num"))
                info += jsonDetail.get("building_num").toString()+"栋";
            if(jsonDetail.has("door_num"))
                info += jsonDetail.get("door_num").toString()+"号";

            house_address.setText(info);

            // A value of "0" skips the code lookup and leaves the view unchanged, as with
            // decoration, orientation and property_age below.
            if(jsonDetail.has("county") && !jsonDetail.get("county").toString().equals("0")){
                house_county.setText(queryDbHoseCodeName.getCounty(jsonDetail.get("county").toString()));
            }

            if(jsonDetail.has("total_price"))
                total_price.setText(jsonDetail.get("total_price").toString()+"万元");

            if(jsonDetail.has("measure_w"))
                measure.setText(jsonDetail.get("measure_w").toString()+"㎡");

            if(jsonDetail.has("price"))
                price.setText(jsonDetail.get("price").toString()+"元/㎡");

            // info is reused for each composite text and must be reset, or the earlier text would
            // be prefixed.
            info = "";

            if(jsonDetail.has("room"))
                info += jsonDetail.get("room").toString()+"室";
            if(jsonDetail.has("hall"))
                info += jsonDetail.get("hall").toString()+"厅";
            geju.setText(info);

            if(jsonDetail.has("decoration") && !jsonDetail.get("decoration").toString().equals("0")){
                decoration.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("decoration").toString()));
            }
            info = "";

            // For example, ubiety "5" and gfloor "18" give "5/共18层"; with only gfloor the text is
            // "共18层".
            if(jsonDetail.has("ubiety"))
                info += jsonDetail.get("ubiety").toString()+"/";

            if(jsonDetail.has("gfloor"))
                info += "共"+jsonDetail.get("gfloor").toString()+"层";
            gfloor.setText(info);

            if(jsonDetail.has("orientation") && !jsonDetail.get("orientation").toString().equals("0")){
                orientation.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("orientation").toString()));
            }

            if(jsonDetail.has("property_age") && !jsonDetail.get("property_age").toString().equals("0")){
                chanquan.setText(queryDbHoseCodeName.getCodeName(jsonDetail.get("property_age").toString()));
            }

            // Shows only the first ten characters of follow_time.
            if(jsonDetail.has("follow_time"))
                cjsj.setText(jsonDetail.get("follow_time").toString().substring(0,10));




        } catch (JSONException e) {
            e.printStackTrace();
        }
    }






    /**
     * houseid and type are passed to both the search and the submit request.
     */
    @Override
    protected void initBaseUI() {
        this.houseid = getIntent().getStringExtra("houseid");
        this.type = getIntent().getStringExtra("type");
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_collect_follow;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("跟进",true,false);
        follow_rg.setOnCheckedChangeListener(this);
        // The listener is attached first, so this check runs onCheckedChanged and state starts as
        // "" rather than null.
        follow_rg.check(R.id.rb_zc);
        sub_follow.setOnClickListener(this);

        adapter = new CustomerFollowInfoAdapter(this,maps);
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
        // Shows the spinner until the first reply reaches the handler or onError.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        // Used for first load, refresh and paging alike; the mode comes from isRefresh and
        // isLoading.
        new HttpUtil().android_searchHouseFollow(houseid,type,currentPage+"",new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sub_follow:

                // Empty text shows a toast and sends nothing.
                if (!follow_content.getText().toString().equals("")){
                    sub();
                }else{
                    Toast.makeText(this,"请输入内容",0).show();
                }
                break;
        }
    }

    /**
     * Submits with the state picked by the radio group and the signed-in user's id.
     */
    private void sub(){
        new HttpUtil().android_followHouse(houseid,type,state,util.getUserid(),follow_content.getText().toString(),new NetIntentCallBackListener(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_zc){
            Log.i(TAG, "onCheckedChanged: 正常跟进");
            followInt = 0;
            state = "";
        }else{
            Log.i(TAG, "onCheckedChanged: 已成交");
            followInt = 1;
            state = "3";
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState){
            case SCROLL_STATE_IDLE:
                // getCount includes the header and footer, so this fires when the footer is the
                // last visible item after scrolling stops.
                if (view.getLastVisiblePosition() == view.getCount()-1){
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
     * Skips the request while a load is pending; the page is raised before the request so initData
     * sends the next page.
     */
    private void onLoad(){
        if (!isLoading){
            isLoading = true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
    }

    /**
     * Old rows stay visible until the reply arrives, since maps is cleared only in onResponse.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Undoes onLoad's increment so the next load asks for the same page again; for example, 2
        // raised to 3 fails and goes back to 2.
        if (isLoading) currentPage--;
        isRefresh = false;
        isLoading = false;
        swipe.setRefreshing(false);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: "+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both requests report to this callback, so the action string picks the branch.
            if (jsonObject.get("action").toString().equals("android_searchHouseFollow.action")){

                jsonDetail = (JSONObject) jsonObject.getJSONArray("list").get(0);
                // Without a refresh, the new page's rows are appended to the existing ones.
                if (isRefresh){
                    maps.clear();
                }
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);

            }else if (jsonObject.get("action").toString().equals("android_followHouse.action")){
                // A state of 1 means success and closes the activity; any other value keeps the
                // form open.
                if (jsonObject.getInt("state") == 1){
                    SystemDialog.DialogToast(getApplicationContext(), "跟进成功");
                    finish();
                }else{
                    SystemDialog.DialogToast(getApplicationContext(), "跟进失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
