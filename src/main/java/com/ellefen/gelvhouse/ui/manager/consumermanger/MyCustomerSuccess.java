/*
 * Shows the user's closed customer demands as a list with pull-to-refresh and paging, fetched 20
 * per page with customer_state "1". Each request reports back to onResponse or onError, which pick
 * the reply by its "action" field. List replies either replace or extend maps, then the
 * main-looper handler clears the isRefresh and isLoading flags, stops the spinner and redraws the
 * adapter. Tapping a row stores its index in position and opens a popup menu whose choices open
 * detail screens for that row's demandId. A filter returned from the search screen restarts the
 * list at page 1.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.MyCustomerSuccessAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.MenuPopWindow;
import com.ellefen.gelvhouse.model.HcustomerDemand;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.manager.CustomerFollowInfo;
import com.ellefen.gelvhouse.ui.manager.CustomerInfoActivity;
import com.ellefen.gelvhouse.ui.manager.CustomerSearchActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCustomerSuccess extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,NetIntentCallBackListener.INetIntentCallBack{


    /**
     * Assigned by MyCustomerSuccess_ViewBinding, so the field must stay non-private for that class
     * to set it.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Wraps maps itself, so any change to maps shows only after notifyDataSetChanged runs in the
     * handler.
     */
    private MyCustomerSuccessAdapter adapter;
    /**
     * One HashMap per row from the server's poList; the menu and dialogGP expect each row to carry
     * a "demandId" key.
     */
    private ArrayList<HashMap> maps=new ArrayList<>();
    /**
     * Filter sent with every list request; onActivityResult replaces it with the search result.
     */
    private HcustomerDemand hcustomerDemand=new HcustomerDemand();
    /**
     * 1-based page number: raised by onLoad, reset to 1 on refresh or a new filter, and lowered
     * again when a scroll load fails.
     */
    private int currentPage=1;
    /**
     * When true, the next list reply clears maps before adding rows instead of appending them.
     */
    private boolean isRefresh=false;//是否刷新
    /**
     * Blocks a second page request while one is still pending; the handler clears it.
     */
    private boolean isLoading=false;//是否加载
    private String genjinContent;//跟进内容
    private String demandId;//跟进就是的Id
    private ImageView imageView;
    private MenuPopWindow menuPopWindow;
    /**
     * Index of the last tapped row, read later by the menu listener and by dialogGP.
     */
    private int position;
    /**
     * The array order sets the indexes 0, 1 and 2 that the switch below handles.
     */
    private String[] menus={"客户详情","跟进详情","取消"};
    private MenuPopWindow.MenuOnClickListener menuOnClickListener =new MenuPopWindow.MenuOnClickListener() {
        @Override
        public void MenuOnClick(int i) {
            // Each choice, including index 2, which does nothing else, ends by dismissing the
            // menu.
            switch (i){
                case 0:
                    Log.i(TAG, "MenuOnClick: 客源详情");
                    //监督客户详情跳转
                    Intent intent=new Intent(MyCustomerSuccess.this, CustomerInfoActivity.class);
                    // The value for demandId is read from the row at the stored position and
                    // passed as a string extra.
                    intent.putExtra("demandId",maps.get(position).get("demandId").toString());
                    ActivityUtil.openActivity(MyCustomerSuccess.this,intent);
                    break;
                case 1:
                    Log.i(TAG, "MenuOnClick: 跟进详情");
                    Intent intentFollowInfo=new Intent(MyCustomerSuccess.this, CustomerFollowInfo.class);
                    intentFollowInfo.putExtra("demandId",maps.get(position).get("demandId").toString());
                    ActivityUtil.openActivity(MyCustomerSuccess.this,intentFollowInfo);
                    break;
                case 2:
                    break;
            }
            menuPopWindow.dismiss();
        }
    };



    @Override
    protected int setMainView() {
        return R.layout.public_activity_layout_listview;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("我的成交",true,true);
        // The header's right icon becomes the search button, and its clicks reach onClick through
        // R.id.head_more.
        imageView=(ImageView)findViewById(R.id.head_more);
        imageView.setImageResource(R.mipmap.sousuo);
        menuPopWindow=new MenuPopWindow(this,menus);
        menuPopWindow.setMenuOnClickListener(menuOnClickListener);
        adapter=new MyCustomerSuccessAdapter(this,maps);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
        swipe.setOnRefreshListener(this);
        // The spinner is shown before the first reply arrives, and the handler turns it off.
        swipe.setRefreshing(true);
        // Setting state "1" here means even the first list request carries it.
        hcustomerDemand.setCustomer_state("1");
    }

    /**
     * 点击添加跟进
     */
    private void dialog(){

        View view= LayoutInflater.from(this).inflate(R.layout.customer_dialog_genjin,null);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final EditText editText=(EditText) view.findViewById(R.id.et_genjin);
        // setCancelable(false) means only the two buttons can close the dialog.
        builder.setCancelable(false).setTitle("客源跟进").setPositiveButton(
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        genjinContent=editText.getText().toString();
                        // The follow-up reply reaches onResponse with action
                        // android_followCustomerDemand.action, which shows the success or failure
                        // toast.
                        new HttpUtil().android_followCustomerDemand(demandId,genjinContent,util.getUserid(),"0",new NetIntentCallBackListener(MyCustomerSuccess.this));
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();// dismiss dialog
                    }
                });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
        Log.i(TAG, "dialog: "+genjinContent);
    }

    /**
     *  添加公盘
     */
    private void dialogGP(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定将该客户打入公盘吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request uses the demandId of the row at position; on success onResponse
                // reloads from page 1.
                new HttpUtil().android_enterPublic("-1",util.getUserid(),maps.get(position).get("demandId").toString(),new NetIntentCallBackListener(MyCustomerSuccess.this));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog filterDialog=builder.create();
        filterDialog.show();
    }

    @Override
    protected void initData() {
        // The page number and page size go as strings; the reply comes back as
        // android_searchMyCustomerDemand.action.
        new HttpUtil().android_searchMyCustomerDemand(util.getUserid(),currentPage+"","20",hcustomerDemand,new NetIntentCallBackListener(this));
        Log.i(TAG, "initData: "+currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_more:
                //进入头部标题栏搜索客源界面
                Intent intent=new Intent(this,CustomerSearchActivity.class);
                intent.putExtra("success",1);
                // The extra "success"=1 and request code 1 go to the search screen; the filter it
                // returns arrives in onActivityResult.
                ActivityUtil.openActivityForResult(this,intent,1);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If no data comes back, the current filter and rows are kept unchanged.
        if(data==null){
            return;
        }
        hcustomerDemand=(HcustomerDemand) data.getSerializableExtra("hcustomerDemand");
        // customer_state is set again on the returned filter, so results stay limited to state "1"
        // whatever the search screen filled in.
        hcustomerDemand.setCustomer_state("1");
        // Marking this as a refresh makes the reply replace the old rows rather than append to
        // them.
        isRefresh=true;
        currentPage=1;
        initData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState){
            // 0 is SCROLL_STATE_IDLE. With 20 rows loaded, stopping with row 19 visible makes 19
            // == 20 - 1, so page 2 is requested.
            case 0:
                if(view.getLastVisiblePosition() == (view.getCount() - 1)){
                    Log.i(TAG, "onScrollStateChanged: 加载更多");
                    onLoad();//滑动监听
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 监听事件加载数据
     */
    private void onLoad(){
        // A repeat idle event at the bottom is ignored until the pending page's reply has run
        // through the handler.
        if(!isLoading){
            isLoading=true;
            currentPage++;
            initData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position=position;
        menuPopWindow.show(findViewById(R.id.main));
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
        currentPage=1;
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.i(TAG, "onError: ");
        // Only a failed scroll load rolls back its page. For example, if page 3 fails, the page
        // drops to 2, so the next scroll asks for 3 again. A refresh already set the page to 1.
        if(isLoading&&!isRefresh){
            currentPage--;
        }
        // The flags are reset and the spinner stopped on failure as well, so the list can be
        // refreshed or scrolled again.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: "+response);
        try {
            JSONObject jsonObject=new JSONObject(response);
            // One callback serves three requests, so the "action" field decides how to handle the
            // reply.
            if(jsonObject.getString("action").equals("android_searchMyCustomerDemand.action")){
                // Without the clear, a refresh would append page 1 after the old rows.
                if(isRefresh){
                    maps.clear();
                }
                // The rows come from pagePo.poList and are converted to HashMaps, then added to
                // maps, which the adapter shows.
                maps.addAll(Util.toHashMap(jsonObject.getJSONObject("pagePo").getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }else if(jsonObject.getString("action").equals("android_followCustomerDemand.action")){
                if(jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(this,"恭喜你，保存成功");
                }else {
                    SystemDialog.DialogToast(this,"保存失败");
                }
            }else if(jsonObject.get("action").toString().equals("android_enterPublic.action")){
                if(jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(this,"操作成功");
                    // After a successful enter-public call, the list reloads from page 1 and
                    // replaces the rows.
                    isRefresh=true;
                    currentPage=1;
                    initData();
                }else {
                    SystemDialog.DialogToast(this,"操作失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that fails to parse takes the error path, so the page rollback and flag
            // reset still happen.
            onError(null, e);
        }

    }

    /**
     * Bound to the main looper so the view updates below run on the UI thread, whatever thread
     * sends the message.
     */
    private Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    Log.i(TAG, "handleMessage: 数据数");
                    // Clearing both flags here is what allows the next refresh or page load;
                    // message 0 is the only case handled.
                    isRefresh=false;
                    isLoading=false;
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    Log.i(TAG, "handleMessage: is数据");
                    break;
            }
        }
    };
}
