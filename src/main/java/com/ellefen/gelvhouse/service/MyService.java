/*
 * Fills the local code and area tables from the server when the service is created, then stops
 * itself. onCreate gets both DAOs from the app's DaoSession and requests all codes. onResponse
 * tells replies apart by their "action" value: it saves the code list in one transaction and only
 * then requests all areas, and it saves the area list before calling stopSelf. onError logs and
 * stops, so a failed request ends the run without the later step.
 */
package com.ellefen.gelvhouse.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.greendao.entity.HouseArea;
import com.ellefen.gelvhouse.greendao.entity.HouseCode;
import com.ellefen.gelvhouse.greendao.gen.HouseAreaDao;
import com.ellefen.gelvhouse.greendao.gen.HouseCodeDao;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyService extends Service implements NetIntentCallBackListener.INetIntentCallBack {

    /**
     * Both lists grow across responses and are never cleared here; each is written as a whole by
     * insertOrReplaceInTx.
     */
    private List<HouseCode> houseCodeList = new ArrayList<>();
    private List<HouseArea> houseAreaList = new ArrayList<>();
    private HouseCodeDao houseCodeDao;
    private HouseAreaDao houseAreaDao;
    private static final String TAG = "MyService";

    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so this service can only be started, not bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        houseCodeDao = MyApplication.getApp().getDaoSession().getHouseCodeDao();
        houseAreaDao = MyApplication.getApp().getDaoSession().getHouseAreaDao();
        Log.i(TAG, "onCreate: ++++++++++++++");
        // Starts the chain; the area request is sent only from onResponse, after the codes are
        // saved.
        new HttpUtil().search_allcode(new NetIntentCallBackListener(this));
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: ");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: +++++++++++");
        super.onDestroy();
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.e(TAG, "onError: " + request, e);
        stopSelf();
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);

            // Invalid JSON or a reply without an "action" key throws JSONException, which the
            // catch below only prints.
            if (jsonObject.getString("action").equals("search_allcode.action")){
                Log.i(TAG, "onResponse: 数据库1  开始了");
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    String codetype = json.get("codetype").toString();
                    // parseLong on a non-numeric codeid throws NumberFormatException, which the
                    // JSONException catch does not handle.
                    Long codeid = Long.parseLong(json.get("codeid").toString());
                    String code_name = json.get("code_name").toString();
                    String state = json.get("state").toString();
                    HouseCode houseCode = new HouseCode(codeid, code_name);
                    houseCodeList.add(houseCode);
                }
                houseCodeDao.insertOrReplaceInTx(houseCodeList);
                // The area request goes out only after the codes are committed, so the area step
                // always follows a finished code step.
                new HttpUtil().search_allarea(new NetIntentCallBackListener(this));
                Log.i(TAG, "onResponse: 数据库 code");
            } else if (jsonObject.getString("action").equals("search_allarea.action")){
                Log.i(TAG, "onResponse: 数据库2 开始了");
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    // trim removes surrounding spaces first, so " 12 " becomes 12; codeid above is
                    // parsed without trimming.
                    Long areaid = Long.parseLong(json.get("areaid").toString().trim());
                    String city = json.get("city").toString();
                    String county = json.get("county").toString();
                    HouseArea houseArea = new HouseArea(areaid, city, county);
                    houseAreaList.add(houseArea);
                }

                // get(20) needs at least 21 entries; the size check keeps this log from throwing
                // on a shorter list.
                if (houseAreaList.size() > 20) {
                    Log.i(TAG, "onResponse: " + houseAreaList.get(20).getCounty());
                }
                Log.i(TAG, "onResponse: "+houseAreaList.size());
                houseAreaDao.insertOrReplaceInTx(houseAreaList);
                // loadAll reads the whole table back only to log its row count after the write.
                Log.i(TAG, "onResponse: " + houseAreaDao.loadAll().size());
                // Stop point on success, reached only on the area branch; onError also stops.
                stopSelf();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
