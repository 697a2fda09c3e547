/*
 * Builds a search filter for second-hand listings and returns it to the activity that started this
 * screen. initData asks the server for option lists, and onResponse keeps the "result" object and
 * signals the main-looper handler, which runs updateView to fill the five spinner lists. Each
 * spinner listener copies the chosen entry's "codeid" into one shared HouseTTTSecondhouse. submit
 * then adds the text fields to that object and returns it as a result extra. The search button,
 * the header back control and the system back key each go through submit.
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

public class MySharePoolSearchActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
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
    @BindView(R.id.btn_search)
    Button btn_search;
    /**
     * The one filter object this screen builds: spinner listeners write their fields whenever a
     * selection changes, and submit writes the range and id fields just before it is returned.
     */
    private HouseTTTSecondhouse houseTTTSecondhouse = new HouseTTTSecondhouse();
    /**
     * Backing lists for the spinners, empty until updateView appends to them; each entry is a map
     * whose "codeid" the listeners read.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private ArrayList<HashMap> maps_house_state = new ArrayList<>();
    private ArrayList<HashMap> maps_open_level = new ArrayList<>();
    private ArrayList<HashMap> maps_decoration = new ArrayList<>();
    private ArrayList<HashMap> maps_house_type = new ArrayList<>();
    private DropDownAdapter adapter_area;
    private DropDownAdapter adapter_house_state;
    private DropDownAdapter adapter_open_level;
    /**
     * Placeholder for the decoration and house-type lists; its codeid is the integer 0 rather than
     * an empty string because those two listeners run Integer.parseInt on it, which turns "0" into
     * 0 and would throw on "".
     */
    private HashMap map_null = new HashMap();
    private DropDownAdapter adapter_decoration;
    private DropDownAdapter adapter_house_type;

    /**
     * The "result" object from the latest accepted response, read only by updateView.
     */
    private JSONObject jsonCode;

    /**
     * Posting to a handler bound to the main looper keeps the adapter changes made in updateView
     * on the UI thread, whatever thread delivers onResponse.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Puts a placeholder first in each list, then adds fixed choices or entries from jsonCode's
     * "qy", "hx" and "zx" arrays and notifies each adapter in turn. Entries are appended without
     * clearing, so each list holds a single copy only if this runs once. A JSONException stops the
     * remaining steps; for example, a missing "zx" array leaves area, state, openness and house
     * type filled, while decoration holds only its placeholder and its adapter is never notified.
     */
    private void updateView() {
        try {
            // map0, with codeid "", is shared by the area, state and openness lists, so choosing
            // it stores an empty string in the filter for those three fields.
            HashMap map0 = new HashMap();
            map0.put("codeid", "");
            map0.put("codevalue", "请选择");
            maps_area.add(map0);
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();
            //房源状态
            HashMap map4 = new HashMap();
            // State codes run from 0 to 3 and openness codes from 1 to 3, and the listeners store
            // them as the strings written here.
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

    /**
     * Sets the header, attaches each spinner to its still-empty list and listener, and routes the
     * search button to onClick.
     */
    @Override
    protected void initUI() {
        mHeadTitle = (TextView) findViewById(R.id.head_title);
        mHeadTitle.setText("搜索");
        // The header back control returns the current filter in the same way as the search button.
        findViewById(R.id.head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // 房源状态
        adapter_house_state = new DropDownAdapter(this, maps_house_state);
        spinner_house_state.setAdapter(adapter_house_state);
        spinner_house_state.setOnItemSelectedListener(listener_house_state);
        // 公开程度
        adapter_open_level = new DropDownAdapter(this, maps_open_level);
        spinner_open_level.setAdapter(adapter_open_level);
        spinner_open_level.setOnItemSelectedListener(listener_open_level);
        // 装修程度
        adapter_decoration = new DropDownAdapter(this, maps_decoration);
        spinner_decoration.setAdapter(adapter_decoration);
        spinner_decoration.setOnItemSelectedListener(listener_decoration);
        // 房源户型
        adapter_house_type = new DropDownAdapter(this, maps_house_type);
        spinner_house_type.setAdapter(adapter_house_type);
        spinner_house_type.setOnItemSelectedListener(listener_house_type);

        btn_search.setOnClickListener(this);
    }

    /**
     * Copies the text fields into the filter, returns it and closes the activity. A blank field
     * becomes 0. Area text that does not parse throws NumberFormatException, and then nothing is
     * returned.
     */
    private void submit() {
        // User id and estate id are copied as raw text, so blank fields store empty strings rather
        // than 0.
        houseTTTSecondhouse.setUserid(release_people.getText().toString());
        houseTTTSecondhouse.setEstateid(estate.getText().toString());
        if (area1.getText().toString().equals("")) {
            houseTTTSecondhouse.setLower_measure(0);
        } else {
            houseTTTSecondhouse.setLower_measure(Double.parseDouble(area1.getText().toString()));
        }
        if (area2.getText().toString().equals("")) {
            houseTTTSecondhouse.setUpper_measure(0);
        } else {
            houseTTTSecondhouse.setUpper_measure(Double.parseDouble(area2.getText().toString()));
        }
        if (price1.getText().toString().equals("")) {
            houseTTTSecondhouse.setLower_price(0);
        } else {
            // Price and floor are whole numbers, so "12.5" becomes 12 and text that does not parse
            // counts as 0, while area accepts decimals.
            houseTTTSecondhouse.setLower_price((int) Util.parseDoubleOrZero(price1.getText().toString()));
        }
        if (price2.getText().toString().equals("")) {
            houseTTTSecondhouse.setUpper_price(0);
        } else {
            houseTTTSecondhouse.setUpper_price((int) Util.parseDoubleOrZero(price2.getText().toString()));
        }

        if (floor1.getText().toString().equals("")) {
            houseTTTSecondhouse.setLower_floor(0);
        } else {
            houseTTTSecondhouse.setLower_floor((int) Util.parseDoubleOrZero(floor1.getText().toString()));
        }
        if (floor2.getText().toString().equals("")) {
            houseTTTSecondhouse.setUpper_floor(0);
        } else {
            houseTTTSecondhouse.setUpper_floor((int) Util.parseDoubleOrZero(floor2.getText().toString()));
        }
        // The result code is 0, the value of Activity.RESULT_CANCELED, so a caller has to read the
        // "houseTTTSecondhouse" extra rather than test for RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("houseTTTSecondhouse", houseTTTSecondhouse);
        //setResult传回数据，只有调用startActivityForResult开启Activity的时候才有用
        setResult(0, intent);
        finish();
    }

    /**
     * submit sets the result before super.onBackPressed closes the activity, so the caller still
     * receives the filter.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: +++++++");
        submit();
        super.onBackPressed();
    }

    /**
     * Requests the option lists with the argument "wt"; the reply comes back to onResponse or
     * onError through the callback wrapper around this activity.
     */
    @Override
    protected void initData() {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.android_searchSelect("wt", new NetIntentCallBackListener(this));
    }

    /**
     * Stores the selected area's codeid text through setTitle; position indexes maps_area
     * directly, so the list order and the adapter order must match.
     */
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setTitle(maps_area.get(position).get("codeid").toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Selecting the placeholder stores "" as the search state; the other rows store "0" to "3".
     */
    private AdapterView.OnItemSelectedListener listener_house_state = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setSearchState(maps_house_state.get(position).get("codeid").toString());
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
    /**
     * Decoration and house type are stored as ints, so every codeid in the "zx" and "hx" arrays
     * must be numeric text or Integer.parseInt throws; choosing the placeholder stores 0.
     */
    private AdapterView.OnItemSelectedListener listener_decoration = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setDecoration(Integer.parseInt(maps_decoration.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listener_house_type = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            houseTTTSecondhouse.setLayout(Integer.parseInt(maps_house_type.get(position).get("codeid").toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Only the search button is handled, and any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on a reply whose action is "android_searchSelect.action" and whose state is 1; any
     * other reply, or text that is not valid JSON, leaves the spinner lists unfilled.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchSelect.action")) {
                if (jsonObject.getInt("state") == 1) {
                    jsonCode = jsonObject.getJSONObject("result");
                    // Only the message code is sent, and updateView reads jsonCode itself.
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored, so after a network error the spinners stay empty, their filter fields
     * keep their initial values, and submit still returns the text-field filters.
     */
    @Override
    public void onError(Request request, Exception e) {
    }
}
