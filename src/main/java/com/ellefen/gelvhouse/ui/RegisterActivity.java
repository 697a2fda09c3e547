/*
 * Registers a new user by phone number in two rounds with the server. A send-code request returns
 * a verification code and starts a 60-second resend countdown. A register request goes out once
 * the typed code matches and the form passes validation. Both replies reach onResponse, which
 * tells them apart by the JSON "action" field. The countdown and the replies drive the UI through
 * numbered handler messages, and msgCode carries the code from the first round to the second.
 */
package com.ellefen.gelvhouse.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.common.ActionType;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.BPUtil;
import com.ellefen.gelvhouse.util.CommenUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户注册界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener,
        NetIntentCallBackListener.INetIntentCallBack {

    private static final String TAG ="RegisterActivity" ;
    private EditText eamilorphone, password, password2;
    private Button btn_code;
    private CheckBox checkBox;
    private ImageView identifying_code;
    private EditText code;

    /**
     * Holds the code from the last successful send-code reply and stays null until one arrives;
     * the register button does nothing while it is null.
     */
    private String msgCode;
    private String ReUserid = null;
    private CustomProgress dialog = null;
    private Button provision,regist_ok;

    private BPUtil bpUtil;
    /**
     * Timer of the running countdown, kept so that a new countdown or onDestroy can cancel it.
     */
    private Timer timer;

    /**
     * Message 4 starts the countdown, 6 shows the seconds left and disables the send button, 5
     * restores that button, and 3 closes the screen after a successful registration.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 取消进度条
                    dialog.dismiss();
                    break;
                case 1:
                    dialog.dismiss();
                    break;
                case 2:// 取消进度条
                    CustomProgress.dissmis();
                    break;
                case 3:
                    finish();
                    break;
                case 4:
                    startTime();
                    break;
                case 5:
                    btNcode.setText("发送验证码");
                    btNcode.setEnabled(true);
                    break;
                case 6:
                    btNcode.setText(Sec + "s");
                    btNcode.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initUI() {
        CommenUtil.showSystemBarTint(this, true);
        setHeadTitleMore("新用户注册", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);

        eamilorphone = (EditText) findViewById(R.id.reg_emailorphone);
        password = (EditText) findViewById(R.id.reg_password);
        password2 = (EditText) findViewById(R.id.reg_password_confirm);
        regist_ok = (Button) findViewById(R.id.regist_ok);
        regist_ok.setOnClickListener(this);

        checkBox = (CheckBox) findViewById(R.id.checkbox_provision);

        bpUtil = new BPUtil(this);
        code = (EditText) findViewById(R.id.code);
        identifying_code = (ImageView) findViewById(R.id.identifying_code);
        identifying_code.setOnClickListener(this);
        identifying_code.setImageBitmap(bpUtil.createBitmap());

        // btNcode is assigned by @BindView rather than here, so it must already be bound or this
        // line throws a NullPointerException.
        btNcode.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @BindView(R.id.btn_code)
    Button btNcode;

    @BindView(R.id.msg_code)
    TextView msg_code;

    /**
     * Seconds left in the resend countdown; the timer thread writes it and message 6 reads it.
     */
    private int Sec;

    // 控制发送验证码按钮倒计时
    private void startTime() {
        // Restarting cancels any earlier timer, so two tasks never decrement Sec at once. Trace:
        // the first tick after one second sets Sec to 59 and shows "59s"; the sixtieth tick sets
        // it to 0, sends message 5 and stops this timer.
        Sec = 60;
        if (timer != null) {
            timer.cancel();
        }
        final Timer current = new Timer();
        timer = current;
        // The task cancels the captured current timer, not the field, so a newer countdown stored
        // in timer keeps running.
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                Sec--;
                if (Sec <= 0) {
                    handler.sendEmptyMessage(5);
                    current.cancel();
                } else {
                    handler.sendEmptyMessage(6);
                }
            }
        }, 1000, 1000);// 1s后启动任务，每1s执行一次
    }

    @Override
    protected void onDestroy() {
        // Cancel the countdown so its task stops posting to the handler once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_code:
                // The send-code request only goes out for an 11-character entry, and its result
                // arrives in onResponse.
                if(eamilorphone.getText().toString() != "" && eamilorphone.getText().length() == 11 )
                    new HttpUtil().android_sendvalid(eamilorphone.getText().toString(), "zc", new NetIntentCallBackListener(this));
                else
                    SystemDialog.DialogToast(getApplicationContext(), "请输入正确的手机号");
                break;
            // 刷新验证码
            case R.id.identifying_code:
                identifying_code.setImageBitmap(bpUtil.createBitmap());
                break;
            case R.id.regist_ok:
                // Without a received code the click is ignored and nothing is shown; a wrong code
                // is reported before the form is validated.
                if(msgCode != null) {
                    if (msgCode.equals(msg_code.getText().toString())) {
                        if (Istrue()) {
                            dialog = CustomProgress.show(this, "注册中..", true, null);
                            new HttpUtil().client_register(eamilorphone.getText().toString(), password.getText().toString(), new NetIntentCallBackListener(RegisterActivity.this));
                        }
                    } else {
                        SystemDialog.DialogToast(getApplicationContext(), "验证码错误");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in order and shows only the first problem: with a password typed and the
     * confirmation empty, the user sees "请再次输入密码", not the mismatch message. Returns true only
     * when every check passes, including the agreement box.
     */
    private boolean Istrue() {

        boolean b = false;

        if (eamilorphone.getText().toString().equals("")) {
            SystemDialog.DialogToast(getApplicationContext(), "请输入账号");
        } else if (password.getText().toString().equals("")) {
            SystemDialog.DialogToast(getApplicationContext(), "请输入密码");
        } else if (password2.getText().toString().equals("")) {
            SystemDialog.DialogToast(getApplicationContext(), "请再次输入密码");
        } else if (!password.getText().toString().equals(password2.getText().toString())) {
            SystemDialog.DialogToast(getApplicationContext(), "两次输入密码不一致");
        } else if (!checkBox.isChecked()) {
            SystemDialog.DialogToast(getApplicationContext(), "请阅读用户协议并接受");
        } else
            b = true;

        return b;
    }

    @Override
    public void onError(Request request, Exception e) {
        // dialog is only created when registration starts, so it may be null when a send-code
        // request fails.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        if (dialog != null)
            dialog.dismiss();
        Log.i(TAG, "onResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The "action" field says which request this reply answers; getString throws
            // JSONException if the field is missing, which ends in the catch below.
            if (jsonObject.getString("action").equals(ActionType.action_register.toString())) {
                SystemDialog.DialogToast(getApplicationContext(), jsonObject.getString("msg"));
                // Success is recognised only by this exact message text, after which message 3
                // finishes the activity.
                if (jsonObject.getString("msg").equals("注册成功")) {
                    handler.sendEmptyMessage(3);
                }
            }else if(jsonObject.getString("action").equals(ActionType.action_sendvalid.toString())){
                // State 1 stores the code and starts the countdown, state 0 means the number is
                // already registered, and any other state shows nothing.
                if(jsonObject.getInt("state") == 1){
                    handler.sendEmptyMessage(4);
                    msgCode = jsonObject.getString("code");
                    SystemDialog.DialogToast(getApplicationContext(), "已发送");
                }else if(jsonObject.getInt("state") == 0){
                    SystemDialog.DialogToast(getApplicationContext(), "该手机号已经注册");
                }
            }
        } catch (JSONException e) {
            // Malformed replies are only logged, because the progress dialog was already dismissed
            // above.
            e.printStackTrace();
        }
    }
}
