/*
 * Runs the app's main screen. A radio group decides which of four fragments is visible in one
 * container; each fragment is added the first time it is shown and is only shown or hidden after
 * that. initData compares the app's versionName with the server version held by VersionConfig and
 * may start DownloadService. A local broadcast receiver, registered in initUI and removed in
 * onDestroy, passes the stored token to Util.httpGetTokenSuccess when the online action arrives.
 */
package com.ellefen.gelvhouse.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.common.Constants;
import com.ellefen.gelvhouse.fragment.GexinFragment;
import com.ellefen.gelvhouse.fragment.HouseSourceFragment;
import com.ellefen.gelvhouse.fragment.LookHouseFragment;
import com.ellefen.gelvhouse.fragment.MineFragment;
import com.ellefen.gelvhouse.service.DownloadService;
import com.ellefen.gelvhouse.util.Util;
import com.ellefen.gelvhouse.util.VersionConfig;

import butterknife.BindView;

/**
 * The main screen: four tabs (房源, 消息, 看房, 我的). It offers the update that WelcomeActivity
 * found, and reconnects the IM when MineFragment reports a login.
 */
public class MainTabActivity extends BaseActivity {

    @BindView(R.id.view)
    View view;

    /** The tabs' fragments, in the order of the tab bar's buttons. */
    private Fragment fragments[] = {new HouseSourceFragment(), new GexinFragment(), new LookHouseFragment(), new MineFragment()};

    /**
     * It is registered through LocalBroadcastManager, so only broadcasts sent within this app
     * reach it.
     */
    private BroadcastReceiver onlineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Util.httpGetTokenSuccess(util.getToken());
        }
    };

    @Override
    protected int setMainView() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected boolean isHeadTop() {
        return true;
    }

    @Override
    protected void initUI() {
        final RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position among the group's children is the index into
                // fragments, so the buttons must be direct children in tab order. Checking child 0
                // right after this listener is set shows tab 0 at start.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
        // It is registered here and unregistered in onDestroy, so the receiver lives as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(onlineReceiver,
                new IntentFilter(Constants.Broadcast_Action_online));
    }

    /** Shows the tab's fragment, adding it the first time, and hides the others. */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, the fragment manager already holds the old
            // fragments under the tags tab0 to tab3. Taking those in place of the fresh array
            // entries stops a second copy from being added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
            if (i == index) {
                // A fragment is added only the first time it is shown and is hidden afterwards, so
                // its views and state survive tab switches.
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.realtabcontent, fragments[i], "tab" + i);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commit is asynchronous; the change is applied on a later pass of the main thread.
        transaction.commit();
    }

    @Override
    protected void initData() {
        checkVersion();
    }

    /** Offers the update when the server's version is newer than this app's. */
    private void checkVersion() {
        final VersionConfig versionConfig = new VersionConfig(this);
        double appVersion;
        try {
            // versionName is compared as a double. For example, version 1.2 with a server version
            // of 1.3 offers the update, while a server version of 1.2 does not.
            appVersion = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info no comparison is made and no dialog appears.
            return;
        }
        if (versionConfig.getserverVersion() > appVersion) {
            new AlertDialog.Builder(this)
                    .setTitle("发现新版本 " + versionConfig.getserverVersion())
                    .setMessage(versionConfig.getContent())
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only the positive button starts DownloadService; the negative button
                            // just dismisses the dialog.
                            startService(new Intent(MainTabActivity.this, DownloadService.class));
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onlineReceiver);
        super.onDestroy();
    }

    /**
     * This handler does nothing, because tab clicks are handled by the RadioGroup listener.
     */
    @Override
    public void onClick(View v) {
    }
}
