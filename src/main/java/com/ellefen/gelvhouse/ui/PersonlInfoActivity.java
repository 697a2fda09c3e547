/*
 * Edits the signed-in user's profile. initUI fills the form from values held by util and seeds the
 * HouseTUser that will be submitted with the stored id and picture path, and the sex radio group
 * writes into that object as it changes. Tapping the avatar opens a photo picker, and the picked
 * file is uploaded through a main-thread Handler; a successful upload replaces the picture path
 * and reloads the avatar. Tapping submit copies the text fields into the object and sends it. Both
 * replies arrive in onResponse, told apart by their "action" value.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.CustomProgress;
import com.ellefen.gelvhouse.model.HouseTUser;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.Util;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.squareup.okhttp.Request;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonlInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetIntentCallBackListener.INetIntentCallBack {

    @BindView(R.id.user_img)
    public ImageView user_img;
    @BindView(R.id.user_realname)
    public EditText user_realname;
    @BindView(R.id.user_nickname)
    public EditText user_nickname;
    @BindView(R.id.group_sex)
    public RadioGroup group_sex;
    @BindView(R.id.user_email)
    public EditText user_email;
    @BindView(R.id.user_phone)
    public EditText user_phone;
    @BindView(R.id.user_qq)
    public EditText user_qq;
    @BindView(R.id.user_register)
    public TextView user_register;

    /**
     * Request body for client_modifyInfo, filled at different times: id and picture in initUI, sex
     * by the radio listener, text fields in Send, and picture again after an upload.
     */
    private HouseTUser user = new HouseTUser();
    /**
     * Local file path of the most recently picked photo; stays empty until a photo is chosen.
     */
    private String selectPath = "";

    /**
     * Bound to the main looper, so both branches run on the UI thread. Message 0 starts an upload
     * of selectPath; message 1 reloads the avatar from the user's current picture path.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    uploadImg();
                    break;
                case 1:
                    Util.ImageLoaderToPicAuto(PersonlInfoActivity.this, user.getUser_pic(), user_img);
                    break;
            }
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_personlinfo;
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        setHeadTitleMore("个人资料", true, false);
        Util.ImageLoaderToPicAuto(this, util.getUserPic(), user_img);
        user_nickname.setText(util.getNickName());
        user_realname.setText(util.getRealName());
        user_email.setText(util.getEmail());
        user_phone.setText(util.getMobilePhone());
        user_register.setText(util.getRegisterTime());
        user_qq.setText(util.getQQ());
        // The listener is registered before the check call below, so the initial selection (which
        // changes the checked button) also runs onCheckedChanged and copies the stored sex into
        // user. Reversing the order would leave user's sex unset until the user taps a button.
        group_sex.setOnCheckedChangeListener(this);
        // Only "240001" selects sex_man; any other stored value, including an empty one, selects
        // sex_won.
        if (util.getSex().toString().equals("240001")) group_sex.check(R.id.sex_man);
        else group_sex.check(R.id.sex_won);
        // Seeds the id and current picture, so a submit without a new upload keeps the existing
        // picture.
        user.setUserid(util.getUserid());
        user.setUser_pic(util.getUserPic());
    }

    private void uploadImg() {
        dialog = CustomProgress.show(this, "上传中...", true, null);
        // The reply comes back to onResponse with action "upload"; the profile itself is not saved
        // until submit is tapped.
        new HttpUtil().upload(selectPath, 1, new NetIntentCallBackListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.btn_submit, R.id.user_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                Send();
                break;
            case R.id.user_img:
                // Request code 0 is the value onActivityResult checks for the picker's result.
                ActivityUtil.openActivityForResult(this, new Intent(this, PhotoSelectorActivity.class), 0);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, missing extras or an empty "photos" list is ignored, and selectPath keeps
        // its previous value.
        if (requestCode == 0 && data != null && data.getExtras() != null) {
            List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
            if (photos != null && !photos.isEmpty()) {
                // only the first selected photo is used
                Iterator<PhotoModel> iterator = photos.iterator();
                if (iterator.hasNext()) {
                    PhotoModel photo = iterator.next();
                    selectPath = photo.getOriginalPath();
                }
                // Sending message 0 makes the handler run uploadImg, rather than calling it
                // directly inside this callback.
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Sex, id and picture path are already on user. This method adds the five text fields, shows
     * the progress dialog and sends the whole object.
     */
    private void Send() {
        user.setEmail(user_email.getText().toString());
        user.setMobilephone(user_phone.getText().toString());
        user.setNickname(user_nickname.getText().toString());
        user.setRealname(user_realname.getText().toString());
        user.setQq(user_qq.getText().toString());
        dialog = CustomProgress.show(PersonlInfoActivity.this, "请稍候...", true, null);
        Log.d(TAG, "Send: 哈哈哈" + user.getUser_pic());
        new HttpUtil().client_modifyInfo(user, new NetIntentCallBackListener(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Code 240001 goes with sex_man, the same value initUI tests for; every other checked id
        // maps to 240002.
        if (checkedId == R.id.sex_man) user.setSex(240001);
        else user.setSex(240002);
    }

    @Override
    public void onError(Request request, Exception e) {
        if (dialog != null) dialog.dismiss();
        SystemDialog.DialogToast(PersonlInfoActivity.this, "网络错误");
    }

    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse: " + response);
        if (dialog != null) dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Replies are routed by "action". A successful upload stores the returned path on user
            // and reloads the avatar through handler message 1. A successful profile save
            // broadcasts the update and closes the screen. An upload with any other state shows
            // nothing, while a failed save shows a toast.
            if (jsonObject.getString("action").toString().equals("upload")) {
                if (jsonObject.getInt("state") == 1) {
                    user.setUser_pic(jsonObject.getString("path"));
                    Log.d(TAG, "onResponse: 图片上传成功的路径" + user.getUser_pic());
                    Log.d(TAG, "onResponse: " + jsonObject.getString("path"));
                    SystemDialog.DialogToast(PersonlInfoActivity.this, "上传成功");
                    handler.sendEmptyMessage(1);
                }
            } else if (jsonObject.getString("action").toString().equals("android_modifyInfo.action")) {
                if (jsonObject.getInt("state") == 1) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                            new Intent().setAction("Broadcast_Action_update_userInfo"));
                    SystemDialog.DialogToast(PersonlInfoActivity.this, "修改成功");
                    finish();
                } else SystemDialog.DialogToast(PersonlInfoActivity.this, "修改失败");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
