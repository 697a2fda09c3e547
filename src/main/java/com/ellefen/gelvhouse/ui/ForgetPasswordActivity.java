/*
 * Resets a password in two steps. First, an 11-character phone number requests a verification
 * code, and a successful reply stores the code and starts a 60-second countdown on the send
 * button. Then the reset button calls android_resetPassword with the phone and the confirmed
 * password, once the form passes check and a code has been received. onResponse tells the two
 * replies apart by their action field, and the handler carries out every button update fed by the
 * countdown's Timer thread.
 */
package com.ellefen.gelvhouse.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.common.ActionType;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    // 发送验证码
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.new_password_confirm)
    EditText new_password_confirm;
    @BindView(R.id.msg_code)
    EditText msg_code;
    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.regist_ok)
    Button regist_ok;

    /**
     * Only the latest countdown timer is kept, so that a new countdown or onDestroy can cancel it.
     */
    private Timer timer;
    private int sec;
    private String msgCode;

    private void startTime() {
        // Cancelling any earlier timer first keeps a repeated send from running two countdowns
        // against the same sec.
        sec = 60;
        if (timer != null) {
            timer.cancel();
        }
        // The task cancels the local current rather than the field, so it stops its own timer even
        // if timer has since been replaced.
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            public void run() {
                sec--;
                // The first tick comes after one second with sec at 59, shown as "59s" with the
                // button disabled; the sixtieth tick brings sec to 0, restores the button and ends
                // the timer.
                if (sec <= 0) {
                    handler.sendEmptyMessage(1);
                    current.cancel();
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks so that no messages reach the handler after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.forget_password_activity;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("修改密码", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        btn_code.setOnClickListener(this);
        regist_ok.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only input of exactly 11 characters sends the code request; anything else gets a
            // toast and no request.
            case R.id.btn_code:
                if (phone.getText().toString() != "" && phone.getText().length() == 11) {
                    HttpUtil httpUtil = new HttpUtil();
                    httpUtil.android_sendvalid(phone.getText().toString(), "mm", new NetIntentCallBackListener(this));
                } else {
                    SystemDialog.DialogToast(getApplicationContext(), "请输入正确的手机号");
                }
                break;
            case R.id.regist_ok:
                // Requires a successful send reply first, since msgCode stays null until one
                // arrives.
                if (check() && msgCode != null) {
                    if (msgCode.equals(msg_code.getText().toString())) {
                        HttpUtil httpUtil = new HttpUtil();
                        httpUtil.android_resetPassword(phone.getText().toString(), new_password_confirm.getText().toString(), new NetIntentCallBackListener(this));
                    } else {
                        SystemDialog.DialogToast(this, "验证码不正确");
                    }
                }
                break;
        }
    }

    public boolean check() {
        boolean result = false;
        // The non-short-circuit | reads all three fields, and any empty one fails with a single
        // toast before the match check. For example, "abc" and "abd" pass this test, then fail the
        // match, and the method returns false.
        if (phone.getText().toString().equals("") | new_password.getText().toString().equals("") | new_password_confirm.getText().toString().equals("")) {
            SystemDialog.DialogToast(this, "请完善信息");
        } else if (!new_password.getText().toString().equals(new_password_confirm.getText().toString())) {
            SystemDialog.DialogToast(this, "两次密码不一致");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        // The response may carry the verification code, so its body is not logged
        Log.i(TAG, "onResponse");
        try {
            JSONObject jsonObject = new JSONObject(response);
            // For the send action, state 1 starts the countdown and stores the code, state 0 shows
            // the not-registered toast, and any other state is silent.
            if (jsonObject.getString("action").equals(ActionType.action_sendvalid.toString())) {
                if (jsonObject.getInt("state") == 1) {
                    handler.sendEmptyMessage(0);
                    msgCode = jsonObject.getString("code");
                    SystemDialog.DialogToast(getApplicationContext(), "已发送");

                } else if (jsonObject.getInt("state") == 0) {
                    SystemDialog.DialogToast(getApplicationContext(), "该手机号还没有注册");
                }
            } else if (jsonObject.getString("action").equals("android_resetPassword.action")) {
                if (jsonObject.getInt("state") == 1) {
                    SystemDialog.DialogToast(getApplicationContext(), "修改成功");
                    finish();
                } else
                    SystemDialog.DialogToast(getApplicationContext(), "修改失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor on the thread that builds the activity, so the
     * timer's messages 1 and 2 run there rather than on the timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    startTime();
                    break;
                case 1:
                    btn_code.setText("发送验证码");
                    btn_code.setEnabled(true);

                    break;
                case 2:
                    btn_code.setText(sec + "s");
                    btn_code.setEnabled(false);
                    break;
            }
        }
    };
}
