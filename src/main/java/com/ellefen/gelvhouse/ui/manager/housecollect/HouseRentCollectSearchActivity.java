/*
 * Shows a search form for rental listings and returns the filled-in criteria to the screen that
 * opened it. initData requests the dropdown code lists over the network, and onResponse keeps the
 * result JSON and posts message 0 to a main-looper Handler, whose updateView fills the five
 * spinner lists. Each spinner's selection listener writes the chosen codeid into one shared
 * houseCollectTRenthouse object. submit adds the text fields to that object, puts it in the result
 * Intent and finishes. The search button, the header back view and the system back key each run
 * submit.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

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
import com.ellefen.gelvhouse.model.HouseCollectTRenthouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出租盘查询页面
 */
public class HouseRentCollectSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.spinner_area)
    Spinner spinnerArea;
    @BindView(R.id.estate)
    EditText estate;
    @BindView(R.id.spinner_decoration)
    Spinner spinner_decoration;
    @BindView(R.id.spinner_house_type)
    Spinner spinner_house_type;
    @BindView(R.id.spinner_public_grade)
    Spinner spinner_public_grade;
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
    @BindView(R.id.spinner_people_type)
    Spinner spinner_people_type;
    @BindView(R.id.collect_people)
    EditText collect_people;
    @BindView(R.id.btn_search)
    Button btn_search;

    /**
     * Result object of the code-list request. It is set in onResponse before message 0 is sent and
     * is read only by updateView, so updateView never runs with it unset.
     */
    private JSONObject jsonCode;
    /**
     * Single criteria object shared by the five selection listeners and submit. It lives as long
     * as the activity, so a value from an earlier selection stays on it until the same setter runs
     * again.
     */
    private HouseCollectTRenthouse houseCollectTRenthouse = new HouseCollectTRenthouse();
    /**
     * Backing lists for the five spinners. They are passed to their adapters in initUI and filled
     * in place by updateView, and the position a listener receives indexes the matching list.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<>();
    private ArrayList<HashMap> maps_public_grade = new ArrayList<>();
    private ArrayList<HashMap> maps_people_type = new ArrayList<>();

    private DropDownAdapter adapter_area;
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_house_type;
    private DropDownAdapter adapter_public_grade;
    private DropDownAdapter adapter_people_type;
    /**
     * Placeholder first entry for the decoration and house-type lists. Its codeid is the Integer 0
     * (put in initUI), which toString turns into "0" for those listeners' parseInt; map0's
     * empty-string codeid would make Integer.parseInt throw there.
     */
    private HashMap map_null = new HashMap();


    /**
     * Runs updateView on the main thread whatever thread onResponse was called on, because Android
     * view and adapter changes belong on the UI thread. Only what 0 is handled, and any other
     * message is ignored.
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
     * Builds each spinner list as a placeholder entry followed by its options, then notifies that
     * list's adapter. The area, house-type and decoration options come from the qy, hx and zx
     * arrays of jsonCode, and public grade and people type get three fixed entries with codeids
     * "1" to "3". Entries are appended, so the lists are expected to be empty on entry. A missing
     * array key throws JSONException, which is logged and leaves that list and every later one
     * unfilled.
     */
    private void updateView(){
        try {
            // map0 has an empty-string codeid and is reused as the first entry of the area,
            // public-grade and people-type lists, so choosing it sets county, isPublic or userType
            // to "".
            HashMap map0 = new HashMap();
            map0.put("codeid", "");
            map0.put("codevalue", "请选择");
            maps_area.add(map0);
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();

            maps_house_type.add(map_null);
            maps_house_type.addAll(Util.toHashMap(jsonCode.getJSONArray("hx")));
            adapter_house_type.notifyDataSetChanged();

            maps_decoration.add(map_null);
            maps_decoration.addAll(Util.toHashMap(jsonCode.getJSONArray("zx")));
            adapter_decoration.notifyDataSetChanged();

            HashMap map1 = new HashMap();
            map1.put("codeid", "1");
            map1.put("codevalue", "受控公开");

            HashMap map2 = new HashMap();
            map2.put("codeid", "2");
            map2.put("codevalue", "中级公开");

            HashMap map3 = new HashMap();
            map3.put("codeid", "3");
            map3.put("codevalue", "全部公开");
            maps_public_grade.add(map0);
            maps_public_grade.add(map1);
            maps_public_grade.add(map2);
            maps_public_grade.add(map3);
            adapter_public_grade.notifyDataSetChanged();

            HashMap map4 = new HashMap();
            map4.put("codeid", "1");
            map4.put("codevalue", "业务员");
            HashMap map5 = new HashMap();
            map5.put("codeid", "2");
            map5.put("codevalue", "信息员");
            HashMap map6 = new HashMap();
            map6.put("codeid", "3");
            map6.put("codevalue", "房主");
            maps_people_type.add(map0);
            maps_people_type.add(map4);
            maps_people_type.add(map5);
            maps_people_type.add(map6);
            adapter_people_type.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_house_collect_search;
    }

    @Override
    protected void initUI() {
        // mHeadTitle comes from BaseActivity. The header views are looked up by hand because they
        // are not among the bound fields.
        mHeadTitle = (TextView)findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        // Leaving through the header returns the current criteria, just as the search button does.
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // codeid here is an Integer rather than a String, and the listeners call toString on it
        // before parsing.
        map_null.put("codeid", 0);
        map_null.put("codevalue", "请选择");
        // Each adapter wraps its list while it is still empty, so the spinners show nothing until
        // updateView fills the lists and notifies.
        adapter_area = new DropDownAdapter(this,maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);
        adapter_decoration = new DropDownAdapter(this,maps_decoration);
        spinner_decoration.setAdapter(adapter_decoration);
        spinner_decoration.setOnItemSelectedListener(listener_decoration);
        adapter_house_type = new DropDownAdapter(this,maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);
        adapter_public_grade = new DropDownAdapter(this,maps_public_grade);
        spinner_public_grade.setAdapter(adapter_public_grade);
        spinner_public_grade.setOnItemSelectedListener(listener_public_grade);
        adapter_people_type = new DropDownAdapter(this,maps_people_type);
        spinner_people_type.setAdapter(adapter_people_type);
        spinner_people_type.setOnItemSelectedListener(listener_people_type);
        // The activity itself handles the click, and onClick sends btn_search to submit.
        btn_search.setOnClickListener(this);
    }

    /**
     * Copies the text fields into houseCollectTRenthouse, returns it as the result extra and
     * closes the screen. Spinner values are already on the object from the selection listeners. An
     * empty field becomes 0. Non-numeric text makes parseDouble or parseInt throw
     * NumberFormatException, and that field and the ones after it keep their previous values.
     */
    private void submit() {
        // Estate and owner names are copied as typed, even when empty. Only the six range fields
        // are parsed.
        houseCollectTRenthouse.setEstateName(estate.getText().toString());
        // One try covers all six parses in the order area1, area2, price1, price2, floor1, floor2.
        // For example, if price1 is "12a", area1 and area2 are already set, while price1, price2,
        // floor1 and floor2 keep their old values.
        try {
        if(area1.getText().toString().equals(""))
        houseCollectTRenthouse.setLower_measure(0);
        else
            houseCollectTRenthouse.setLower_measure(Double.parseDouble(area1.getText().toString()));
        if(area2.getText().toString().equals(""))
        houseCollectTRenthouse.setUpper_measure(0);
        else
            houseCollectTRenthouse.setUpper_measure(Double.parseDouble(area2.getText().toString()));
        // Prices and floors are parsed as int, so "1.5" fails here, while the area fields accept
        // it as a double.
        if(price1.getText().toString().equals(""))
        houseCollectTRenthouse.setLower_price(0);
        else
            houseCollectTRenthouse.setLower_price(Integer.parseInt(price1.getText().toString()));
        if(price2.getText().toString().equals(""))
        houseCollectTRenthouse.setUpper_price(0);
        else
            houseCollectTRenthouse.setUpper_price(Integer.parseInt(price2.getText().toString()));
        if(floor1.getText().toString().equals(""))
        houseCollectTRenthouse.setLower_floor(0);
        else
            houseCollectTRenthouse.setLower_floor(Integer.parseInt(floor1.getText().toString()));
        if(floor2.getText().toString().equals(""))
        houseCollectTRenthouse.setUpper_floor(0);
        else
            houseCollectTRenthouse.setUpper_floor(Integer.parseInt(floor2.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        houseCollectTRenthouse.setOwnerName(collect_people.getText().toString());

        Intent intent = new Intent();
        intent.putExtra("houseCollectTRenthouse",houseCollectTRenthouse);
        // Result code 0 has the same value as Activity.RESULT_CANCELED and is used on every exit
        // path, so the caller cannot tell a search from a back press by the code alone.
        setResult(0,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG,"onBackPressed: +++++++");
        // The result is set before the default back handling closes the activity, which is what
        // lets the caller receive it.
        submit();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        // The activity is wrapped as the callback for this request, and the reply is handled in
        // onResponse below.
        new HttpUtil().android_searchSelect("wt",new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_search:
                submit();
                break;
        }
    }

    /**
     * A failed request is ignored and every spinner list stays empty. submit still returns the
     * text fields.
     */
    @Override
    public void onError(Request request, Exception e) {

    }

    /**
     * Only replies whose action is android_searchSelect.action and whose state is 1 are used, and
     * all others are dropped. Non-JSON text or a missing action or state key throws JSONException,
     * which is logged.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("action").equals("android_searchSelect.action")) {
                if (jsonObject.getInt("state") == 1) {
                    jsonCode = jsonObject.getJSONObject("result");
                    // Adapter work is handed to the main-looper handler rather than done on this
                    // callback's thread.
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the area codeid as a string. When the placeholder is selected, this is the empty
     * string from map0.
     */
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(android.widget.AdapterView<?> parent,
                                   android.view.View view, int position, long id)
        {
            houseCollectTRenthouse.setCounty(maps_area.get(position).get("codeid").toString());
        }

        public void onNothingSelected(android.widget.AdapterView<?> parent)
        {
        }
    };


    /**
     * Decoration and layout codeids are parsed to int, so every option in the zx and hx arrays
     * needs a numeric codeid. A non-numeric codeid throws NumberFormatException inside this
     * selection callback.
     */
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(android.widget.AdapterView<?> parent,
                                   android.view.View view, int position, long id)
        {
            houseCollectTRenthouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        public void onNothingSelected(android.widget.AdapterView<?> parent)
        {
        }
    };

    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(android.widget.AdapterView<?> parent,
                                   android.view.View view, int position, long id)
        {
            houseCollectTRenthouse.setLayout(Integer.parseInt(maps_house_type.get(position).get("codeid").toString()));
        }

        public void onNothingSelected(android.widget.AdapterView<?> parent)
        {
        }
    };

    /**
     * Keeps the codeid as a string: "" for the placeholder, and "1", "2" or "3" for the fixed
     * options.
     */
    private AdapterView.OnItemSelectedListener listener_public_grade = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(android.widget.AdapterView<?> parent,
                                   android.view.View view, int position, long id)
        {
            houseCollectTRenthouse.setIsPublic(maps_public_grade.get(position).get("codeid").toString());
        }

        public void onNothingSelected(android.widget.AdapterView<?> parent)
        {
        }
    };

    /**
     * Works like the public-grade listener and stores "", "1", "2" or "3" as the user type.
     */
    private AdapterView.OnItemSelectedListener listener_people_type = new AdapterView.OnItemSelectedListener()
    {
        public void onItemSelected(android.widget.AdapterView<?> parent,
                                   android.view.View view, int position, long id)
        {
            houseCollectTRenthouse.setUserType(maps_people_type.get(position).get("codeid").toString());
        }

        public void onNothingSelected(android.widget.AdapterView<?> parent)
        {
        }
    };
}
