/*
 * Screen where a manager changes the date and time of a house viewing. The bespeakid and orderid
 * extras from the launching intent are used to ask the server for the schedule. onResponse parses
 * the JSON reply, appends its rows to maps and posts message 0, so the handler fills the labels
 * from the first row. The date and time pickers store zero-padded strings and post messages 1 and
 * 2 to update the button labels. Submit sends both labels as the new schedule and closes the
 * screen when the server reports state 1.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerLookHouseDateModifyActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_08)
    TextView tv08;
    @BindView(R.id.btn_date)
    TextView btnDate;
    @BindView(R.id.btn_time)
    TextView btnTime;
    /**
     * Rows from the schedule lookup. addAll appends, so if the lookup ran twice, updateView would
     * still show only the first row.
     */
    private ArrayList<HashMap> maps = new ArrayList<>();
    private String day;
    /**
     * Both ids come from intent extras and stay null if an extra is absent; the same pair is sent
     * with the lookup and with the edit.
     */
    private String orderid = null;
    private String bespeakid = null;
    /**
     * Built once in initUI, so it opens on the day the screen was set up and then keeps the user's
     * last choice.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Captured once in initUI; it also seeds the time picker, so that dialog starts at the hour
     * and minute the screen opened, not when the button is tapped.
     */
    private Calendar calendar;
    private String time;

    private TimePickerDialog timePickerDialog;
    /**
     * hour and minute stay null until a time is picked, which the submit branch checks before
     * sending.
     */
    private String hour;
    private String minute;
    private Date date;

    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String get_month;
            String get_day;
            // DatePicker months are zero-based, hence the +1; month 8 becomes "09" and day 5
            // becomes "05", giving the yyyy-MM-dd form.
            if (month + 1 < 10) {
                get_month = "0" + (month + 1);
            } else {
                get_month = "" + (month + 1);
            }
            if (dayOfMonth < 10) {
                get_day = "0" + dayOfMonth;
            } else {
                get_day = "" + dayOfMonth;
            }
            day = year + "-" + get_month + "-" + get_day;
            // The label is not set here; message 1 makes the handler copy day into btnDate.
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Message codes: 0 fills all labels from maps, 1 shows the picked date, 2 shows the picked
     * time as hh:mm.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    updateView();
                    break;
                case 1:
                    btnDate.setText(day);
                    break;
                case 2:
                    btnTime.setText(hour+":"+minute);
            }
        }
    };

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // These are the ids that initData and the submit request send.
        bespeakid = getIntent().getStringExtra("bespeakid");
        orderid = getIntent().getStringExtra("orderid");
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_datemodify;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("修改看房",true,false);

        calendar = Calendar.getInstance();
        // Defaults to today's year, month and day from calendar.
        datePickerDialog = new DatePickerDialog(this, onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Does nothing while maps is empty. Every key except door_num is read and converted without a
     * presence check.
     */
    private void updateView() {
        if(maps.size()>0) {
            HashMap map = maps.get(0);

            tv01.setText(map.get("houseid").toString());
            tv02.setText(map.get("county").toString());
            tv03.setText(map.get("estate_name").toString());
            tv04.setText(map.get("building_num").toString());
            tv05.setText(map.get("building_unit").toString());
            // door_num may be absent; tv06 then keeps its layout text.
            if(map.containsKey("door_num"))
                tv06.setText(map.get("door_num").toString());
            tv07.setText(map.get("username").toString());
            tv08.setText(map.get("usermobile").toString());

            // Keeps the first ten characters of create_time, the part that matches the yyyy-MM-dd
            // form the date picker writes, so the date label starts at the stored value.
            btnDate.setText(map.get("create_time").toString().substring(0,10));
        }
    }

    @Override
    protected void initData() {
        httpUtil.android_getScheduleByNo(orderid,bespeakid, new NetIntentCallBackListener(this));

    }

    @Override
    @OnClick({R.id.btn_date, R.id.btn_submit,R.id.btn_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Sends the two button labels joined by a space. A time must be picked first.
                if (hour == null || minute == null) {
                    SystemDialog.DialogToast(getApplicationContext(),"请选择时间");
                    break;
                }
                // The date label holds either the create_time prefix or the picked date. The time
                // label holds the picked time, so the value sent looks like "yyyy-MM-dd hh:mm".
                httpUtil.android_editSchedule(util.getUserid(),bespeakid,orderid,btnDate.getText().toString()+" "+btnTime.getText().toString(),new NetIntentCallBackListener(this));
                break;
            case R.id.btn_date:
                datePickerDialog.show();
                break;
            case R.id.btn_time:
                showTime();
                break;
            default:
                break;
        }
    }

    private void showTime() {
        // A new dialog is built on every tap. The final true argument selects 24-hour mode, so
        // hourOfDay ranges from 0 to 23.
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Pads to two digits: 9:05 gives hour "09" and minute "05", shown as "09:05".
                if (hourOfDay < 10) {
                hour = "0" + Integer.toString(hourOfDay);
                } else {
                    hour = Integer.toString(hourOfDay);
                }
                if (minute < 10) {
                    // The parameter minute hides the field, so the field is named through the
                    // outer instance.
                    ManagerLookHouseDateModifyActivity.this.minute = "0" + Integer.toString(minute);
                } else {
                    ManagerLookHouseDateModifyActivity.this.minute = Integer.toString(minute);
                }
                handler.sendEmptyMessage(2);
                Log.d("测试",Integer.toString(hourOfDay));
                Log.d("测试",Integer.toString(minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
        // Keeps the soft keyboard hidden while the dialog is shown.
        timePickerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onError(Request request, Exception e) {
        // A network failure only logs and shows a toast; nothing is retried and the labels stay as
        // they were.
        Log.e(TAG, "onError", e);
        SystemDialog.DialogToast(getApplicationContext(),"网络异常");
    }

    @Override
    public void onResponse(String response) {
        try {
            Log.i(TAG, "onResponse: "+response);
            JSONObject jsonObject = new JSONObject(response);
            // Both requests report to this one callback, so the "action" field tells the lookup
            // reply apart from the edit reply.
            if (jsonObject.getString("action").equals("android_getScheduleByNo.action")) {
                // A lookup with any state other than 1 is ignored without a message.
                if (jsonObject.getInt("state") == 1) {
                    maps.addAll(Util.toHashMap(jsonObject.getJSONArray("list")));
                    handler.sendEmptyMessage(0);
                }
            }
            else if (jsonObject.getString("action").equals("android_editSchedule.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(),"修改成功");
                    // On success the screen closes; on failure it stays open so the user can try
                    // again.
                    finish();
                }
                else {
                    SystemDialog.DialogToast(getApplicationContext(),"修改失败");
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing "action" or "state" key ends up here and changes nothing
            // on screen.
            e.printStackTrace();
        }
    }
}
