/*
 * Lists the agents linked to one house, with pull-to-refresh, and passes the chosen agent on.
 * initBaseUI reads the house id and listing type from the launch Intent, and initData asks the
 * server for agents by house. onResponse or onError post to the main-thread handler, which stops
 * the refresh indicator and redraws the list. A tap either returns the agent to the calling
 * activity or opens OrderSelectDateActivity with the house, type and agent.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.AgentAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪人选择
 */
public class AgentSelectorActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, NetIntentCallBackListener.INetIntentCallBack, AdapterView.OnItemClickListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private AgentAdapter adapter;
    /**
     * Rows shown by AgentAdapter; each parsed reply clears and refills this same list.
     */
    private List<HashMap> lists = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    /**
     * Taken from the id extra and may be null; in that case onItemClick leaves houseid out of the
     * next screen's Intent.
     */
    private String houseid;
    public static final int pageCode = 1001;
    private int type;
    private String typeValue;

    @Override
    protected int setMainView() {
        return R.layout.activity_agent_selector;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        houseid = getIntent().getStringExtra("id");
        // A missing type extra defaults to 0, which selects second; any nonzero type selects rent.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            typeValue = "second";
        } else {
            typeValue = "rent";
        }
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("选择经纪人", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        findViewById(R.id.btn_one).setOnClickListener(this);
        findViewById(R.id.btn_two).setOnClickListener(this);
        adapter = new AgentAdapter(this, lists);
        listView.setAdapter(adapter);
        swipe.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        Log.d(TAG, "initData: " + houseid);
        HttpUtil http = new HttpUtil();
        // Errors and parsed replies both end by posting message 0, which stops the refresh
        // indicator.
        http.android_searchAgentByHouse(houseid, "1", typeValue, new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_one:
                break;
            case R.id.btn_two:
                break;
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.e(TAG, "onError: ", e);
        // Posting here stops the refresh indicator on failure, and the list keeps its previous
        // rows.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONObject("pagePo").getJSONArray("poList");
                // Clearing first replaces the old rows instead of appending to them.
                lists.clear();
                lists.addAll(Util.toHashMap(jsonArray));
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply without pagePo or poList still stops the indicator; it throws before the
            // clear, so the rows stay as they were.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        HashMap map = lists.get(i);
        // Started for a result (by OrderSelectDateActivity), it hands the chosen agent back.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("agentid", map.get("userid").toString()).putExtra("agentname", map.get("realname").toString()));
            finish();
            return;
        }
        Intent intent = new Intent(this, OrderSelectDateActivity.class);
        if (houseid != null) {
            intent.putExtra("houseid", houseid);
        }
        intent.putExtra("type", type);
        intent.putExtra("agentid", map.get("userid").toString());
        intent.putExtra("agentname", map.get("realname").toString());
        startActivity(intent);
        // Finishing removes this selector from the back stack, so going back from the next screen
        // skips it.
        finish();
    }
}
