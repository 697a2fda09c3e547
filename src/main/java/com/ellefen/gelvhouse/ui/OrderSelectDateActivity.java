/*
 * Lets the user book a visit to one house by picking a date and a time slot, entering a name,
 * choosing an agent and submitting. initBaseUI reads the house id, the type and a preset agent
 * from the launching Intent, mapping type 0 to "second" and any other value to "rent". initUI
 * builds the time popup and a date picker that opens on today. A single onClick handles the bound
 * views and the four popup buttons, storing the chosen day and time in fields that submit checks
 * and sends. A reply with state 1 reaches handler case 0, which deletes the house from the local
 * table and closes the screen.
 */
package com.ellefen.gelvhouse.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约参观
 */

public class OrderSelectDateActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.btn_one)
    LinearLayout btnOne;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.btn_two)
    LinearLayout btnTwo;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.et_input_name)
    EditText etInputName;
    @BindView(R.id.tv_show_phone)
    TextView tvShowPhone;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_click_select_time)
    TextView tvClickSelectTime;
    @BindView(R.id.tv_click_select_date)
    TextView tvClickSelectDate;

    /**
     * Key of the house being booked; handler case 0 parses it as a long, so it must be a decimal
     * number string.
     */
    private String houseid = "";
    private String houseType;
    private String typeValue;
    /**
     * Starts with the value from the Intent and is replaced by the agent picked in
     * AgentSelectorActivity; submit refuses an empty value.
     */
    private String agentid = "";
    private String agentName = "";
    /**
     * Chosen date as year-MM-dd, set by onDateSetListener; empty until a date is picked.
     */
    private String day = "";
    /**
     * Label text of the chosen popup time button; empty until one is picked.
     */
    private String time = "";
    /**
     * Raw Intent type, forwarded to AgentSelectorActivity; it is 0 when the extra is absent.
     */
    private int type;
    private HouseDao houseDao;
    private String id;
    DatePickerDialog datePickerDialog;
    Button time1;
    Button time2;
    Button time3;
    Button time4;
    private PopupWindow popupWindow;

    @Override
    protected int setMainView() {
        return R.layout.activity_order_select_date;
    }

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        houseid = getIntent().getStringExtra("houseid");
        houseType = getIntent().getStringExtra("houseType");
        type = getIntent().getIntExtra("type", 0);
        agentid = getIntent().getStringExtra("agentid");
        agentName = getIntent().getStringExtra("agentname");

        if (type == 0) {
            typeValue = "second";
        } else {
            typeValue = "rent";
        }
        Log.i(TAG, "initBaseUI: " + typeValue);
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initUI() {
        setHeadTitleMore("预约时间", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        houseDao = MyApplication.getApp().getDaoSession().getHouseDao();
        tvShowPhone.setText(util.getMobilePhone());
        tvAgentName.setText(agentName);
        img3.setImageResource(R.drawable.back_cicle_read);
        tv3.setTextColor(Color.parseColor("#ede010"));
        View view = LayoutInflater.from(this).inflate(R.layout.pop_view_select_date, null);
        time1 = (Button) view.findViewById(R.id.time1);
        time2 = (Button) view.findViewById(R.id.time2);
        time3 = (Button) view.findViewById(R.id.time3);
        time4 = (Button) view.findViewById(R.id.time4);
        // The activity itself listens to the popup buttons, so their clicks reach onClick without
        // the debouncing used for the bound views.
        time1.setOnClickListener(this);
        time2.setOnClickListener(this);
        time3.setOnClickListener(this);
        time4.setOnClickListener(this);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background set, so a touch outside the popup or Back dismisses it
        // instead of reaching the screen beneath.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        Calendar c = Calendar.getInstance();
        // Opens on today's date; DatePickerDialog takes the 0-based month that Calendar returns.
        datePickerDialog = new DatePickerDialog(OrderSelectDateActivity.this, onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));


    }

    @Override
    protected void initData() {

    }

    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int m, int dayOfMonth) {
            // m is 0-based, so one is added before padding: m 2 and dayOfMonth 5 become "03" and
            // "05".
            String month = m + 1 >= 10 ? (m + 1) + "" : "0" + (m + 1);
            String mday = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
            day = year + "-" + month + "-" + mday;
            // The date label is updated through handler case 1.
            handler.sendEmptyMessage(1);

        }
    };

    /**
     * tv_click_claims is bound here but matches no case, so its clicks do nothing.
     */
    @Override
    @OnClick({R.id.btn_submit, R.id.iv_click_addAgent, R.id.tv_click_claims, R.id.tv_click_select_date, R.id.tv_click_select_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_click_select_date:
                datePickerDialog.show();
                break;
            case R.id.tv_click_select_time:
                // Shows the four-slot popup centred over the view with id main.
                popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);
                break;
            case R.id.time1:
                time = time1.getText().toString();
                tvClickSelectTime.setText(time1.getText());
                popupWindow.dismiss();
                break;
            case R.id.time2:
                time = time2.getText().toString();
                tvClickSelectTime.setText(time2.getText());
                popupWindow.dismiss();
                break;
            case R.id.time3:
                time = time3.getText().toString();
                tvClickSelectTime.setText(time3.getText());
                popupWindow.dismiss();
                break;
            case R.id.time4:
                time = time4.getText().toString();
                tvClickSelectTime.setText(time4.getText());
                popupWindow.dismiss();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_click_addAgent:
                // Passes the house id and the raw type; the chosen agent comes back in
                // onActivityResult.
                startActivityForResult(new Intent(this, AgentSelectorActivity.class).putExtra("id", houseid).putExtra("type", type), AgentSelectorActivity.pageCode);
                break;
        }
    }

    private void submit() {
        // Checks run in the order name, date, time, agent; the first one that fails shows a toast
        // and nothing is sent.
        if (etInputName.getText().toString().equals("")) {
            SystemDialog.DialogToast(getApplicationContext(), "请填写昵称");
        } else if (day == "") {
            SystemDialog.DialogToast(getApplicationContext(), "请选择日期");
        } else if (time == "") {
            SystemDialog.DialogToast(getApplicationContext(), "请选择时间");
        } else if (TextUtils.isEmpty(agentid)) {
            SystemDialog.DialogToast(getApplicationContext(), "请选择经纪人");
        } else {
            // The user id and phone come from util, the name from the input field, and type is
            // "second" or "rent".
            HashMap map = new HashMap();
            map.put("userid", util.getUserid());
            map.put("username", etInputName.getText().toString());
            map.put("usermobile", util.getMobilePhone());
            map.put("houseid", houseid);
            map.put("agentid", agentid);
            map.put("day", day);
            map.put("time", time);
            map.put("type", typeValue);
            new HttpUtil().android_editHouseBespeak(map, new NetIntentCallBackListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled; a result without data throws inside the try, so the
        // catch logs it and the previous agent stays.
        if (requestCode == 1001) {
            try {
                agentid = data.getStringExtra("agentid");
                tvAgentName.setText(data.getStringExtra("agentname"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String s) {
        Log.d(TAG, "onResponse: " + s);
        if (s != null) {
            try {
                JSONObject json = new JSONObject(s);
                // Only state 1 closes the screen; other states and unparsable replies leave the
                // form open without a message.
                if (json.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "预约成功");
                    handler.sendEmptyMessage(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main looper, so the table delete, finish and date label update all happen on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Removes the booked house from the to-view list (House rows keyed by id) before closing.
                    houseDao.deleteByKey(Long.valueOf(houseid));
                    finish();
                    break;
                case 1:
                    tvClickSelectDate.setText(day);
                    break;
            }
        }
    };
}
