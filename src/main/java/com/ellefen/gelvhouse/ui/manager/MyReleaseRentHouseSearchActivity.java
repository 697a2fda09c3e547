/*
 * Shows a search form for rental listings and returns the chosen filters to the calling activity.
 * initData asks the server for option lists. onResponse keeps the result object and posts message
 * 0 to a main-looper handler, which runs updateView to fill the six lists behind the spinners.
 * Each spinner listener copies the codeid of the picked entry into the shared houseTTTRenthouse
 * object. submit then adds the text fields, puts that object in the result Intent and finishes; it
 * runs from the search button, the header back button and the system back key, so each of these
 * exits returns the current filters.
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

/**
 * Implements the network callback so that the reply to the option request arrives in onResponse or
 * onError of this activity.
 */
public class MyReleaseRentHouseSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack{

    @BindView(R.id.spinner_area)
    Spinner spinnerArea;
    @BindView(R.id.estate)
    EditText estate;
    @BindView(R.id.spinner_house_state)
    Spinner spinner_house_state;
    @BindView(R.id.spinner_share_state)
    Spinner spinner_share_state;
    @BindView(R.id.spinner_rent_mode)
    Spinner spinner_rent_mode;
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

    /**
     * There is one adapter per spinner, each wrapping the matching maps_ list; updateView changes
     * those lists in place and then notifies the adapter.
     */
    private DropDownAdapter adapter_area;
    private DropDownAdapter adapter_house_state;
    private DropDownAdapter adapter_share_state;
    private DropDownAdapter adapter_rent_mode;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_house_type;

    /**
     * Filter object filled step by step by the spinner listeners and submit, then sent back whole
     * in the result Intent.
     */
    private HouseTTTRenthouse houseTTTRenthouse = new HouseTTTRenthouse();
    /**
     * Result object of the option request: null until onResponse stores it, then read by
     * updateView for the arrays qy, cz, hx and zx.
     */
    private JSONObject jsonCode;
    /**
     * Backing lists for the spinners, where each entry is a map with codeid and codevalue.
     * Position i in a list is position i in its spinner, and the listeners rely on this when they
     * index by the selected position.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_house_state = new ArrayList<>();
    private ArrayList<HashMap> maps_share_state = new ArrayList<>();
    private ArrayList<HashMap> maps_rent_mode = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<>();
    /**
     * Placeholder with an Integer 0 codeid, filled in initUI. It heads the three lists whose
     * listeners run Integer.parseInt on codeid, where the empty-string codeid of map0 would throw.
     */
    private HashMap map_null=new HashMap();

