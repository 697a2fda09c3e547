/*
 * Shows the user's viewing-schedule entries, requested with a type argument of "0", in an
 * XListView with pull-to-refresh. Each resume calls onRefresh, which requests page 1 through
 * initData. onResponse stops the list indicators, replaces maps with the reply's rows and posts
 * message 0. The handler then toggles the empty label and redraws. Row buttons start a chat, call
 * or SMS with the agent, and tapping a row passes the row's fields in a Bundle to
 * ProcessInfoActivity.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.LookHouseListViewAdapter;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.ui.ProcessInfoActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SharePreferenceUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;
import com.dorretra.xlistview.XListView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 看房安排
 */
public class LHScheduleFragment extends BaseFragment implements View.OnClickListener
        , XListView.IXListViewListener,
        NetIntentCallBackListener.INetIntentCallBack,
        AdapterView.OnItemClickListener
{
    /**
     * Both bound views are filled by ButterKnife.bind in initUI and stay null until then.
     */
    @BindView(R.id.xListView)
    public XListView xListView;
    /**
     * Login state and the user id are read through this instance. It is created in initUI and must
     * exist before onResume reaches initData.
     */
    private SharePreferenceUtil util;
    /**
     * This page number is sent with each request. onRefresh resets it to 1 and onLoadMore adds
     * one; a failed request does not lower it.
     */
    private int selectPage = 1; //加载页数
    private  LookHouseListViewAdapter adapter;
    private ArrayList<HashMap> maps = new ArrayList<HashMap>();
    /**
     * The handler runs on the main looper, so the visibility switch and the adapter refresh happen
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 0:
                {
                    update();
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };
    @BindView(R.id.layout_show_lable)
    public LinearLayout layout_show_lable;

/**
 * The row-button listener reads the row's HashMap from the clicked view's tag. Chat uses agentid
 * and realname, and call and SMS use mobilephone, with the same checks as the other list screen.
 */
private View.OnClickListener listener = new View.OnClickListener()
{
    @Override
    public void onClick(View v)
    {
        HashMap map = (HashMap) v.getTag();
        switch (v.getId()){
            case R.id.item_chat:
                if(RongIM.getInstance()!=null)
                {
                    RongIM.getInstance().startPrivateChat(getActivity(),map.get("agentid").toString(),map.get("realname").toString());
                }
                break;
            case R.id.item_call:
                if(map.containsKey("mobilephone") && !map.get("mobilephone").toString().equals("")){
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+map.get("mobilephone").toString()));
                    startActivity(intent);
                }
                break;
            case R.id.item_sms:
                if(map.get("mobilephone") != null && PhoneNumberUtils.isGlobalPhoneNumber(map.get("mobilephone").toString())){
                    Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"+map.get("mobilephone").toString()));
                    intent2.putExtra("sms_body", "");
                    startActivity(intent2);
                }
                break;
        }
    }
};

    @Override
    protected int setMainView()
    {
        return R.layout.fragment_schedule;
    }

    private void update() //查看是否有数据 显示或者隐藏图层
    {
        if (maps.size()>0)
        {
            layout_show_lable.setVisibility(View.GONE);
            xListView.setVisibility(View.VISIBLE);
        }
        else
        {
            layout_show_lable.setVisibility(View.VISIBLE);
            xListView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initUI()
    {
        ButterKnife.bind(this, rootview);
        util = new SharePreferenceUtil(getActivity(),"ellefen.db");
        rootview.findViewById(R.id.btn_go_yy).setOnClickListener(this);
        adapter = new LookHouseListViewAdapter(getActivity(), maps,listener,"去看房");
        xListView.setAdapter(adapter);
        xListView.setXListViewListener(this);
        // Pull-up loading is turned off, so the list does not trigger onLoadMore while this stays
        // false.
        xListView.setPullLoadEnable(false);
        xListView.setOnItemClickListener(this);
    }

    @Override
    protected void initData()
    {
        if (util.getIsLogin())
        {
            new HttpUtil().android_searchSchedule(util.getUserid(),
                    "0",selectPage+"",new NetIntentCallBackListener(this));
        }
        else
        {
            // When the user is not logged in, a toast is shown and no request is sent, so the list
            // keeps its current rows.
            SystemDialog.DialogToast(getActivity(),"请登录后操作");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //页面进来刷新
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            //去预约
            case R.id.btn_go_yy:
            {
                ActivityUtil.openActivity(getActivity(), new Intent(getActivity(), LookHouseManifestActivity.class));
                break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onRefresh()
    {
        selectPage = 1;
        this.initData();
    }

    @Override
    public void onLoadMore()
    {
        // Because onResponse clears maps on every reply, a later page replaces the shown rows
        // instead of adding to them.
        selectPage++;
        this.initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Both indicators are stopped because the failed request could have come from either a
        // refresh or a load-more.
        xListView.stopLoadMore();
        xListView.stopRefresh();
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {

        xListView.stopLoadMore();
        xListView.stopRefresh();
        System.out.println(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchSchedule.action"))
            {
                JSONObject jsonObject1 = jsonObject.getJSONObject("pagePo");
                // Every accepted reply replaces the whole list, whatever page was asked for.
                maps.clear();
                maps.addAll(Util.toHashMap(jsonObject1.getJSONArray("poList")));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            // A malformed body leaves maps and the views unchanged. Only the indicators, already
            // stopped above, reflect the reply.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The row index is position minus one, so the list's first position is not treated as a
        // data row.
        HashMap map = maps.get(position - 1);
        Intent intent = new Intent(getActivity(), ProcessInfoActivity.class);
        Bundle bundle = new Bundle();
        // Every key read with toString must be present in the row. Only user_pic is optional, and
        // an empty string is sent when it is missing.
        bundle.putString("type", map.get("type").toString());
        bundle.putString("total_price", map.get("total_price").toString());
        bundle.putString("create_time", map.get("create_time").toString());
        bundle.putString("agentid", map.get("agentid").toString());
        bundle.putString("realname", map.get("realname").toString());
        bundle.putString("mobilephone", map.get("mobilephone").toString());
        bundle.putString("shouseid", map.get("shouseid").toString());
        bundle.putString("orderid", map.get("orderid").toString());
        if (map.containsKey("user_pic")) {
            bundle.putString("user_pic", map.get("user_pic").toString());
        } else {
            bundle.putString("user_pic", "");
        }
        bundle.putString("room", map.get("room").toString());
        bundle.putString("hall", map.get("hall").toString());
        bundle.putString("measure", map.get("measure").toString());
        bundle.putString("estateid", map.get("estateid").toString());
        bundle.putString("estate_name", map.get("estate_name").toString());
        intent.putExtras(bundle);
        ActivityUtil.openActivity(getActivity(),intent);
    }
}
