/*
 * Shows a search form whose four spinners are filled from a server lookup, and returns the choices
 * and typed ranges to the caller in one HouseTRelease. initData sends the request; onResponse
 * stores the result in jsonCode and messages a main-looper handler, which runs updateView to fill
 * each spinner's list and refresh its adapter. Spinner listeners write codes into houseTRelease as
 * selections change, and submit copies the text fields at the end. The search button, the header
 * back arrow and the system back key each call submit, which finishes with the object as the
 * "houseTRelease" extra.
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
import com.ellefen.gelvhouse.model.HouseTRelease;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements INetIntentCallBack so the request made in initData reports back through onResponse
 * and onError.
 */
public class EntrustSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack{
    @BindView(R.id.spinner_area) Spinner spinnerArea;
    @BindView(R.id.estate) EditText estate;
    @BindView(R.id.phone) EditText phone;
    @BindView(R.id.spinner_decoration) Spinner spinnerDecoration;
    @BindView(R.id.spinner_house_type) Spinner spinner_house_type;
    @BindView(R.id.area1) EditText area1;
    @BindView(R.id.area2) EditText area2;
    @BindView(R.id.price1) EditText price1;
    @BindView(R.id.price2) EditText price2;
    @BindView(R.id.floor1) EditText floor1;
    @BindView(R.id.floor2) EditText floor2;
    @BindView(R.id.state) Spinner spinnerState;

    @BindView(R.id.btn_search) Button btn_search;

    /**
     * One adapter per spinner, each built over the matching maps_ list below.
     */
    private DropDownAdapter adapter_area;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_house_type;
    private DropDownAdapter adapter_state;

    /**
     * A spinner position is used directly as an index into its list, so each listener reads codeid
     * from the same index the user picked.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<HashMap>();
    private ArrayList<HashMap> maps_state = new ArrayList<HashMap>();
    /**
     * A shared placeholder put at index 0 of the area, decoration and house type lists. Its codeid
     * is the Integer 0, so toString then parseInt gives 0.
     */
    private HashMap map_null = new HashMap();
    private ArrayList<String> listTerms = new ArrayList<String>();

    /**
     * Written in onResponse before the handler message is sent, then read in updateView.
     */
    private JSONObject jsonCode;

    /**
     * A single instance changed by the spinner listeners and by submit, then sent back as the
     * result extra.
     */
    private HouseTRelease houseTRelease = new HouseTRelease();

    // baseactivity中方法
    @Override
    protected int setMainView() {
        return R.layout.activity_entrust_search;
    }

    @Override
    protected void initUI() {
        // mHeadTitle is a field inherited from BaseActivity.
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);
        map_null.put("codeid",0);
        map_null.put("codevalue","请选择");

        // The lists are still empty here; updateView fills them after the server replies.
        adapter_area = new DropDownAdapter(this,maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);

        adapter_decoration = new DropDownAdapter(this,maps_decoration);
        spinnerDecoration.setAdapter(adapter_decoration);
        spinnerDecoration.setOnItemSelectedListener(listener_decoration);

        adapter_house_type = new DropDownAdapter(this,maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);

        adapter_state = new DropDownAdapter(this,maps_state);
        spinnerState.setAdapter(adapter_state);
        spinnerState.setOnItemSelectedListener(listener_state);

        // Passing this works because BaseActivity supplies the View.OnClickListener type that
        // onClick below overrides.
        btn_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The "wt" argument picks the option set; the reply comes to onResponse, or to onError on
        // failure.
        new HttpUtil().android_searchSelect("wt",new NetIntentCallBackListener(this));
    }

    // 用返回的选项填充下拉框
    private void updateView(){
        try {
            // Each server list follows the placeholder, so with two area entries position 0 is the
            // placeholder and positions 1 and 2 are the entries.
            maps_area.add(map_null);
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();
            maps_decoration.add(map_null);
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();
            maps_house_type.add(map_null);
            maps_house_type.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_house_type.notifyDataSetChanged();
            // The state options are built here and not read from the server. Their codeid values
            // are strings ("", "0", "1") that are stored as they are and never parsed.
            HashMap map0 = new HashMap();
            map0.put("codeid","");
            map0.put("codevalue","请选择");
            HashMap map1 = new HashMap();
            map1.put("codeid","0");
            map1.put("codevalue","未抢");
            HashMap map2 = new HashMap();
            map2.put("codeid","1");
            map2.put("codevalue","已抢");
            maps_state.add(map0);
            maps_state.add(map1);
            maps_state.add(map2);
            adapter_state.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // activity中方法
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        // Runs before super so the result is set before the activity closes.
        submit();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // btn_search is the only id handled; any other view that reaches here does nothing.
        switch (v.getId()){
            case R.id.btn_search:
                submit();
                break;
        }
    }

    // 把搜索条件作为结果返回并关闭页面
    private void submit(){
        // Text fields are read only at this point, while spinner codes were already stored by the
        // listeners as selections changed.
        houseTRelease.setEstate_name(estate.getText().toString());
        houseTRelease.setMobilephone(phone.getText().toString());

        // A range box that is empty or holds non-numeric text gives 0. Price and floor parse as
        // int, so "12.5" also gives 0 there.
        houseTRelease.setLower_measure(Util.parseDoubleOrZero(area1.getText().toString()));
        houseTRelease.setUpper_measure(Util.parseDoubleOrZero(area2.getText().toString()));
        houseTRelease.setLower_price(Util.parseIntOrZero(price1.getText().toString()));
        houseTRelease.setUpper_price(Util.parseIntOrZero(price2.getText().toString()));
        houseTRelease.setLower_floor(Util.parseIntOrZero(floor1.getText().toString()));
        houseTRelease.setUpper_floor(Util.parseIntOrZero(floor2.getText().toString()));

        Log.i(TAG, "submit: "+houseTRelease.getCounty());
        Log.i(TAG, "submit: "+houseTRelease.getUpper_floor());
        Log.i(TAG, "submit: "+houseTRelease.getEstate_name());
        Intent intent = new Intent();
        // The caller reads the object back under the key "houseTRelease", so both sides must use
        // the same key.
        intent.putExtra("houseTRelease",houseTRelease);
        // The result code is 0 whichever path calls submit.
        setResult(0,intent);
        finish();
    }

    // listener
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    updateView();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Converts the chosen entry's codeid to an int county. Position 0 gives 0 from the
     * placeholder; an entry with codeid "3" at position 1 gives 3. Any codeid that is not an
     * integer string makes parseInt throw NumberFormatException.
     */
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTRelease.setCounty(Integer.parseInt(maps_area.get(position).get("codeid").toString()));
            Log.i(TAG, "submit: "+ houseTRelease.getCounty());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Same pattern as listener_area: position 0 stores decoration 0, and other positions store the
     * server entry's codeid.
     */
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTRelease.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Stores the layout code the same way; the placeholder gives 0.
     */
    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTRelease.setLayout(Integer.parseInt(maps_house_type.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Stores the codeid string unchanged: position 0 gives "", position 1 gives "0" and position 2
     * gives "1".
     */
    private AdapterView.OnItemSelectedListener listener_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTRelease.setSearchState(maps_state.get(position).get("codeid").toString());
            Log.i(TAG, "onItemSelected: "+houseTRelease.getState());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    // callback
    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("action").equals("android_searchSelect.action")){
                if(jsonObject.getInt("state")==1){
                    jsonCode = jsonObject.getJSONObject("result");
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
