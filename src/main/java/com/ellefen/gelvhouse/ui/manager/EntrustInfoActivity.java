/*
 * Shows a paged list of sale or rent listings for the current user, chosen by the "type" extra,
 * and lets the user act on one entry through a popup menu. Pull-to-refresh, reaching the end of
 * the list, and returning from the search screen all call initData, which requests the page in
 * currentPage with the filter in hrelease. onResponse appends rows to maps, or replaces them after
 * a refresh. A main-looper handler then clears the flags, stops the indicator and redraws the
 * list. Clicking a row stores its index, which the menu handler reads.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.ManagerEntrustListAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HouseTRelease;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.ReleaseManagerActivity;
import com.ellefen.gelvhouse.ui.ReleaseManagerRentActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EntrustInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,AbsListView.OnScrollListener,AdapterView.OnItemClickListener,NetIntentCallBackListener.INetIntentCallBack,MenuPopWindow.MenuOnClickListener {

    private ImageView imageView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private int type;
    private ManagerEntrustListAdapter adapter;
    /**
     * A refresh sets this back to 1, and each load-more raises it by one.
     */
    private int currentPage = 1;
    /**
     * isRefresh makes the next response clear maps first. isLoading blocks overlapping load-more
     * calls and tells onError to step the page back. Both are reset only in the handler.
     */
    private boolean isRefresh = false;
    private boolean isLoading = false;
    private ArrayList<HashMap> maps = new ArrayList<>();
    private MenuPopWindow menuPopWindow; private String[] menus = new String[]{"抢单","取消"};
    /**
     * Index of the last clicked row, written by onItemClick before the menu opens.
     */
    private int position;
    private HouseTRelease hrelease = new HouseTRelease();

    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        // Any type other than 0 is treated as the rent list.
        if(type==0){
            setHeadTitleMore("出售委托",true,true);
            hrelease.setType("second");
        }else{
            setHeadTitleMore("出租委托",true,true);
            hrelease.setType("rent");
        }
        imageView = (ImageView) findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        adapter = new ManagerEntrustListAdapter(this,maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        menuPopWindow = new MenuPopWindow(this,menus);
        menuPopWindow.setMenuOnClickListener(this);
        swipe.setOnRefreshListener(this);
        // The indicator starts on because the first page is pending; the handler turns it off.
        swipe.setRefreshing(true);
    }

    @Override
    protected void initData() {
        new HttpUtil().android_searchNewShouse(currentPage+"",util.getUserid(),hrelease,new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_more:
                Intent intent = new Intent(this,EntrustSearchActivity.class);
                ActivityUtil.openActivityForResult(this,intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned filter replaces hrelease as a whole, so the list type is set again before
        // the query; the request code is not checked. The page is reset to 1 as a refresh, so the
        // old rows are cleared when the answer arrives.
        hrelease = (HouseTRelease) data.getSerializableExtra("houseTRelease");
        if(type==0){
            hrelease.setType("second");
        }else{
            hrelease.setType("rent");
        }
        isRefresh = true; currentPage =1;
        initData();
    }

    @Override
    public void onRefresh() {
        isRefresh = true; currentPage =1;
        initData();
    }

    /**
     * The isLoading guard makes repeated idle events at the bottom request one page at a time.
     * With pages 1 and 2 loaded, this asks for page 3.
     */
    public void onLoad(){
        if(!isLoading){
            isLoading = true; currentPage ++;
            initData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState){
            case SCROLL_STATE_IDLE:
                // load the next page once the list has settled at its last item
                if(view.getLastVisiblePosition()==(view.getCount()-1)){
                    onLoad();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void MenuOnClick(int index){
        switch (index){
            case 0:
                // Only index 0 is handled, and only a row whose state is "0" opens the release
                // screen; any other state shows the notice dialog. Every index dismisses the menu
                // afterwards.
                if(maps.get(position).get("state").toString().equals("0")){
                    HashMap map = maps.get(position);
                    // The row's address and contact fields go into the extras so the release
                    // screen opens prefilled. A key missing from the row throws on toString.
                    Bundle bundle = new Bundle();
                    bundle.putString("building_num",map.get("building_num").toString());
                    bundle.putString("building_unit",map.get("building_unit").toString());
                    bundle.putString("door_num",map.get("door_num").toString());
                    bundle.putString("username",map.get("username").toString());
                    bundle.putString("mobilephone",map.get("mobilephone").toString());
                    bundle.putString("estate_name",map.get("estate_name").toString());
                    Intent intent;
                    // Type 0 opens the sale release screen and any other value opens the rent one,
                    // each with its own type code extra.
                    if(type==0){
                        intent = new Intent(this,ReleaseManagerActivity.class).putExtra("type", "260001");
                    }else{
                        intent = new Intent(this,ReleaseManagerRentActivity.class).putExtra("type", "260002");
                    }
                    intent.putExtra("releaseid",map.get("id").toString());
                    intent.putExtra("FYWTSign",1);
                    intent.putExtras(bundle);
                    ActivityUtil.openActivity(this,intent);
                }else{
                    dialog();
                }
                break;
        }
        menuPopWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void onError(Request request, Exception e) {
        // A failed load-more steps the page back, so the next attempt asks for the same page: 3
        // becomes 2, and the next load requests 3 again.
        if(isLoading) currentPage--;
        handler.sendEmptyMessage(0);
    }

    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("已抢房源不能进行该操作！");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Bound to the main looper, so list and indicator updates run on the UI thread whatever thread
     * delivers the network callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    isRefresh = false; isLoading = false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: "+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A response with another action never reaches the handler, and a JSONException is
            // only printed; in both cases the flags keep their values.
            if(jsonObject.getString("action").equals("android_searchNewShouse.action")){
                // After a refresh the old rows are dropped, so page 1 replaces the list; otherwise
                // the new page is appended below the rows already shown.
                if(isRefresh){
                    maps.clear();
                }
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
