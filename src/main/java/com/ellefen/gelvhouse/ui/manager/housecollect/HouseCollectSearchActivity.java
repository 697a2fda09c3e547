/*
 * Search form whose spinners and text fields fill one HouseCollectTSecondhouse, which is handed
 * back to the calling activity as an Intent extra. initData asks the server for option lists.
 * onResponse keeps the "result" object in jsonCode and signals the main-thread handler, whose
 * updateView appends those options to the backing lists and refreshes the adapters. Each spinner
 * listener reads the codeid at the selected position and writes it into the model as the user
 * picks. submit copies the text fields into the same model, sets the result and finishes; the
 * search button, the header back arrow and the back key all call it.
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
import com.ellefen.gelvhouse.model.HouseCollectTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseCollectSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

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
     * One model instance is shared by every listener and by submit; each selection overwrites its
     * field, and the values stay until submit sends the object.
     */
    private HouseCollectTSecondhouse houseCollectTSecondhouse = new HouseCollectTSecondhouse();
    /**
     * Option object from the server, written by onResponse and read by updateView; it stays null
     * until a successful reply arrives.
     */
    private JSONObject jsonCode;
    /**
     * Each list is the backing data of one DropDownAdapter, so a list index equals the spinner
     * position the listeners receive.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<>();
    private ArrayList<HashMap> maps_public_grade = new ArrayList<>();
    private ArrayList<HashMap> maps_people_type = new ArrayList<>();
    /**
     * Shared leading entry for the house type and decoration lists; its codeid is the Integer 0,
     * so those listeners' parseInt sees "0" and stores 0.
     */
    private HashMap map_null = new HashMap();
    private DropDownAdapter adapter_area, adapter_decoration, adapter_house_type, adapter_public_grade, adapter_people_type;
    /**
     * Messages run on the main looper, so updateView touches the adapters on the UI thread; what
     * 0, sent by onResponse, is the only case handled.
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
     * Appends a leading entry and then the server or fixed options to each list, then notifies
     * that list's adapter. Area, public grade and people type start with map0, whose codeid is an
     * empty string, because their listeners store the codeid as text; house type and decoration
     * start with map_null because their listeners parse it as an int. A missing array throws
     * JSONException and stops the rest, so later lists stay unfilled.
     */
    private void updateView() {
        try {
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

            // Public grade has no server array; its three choices are fixed after the leading
            // entry, so picking position 2 gives codeid "2".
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

            // People type is fixed the same way: positions 1 to 3 carry codeids "1" to "3",
            // position 0 the empty codeid.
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

    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The codeid is stored as a string, so choosing the leading entry sets the county to
            // the empty string.
            houseCollectTSecondhouse.setCounty(maps_area.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The codeid goes through toString and Integer.parseInt; the leading map_null entry
            // yields 0.
            houseCollectTSecondhouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same conversion as decoration; position 0 stores layout 0.
            houseCollectTSecondhouse.setLayout(Integer.parseInt(maps_house_type.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_public_grade = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The leading entry sends the empty string; positions 1 to 3 send "1" to "3".
            houseCollectTSecondhouse.setIsPublic(maps_public_grade.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener listener_people_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseCollectTSecondhouse.setUserType(maps_people_type.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    @Override
    protected int setMainView() {
        return R.layout.activity_house_collect_search;
    }

    @Override
    protected void initUI() {
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        // The header back arrow submits first, so leaving this way also returns the current
        // criteria.
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
                finish();
            }
        });
        findViewById(R.id.head_more).setVisibility(View.GONE);

        // Filled here, not at declaration; updateView later adds this same instance to two lists.
        map_null.put("codeid", 0);
        map_null.put("codevalue", "请选择");

        // Adapters wrap the still-empty lists; updateView fills these same lists in place and
        // calls notifyDataSetChanged.
        adapter_area = new DropDownAdapter(this, maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);

        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinner_decoration.setAdapter(adapter_decoration);
        spinner_decoration.setOnItemSelectedListener(listener_decoration);

        adapter_house_type = new DropDownAdapter(this, maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);

        adapter_public_grade = new DropDownAdapter(this, maps_public_grade);
        spinner_public_grade.setAdapter(adapter_public_grade);
        spinner_public_grade.setOnItemSelectedListener(listener_public_grade);

        adapter_people_type = new DropDownAdapter(this, maps_people_type);
        spinner_people_type.setAdapter(adapter_people_type);
        spinner_people_type.setOnItemSelectedListener(listener_people_type);

        // The activity's own onClick handles the search button.
        btn_search.setOnClickListener(this);
    }

    /**
     * Reads every text field into the shared model, attaches it to the result Intent under the key
     * houseCollectTSecondhouse with result code 0, and finishes. Example: area1 "80", area2 "" and
     * price1 "100" give lower measure 80.0, upper measure 0 and lower price 100.
     */
    private void submit() {
        houseCollectTSecondhouse.setEstateName(estate.getText().toString());
        // An empty field becomes 0. Any other non-numeric text makes the parse throw
        // NumberFormatException, and that field and the ones after it keep their previous values.
        try {
        if (area1.getText().toString().equals(""))
            houseCollectTSecondhouse.setLower_measure(0);
        else
            houseCollectTSecondhouse.setLower_measure(Double.parseDouble(area1.getText().toString()));
        if (area2.getText().toString().equals(""))
            houseCollectTSecondhouse.setUpper_measure(0);
        else
            houseCollectTSecondhouse.setUpper_measure(Double.parseDouble(area2.getText().toString()));
        if (price1.getText().toString().equals(""))
            houseCollectTSecondhouse.setLower_price(0);
        else
            houseCollectTSecondhouse.setLower_price(Integer.parseInt(price1.getText().toString()));
        if (price2.getText().toString().equals(""))
            houseCollectTSecondhouse.setUpper_price(0);
        else
            houseCollectTSecondhouse.setUpper_price(Integer.parseInt(price2.getText().toString()));
        if (floor1.getText().toString().equals(""))
            houseCollectTSecondhouse.setLower_floor(0);
        else
            houseCollectTSecondhouse.setLower_floor(Integer.parseInt(floor1.getText().toString()));
        if (floor2.getText().toString().equals(""))
            houseCollectTSecondhouse.setUpper_floor(0);
        else
            houseCollectTSecondhouse.setUpper_floor(Integer.parseInt(floor2.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the owner name and the result are still set when a number
        // failed to parse.
        houseCollectTSecondhouse.setOwnerName(collect_people.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("houseCollectTSecondhouse", houseCollectTSecondhouse);
        setResult(0, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        // Submitting before the default back handling sets the result before the activity
        // finishes.
        submit();
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        HttpUtil httpUtil = new HttpUtil();
        // This activity is passed as the callback target; the reply arrives in onResponse.
        httpUtil.android_searchSelect("wt", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                submit();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String action = jsonObject.getString("action");
            // Only a reply whose action is android_searchSelect.action and whose state is 1 is
            // used; anything else, or unparsable JSON, leaves jsonCode and the lists unchanged.
            if (action.equals("android_searchSelect.action") && jsonObject.getInt("state") == 1) {
                jsonCode = jsonObject.getJSONObject("result");
                // The list updates are handed to the handler rather than done here.
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so a failed request leaves the spinners without their loaded options.
     */
    @Override
    public void onError(Request request, Exception e) {

    }
}
