/*
 * Lets a signed-in user change their password. check() validates the three input fields against
 * each other and against the locally stored password before any request goes out. onClick then
 * sends the new password with the user id and shows a progress dialog. onResponse and onError both
 * close that dialog first. A reply with state 1 broadcasts an update, marks the user logged out
 * and closes the screen.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PassWordActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack{

    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.newpassword2)
    EditText newpassword2;
    private CustomProgress dialog;

    @Override
    protected int setMainView() {
        return R.layout.activity_password;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("修改密码",true,false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
    }
    @Override
    protected void initData() {
    }

    @Override
    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (check()) {
                    dialog = CustomProgress.show(this,"请稍候...",true,null);
                    // Only the confirmation field is sent. check() has already required it to
                    // equal newpassword, so both hold the same text.
                    new HttpUtil().android_passwordModify(newpassword2.getText().toString(),util.getUserid()
                            , new NetIntentCallBackListener(this));
                }
                break;
        }
    }

    /**
     * Stops at the first failing rule, shows a toast and returns false. The rules are checked in
     * this order: any field empty, the old password differing from util.getPassword(), then the
     * two new entries differing. For example, a correct old password with new entries "x1" and
     * "x2" fails on the third rule.
     */
    public boolean check() {
        if (password.getText().toString().equals("") | newpassword.getText().toString().equals("")
                | newpassword2.getText().toString().equals("")) {
            SystemDialog.DialogToast(this,"请完善信息");
            return false;
        }
        if (!password.getText().toString().equals(util.getPassword())) {
            SystemDialog.DialogToast(this,"原始密码不正确");
            return false;}
        if (!newpassword.getText().toString().equals(newpassword2.getText().toString())) {
            SystemDialog.DialogToast(this,"两次密码不一致");
            return false;}
        return true;
    }

    @Override
    public void onError(Request request, Exception e) {
        if(dialog!=null)dialog.dismiss();
        SystemDialog.DialogToast(this,"网络错误,请稍后重试");
    }
    @Override
    public void onResponse(String response) {
        if(dialog!=null)dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a reply naming this action with state 1 has an effect. Any other state leaves
            // the screen open with no message, and malformed JSON is only logged.
            if(jsonObject.getString("action").equals("android_passwordModify.action")){
                if(jsonObject.getInt("state")==1){
                    SystemDialog.DialogToast(getApplicationContext() ,"修改成功,请重新登录");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                            new Intent().setAction("Broadcast_Action_update"));
                    // Clears the stored login flag so the user counts as signed out, matching the
                    // toast that asks them to log in again.
                    util.setIsLogin(false);
                     finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
