/*
 * Collects a user name and password, sends them to the login endpoint, and on success stores the
 * returned profile in the shared util settings, announces the login by local broadcast and closes.
 * onClick starts the request after a non-empty check, and HttpUtil reports back through
 * NetIntentCallBackListener into onResponse or onError. onResponse parses the reply into the
 * jsonObject, json and jsonAgent fields and posts message 0; only then does updateView read those
 * fields, so it relies on onResponse having filled them first.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.common.ActionType;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.CommenUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */


public class LoginActivity extends BaseActivity implements View.OnClickListener, NetIntentCallBackListener.INetIntentCallBack {

    private Button btn_login;
    private Button btn_regist;
    private EditText username;
    private EditText password;
    /**
     * Progress dialog shown while a login request is pending; it stays null until the first login
     * attempt.
     */
    private CustomProgress dialog = null;
    /**
     * jsonObject is the whole reply, json its userinfo object and jsonAgent the first agent_list
     * element or null; all three are kept as fields so updateView can read them after the handler
     * hop.
     */
    private JSONObject jsonObject;
    private JSONObject json;
    private JSONObject jsonAgent;

    @Override
    protected int setMainView() {
        return R.layout.activity_login;
    }

    /**
     * Created with no explicit Looper, so it is bound to the looper of the thread creating the
     * activity, the main thread; only what 0 triggers updateView.
     */
    Handler handler = new Handler() {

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
     * Copies only the keys present in userinfo, so a key missing from the reply leaves whatever
     * util already held; the password comes from the input box, not from the reply.
     */
    private void updateView() {
        try {
            //用户信息保存
            if (json.has("userid")) {
                util.setUserid(json.getString("userid"));
            }
            //密码保存
            util.setPassword(password.getText().toString());

            //真实姓名
            if (json.has("realname")) {
                util.setRealName(json.getString("realname"));
            }

            //昵称
            if (json.has("nickname")) {
                util.setNickName(json.getString("nickname"));
            }

            //性别
            if (json.has("sex")) {
                util.setSex(json.getString("sex"));
            }

            //邮箱
            if (json.has("email")) {
                util.setEmail(json.getString("email"));
            }

            //手机
            if (json.has("mobilephone")) {
                util.setMobilePhone(json.getString("mobilephone"));
            }

            //状态
            if (json.has("state")) {
                util.setState(json.getString("state"));
            }

            //qq号码
            if (json.has("qq")) {
                util.setQQ(json.getString("qq"));
            }

            //头像地址
            if (json.has("user_pic")) {
                util.setUserPic(json.getString("user_pic"));

            }

            //注册时间
            if (json.has("register_time")) {
                util.setRegisterTime(json.getString("register_time"));
            }
            //token
            if (json.has("token")) {
                util.setToken(json.getString("token"));
            }

            //是否是经纪人(代理门店、代理公司)
            if (json.has("agent")) {
                // agent is read as a string and parsed: "1" gives true, any other number false,
                // and a non-numeric value throws into the catch below, skipping the login flag,
                // the broadcast and finish.
                if (Integer.parseInt(json.getString("agent")) == 1) {
                    util.setIsAgent(true);
                } else {
                    util.setIsAgent(false);
                }
            }

            //是否是经纪人
            if (jsonObject.has("agent_list") && jsonAgent != null) {

                // This block runs only when the reply had agent_list and its first element was an
                // object; an empty array leaves jsonAgent null and skips both names.
                if (jsonAgent.has("companyname")) {

                    //所属企业
                    util.setCompanyname(jsonAgent.get("companyname").toString());
                }
                if (jsonAgent.has("storename")) {

                    //代理门店
                    util.setStorename(jsonAgent.get("storename").toString());
                }

            }
            // The login flag is set only after all profile fields were copied, then listeners for
            // Broadcast_Action_login are notified before the screen closes.
            util.setIsLogin(true);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent().setAction("Broadcast_Action_login"));
            finish();
        } catch (
                Exception e
                )

        {
            e.printStackTrace();
        }

    }

    @Override
    public void initUI() {
        CommenUtil.showSystemBarTint(this, true);
        setHeadTitleMore("用户登录", true, false);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_regist = (Button) findViewById(R.id.btn_regist);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        findViewById(R.id.wj_password).setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btn_regist.setOnClickListener(this);
        // Prefills from util, where updateView stored the password and, from the reply, the mobile
        // phone of the last successful login.
        username.setText(util.getMobilePhone());
        password.setText(util.getPassword());

    }


    @Override
    protected void initData() {
    }

    /**
     * Both fields must be non-empty; whitespace-only text still counts as filled.
     */
    private boolean isYES() {
        if (!username.getText().toString().equals("") && !password.getText().toString().equals("")) {
            return true;
        }
        return false;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wj_password:
                // Forgot-password opens its own screen and closes login, unlike registration,
                // which leaves login open underneath.
                Intent intentPassword = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intentPassword);
                finish();
                break;
            case R.id.btn_login:
                if (isYES()) {
                    // The dialog is shown before the request so that onResponse or onError can
                    // dismiss it.
                    dialog = CustomProgress.show(this, "登录中...", true, null);
                    util.cleardate();
                    HttpUtil httpUtil = new HttpUtil();
                    httpUtil.client_login(username.getText().toString(), password.getText().toString(), new NetIntentCallBackListener(this));
                } else {
                    SystemDialog.DialogToast(this.getApplicationContext(), "用户名或密码不为空");

                }
                break;
            case R.id.btn_regist:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        SystemDialog.DialogToast(this.getApplicationContext(), "登录失败");
    }

    @Override
    public void onResponse(String str) {
        dialog.dismiss();
        Log.d(TAG, "onResponse");
        try {
            jsonObject = new JSONObject(str);
            // Only replies whose action matches action_login are handled, and any other action is
            // ignored without a toast; state 0 means success, while any other state shows the
            // server's msg text.
            if (jsonObject.getString("action").equals(ActionType.action_login.toString())) {
                if (jsonObject.getInt("state") == 0) {
                    json = jsonObject.getJSONObject("userinfo");
                    if (jsonObject.has("agent_list")) {

                        //所属企业
                        Log.i(TAG, "onResponse: 测试前");
                        // optJSONObject(0) returns null for an empty array or a non-object entry
                        // instead of throwing.
                        jsonAgent = jsonObject.getJSONArray("agent_list").optJSONObject(0);
                        Log.i(TAG, "onResponse: 测试都");
                    }
                    // Profile handling goes through the handler, so updateView runs on the main
                    // looper.
                    handler.sendEmptyMessage(0);
                } else {
                    SystemDialog.DialogToast(this.getApplicationContext(), jsonObject.getString("msg"));
                }
            }

        } catch (JSONException e) {
            // Malformed JSON or a missing action, state or userinfo key ends up here and shows the
            // failure toast.
            e.printStackTrace();
            SystemDialog.DialogToast(this.getApplicationContext(), "登录失败");
        }

    }
}
