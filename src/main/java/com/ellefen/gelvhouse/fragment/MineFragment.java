/*
 * Builds the "mine" tab: a header with the user's avatar, name and a second text line, plus a grid
 * of menu shortcuts whose labels and targets differ for agents and ordinary users. All shown data
 * is read from the SharePreferenceUtil store, and the server is only used to refresh those stored
 * values. Three local broadcasts, the initial setup and the user-info response each post a code to
 * one main-looper Handler (0 re-login, 1 redraw, 2 apply fetched info), and every code ends in
 * updateView. Clicks open other activities, most of them only after a login check.
 */
package com.ellefen.gelvhouse.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.MineGridViewAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.HouseManageActivity;
import com.ellefen.gelvhouse.ui.LoginActivity;
import com.ellefen.gelvhouse.ui.MyOrderListActivity;
import com.ellefen.gelvhouse.ui.MyReleaseActivity;
import com.ellefen.gelvhouse.ui.PersonlCenterActivity;
import com.ellefen.gelvhouse.ui.SuggestionActivity;
import com.ellefen.gelvhouse.ui.SystemMessageActivity;
import com.ellefen.gelvhouse.ui.SystemSetActivity;
import com.ellefen.gelvhouse.ui.WebBrowserActivity;
import com.ellefen.gelvhouse.ui.manager.CollectListActivity;
import com.ellefen.gelvhouse.ui.manager.FundMmanagementActivity;
import com.ellefen.gelvhouse.ui.manager.ManagerLookHouseCenterActivity;
import com.ellefen.gelvhouse.ui.manager.MangerCustomer;
import com.ellefen.gelvhouse.ui.manager.MyReleaseListActivity;
import com.ellefen.gelvhouse.ui.manager.ShareListActivity;
import com.ellefen.gelvhouse.ui.manager.SharePoolActivity;
import com.ellefen.gelvhouse.ui.manager.TradingCenterListActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SharePreferenceUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;
import com.dorretra.mortgagecalculator.activity.MortgageCalculatorActivity;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, NetIntentCallBackListener.INetIntentCallBack {

    private GridView mine_gridview;
    private MineGridViewAdapter adapter;

    /**
     * Holds login state and profile fields and is created in initUI, so every method that reads it
     * must run after initUI.
     */
    private SharePreferenceUtil util;

    private ImageView mine_user_img;
    private TextView mine_username;
    private Button btn_login;
    //广播管理器
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;

    /**
     * Filled by ButterKnife.bind in initUI, while the other views are looked up with findViewById
     * there.
     */
    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.user_lable)
    TextView userLable;
    @BindView(R.id.mine_phone)
    public TextView mine_phone;
    @BindView(R.id.mine_house_manage)
    TextView mine_house_manage;
    /**
     * Latest parsed user-info response, set in onResponse and read only when the handler processes
     * code 2.
     */
    private JSONObject json;


    /**
     * Translates the three registered actions into handler codes, or into a fresh server fetch
     * whose response arrives in onResponse and later posts code 2.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Broadcast_Action_login")) {
                handler.sendEmptyMessage(0);//自动登录更新界面信息
            } else if (intent.getAction().equals("Broadcast_Action_update")){
                handler.sendEmptyMessage(1);//更新界面信息
            }else if (intent.getAction().equals("Broadcast_Action_update_userInfo")) {
               //更新个人信息 然后发送handler
                new HttpUtil().getUserInfo(util.getUserid(), new NetIntentCallBackListener(MineFragment.this));
            }
        }
    };

    @Override
    public int setMainView() {
        return R.layout.fragment_mine;
    }

    /**
     * Bound to the main looper, so the view updates behind each code run on the UI thread
     * whichever thread posted the message.
     */
    private Handler handler =new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateLogin();//更新用户信息
                    break;
                case 1:
                    updateView();//个人信息界面更新
                    break;
                case 2:
                    //更新个人信息成功；
                    updateUserInfo();
                    break;
            }
        }
    };

    @Override
    public void onResponse(String response) {
        // Only a body that parses as a JSON object reaches the handler, and a parse failure is
        // printed while the stored profile stays unchanged.
        try {
            //解析jason后进行更新个人信息 然后更新view
            json = new JSONObject(response);
            handler.sendEmptyMessage(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each key only when the response contains it, so absent keys keep their stored values,
     * then redraws the header and grid.
     */
    private void updateUserInfo() {
        try {
            if (json.has("realname"))
                util.setRealName(json.getString("realname"));
            if (json.has("nickname")) util.setNickName(json.getString("nickname"));
            if (json.has("sex")) util.setSex(json.getString("sex"));
            if (json.has("email")) util.setEmail(json.getString("email"));
            if (json.has("mobilephone"))
                util.setMobilePhone(json.getString("mobilephone"));
            if (json.has("state")) util.setState(json.getString("state"));
            if (json.has("qq")) util.setQQ(json.getString("qq"));
            if (json.has("user_pic"))
                util.setUserPic(json.getString("user_pic"));
            if (json.has("register_time"))
                util.setRegisterTime(json.getString("register_time"));
            if (json.has("token")) util.setToken(json.getString("token"));
            // "1" marks an agent and any other integer, such as "0", clears it; a non-numeric
            // value throws, and the catch below then skips updateView while the fields already
            // copied stay stored.
            if (json.has("agent") ) {
                if( Integer.parseInt(json.getString("agent"))==1)
                util.setIsAgent(true);
                else util.setIsAgent(false);
            }
            Log.d(TAG, "updateUserInfo: 修改完成");
            updateView();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Request request, Exception e) {

    }
    //重新登录更新数据
    private void updateLogin() {
        // Does nothing when the store says logged out; otherwise it announces
        // "Broadcast_Action_online" to other local receivers before redrawing.
        if (util.getIsLogin()) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("Broadcast_Action_online"));
            updateView();
        }
    }

    //更新界面显示
    private void updateView(){

        // Logged-in branch fills the header from the store; logged-out branch shows the default
        // head image and the login button instead of name and phone.
        if (util.getIsLogin()) {
            Util.ImageLoaderToPicAuto(getActivity(), util.getUserPic(), mine_user_img);

            String name;
            if (util.getIsAgent()) {
                mine_house_manage.setText("我要采集");
                // Example: real name "Li" as an agent shows "Li  经纪人"; as an ordinary user a null
                // or empty real name falls back to the stored mobile phone.
                name = util.getRealName() + "  经纪人";
            } else {
                mine_house_manage.setText("我要发布");
                name = util.getRealName();
                if (name == null) name = util.getMobilePhone();
                else if (name.equals("")) name = util.getMobilePhone();
            }
            mine_username.setText(name);

            // The second line shows the store name for agents and the nickname for others, and the
            // company line is hidden for non-agents.
            if (util.getIsAgent()) {
                companyname.setVisibility(View.VISIBLE);
                companyname.setText(util.getCompanyname());
                mine_phone.setText(util.getStorename());//这里如果不是经纪人模式则要显示昵称，而不是门店名。
            }else {
                companyname.setVisibility(View.GONE);
                mine_phone.setText(util.getNickName());
            }
            mine_phone.setVisibility(View.VISIBLE);
            btn_login.setVisibility(View.GONE);
            mine_username.setVisibility(View.VISIBLE);

            // These click listeners are attached only here, so name and phone are clickable only
            // after a logged-in redraw.
            mine_phone.setOnClickListener(this);
            mine_username.setOnClickListener(this);

            Util.httpGetTokenSuccess(util.getToken());
        } else {
            mine_user_img.setImageResource(R.mipmap.btn_wo_head);
            mine_phone.setVisibility(View.GONE);
            btn_login.setVisibility(View.VISIBLE);
            mine_username.setVisibility(View.GONE);
        }

        Log.d(TAG, "updateView: "+util.getIsAgent());
        // Swaps the whole adapter on each redraw so the grid matches the current agent flag, then
        // re-runs the height helper with the same 4 columns set in initUI.
        if (util.getIsAgent()) {
            userLable.setText("经纪人用户功能");
            adapter = new MineGridViewAdapter(getActivity(), Arrays.asList(menus1), Arrays.asList(imgs1));
            mine_gridview.setAdapter(adapter);
            Util.setListViewHeightBasedOnChildren(mine_gridview, 4);
        }else {
            adapter = new MineGridViewAdapter(getActivity(), Arrays.asList(menus), Arrays.asList(imgs));
            mine_gridview.setAdapter(adapter);
            Util.setListViewHeightBasedOnChildren(mine_gridview, 4);
            userLable.setText("普通用户功能");
        }

    }

    @Override
    public void initUI() {
        // Binding must come first, since updateView writes to the annotated fields.
        ButterKnife.bind(this,rootview);
        util = new SharePreferenceUtil(getActivity(), "ellefen.db");
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("Broadcast_Action_login");
        intentFilter.addAction("Broadcast_Action_update");
        intentFilter.addAction("Broadcast_Action_update_userInfo");
        // Paired with the unregister in onDestroy, and this registration is what lets login,
        // update and user-info broadcasts reach this fragment.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        mine_gridview = (GridView) rootview.findViewById(R.id.mine_gridview);
        mine_gridview.setOnItemClickListener(this);
        mine_gridview.setNumColumns(4);
        Util.setListViewHeightBasedOnChildren(mine_gridview, 4);

        btn_login = (Button) rootview.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

        rootview.findViewById(R.id.click_set).setOnClickListener(this);

        mine_user_img = (ImageView) rootview.findViewById(R.id.mine_user_img);
        mine_username = (TextView) rootview.findViewById(R.id.mine_username);
        mine_user_img.setOnClickListener(this);
        // Queued rather than called directly, so the first redraw runs after initUI returns, on
        // the main looper.
        handler.sendEmptyMessage(1);
        if (util.getIsLogin()) {
            // Refreshes the stored profile from the server at startup, and its response reaches
            // updateUserInfo through code 2.
            new HttpUtil().getUserInfo(util.getUserid(), new NetIntentCallBackListener(this));
        }
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running when initUI never created the manager.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Starts with the ordinary-user menu, and the agent menu replaces it only when updateView
        // runs with the agent flag set.
        adapter =new MineGridViewAdapter(getActivity(), Arrays.asList(menus), Arrays.asList(imgs));
        mine_gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        Util.setListViewHeightBasedOnChildren(mine_gridview, 4);
    }
    @OnClick(R.id.mine_house_manage)
    public void onClick_house_manage(View v) {
        if (util.getIsLogin()) {
            // Passes the agent flag so the opened screen can tell the two modes apart; logged-out
            // users only get a toast.
            Boolean isAgent = util.getIsAgent();
            Intent intent = new Intent(getActivity(), HouseManageActivity.class);
            intent.putExtra("isAgent", isAgent);
            ActivityUtil.openActivity(getActivity(), intent);
        } else SystemDialog.DialogToast(getActivity(), "请登录后操作");
    }

    /**
     * Shared by ButterKnife's binding for the service button and by the listeners set in initUI
     * and updateView, so it dispatches on the clicked view's id.
     */
    @Override
    @OnClick(R.id.mine_call_kefu)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.mine_user_img:
                if (util.getIsLogin()) {
                    ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), PersonlCenterActivity.class));
                } else
                    ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LoginActivity.class));

                break;
            case R.id.mine_username:
            // Name and phone behave like the avatar: the personal center when logged in, the login
            // screen otherwise.
            case R.id.mine_phone:
                if (util.getIsLogin())
                    ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), PersonlCenterActivity.class));
                else
                    ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.mine_call_kefu:
            //客服
            {
                // Asks for confirmation first, and only the positive button starts an ACTION_CALL
                // intent with the tel: URI.
                new AlertDialog.Builder(getActivity())
                        .setTitle("客服")
                        .setMessage("您可以与在线顾问进行实时沟通或者拨打客服热线获得帮助,客服热线000-00000000。是否拨打客服电话?")
                        .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "000-00000000"));
                                ActivityUtil.openActivity(getActivity(), intent);
                            }
                        }).setNegativeButton("取消", null).create().show();
            }
            break;
            //设置
            case R.id.click_set:
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), SystemSetActivity.class));
                break;
        }
    }

    /**
     * Labels and icons are index-aligned and also match onItemClick positions 0 to 5 in
     * ordinary-user mode, so reordering one array means reordering the other and the switch.
     */
    private String menus[] = {"我的发布", "房源签单", "系统消息", "房贷计算器", "公积金查询", "意见反馈"};
    private Integer imgs[] = {R.mipmap.btn_wo_menu01, R.mipmap.btn_wo_menu02, R.mipmap.btn_wo_menu03, R.mipmap.btn_wo_menu04, R.mipmap.btn_wo_menu05, R.mipmap.btn_wo_menu06};

    /**
     * Agent menu of eight entries mapped to onItemClick positions 0 to 7; icon order follows the
     * labels here, not the icon file numbering.
     */
    private String[] menus1 = {"房源采集","我的发布","共享池", "我的共享","看房中心", "交易中心", "资金管理", "客源管理"};
    private Integer[] imgs1 = {R.mipmap.btn_jj_menu01, R.mipmap.btn_jj_menu02, R.mipmap.btn_jj_menu04, R.mipmap.btn_jj_menu05, R.mipmap.btn_jj_menu06, R.mipmap.btn_jj_menu07, R.mipmap.btn_jj_menu08, R.mipmap.btn_jj_menu03};

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Logged-out users get a toast for every position, and logged-in users are sent to an
        // activity chosen by position and agent flag together.
        if (util.getIsLogin()) {
            // The same position means different screens per mode: position 2 opens
            // SharePoolActivity for an agent ("共享池") but SystemMessageActivity for an ordinary
            // user ("系统消息").
            switch (position) {
                case 0:
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), CollectListActivity.class));
                    } else {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), MyReleaseActivity.class));//我的发布
                    }
                    break;

                case 1:
                    //签单 我的订单
                    //我的发布
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), MyReleaseListActivity.class));
                    } else {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), MyOrderListActivity.class));
                    }
                    break;

                case 2:
                    //系统消息
                    //共享池
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), SharePoolActivity.class));
                    } else {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), SystemMessageActivity.class));
                    }
                    break;

                case 3:
                    //房贷计算器
                    //我的共享
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), ShareListActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), MortgageCalculatorActivity.class);
                        startActivity(intent);
                    }
                    break;

                case 4:
                    //公积金查询
                    //看房中心
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), ManagerLookHouseCenterActivity.class));
                    } else
                        startActivity(new Intent(getActivity(), WebBrowserActivity.class).putExtra("url","http://cx.fjszgjj.com/"));
                    break;

                case 5:
                    //意见反馈
                    //交易中心
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), TradingCenterListActivity.class));
                        Log.d(TAG, "onItemClick: +++++++++++++++++");
                    } else {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), SuggestionActivity.class));
                    }
                    break;
                case 6:
                    //资金管理
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), FundMmanagementActivity.class));
                        Log.d(TAG, "onItemClick: +++++++++++++++++");
                    } else {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), MyReleaseActivity.class));
                    }
                    break;

                case 7:
                    //客源管理
                    if (util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), MangerCustomer.class));
                        Log.d(TAG, "onItemClick: +++++++++++++++++");

                    } else {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), SystemMessageActivity.class));
                    }
                    break;
                case 8:
                    if (!util.getIsAgent()) {
                        ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), SystemMessageActivity.class));
                    }
                    break;
            }

        } else SystemDialog.DialogToast(getActivity(), "请登录后操作");


    }
}
