/*
 * Collects an agent filter, an area from a spinner plus free text, and hands it back to the caller
 * as an AgentSearch extra. initData requests the area options. onResponse accepts only state 1,
 * stores the result and posts to the main-thread handler, whose updateView fills the spinner
 * behind a placeholder row. Each spinner selection writes the area into agentSearch, and submit
 * adds the text and finishes. Back navigation also goes through submit, so leaving by back or the
 * header button returns the current choices.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.model.AgentSearch;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪人筛选界面
 */
public class AgentSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    //返回按钮
    @BindView(R.id.head_back)
    ImageView head_back;
    //提交按钮
    @BindView(R.id.head_map)
    TextView head_map;
    //搜索框
    @BindView(R.id.head_search)
    EditText head_search;
    //区域筛选
    @BindView(R.id.spinner_area)
    Spinner spinner_area;

    /**
     * Built up while the screen is open; this object is what gets sent back under the key
     * agentSearch.
     */
    private AgentSearch agentSearch = new AgentSearch();
    private JSONObject jsonCode;
    private DropDownAdapter adapter_area;
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
            }
        }
    };
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the placeholder with an empty codeid, so choosing it, or the spinner's
            // initial selection, sets the area to an empty string.
            agentSearch.setArea(maps_area.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private void updateView() {
        HashMap map0 = new HashMap();
        map0.put("codeid", "");
        map0.put("codevalue", "请选择");
        maps_area.add(map0);
        // If the qy array is missing, the error is logged and the spinner shows only the
        // placeholder.
        try {
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter_area.notifyDataSetChanged();
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_search_agent;
    }

    @Override
    protected void initUI() {
        head_map.setOnClickListener(this);
        head_back.setOnClickListener(this);
        adapter_area = new DropDownAdapter(this, maps_area);
        spinner_area.setAdapter(adapter_area);
        spinner_area.setOnItemSelectedListener(listener_area);


    }

    @Override
    protected void initData() {
        HttpUtil http = new HttpUtil();
        http.android_searchSelect("wt", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_map:
                //提交
                submit();
                break;
            case R.id.head_back:
                onBackPressed();
                break;
        }
    }

    private void submit() {
        // Empty text leaves searchInfo untouched rather than setting it to an empty string.
        if (!head_search.getText().toString().equals("")) {
            agentSearch.setSearchInfo(head_search.getText().toString());
        }
        Intent intent = new Intent();
        intent.putExtra("agentSearch", agentSearch);
        // Result code 0 equals RESULT_CANCELED; AgentListAActivity reads only the Intent, so the
        // choices still take effect there.
        setResult(0, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        // The result is set before the default back handling runs, so back navigation also
        // delivers the filter.
        submit();
        super.onBackPressed();
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                // Replies with any other state are ignored, and the spinner stays empty.
                if (jsonObject.getInt("state") == 1) {
                    jsonCode = jsonObject.getJSONObject("result");
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
