/*
 * Builds a search form for shared sale listings. It fetches drop-down code lists from the server,
 * fills three spinners, and copies each selection into a HouseTTTSecondhouse filter that it
 * returns to the caller as the activity result. initData starts the request. onResponse parses the
 * reply and posts message 0 to a main-looper Handler, so that updateView appends rows to the
 * adapter lists on the UI thread. The search button, the header back arrow and the system back key
 * all end in submit. updateView needs the adapters created in initUI.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.model.HouseTTTRenthouse;
import com.ellefen.gelvhouse.model.HouseTTTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//出售房源共享 --- 搜索界面
public class SharePoolSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.spinner_area)
    Spinner spinnerArea;//区域
    @BindView(R.id.estate)
    EditText estate;//楼盘
    @BindView(R.id.spinner_share_state)
    Spinner spinner_share_state;//共享方式
    @BindView(R.id.spinner_open_level)
    Spinner spinner_open_level;//公开级别
    @BindView(R.id.release_people)
    EditText release_people;//放盘人
    @BindView(R.id.btn_search)
    Button btn_search;//搜索

    /**
     * Holds the result object of the last accepted reply, whose "qy" array supplies the area
     * options. It stays null until onResponse accepts a reply.
     */
    private JSONObject jsonCode;
    /**
     * The spinner listeners and submit fill in this filter, and submit returns it as the
     * "houseTTTSecondhouse" extra.
     */
    private HouseTTTSecondhouse houseTTTSecondhouse = new HouseTTTSecondhouse();
    private HouseTTTRenthouse houseTTTRenthouse = new HouseTTTRenthouse();

    /**
     * initUI builds the adapters over these lists, and updateView appends to the same list objects
     * before notifying. Each row is a map whose "codeid" value is what the listeners copy into the
     * filter.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_share_state = new ArrayList<>();
    private ArrayList<HashMap> maps_open_level = new ArrayList<>();


    private HashMap map_null = new HashMap();

    private DropDownAdapter adapter_area;
    private DropDownAdapter adapter_share_state;
    private  DropDownAdapter adapter_open_level;

    /**
     * The Handler is tied to the main looper, so updateView runs on the UI thread whichever thread
     * onResponse is called on. Only message 0 does anything.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    updateView();
                }
                break;
                default:
                    break;
            }
        }
    };

    //区域下拉框监听
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setTitle(maps_area.get(position).get("codeid").toString());//区域
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //房源状态下拉框监听
    private AdapterView.OnItemSelectedListener listener_house_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setTitle(maps_area.get(position).get("codeid").toString());//区域
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //共享方式下拉框监听
    private AdapterView.OnItemSelectedListener listener_share_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setSearchShare(maps_share_state.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //公开级别下拉框监听
    private AdapterView.OnItemSelectedListener listener_open_level = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setIsPublic(maps_open_level.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Puts a placeholder row first in each list, then its options, and notifies that list's
     * adapter. The same map0 object heads all three lists. Nothing here clears the lists, so each
     * call adds rows to what is already there.
     */
    private void updateView() {
        try {
            HashMap map0 = new HashMap();
            HashMap map1 = new HashMap();
            HashMap map2 = new HashMap();
            HashMap map3 = new HashMap();
            HashMap map8 = new HashMap();
            HashMap map9 = new HashMap();
            HashMap map10 = new HashMap();
            HashMap map11 = new HashMap();

            map0.put("codeid", "");
            map0.put("codevalue", "请选择");
            maps_area.add(map0);
            // Util.toHashMap converts the server's "qy" array into area rows. If the result has no
            // "qy", the JSONException jumps to the catch, and the share and level lists stay empty
            // because they are filled after this line.
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();

            map8.put("codeid", "0");
            map8.put("codevalue", "未共享");
            map9.put("codeid", "1");
            map9.put("codevalue", "店内共享");
            map10.put("codeid", "2");
            map10.put("codevalue", "大区共享");
            map11.put("codeid", "3");
            map11.put("codevalue", "平台共享");

            // The share list ends as position 0 → "", 1 → "0", 2 → "1", 3 → "2", 4 → "3". Picking
            // position 2 therefore passes "1" to setSearchShare.
            maps_share_state.add(map0);
            maps_share_state.add(map8);
            maps_share_state.add(map9);
            maps_share_state.add(map10);
            maps_share_state.add(map11);
            adapter_share_state.notifyDataSetChanged();

            map1.put("codeid", "1");
            map1.put("codevalue", "受控公开");
            map2.put("codeid", "2");
            map2.put("codevalue", "中级公开");
            map3.put("codeid", "3");
            map3.put("codevalue", "全部公开");

            // The level list ends as position 0 → "", then positions 1 to 3 → "1" to "3". Here,
            // unlike the share list, position and codeid match.
            maps_open_level.add(map0);
            maps_open_level.add(map1);
            maps_open_level.add(map2);
            maps_open_level.add(map3);
            adapter_open_level.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_share_pool_search;
    }

    @Override
    protected void initUI() {
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");

        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);

        map_null.put("codeid", 0);
        map_null.put("codevalue", "请选择");

        adapter_area = new DropDownAdapter(this, maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);

        adapter_share_state = new DropDownAdapter(this, maps_share_state);
        spinner_share_state.setAdapter(adapter_share_state);
        spinner_share_state.setOnItemSelectedListener(listener_share_state);

        adapter_open_level = new DropDownAdapter(SharePoolSearchActivity.this, maps_open_level);
        spinner_open_level.setAdapter(adapter_open_level);
        spinner_open_level.setOnItemSelectedListener(listener_open_level);

        // The search button goes to this activity's onClick, which calls submit.
        btn_search.setOnClickListener(this);

    }

    /**
     * Copies the estate and publisher text into the filter; the spinner fields were already set by
     * the listeners. It then attaches the filter as the "houseTTTSecondhouse" extra, sets result
     * code 0 (the value of Activity.RESULT_CANCELED) and finishes. putExtra compiles with this
     * object only if HouseTTTSecondhouse is Serializable or Parcelable.
     */
    private void submit() {
        houseTTTSecondhouse.setEstateid(estate.getText().toString());//楼盘名称
        houseTTTSecondhouse.setUserid(release_people.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("houseTTTSecondhouse", houseTTTSecondhouse);
        setResult(0, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        submit();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        // Asks the server for the option lists with the argument "wt". The reply arrives in
        // onResponse through NetIntentCallBackListener.
        new HttpUtil().android_searchSelect("wt", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                submit();
                break;
        }
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response_str) {
        try {
            JSONObject jsonObject = new JSONObject(response_str);
            if (jsonObject.getString("action").equals("android_searchSelect.action") && (jsonObject.getInt("state") == 1)) {
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
