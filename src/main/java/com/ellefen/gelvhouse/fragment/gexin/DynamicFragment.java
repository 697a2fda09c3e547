/*
 * Shows the logged-in user's followed houses in an XListView that supports pull-to-refresh only,
 * since loading more is switched off and onLoadMore does nothing. initData asks for the houses
 * with the user id and selectPage, or shows a login prompt when no user is logged in. A refresh
 * empties the list first. Each reply first stops the list's refresh and load indicators. A reply
 * for the myConcern action then appends its parsed House objects, and the handler redraws the
 * list. Tapping a row opens InformationActivity for that house as either a rental or a second-hand
 * listing.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.common.ActionType;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.util.SharePreferenceUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.dorretra.xlistview.XListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicFragment extends BaseFragment implements XListView.IXListViewListener, NetIntentCallBackListener.INetIntentCallBack, AdapterView.OnItemClickListener {

    @BindView(R.id.xListView)
    public XListView xListView;

    private HouseSoureAdapter adapter;
    private ArrayList<House> maps = new ArrayList<>();
    private SharePreferenceUtil util;
    /**
     * Always 1 here: onRefresh resets it and nothing raises it, because loading more is disabled.
     */
    private int selectPage = 1;

    @Override
    protected int setMainView() {
        return R.layout.activity_dynamic;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this, rootview);
        // The "ellefen.db" preferences supply the login state and the user id.
        util = new SharePreferenceUtil(getActivity(), "ellefen.db");
        adapter = new HouseSoureAdapter(getActivity(), maps);
        xListView.setAdapter(adapter);
        xListView.setXListViewListener(this);
        // Turns off the pull-up load, so only the first page is ever requested.
        xListView.setPullLoadEnable(false);
        xListView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        if (util.getIsLogin()) {
            new HttpUtil().android_myConcern(util.getUserid(), "" + selectPage, new NetIntentCallBackListener(this));
        } else {
            SystemDialog.DialogToast(getActivity(), "请登录后操作");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        selectPage = 1;
        // The list is cleared here and not in onResponse, so the reply's rows are appended to an
        // empty list.
        maps.clear();
        adapter.notifyDataSetChanged();
        initData();
        // When logged out no request is sent, so nothing would stop the refresh header without
        // this call.
        if (!util.getIsLogin()) {
            xListView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onError(Request request, Exception e) {
        xListView.stopLoadMore();
        xListView.stopRefresh();
    }

    @Override
    public void onResponse(String response) {
        // Indicators are stopped before parsing, so they stop even when the body is malformed or
        // belongs to another action.
        xListView.stopLoadMore();
        xListView.stopRefresh();
        System.out.println(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only myConcern replies are added; anything else leaves the list untouched.
            if (jsonObject.getString("action").equals(ActionType.action_myConcern.toString())) {
                JSONArray array = jsonObject.getJSONObject("pagePo").getJSONArray("poList");
                for (int i = 0; i < array.length(); i++) {
                    maps.add(new Gson().fromJson(array.getString(i), House.class));
                }
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            // A parse error is only logged; the list keeps its current rows.
            e.printStackTrace();
        }
    }

    /**
     * Redraws on the main looper, so the adapter is notified on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's positions run one ahead of maps, so position 1 is maps index 0.
        House secondhouse = maps.get(position - 1);
        Intent intent = new Intent(getActivity(), InformationActivity.class);
        // Rental rows pass rhouseid with type 1; every other row passes shouseid and no type
        // extra.
        if ("rent".equals(secondhouse.getType())) {
            intent.putExtra("id", "" + secondhouse.getRhouseid());
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("id", "" + secondhouse.getShouseid());
        }
        // The chosen House is also stored through MyApplication.setHouse alongside the id extra.
        MyApplication.setHouse(secondhouse);
        startActivity(intent);
    }
}