    /**
     * Runs updateView on the main thread, whatever thread onResponse is called on, because
     * updateView changes adapters bound to views.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    updateView();
                    break;
            }
        }
    };

    private void updateView(){
        try {
            // map0 has an empty codeid, so picking it in the area, state or share spinner stores
            // an empty string as the filter. This same instance heads all three string-coded
            // lists.
            HashMap map0 = new HashMap();
            map0.put("codeid","");
            map0.put("codevalue","请选择");
            maps_area.add(map0);
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();

            // House state options are built here, not read from jsonCode: codeids 0 to 2 follow
            // the placeholder, so spinner position 2 maps to codeid 1.
            HashMap map4 = new HashMap();
            map4.put("codeid","0");
            map4.put("codevalue","待租");
            HashMap map5 = new HashMap();
            map5.put("codeid","1");
            map5.put("codevalue","签单");
            HashMap map6 = new HashMap();
            map6.put("codeid","2");
            map6.put("codevalue","已租");
            maps_house_state.add(map0);
            maps_house_state.add(map4);
            maps_house_state.add(map5);
            maps_house_state.add(map6);
            adapter_house_state.notifyDataSetChanged();

            // Share options are also built here, with codeids 0 to 3; spinner position 4 maps to
            // codeid 3.
            HashMap map8 = new HashMap();
            map8.put("codeid","0");
            map8.put("codevalue","未共享");
            HashMap map9 = new HashMap();
            map9.put("codeid","1");
            map9.put("codevalue","店内共享");
            HashMap map10 = new HashMap();
            map10.put("codeid","2");
            map10.put("codevalue","大区共享");
            HashMap map11 = new HashMap();
            map11.put("codeid","3");
            map11.put("codevalue","平台共享");
            maps_share_state.add(map0);
            maps_share_state.add(map8);
            maps_share_state.add(map9);
            maps_share_state.add(map10);
            maps_share_state.add(map11);
            adapter_share_state.notifyDataSetChanged();

            // These three lists start with map_null, so position 0 parses to 0 in their listeners.
            maps_rent_mode.add(map_null);
            maps_rent_mode.addAll(Util.toHashMap(jsonCode.getJSONArray("cz")));
            adapter_rent_mode.notifyDataSetChanged();

            maps_house_type.add(map_null);
            maps_house_type.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_house_type.notifyDataSetChanged();

            maps_decoration.add(map_null);
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();

        } catch (JSONException e) {
            // A missing key or a wrong type stops the fill at that point: lists filled before it
            // keep their entries and the later lists stay empty.
            e.printStackTrace();
        }


    }

    @Override
    protected int setMainView() {
        return R.layout.activity_my_release_rent_serach;
    }

    @Override
    protected void initUI() {

        mHeadTitle = (TextView)findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");

        /**
         * 点击返回
         */
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the current filters in the same way as the search button before closing.
                submit();
                finish();
            }
        });

        findViewById(R.id.head_more).setVisibility(View.GONE);

        // map_null gets codeid 0 as an Integer, not the String used by map0; updateView adds this
        // same instance to its lists.
        map_null.put("codeid",0);
        map_null.put("codevalue","请选择");
        // Adapters are bound to the still-empty lists and updateView fills those same list objects
        // later, so the fields must keep pointing at these instances.
        adapter_area = new DropDownAdapter(this,maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);

        adapter_house_state = new DropDownAdapter(this,maps_house_state);
        spinner_house_state.setAdapter(adapter_house_state);
        spinner_house_state.setOnItemSelectedListener(listener_house_state);

        adapter_share_state = new DropDownAdapter(this,maps_share_state);
        spinner_share_state.setAdapter(adapter_share_state);
        spinner_share_state.setOnItemSelectedListener(listener_share_state);

        adapter_rent_mode = new DropDownAdapter(this,maps_rent_mode);
        spinner_rent_mode.setAdapter(adapter_rent_mode);
        spinner_rent_mode.setOnItemSelectedListener(listener_rent_mode);

        adapter_decoration = new DropDownAdapter(this,maps_decoration);
        spinner_decoration.setAdapter(adapter_decoration);
        spinner_decoration.setOnItemSelectedListener(listener_decoration);

        adapter_house_type = new DropDownAdapter(this,maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);

        // The search click is routed to onClick below.
        btn_search.setOnClickListener(this);

    }

    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Stores the area codeid through setTitle; with the placeholder selected this is an
            // empty string.
            houseTTTRenthouse.setTitle(maps_area.get(i).get("codeid").toString());

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_house_state = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The selected position indexes straight into maps_house_state, the list this
            // spinner's adapter shows.
            houseTTTRenthouse.setSearchState(maps_house_state.get(i).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_share_state = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            houseTTTRenthouse.setSearchShare(maps_share_state.get(i).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_rent_mode = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // codeid may be the Integer from map_null or a value from Util.toHashMap, so it goes
            // through toString before parsing. A codeid that is not numeric throws here.
            houseTTTRenthouse.setRentalMode(Integer.parseInt(maps_rent_mode.get(i).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            houseTTTRenthouse.setDecoration(Integer.parseInt(maps_decoration.get(i).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            houseTTTRenthouse.setLayout(Integer.parseInt(maps_house_type.get(i).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Empty fields become 0. Any other text must parse as a number: area as a double, price and
     * floor as a double cut to int. Ends the activity.
     */
    private void submit(){
        // The estate text is passed as typed, including an empty string.
        houseTTTRenthouse.setEstateid(estate.getText().toString());
        // Only an exactly empty field counts as empty. A field of spaces reaches parseDouble,
        // which trims it to nothing and throws NumberFormatException.
        if(area1.getText().toString().equals(""))
            houseTTTRenthouse.setLower_measure(0);
        else
            houseTTTRenthouse.setLower_measure(Double.parseDouble(area1.getText().toString()));

        if(area2.getText().toString().equals(""))
            houseTTTRenthouse.setUpper_measure(0);
        else
            houseTTTRenthouse.setUpper_measure(Double.parseDouble(area2.getText().toString()));

        // Prices and floors go through parseDouble and then an int cast, so 1500.9 becomes 1500
        // and -2.5 becomes -2. Text beyond the int range, such as 99999999999, saturates to
        // Integer.MAX_VALUE.
        if(price1.getText().toString().equals(""))
            houseTTTRenthouse.setLower_price(0);
        else
            houseTTTRenthouse.setLower_price((int) Double.parseDouble(price1.getText().toString()));

        if(price2.getText().toString().equals(""))
            houseTTTRenthouse.setUpper_price(0);
        else
            houseTTTRenthouse.setUpper_price((int) Double.parseDouble(price2.getText().toString()));

        if(floor1.getText().toString().equals(""))
            houseTTTRenthouse.setLower_floor(0);
        else
            houseTTTRenthouse.setLower_floor((int) Double.parseDouble(floor1.getText().toString()));

        if(floor2.getText().toString().equals(""))
            houseTTTRenthouse.setUpper_floor(0);
        else
            houseTTTRenthouse.setUpper_floor((int) Double.parseDouble(floor2.getText().toString()));

        // The caller reads the filters under the key houseTTTRenthouse, and result code 0 is set
        // on each call.
        Intent intent = new Intent();
        intent.putExtra("houseTTTRenthouse", houseTTTRenthouse);
        setResult(0, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        // submit sets the result before the default back handling closes the activity.
        submit();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        HttpUtil httpUtil = new HttpUtil();
        // The listener wraps this activity, whose onResponse handles the reply.
        httpUtil.android_searchSelect("rentsearch", new NetIntentCallBackListener(this));
    }

    @Override
    public void onResponse(String resp) {
        try {
            JSONObject jsonObject = new JSONObject(resp);
            // Replies for other actions, or with a state other than 1, are ignored, and the
            // spinners then stay empty.
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                if(jsonObject.getInt("state")==1){
                    jsonCode = jsonObject.getJSONObject("result");
                    // Message 0 hands the work to the handler rather than calling updateView here,
                    // because updateView touches the adapters.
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

    @Override
    public void onClick(View view) {
        // Only btn_search is handled; other ids have no effect.
        switch (view.getId()){
            case R.id.btn_search:
                submit();
                break;
        }
    }
}
