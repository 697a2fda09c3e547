/*
 * Lets the user publish a house listing, either a second-hand sale (type 0) or a rental (any other
 * type), after a verification code has been requested for the owner's phone. initData asks the
 * server for select options; onResponse stores the "result" object in jsonCode and posts message
 * 3, so the main-thread handler fills the area spinner behind a placeholder entry with codeid 0.
 * Picking an area writes its codeid as the county of whichever model the type selects. The code
 * button requests a code; a successful reply stores it in Code and posts message 0, which starts a
 * 60-second Timer countdown that reports back through the same handler. Submit checks the fields
 * in a fixed order, copies each into the model and sends the edit request only when the typed code
 * equals Code; a successful publish reply closes the activity.
 */
package com.ellefen.gelvhouse.ui;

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
import com.ellefen.gelvhouse.common.ActionType;
import com.ellefen.gelvhouse.model.HouseCollectTRenthouse;
import com.ellefen.gelvhouse.model.HouseCollectTSecondhouse;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every HttpUtil request here passes a NetIntentCallBackListener wrapping this activity, so all
 * replies arrive in onResponse or onError and are told apart by their "action" field.
 */
public class ReleaseHouseActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack{
    public static final String Rent = "rent";
    public static final String Second = "second";
    @BindView(R.id.spinner_area)
    Spinner spinnerArea;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.ld_number)
    EditText ldNumber;
    @BindView(R.id.dy_number)
    EditText dyNumber;
    @BindView(R.id.mp_number)
    EditText mpNumber;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.area)
    EditText area;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private DropDownAdapter adapter_area;
    /**
     * Backing list of adapter_area; updateView changes it in place and then notifies the adapter,
     * so the list must stay the same instance the adapter was built with.
     */
    private ArrayList<HashMap> maps_area = new ArrayList<>();

    /**
     * Holds the code from the latest successful send-code reply; it stays null until then, and
     * submit refuses while it is null or differs from the typed text.
     */
    private String Code;
    private Timer timer;
    /**
     * Seconds left in the countdown; set to 60 by startTime, decremented on the Timer thread and
     * read by the handler to label the button.
     */
    private int Sec;
    private int type; //类型(地产)0二手房 1租房
    private int houseId;
    private JSONObject jsonCode;

    /**
     * Placeholder spinner entry with codeid 0; submit reads a county of "0" as no area chosen.
     */
    private HashMap map_null = new HashMap();
    private HouseCollectTSecondhouse houseCollectTSecondhouse = new HouseCollectTSecondhouse();
    /**
     * Both models always exist; type decides which one the listener and submit fill and which edit
     * request is sent.
     */
    private HouseCollectTRenthouse houseCollectTRenthous = new HouseCollectTRenthouse();

    private boolean isEdit = false;
    // 0: start countdown, 1: reset code button, 2: show countdown, 3: fill area list
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    startTime();
                    break;
                case 1:
                    btnCode.setText("发送验证码");
                    btnCode.setEnabled(true);
                    break;
                case 2:
                    btnCode.setText(Sec + "s");
                    btnCode.setEnabled(false);
                    break;
                case 3:
                    updateView();
                    break;
            }
        }
    };
    @Override
    protected int setMainView() {
        return R.layout.activity_release_house;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // A missing "type" extra defaults to 0, the second-hand branch.
        type = getIntent().getIntExtra("type", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    /**
     * Runs on the main thread through message 3 and needs jsonCode to be set first. The
     * placeholder goes in ahead of the "qy" entries, so position 0 is the "区域" row with codeid 0.
     * If "qy" is missing, the placeholder is already added but notifyDataSetChanged is skipped.
     */
    private void updateView() {
        try {
            maps_area.add(map_null);
            maps_area.addAll(Util.toHashMap(jsonCode.getJSONArray("qy")));
            adapter_area.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("发布房源", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        btnCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Price unit label: 万元 for a sale price, 元/月 for a monthly rent.
        if (type == 0) {
            tv_money.setText("万元");
        } else {
            tv_money.setText("元/月");
        }

        // Prefills the owner phone with the user's own number; it can still be edited before
        // requesting a code.
        phone.setText(util.getMobilePhone().toString());
        // The placeholder is filled here and added to the list only later in updateView.
        map_null.put("codeid", 0);
        map_null.put("codevalue", "区域");
        adapter_area = new DropDownAdapter(this, maps_area);
        spinnerArea.setAdapter(adapter_area);
        spinnerArea.setOnItemSelectedListener(listener_area);
    }

    /**
     * Resets Sec and cancels any running timer, so a second send restarts the countdown instead of
     * running two. Trace: ticks start after 1 s; ticks 1 to 59 bring Sec from 59 down to 1 and
     * post message 2 ("59s" … "1s"); tick 60 brings Sec to 0, posts message 1 and stops the timer,
     * 60 s after the start.
     */
    private void startTime() {
        Sec = 60;
        if (timer != null) timer.cancel();
        // Kept in a local so the task cancels its own timer even after a newer one has replaced
        // the field.
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                Sec--;
                if (Sec <= 0) {
                    handler.sendEmptyMessage(1);
                    current.cancel();
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }, 1000, 1000);
    }

    /**
     * Maps the chosen position to its codeid and stores it as a string county; choosing the
     * placeholder at position 0 stores "0", which submit rejects.
     */
    private AdapterView.OnItemSelectedListener listener_area = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            if (type == 0)
                houseCollectTSecondhouse.setCounty(maps_area.get(position).get("codeid").toString());
            else
                houseCollectTRenthous.setCounty(maps_area.get(position).get("codeid").toString());

            Log.i(TAG, "submit: " + houseCollectTSecondhouse.getCounty());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };



    @Override
    protected void initData() {
        // Requests the option lists; the reply comes back with action
        // "android_searchSelect.action" and its "qy" array supplies the area entries.
        new HttpUtil().android_searchSelect("4", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_code:
                // "fb": a code for publishing, sent to the owner's phone whether or not it is registered.
                if (phone.getText().length() == 11)
                    new HttpUtil().android_sendvalid(phone.getText().toString(), "fb", new NetIntentCallBackListener(this));
                else
                    SystemDialog.DialogToast(getApplicationContext(), "请输入正确的手机号");
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops, but every field
     * that passed before it has already been copied into the model. Unit, door number and price go
     * through Integer.parseInt and area through Double.parseDouble, and nothing here catches a
     * NumberFormatException from text that is not a number.
     */
    private void submit() {
        if (type == 0) {
            // These fixed values are set on every attempt, before any field is checked.
            houseCollectTSecondhouse.setUserid(util.getUserid());
            houseCollectTSecondhouse.setShare(3);
            houseCollectTSecondhouse.setUserType("3");
            if (city.getText().toString().equals("")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入城市");
            } else if (houseCollectTSecondhouse.getCounty().equals("0")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入区域");
            } else if (name.getText().toString().equals("")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入小区");
            } else {
                houseCollectTSecondhouse.setEstateName(name.getText().toString());
                if (ldNumber.getText().toString().equals("")) {
                    SystemDialog.DialogToast(getApplicationContext(), "请输入楼栋号");
                } else {
                    houseCollectTSecondhouse.setBuildingNum(ldNumber.getText().toString());
                    if (dyNumber.getText().toString().equals("")) {
                        SystemDialog.DialogToast(getApplicationContext(), "请输入单元号");
                    } else {
                        houseCollectTSecondhouse.setBuildingUnit(Integer.parseInt(dyNumber.getText().toString()));
                        if (mpNumber.getText().toString().equals("")) {
                            SystemDialog.DialogToast(getApplicationContext(), "请输入门牌号");
                        } else {
                            houseCollectTSecondhouse.setDoorNum(Integer.parseInt(mpNumber.getText().toString()));
                            if (money.getText().toString().equals("")) {
                                SystemDialog.DialogToast(getApplicationContext(), "请输入价格");
                            } else {
                                // The sale model takes a total price and setMeasureW; the rent
                                // branch uses setPrice and setMeasure for the same inputs.
                                houseCollectTSecondhouse.setTotalPrice(Integer.parseInt(money.getText().toString()));
                                if (area.getText().toString().equals("")) {
                                    SystemDialog.DialogToast(getApplicationContext(), "请输入房源面积");
                                } else {
                                    houseCollectTSecondhouse.setMeasureW(Double.parseDouble(area.getText().toString()));
                                    if (username.getText().toString().equals("")) {
                                        SystemDialog.DialogToast(getApplicationContext(), "请输入称呼");
                                    } else {
                                        houseCollectTSecondhouse.setOwnerName(username.getText().toString());
                                        if (phone.getText().toString().equals("")) {
                                            SystemDialog.DialogToast(getApplicationContext(), "请输入手机号码");
                                        } else {
                                            houseCollectTSecondhouse.setOwnerPhone(phone.getText().toString());

                                            // Submission needs a successful send-code reply and an
                                            // exact string match with the typed code; e.g. Code
                                            // "4821" and a typed "4821 " with a trailing space
                                            // fails.
                                            if (Code == null || !Code.equals(code.getText().toString())) {
                                                SystemDialog.DialogToast(getApplicationContext(), "请输入正确的验证码");
                                            } else {
                                                // Sent with an empty first argument; the reply
                                                // action "android_editShouseCollection.action" is
                                                // handled in onResponse.
                                                new HttpUtil().android_editShouseCollection("", util.getUserid(), houseCollectTSecondhouse, new NetIntentCallBackListener(this));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Mirrors the sale branch field by field, filling the rent model and ending in
            // android_editRhouseCollection.
            houseCollectTRenthous.setShare(3);
            houseCollectTRenthous.setUserid(util.getUserid());
            houseCollectTRenthous.setUserType("3");
            if (city.getText().toString().equals("")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入城市");
            } else if (houseCollectTRenthous.getCounty().equals("0")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入区域");
            } else if (name.getText().toString().equals("")) {
                SystemDialog.DialogToast(getApplicationContext(), "请输入小区");
            } else {
                houseCollectTRenthous.setEstateName(name.getText().toString());
                if (ldNumber.getText().toString().equals("")) {
                    SystemDialog.DialogToast(getApplicationContext(), "请输入楼栋号");
                } else {
                    houseCollectTRenthous.setBuildingNum(ldNumber.getText().toString());
                    if (dyNumber.getText().toString().equals("")) {
                        SystemDialog.DialogToast(getApplicationContext(), "请输入单元号");
                    } else {
                        houseCollectTRenthous.setBuildingUnit(Integer.parseInt(dyNumber.getText().toString()));
                        if (mpNumber.getText().toString().equals("")) {
                            SystemDialog.DialogToast(getApplicationContext(), "请输入门牌号");
                        } else {
                            houseCollectTRenthous.setDoorNum(Integer.parseInt(mpNumber.getText().toString()));
                            if (money.getText().toString().equals("")) {
                                SystemDialog.DialogToast(getApplicationContext(), "请输入价格");
                            } else {
                                houseCollectTRenthous.setPrice(Integer.parseInt(money.getText().toString()));
                                if (area.getText().toString().equals("")) {
                                    SystemDialog.DialogToast(getApplicationContext(), "请输入房源面积");
                                } else {
                                    houseCollectTRenthous.setMeasure(Double.parseDouble(area.getText().toString()));
                                    if (username.getText().toString().equals("")) {
                                        SystemDialog.DialogToast(getApplicationContext(), "请输入称呼");
                                    } else {
                                        houseCollectTRenthous.setOwnerName(username.getText().toString());
                                        if (phone.getText().toString().equals("")) {
                                            SystemDialog.DialogToast(getApplicationContext(), "请输入手机号码");
                                        } else {
                                            houseCollectTRenthous.setOwnerPhone(phone.getText().toString());

                                            if (Code == null || !Code.equals(code.getText().toString())) {
                                                SystemDialog.DialogToast(getApplicationContext(), "请输入正确的验证码");
                                            } else {
                                                new HttpUtil().android_editRhouseCollection("", util.getUserid(), houseCollectTRenthous, new NetIntentCallBackListener(this));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops pending messages so no timer tick or late reply updates
        // views after the activity is gone.
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onError(Request request, Exception exception) {
        // Shared by every request: the send-code, option and publish calls all end here on failure
        // with the same network toast.
        SystemDialog.DialogToast(getApplicationContext(), "网络异常，请稍后重试");
    }

    @Override
    public void onResponse(String response) {
        System.out.println(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("action").equals(ActionType.action_sendvalid.toString())) {
                if (jsonObject.getInt("state") == 1) {
                    // The countdown starts only after a successful send; on any other state Code
                    // keeps its earlier value.
                    handler.sendEmptyMessage(0);
                    Code = jsonObject.getString("code");
                    SystemDialog.DialogToast(getApplicationContext(), "已发送");
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "验证码异常");
                }
            } else if (jsonObject.getString("action").equals("android_editShouseCollection.action")) {
                if (jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    // Closing only on success keeps the form filled so the user can retry after a
                    // failure.
                    finish();
                }else{
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            } else if(jsonObject.getString("action").toString().equals("android_editRhouseCollection.action")){
                if(jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(getApplicationContext(), "发布成功");
                    finish();
                }else{
                    SystemDialog.DialogToast(getApplicationContext(), "发布失败");
                }
            } else if(jsonObject.getString("action").equals("android_searchSelect.action")){
                // The option result is stored first and then handed to the main thread, where
                // updateView reads it.
                jsonCode = jsonObject.getJSONObject("result");
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key only prints the stack trace; the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
