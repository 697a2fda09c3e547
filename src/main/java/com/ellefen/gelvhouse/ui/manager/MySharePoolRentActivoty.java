/*
 * Search-filter screen for rental listings: it fetches option lists from the server, fills five
 * dropdowns, and hands a filled HouseTTTRenthouse back to the screen that started it. initData
 * sends the request with this activity as the callback, and onResponse keeps the "result" object
 * in jsonCode and posts message 0 so that handler runs updateView on the main thread. updateView
 * appends placeholder and option entries to the lists the adapters were built on. Spinner
 * listeners write the chosen codeid into houseTTTRenthouse as soon as a selection is made, while
 * submit reads the text fields only at exit and returns the object as the "houseTTTRenthouse"
 * extra.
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
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MySharePoolRentActivoty extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    /**
     * Set only by onResponse after a successful reply; updateView reads its "qy", "hx" and "zx"
     * arrays, so it must run after that assignment.
     */
    private JSONObject jsonCode;
    @BindView(R.id.spinner_area)
    Spinner spinnerArea;
    @BindView(R.id.estate)
    EditText estate;
    @BindView(R.id.release_people)
    EditText release_people;
    @BindView(R.id.spinner_house_state)
    Spinner spinner_house_state;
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


    /**
     * One filter object shared by every spinner listener and by submit; it is reused rather than
     * rebuilt, so a value chosen earlier stays until it is overwritten.
     */
    private HouseTTTRenthouse houseTTTRenthouse = new HouseTTTRenthouse();

    private DropDownAdapter adapter_area;
    private DropDownAdapter adapter_house_state;
    private DropDownAdapter adapter_open_level;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_house_type;

    /**
     * Each list is handed to its adapter in initUI and then filled in place by updateView, which
     * is why notifyDataSetChanged is enough and no adapter is rebuilt.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_house_state = new ArrayList<>();
    private ArrayList<HashMap> maps_open_level = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<>();
    /**
     * Placeholder for the decoration and house-type lists; its codeid is the integer 0 so their
     * listeners can pass it to Integer.parseInt, whereas map0 in updateView uses an empty string,
     * which parseInt would reject with NumberFormatException.
     */
    private HashMap map_null = new HashMap();


    @BindView(R.id.btn_search)
    Button btn_search;


    /**
     * Bound to the main looper so updateView touches the adapters on the UI thread whichever
     * thread onResponse runs on; only what 0 is handled and other messages are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
            }
        }
    };

    /**
     * Appends rather than replaces, so each message 0 adds another placeholder and option set to
     * every list. All five lists sit in one try block: if "qy" is absent, the JSONException also
     * skips the hard-coded state and openness lists as well as house type and decoration.
     */
    private void updateView() {
        try {
            //区域
            HashMap map0 = new HashMap();
            map0.put("codeid", "");
            map0.put("codevalue", "请选择");
            // The same map0 instance heads the area, house state and openness lists, so position 0
            // of each gives codeid "" to its listener.
            maps_area.add(map0);
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();

            //房屋状态
            HashMap map4 = new HashMap();
            // House state codes are fixed here rather than read from jsonCode: spinner position 1
            // maps to "0", 2 to "1" and 3 to "2".
            map4.put("codeid", "0");
            map4.put("codevalue", "待租");
            HashMap map5 = new HashMap();
            map5.put("codeid", "1");
            map5.put("codevalue", "签单");
            HashMap map6 = new HashMap();
            map6.put("codeid", "2");
            map6.put("codevalue", "已租");
            maps_house_state.add(map0);
            maps_house_state.add(map4);
            maps_house_state.add(map5);
            maps_house_state.add(map6);
            adapter_house_state.notifyDataSetChanged();

            //公开程度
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

            //户型
            maps_house_type.add(map_null);
            // Every codeid in this array has to parse as an integer, because listener_house_type
            // passes it to Integer.parseInt.
            maps_house_type.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_house_type.notifyDataSetChanged();

            //装修
            maps_decoration.add(map_null);
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_my_share_pool_search;
    }

    @Override
    protected void initUI() {
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        // The header back arrow returns the current filter the same way the back key does, through
        // submit.
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);


        // Filled here before any adapter exists, so the placeholder is complete by the time
        // updateView adds it.
        map_null.put("codeid", 0);
        map_null.put("codevalue", "请选择");

        adapter_area = new DropDownAdapter(this, maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);

        adapter_house_state = new DropDownAdapter(this, maps_house_state);
        spinner_house_state.setAdapter(adapter_house_state);
        spinner_house_state.setOnItemSelectedListener(listener_house_state);

        adapter_open_level = new DropDownAdapter(this, maps_open_level);
        spinner_open_level.setAdapter(adapter_open_level);
        spinner_open_level.setOnItemSelectedListener(listener_open_level);

        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinner_decoration.setAdapter(adapter_decoration);
        spinner_decoration.setOnItemSelectedListener(listener_decoration);

        adapter_house_type = new DropDownAdapter(this, maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);

        // Routes the search button to this activity's onClick.
        btn_search.setOnClickListener(this);

    }

    /**
     * Builds the result from the text fields plus whatever the spinner listeners already stored,
     * then finishes. Worked case: area1 "85.5" and area2 "" give lower measure 85.5 and upper
     * measure 0.
     */
    private void submit() {

        // Person and estate are copied as typed, so an empty field is sent as an empty string, not
        // as 0.
        houseTTTRenthouse.setUserid(release_people.getText().toString());
        houseTTTRenthouse.setEstateid(estate.getText().toString());

        // An empty field is sent as 0, and so is text that is not a number.
        if (area1.getText().toString().equals("")) {
            houseTTTRenthouse.setLower_measure(0);
        } else
            houseTTTRenthouse.setLower_measure(Util.parseDoubleOrZero(area1.getText().toString()));

        if (area2.getText().toString().equals("")) {
            houseTTTRenthouse.setUpper_measure(0);
        } else
            houseTTTRenthouse.setUpper_measure(Util.parseDoubleOrZero(area2.getText().toString()));

        // The price and floor bounds are whole numbers, so a decimal such as "12.5" is cut down
        // to 12 here even though the area fields keep it.
        if (price1.getText().toString().equals("")) {
            houseTTTRenthouse.setLower_price(0);
        } else
            houseTTTRenthouse.setLower_price((int) Util.parseDoubleOrZero(price1.getText().toString()));

        if (price2.getText().toString().equals("")) {
            houseTTTRenthouse.setUpper_price(0);
        } else
            houseTTTRenthouse.setUpper_price((int) Util.parseDoubleOrZero(price2.getText().toString()));

        // Example: floor1 "7" and floor2 "" give lower floor 7 and upper floor 0.
        if (floor1.getText().toString().equals("")) {
            houseTTTRenthouse.setLower_floor(0);
        } else
            houseTTTRenthouse.setLower_floor((int) Util.parseDoubleOrZero(floor1.getText().toString()));

        if (floor2.getText().toString().equals("")) {
            houseTTTRenthouse.setUpper_floor(0);
        } else
            houseTTTRenthouse.setUpper_floor((int) Util.parseDoubleOrZero(floor2.getText().toString()));

        Intent intent = new Intent();
        intent.putExtra("houseTTTRenthouse", houseTTTRenthouse);
        // setResult has to come before finish for the caller to receive the result code 0 and the
        // filter extra.
        setResult(0, intent);
        finish();
    }

    /**
     * Calls submit first so the filter is set as the result; submit already finishes the activity
     * before super.onBackPressed runs.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        submit();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        // Requests the dropdown options; the reply comes back through onResponse by way of the
        // listener that wraps this activity.
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.android_searchSelect("wt", new NetIntentCallBackListener(this));
    }

    /**
     * Only btn_search is dispatched here; any other view falls through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                submit();
                break;
        }
    }

    /**
     * Stores the area codeid through setTitle; placeholder position 0 gives "", and other
     * positions give the code from the "qy" array.
     */
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTRenthouse.setTitle(maps_area.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Position 0 gives "", and positions 1 to 3 give "0", "1" or "2".
     */
    private AdapterView.OnItemSelectedListener listener_house_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTRenthouse.setSearchState(maps_house_state.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Position 0 gives "", and positions 1 to 3 give "1", "2" or "3".
     */
    private AdapterView.OnItemSelectedListener listener_open_level = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTRenthouse.setIsPublic(maps_open_level.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Unlike the string-valued listeners, this one parses codeid to int, so position 0 gives 0
     * from map_null and each server entry must hold a numeric codeid.
     */
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTRenthouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Same integer parsing as decoration, applied to the house-type list.
     */
    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTRenthouse.setLayout(Integer.parseInt(maps_house_type.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Ignores replies whose action differs or whose state is not 1; only a match stores jsonCode
     * and schedules updateView. Malformed JSON is caught and printed, and the dropdowns stay
     * empty.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                if (jsonObject.getInt("state") == 1) {
                    jsonCode = jsonObject.getJSONObject("result");
                    handler.sendEmptyMessage(0);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Request request, Exception e) {

    }

}
