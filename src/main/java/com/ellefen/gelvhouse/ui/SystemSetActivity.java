/*
 * Settings screen with a push switch, a readout of the image cache size with a clear action, and
 * logout. initData measures the image_manager_disk_cache folder under the app cache dir and writes
 * the result into tvCache. Clearing the cache empties Glide's memory cache, starts a disk clean
 * and runs initData again to refresh the figure. Logout, once confirmed, clears the login flag,
 * sends a local broadcast so listeners can refresh, logs out of RongIM and closes the screen.
 */
package com.ellefen.gelvhouse.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.customview.SwitchView;
import com.ellefen.gelvhouse.util.DiskCacheClean;
import com.ellefen.gelvhouse.util.GetDiskCacheSizeTask;

import io.rong.imkit.RongIM;

import java.io.File;

/**
 * 设置
 */

public class SystemSetActivity extends BaseActivity {

    @BindView(R.id.sw_push)
    SwitchView swPush;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected int setMainView() {
        return R.layout.acticity_system_set;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("设置", true, false);
        findViewById(R.id.head_more).setVisibility(View.GONE);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        // The switch is set on each time the screen is built; no stored setting is read here.
        swPush.setOpened(true);
    }


    @Override
    protected void initData() {
        new GetDiskCacheSizeTask(tvCache).execute(new File(getCacheDir(), "image_manager_disk_cache"));
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    /**
     * Both actions go through a confirm dialog whose negative button has a null listener, so that
     * button only closes the dialog.
     */
    @Override
    @OnClick({R.id.btn_click_cache, R.id.btn_logout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_click_cache:
                new AlertDialog.Builder(SystemSetActivity.this).setTitle("提示").setMessage("是否清除缓存?").setPositiveButton("清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Glide.get(SystemSetActivity.this).clearMemory();
                        new DiskCacheClean(SystemSetActivity.this).execute();
                        initData();
                    }
                }).setNegativeButton("取消", null).create().show();
                break;

            case R.id.btn_logout:
                new AlertDialog.Builder(SystemSetActivity.this).setTitle("提示").setMessage("是否退出登录?").setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        util.setIsLogin(false);
                        // Sent through LocalBroadcastManager, so only receivers registered there
                        // for "Broadcast_Action_update" in this app get it.
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent().setAction("Broadcast_Action_update"));
                        RongIM.getInstance().logout();
                        finish();
                    }
                }).setNegativeButton("取消", null).create().show();
                break;
        }
    }
}
