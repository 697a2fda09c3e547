/*
 * Splash screen that opens MainTabActivity and closes itself 3000 ms after initData, whatever the
 * network does meanwhile. It first asks the server for the newest version and copies the content,
 * version and update time of the first list entry into VersionConfig. It saves the display size
 * into Settings and starts MyService only on the first launch. If the user is logged in, it passes
 * the saved token to Util.httpGetTokenSuccess. onDestroy removes the pending navigation message.
 */
package com.ellefen.gelvhouse.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.network.HttpUtil;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.service.MyService;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.ellefen.gelvhouse.util.Settings;
import com.ellefen.gelvhouse.util.Util;
import com.ellefen.gelvhouse.util.VersionConfig;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack {
    Settings settings;
    private VersionConfig versionConfig;
    /**
     * Message 0 is the delayed switch to the main screen; finishing here removes the splash from
     * the back stack.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ActivityUtil.openActivity(WelcomeActivity.this, new Intent(WelcomeActivity.this, MainTabActivity.class));
                    WelcomeActivity.this.finish();
                    break;
                default:
                    break;
            }


        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_welcome;
    }
    @Override
    protected boolean isHeadTop() {
        return true;
    }
    @Override
    protected void initBaseUI() {
        // versionConfig is created before the request is sent, so onResponse always has an object
        // to write into.
        versionConfig = new VersionConfig(this);
        GetIntentVersion();
    }
    @Override
    protected void initUI() {
        settings = new Settings(this);
        WindowManager wm = WelcomeActivity.this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        settings.setDisplayWidth(width);
        settings.setDisplayHeight(height);
        // The "isFrist" flag defaults to true when never written, so only the first launch starts
        // MyService; commit writes false synchronously, so later launches skip it.
        SharedPreferences shared = getSharedPreferences("isFristInstall", 0);
        boolean isFrist = shared.getBoolean("isFrist", true);
        SharedPreferences.Editor editor = shared.edit();
        if (isFrist) {
            Intent intent = new Intent(WelcomeActivity.this,
                    MyService.class);
            startService(intent);
            editor.putBoolean("isFrist", false);
            editor.commit();
        }
    }
    private void GetIntentVersion(){
        new HttpUtil().android_newVersion("0", new NetIntentCallBackListener(this));
    }
    @Override
    protected void initData() {
        // Navigation runs on this timer alone, so a slow or failed version request neither delays
        // nor blocks it.
        handler.sendEmptyMessageDelayed(0, 3000);
        if (util.getIsLogin()) {
            Util.httpGetTokenSuccess(util.getToken());
        }
    }
    @Override
    public void onResponse(String response) {
        try {
            Log.i(TAG, "onResponse: "+response);
            JSONObject jsonObject=new JSONObject(response);
            // Only the response whose action is android_newVersion.action updates versionConfig,
            // and only from the first element of list; a version string such as "1.2" is stored as
            // the double 1.2.
            if (jsonObject.get("action").toString().equals("android_newVersion.action")) {
                JSONObject json = jsonObject.getJSONArray("list").getJSONObject(0);
                versionConfig.setContent(json.get("content").toString());
                versionConfig.setserverVersion(Double.parseDouble(json.get("version").toString()));
                versionConfig.setUpdateTime(json.get("update_time").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * A failed version request leaves versionConfig unchanged; the timer still opens the main
     * screen.
     */
    @Override
    public void onError(Request request, Exception e) {

    }
    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onDestroy() {
        // Without this, a splash closed within the 3000 ms would still open MainTabActivity when
        // the message fires.
        handler.removeMessages(0);
        super.onDestroy();
    }
}
