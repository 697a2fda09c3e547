/*
 * Collects an estate appeal form, sends it to the server and closes the screen when the server
 * accepts it. initData requests the selectable options; onResponse stores the result and posts to
 * a main-thread handler that fills the area spinner. Picking an area, or a focus change on the
 * estate-name box, starts an AMap POI search whose top hit's coordinates are stored on the shared
 * EstateAppeal. The submit button validates the form, copies it into that same object and posts
 * it. The save response either finishes the activity through the handler or shows a failure toast.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.DropDownAdapter;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.model.EstateAppeal;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.GpsUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppealActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack,PoiSearch.OnPoiSearchListener {
    @BindView(R.id.estate)
    EditText estate_name;
    @BindView(R.id.area)
    Spinner spinnerCounty;//区
    @BindView(R.id.address)
    EditText address;//地址
    @BindView(R.id.measure)
    EditText measure;//面积
    @BindView(R.id.household)
    EditText household;//户数
    @BindView(R.id.parking)
    EditText parking;//平车位
    @BindView(R.id.developers)
    EditText developers;//开发商
    @BindView(R.id.property_company)
    EditText property_company;//物业公司
    @BindView(R.id.property_costs)
    EditText property_costs;//物业费
    @BindView(R.id.green_rate)
    EditText green_rate;//绿化率
    @BindView(R.id.volume_rate)
    EditText volume_rate;//容积率
    @BindView(R.id.building_age)
    EditText building_age;//建成年代
    @BindView(R.id.estate_desc)
    EditText estate_dsc;//小区描述
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Last estate name used for a focus-triggered search.
     */
    private String estatenameTv;
    /**
     * The "result" object of the select-options response; updateView reads its "qy" array, and
     * onResponse stores it before posting message 0.
     */
    private JSONObject jsonCode;
    /**
     * A single appeal object reused for every submit attempt and also written by the area listener
     * and the POI callback, so values from earlier selections or searches carry into the request.
     */
    private EstateAppeal estateAppeal=new EstateAppeal();
    /**
     * Backing list of the area spinner; each entry is a map read by the keys "codeid" and
     * "codevalue".
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();
    private DropDownAdapter adapter_area;
    //高德地图
    private ArrayList<PoiItem> poiItems;
    /**
     * Name of the selected area, passed as the city of the POI search; it is null until an area
     * has been selected.
     */
    private String quyu;
    private PoiSearch.Query query;//高德地图搜索条件
    private PoiSearch poiSearch;


    /**
     * Bound to the main looper so updateView and finish run on the UI thread whatever thread
     * delivers the network callback; what 0 refills the area list and what 1 closes the screen.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateView();
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    private void updateView() {
        try {
            // Appends rather than replaces, so the list gains another copy of the areas for each
            // select response.
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected int setMainView() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void initUI() {
        this.setHeadTitleMore("房源申诉",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        btn_submit.setOnClickListener(this);
        adapter_area = new DropDownAdapter(this, maps_area);
        spinnerCounty.setAdapter(adapter_area);
        spinnerCounty.setOnItemSelectedListener(listener_area);
        //输入框焦点变化时进行搜索
        estate_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fires on both gaining and losing focus; an empty box skips the search.
                if (!estate_name.getText().toString().equals("")) {
                    estatenameTv = estate_name.getText().toString();
                    searchDi(estatenameTv,quyu);
                }
            }
        });
    }

    @Override
    protected void initData() {
        new HttpUtil().android_searchSelect("4",new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The user id is set before validation, so it lands on the object even when the form is
        // rejected.
        estateAppeal.setUserid(util.getUserid());
        //小区
        if (estate_name.getText().toString().equals("")){
            SystemDialog.DialogToast(getApplicationContext(),"请输入小区");
        }else {
            estateAppeal.setEstateName(estate_name.getText().toString());
            //详细地址
            if (address.getText().toString().equals("")){
                SystemDialog.DialogToast(getApplicationContext(),"请输入详细地址");
            }else {
                estateAppeal.setAddress(address.getText().toString());
                // Empty numeric boxes become 0, and any non-numeric text stops the whole submit at
                // the catch. For example, household "12a" throws in Integer.parseInt, a toast is
                // shown and no request is sent, though fields set before it stay on the object.
                try {
                //面积
                if (measure.getText().toString().equals("")){
                    estateAppeal.setMeasure(0);
                }else {
                    estateAppeal.setMeasure(Double.parseDouble(measure.getText().toString()));
                }
                //住户
                if (household.getText().toString().equals("")){
                    estateAppeal.setHouseholds(0);
                }else {
                    // Integer fields reject decimals: "3.5" here throws NumberFormatException and
                    // aborts the submit.
                    estateAppeal.setHouseholds(Integer.parseInt(household.getText().toString()));
                }
                //平车位
                if (parking.getText().toString().equals("")){
                    estateAppeal.setParking(0);
                }else {
                    estateAppeal.setParking(Integer.parseInt(parking.getText().toString()));
                }
                //开发商
                estateAppeal.setDevelopers(developers.getText().toString());
                //物业公司
                estateAppeal.setPropertyCompany(property_company.getText().toString());
                //物业费
                if (property_costs.getText().toString().equals("")){
                    estateAppeal.setPropertyCosts(0);
                }else {
                    estateAppeal.setPropertyCosts(Double.parseDouble(property_costs.getText().toString()));
                }
                //绿化率
                if (green_rate.getText().toString().equals("")){
                    estateAppeal.setGreenRate(0);
                }else {
                    estateAppeal.setGreenRate(Double.parseDouble(green_rate.getText().toString()));
                }
                //容积率
                if (volume_rate.getText().toString().equals("")){
                    estateAppeal.setVolumeRate(0);
                }else {
                    estateAppeal.setVolumeRate(Double.parseDouble(volume_rate.getText().toString()));
                }
                //建成年代
                if (building_age.getText().toString().equals("")){
                    estateAppeal.setBuildingAge(0);
                }else {
                    estateAppeal.setBuildingAge(Integer.parseInt(building_age.getText().toString()));
                }
                } catch (NumberFormatException e) {
                    SystemDialog.DialogToast(getApplicationContext(),"请输入正确的数字");
                    return;
                }
                //小区描述
                estateAppeal.setEstateDesc(estate_dsc.getText().toString());
                //保存
                new HttpUtil().android_saveEstateAppeal(estateAppeal,new NetIntentCallBackListener(this));
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.e(TAG, "onError: ", e);
        SystemDialog.DialogToast(getApplicationContext(), "网络请求失败");
    }

    /**
     * Both requests report back here; the "action" field tells them apart, and a response for any
     * other action is ignored.
     */
    @Override
    public void onResponse(String response) {
        Log.i(TAG, "onResponse: "+response);
        JSONObject jsonObject;
        try {
            jsonObject=new JSONObject(response);
            if (jsonObject.getString("action").equals("android_searchSelect.action")){
                jsonCode=jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(0);
            }else if(jsonObject.getString("action").equals("android_saveEstateAppeal.action")){
                // Only state 1 counts as success; the screen is then closed through the handler
                // after the toast.
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "提交成功");
                    handler.sendEmptyMessage(1);
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "提交失败");
                }
            }

        } catch (JSONException e) {
            // A malformed response or a missing key ends up here and is only logged, so the screen
            // stays as it was.
            e.printStackTrace();
        }

    }
    /**
     * Records the chosen area's integer "codeid" as the county and its "codevalue" as the search
     * area; the position indexes maps_area, so the list order must match the spinner's.
     */
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            estateAppeal.setCounty(Integer.parseInt(maps_area.get(position).get("codeid").toString()));
            quyu = maps_area.get(position).get("codevalue").toString();
            Log.i(TAG, "onItemSelected: "+quyu);
            // A new area re-runs the search for an estate name already entered, so the stored
            // coordinates follow the area.
            if (!estate_name.getText().toString().equals("")) {
                searchDi(estate_name.getText().toString(), quyu);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Builds a keyword query with no category filter, limited to one result on the first page, and
     * starts it asynchronously; the answer arrives in onPoiSearched.
     */
    private void searchDi(String estate,String area) {
        query = new PoiSearch.Query(estate, "", area);
        query.setPageSize(1);
        query.setPageNum(1);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        Log.i(TAG, "searchDi: 你搜索了");

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Other result codes are ignored and leave the stored coordinates as they were.
        if (i == 1000) {
            Log.i(TAG, "onPoiSearched: "+poiResult);
            poiItems = poiResult.getPois();//得到PoiResult信息
            Log.i(TAG, "onPoiSearched: " + poiItems.size());//得到结果个数
            Log.i(TAG, "onPoiSearched: " + i);
            // No hit leaves the previous map value in place.
            if (poiItems.isEmpty()) {
                return;
            }
            LatLonPoint L = poiItems.get(0).getLatLonPoint();//得到第一个结果的经纬度
            double Longitude = L.getLongitude();
            double Latitude = L.getLatitude();

            Log.i(TAG, "onPoiSearched: " + Longitude + "  " + Latitude);
            //GCJ-02 坐标转换为 BD-09 坐标
            double[] d = GpsUtil.gcj02_To_Bd09(Latitude, Longitude);
            // The code reads index 1 of the converted array as longitude and index 0 as latitude.
            double Long=GpsUtil.retain6(d[1]);
            double Lat=GpsUtil.retain6(d[0]);
            Log.i(TAG, "onPoiSearched: " + Long + "," + Lat);//经纬度
            // Stored longitude first: for example, Long 116.4 and Lat 39.9 give "116.4,39.9".
            String s=Long+","+Lat;
            estateAppeal.setMap(s);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
