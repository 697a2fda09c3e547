/*
 * Builds a second-hand house search filter from spinners and text fields and hands it back to the
 * calling screen as a result. initData asks the server for option lists. onResponse keeps the
 * returned "result" object in jsonCode and posts message 0 to a main-looper handler, whose
 * updateView fills the six spinner lists with a placeholder row plus server or fixed codes. Each
 * spinner listener writes the chosen row's codeid into the shared houseTTTSecondhouse as soon as a
 * row is selected, while the text fields are read only in submit. The search button, the header
 * back button and the back key all go through submit, which puts the filter in the result intent
 * and finishes.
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
import com.ellefen.gelvhouse.model.HouseTTTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRelaeseSecondHouseSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    /**
     * The single filter object, changed by every spinner listener and by submit; this same object
     * goes into the result intent.
     */
    private HouseTTTSecondhouse houseTTTSecondhouse = new HouseTTTSecondhouse();

    /**
     * Holds the "result" object of the last accepted response until updateView reads its "qy",
     * "hx" and "zx" arrays from it.
     */
    private JSONObject jsonCode;
    private DropDownAdapter adapter_area, adapter_house_state, adapter_share_state, adapter_open_level, adapter_decoration,
            adapter_house_type;
    /**
     * Rows behind the six spinners, each a map with "codeid" and "codevalue"; they start empty,
     * only updateView fills them, and the listeners index them by the selected position.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_house_state = new ArrayList<>();
    private ArrayList<HashMap> maps_share_state = new ArrayList<>();
    private ArrayList<HashMap> maps_open_level = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<>();

    /**
     * Placeholder row whose codeid is the Integer 0 rather than "", so the decoration and
     * house-type listeners can run Integer.parseInt on it and get 0.
     */
    private HashMap map_null = new HashMap();

    @BindView(R.id.spinner_area)
    Spinner spinnerArea;
    @BindView(R.id.estate)
    EditText estate;

    @BindView(R.id.spinner_house_state)
    Spinner spinner_house_state;
    @BindView(R.id.spinner_share_state)
    Spinner spinner_share_state;
    @BindView(R.id.spinner_open_level)
    Spinner spinner_open_level;
    @BindView(R.id.spinner_decoration)
    Spinner spinner_decoration;
    @BindView(R.id.spinner_house_type)
    Spinner spinner_house_type;

    @BindView(R.id.area1)
    EditText area1;
    @BindView(R.id.area2)
    EditText area2;
    @BindView(R.id.price1)
    EditText price1;
    @BindView(R.id.price2)
    EditText price2;
    @BindView(R.id.floor1)
    EditText floor1;
    @BindView(R.id.floor2)
    EditText floor2;

    @BindView(R.id.btn_search)
    Button btn_search;

    @Override
    protected int setMainView() {
        return R.layout.activity_my_release_second_search;
    }

    @Override
    protected void initUI() {
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting here means leaving through the header back button still returns the
                // current filter, as the search button and back key do.
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // updateView adds this map as row 0 of the house-type and decoration lists, so both keys
        // must be set by then.
        map_null.put("codeid", 0);
        map_null.put("codevalue", "请选择");

        // Each adapter starts over a still-empty list; rows appear only after updateView adds them
        // and calls notifyDataSetChanged.
        adapter_area = new DropDownAdapter(this, maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);

        adapter_house_state = new DropDownAdapter(this, maps_house_state);
        spinner_house_state.setAdapter(adapter_house_state);
        spinner_house_state.setOnItemSelectedListener(listener_house_state);

        adapter_share_state = new DropDownAdapter(this, maps_share_state);
        spinner_share_state.setAdapter(adapter_share_state);
        spinner_share_state.setOnItemSelectedListener(listener_share_state);

        adapter_open_level = new DropDownAdapter(this, maps_open_level);
        spinner_open_level.setAdapter(adapter_open_level);
        spinner_open_level.setOnItemSelectedListener(listener_open_level);

        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinner_decoration.setAdapter(adapter_decoration);
        spinner_decoration.setOnItemSelectedListener(listener_decoration);

        adapter_house_type = new DropDownAdapter(this, maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);

        btn_search.setOnClickListener(this);
    }

    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            // The area codeid is stored through setTitle; with the placeholder selected it is ""
            // from map0.
            houseTTTSecondhouse.setTitle(maps_area.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private AdapterView.OnItemSelectedListener listener_house_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setSearchState(maps_house_state.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private AdapterView.OnItemSelectedListener listener_share_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setSearchShare(maps_share_state.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private AdapterView.OnItemSelectedListener listener_open_level = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setIsPublic(maps_open_level.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            // With row 0 this parses map_null's Integer 0, whose toString is "0", so decoration
            // becomes 0; every other row needs a numeric codeid or parseInt throws
            // NumberFormatException.
            houseTTTSecondhouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            houseTTTSecondhouse.setLayout(Integer.parseInt(maps_house_type.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Copies the text fields into the filter, sets the result with code 0 and finishes. An empty
     * field becomes 0; for example, area1 "" and area2 "120" give lower 0.0 and upper 120.0. Price
     * and floor are parsed as decimals and cut to int, so text like "12.5" gives 12, while area
     * keeps decimals.
     */
    private void submit() {
        houseTTTSecondhouse.setEstateid(estate.getText().toString());

        // Only exactly "" counts as empty; any other non-numeric text, whitespace included, makes
        // parseDouble throw NumberFormatException, which submit does not catch.
        if (area1.getText().toString().equals("")) {
            houseTTTSecondhouse.setLower_measure(0.0);
        } else {
            houseTTTSecondhouse.setLower_measure(Double.parseDouble(area1.getText().toString()));
        }
        if (area2.getText().toString().equals("")) {
            houseTTTSecondhouse.setUpper_measure(0.0);
        } else {
            houseTTTSecondhouse.setUpper_measure(Double.parseDouble(area2.getText().toString()));
        }

        if (price1.getText().toString().equals("")) {
            houseTTTSecondhouse.setLower_price(0);
        } else {
            houseTTTSecondhouse.setLower_price((int) Double.parseDouble(price1.getText().toString()));
        }
        if (price2.getText().toString().equals("")) {
            houseTTTSecondhouse.setUpper_price(0);
        } else {
            houseTTTSecondhouse.setUpper_price((int) Double.parseDouble(price2.getText().toString()));
        }

        if (floor1.getText().toString().equals("")) {
            houseTTTSecondhouse.setLower_floor(0);
        } else {
            houseTTTSecondhouse.setLower_floor((int) Double.parseDouble(floor1.getText().toString()));
        }
        if (floor2.getText().toString().equals("")) {
            houseTTTSecondhouse.setUpper_floor(0);
        } else {
            houseTTTSecondhouse.setUpper_floor((int) Double.parseDouble(floor2.getText().toString()));
        }

        Intent intent = new Intent();
        // The caller must read the filter back under this same key.
        intent.putExtra("houseCollectTSecondhouse", houseTTTSecondhouse);
        // Result code 0 equals Activity.RESULT_CANCELED, so a caller checking for RESULT_OK never
        // sees this filter.
        setResult(0, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        // submit sets the result before super.onBackPressed runs, so the caller gets the filter
        // when the user leaves with the back key.
        submit();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        HttpUtil httpUtil = new HttpUtil();
        // The reply comes back through NetIntentCallBackListener to this activity's onResponse or
        // onError.
        httpUtil.android_searchSelect("wt", new NetIntentCallBackListener(this));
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
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only an "android_searchSelect.action" reply with state 1 is used. A missing
            // "action", "state" or "result" key throws JSONException, which is printed, and
            // jsonCode keeps its previous value.
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                if (jsonObject.getInt("state") == 1) {
                    jsonCode = jsonObject.getJSONObject("result");
                    // The lists are filled through the main-looper handler, so updateView touches
                    // the adapters on the main thread whatever thread calls onResponse.
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 用于初始化
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only message sent or handled; onResponse sends it after setting
            // jsonCode.
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
            }
        }
    };

    /**
     * Appends to the lists without clearing them, so each call adds another full set. Lists are
     * filled in order area, house state, share state, open level, house type, decoration. A
     * missing array throws, and the JSONException stops the fill there, leaving the later lists
     * empty.
     */
    private void updateView() {
        try {
            // This one map with codeid "" is row 0 of the area, house-state, share-state and
            // open-level lists; those listeners store codes as strings, so "" means nothing is
            // chosen.
            HashMap map0 = new HashMap();
            map0.put("codeid", "");
            map0.put("codevalue", "请选择");
            maps_area.add(map0);
            // Each converted "qy" row needs a "codeid", because the area listener calls toString
            // on it.
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();

            // House-state codes are fixed here: after the placeholder, positions 1 to 4 store
            // codes "0" to "3", so position 3 gives "2".
            HashMap map4 = new HashMap();
            map4.put("codeid", "0");
            map4.put("codevalue", "待售");
            HashMap map5 = new HashMap();
            map5.put("codeid", "1");
            map5.put("codevalue", "签单");
            HashMap map6 = new HashMap();
            map6.put("codeid", "2");
            map6.put("codevalue", "过户");
            HashMap map7 = new HashMap();
            map7.put("codeid", "3");
            map7.put("codevalue", "已售");
            maps_house_state.add(map0);
            maps_house_state.add(map4);
            maps_house_state.add(map5);
            maps_house_state.add(map6);
            maps_house_state.add(map7);
            adapter_house_state.notifyDataSetChanged();

            HashMap map8 = new HashMap();
            map8.put("codeid", "0");
            map8.put("codevalue", "未共享");
            HashMap map9 = new HashMap();
            map9.put("codeid", "1");
            map9.put("codevalue", "店内共享");
            HashMap map10 = new HashMap();
            map10.put("codeid", "2");
            map10.put("codevalue", "大区共享");
            HashMap map11 = new HashMap();
            map11.put("codeid", "3");
            map11.put("codevalue", "平台共享");
            maps_share_state.add(map0);
            maps_share_state.add(map8);
            maps_share_state.add(map9);
            maps_share_state.add(map10);
            maps_share_state.add(map11);
            adapter_share_state.notifyDataSetChanged();

            // Open-level codes start at "1", so position n stores code n, unlike the two lists
            // above.
            HashMap map1 = new HashMap();
            map1.put("codeid", "1");
            map1.put("codevalue", "受控公开");
            HashMap map2 = new HashMap();
            map2.put("codeid", "2");
            map2.put("codevalue", "中级公开");
            HashMap map3 = new HashMap();
            map3.put("codeid", "3");
            map3.put("codevalue", "全部公开");
            maps_open_level.add(map0);
            maps_open_level.add(map1);
            maps_open_level.add(map2);
            maps_open_level.add(map3);
            adapter_open_level.notifyDataSetChanged();

            // These two lists take map_null instead of map0 because their listeners parse the
            // codeid as an int, and parseInt("") would throw.
            maps_house_type.add(map_null);
            maps_house_type.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_house_type.notifyDataSetChanged();

            maps_decoration.add(map_null);
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
