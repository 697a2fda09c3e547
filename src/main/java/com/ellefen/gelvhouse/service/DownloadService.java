/*
 * Downloads the app's installer package in a started service, shows progress in a custom
 * notification, and opens the system installer once the file is complete and signed like the
 * running app. onCreate fixes the target file from Util.getSDPath() and VersionConfig's file name.
 * onStartCommand either installs an existing file or calls init to post the notification and
 * register the click receiver, then startDown to hand the transfer to OkHttpClientManager with
 * this service as listener. Progress arrives through download, which updates the notification and
 * calls installAPK at 100; downloadFailed removes the notification. The progress field is shared
 * with the click receiver, which installs only at 100.
 */
package com.ellefen.gelvhouse.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.network.OkHttpClientManager;
import com.ellefen.gelvhouse.util.MyDialog;
import com.ellefen.gelvhouse.util.Util;
import com.ellefen.gelvhouse.util.VersionConfig;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 下载服务
 */
public class DownloadService extends Service implements OkHttpClientManager.OkhttpDownloadListener {

    /**
     * The IntentFilter registered in init and the PendingIntent on the notification's R.id.ok view
     * both use this action, so a tap on that view reaches receiver_onclick; the two must stay the
     * same string.
     */
    public static final String ONCLICK = "com.glxx.gexinapp.service.DownloadService.onclick";
    private static final String TAG = "DownloadService";

    private VersionConfig versionConfig;
    //文件保存位置
    private String savePath;
    private Notification notification;
    private NotificationManager notificationManager;
    private RemoteViews contentView;
    /**
     * Stops a repeated onStartCommand from starting a second download. It is set after startDown
     * and reset only when the download fails.
     */
    private boolean isDown = false;
    /**
     * uri and filePath name the same file, savePath + "/" + saved file name. uri feeds the install
     * intent before Android N; filePath feeds the FileProvider URI, the signature check and
     * deletion.
     */
    private Uri uri;
    private File filePath;

    /**
     * savePath is read when the service object is built, before onCreate uses it to create the
     * directory.
     */
    public DownloadService() {
        savePath = Util.getSDPath();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through started
        // commands.
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate: 服务创建");
        super.onCreate();
        versionConfig = new VersionConfig(this);
        File file = new File(savePath);
        // mkdirs also creates any missing parent directories, so the download has a folder to
        // write into.
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.i(TAG, "onCreate: " + versionConfig.getsaveFileName());
        uri = Uri.fromFile(new File(savePath + "/" + versionConfig.getsaveFileName()));
        filePath = new File(savePath + "/" + versionConfig.getsaveFileName());
        Log.i(TAG, "onCreate: 服务创建完成");
    }

    private void init() {
        Log.i(TAG, "init: 页面初始化");
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = R.drawable.ic_launcher;
        notification.tickerText = "下载中";
        notification.when = System.currentTimeMillis();
        contentView = new RemoteViews(getPackageName(), R.layout.notfitytion_download_layout);
        contentView.setTextViewText(R.id.title, versionConfig.getsaveFileName());
        notification.contentView = contentView;
        // FLAG_AUTO_CANCEL lets the notification be dismissed when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        IntentFilter filter_click = new IntentFilter();
        filter_click.addAction(ONCLICK);
        // The receiver is registered only here, so it exists only after a download has started in
        // this run; downloadFailed unregisters it.
        registerReceiver(receiver_onclick, filter_click);
        Intent Intent_pre =  new Intent(ONCLICK);
        PendingIntent pendIntent_click = PendingIntent.getBroadcast(this, 0, Intent_pre, 0);
        notification.contentView.setOnClickPendingIntent(R.id.ok, pendIntent_click);// 对应的ID 谁改变的跳转效果
        // Every post uses id 0, so later progress updates replace this one notification instead of
        // adding new ones.
        notificationManager.notify(0, notification);
    }

    private BroadcastReceiver receiver_onclick = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ONCLICK)) {
                // progress is the last value seen by download; any tap before it reaches 100 only
                // shows a wait toast.
                if(progress==100){
                    Log.i(TAG, "onReceive: 广播");
                    installAPK(uri);
                }else {
                    MyDialog.ShowToast(getApplicationContext(),"等待下载完成");
                }
            }

        }

    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: 开始；了");
        if (!isDown) {
            File file = new File(savePath + versionConfig.getsaveFileName());
            Log.i(TAG, "onStartCommand: 创建文件" + file.getAbsolutePath());
            // If the file is already present, the service goes straight to installAPK without
            // downloading, and isDown stays false.
            if (!file.exists()) {
                Log.i(TAG, "onStartCommand: 开始下载");
                MyDialog.ShowToast(getApplicationContext(), "开始下载");
                // init must run before startDown, because download() writes into the contentView
                // and notificationManager that init creates.
                init();
                startDown();
                isDown = true;
            } else {
                Log.i(TAG, "onStartCommand: 开始安装");
                MyDialog.ShowToast(getApplicationContext(), "开始安装");
                installAPK(uri);
            }
        }
        Log.i(TAG, "onStartCommand: 文件常见");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

        Log.i(TAG, "onDestroy: 服务销毁");
        super.onDestroy();
    }

    private void startDown() {
        Log.i(TAG, "startDown: 开始下载——0000");
        OkHttpClientManager.getInstance();
        // Passing this service as the listener makes the manager report back through download and
        // downloadFailed.
        OkHttpClientManager.downloadFile("http://www.homes.example/app/app-android.apk", versionConfig.getsaveFileName(), savePath, this);
        Log.i(TAG, "startDown: " + savePath);
        Log.i(TAG, "startDown: 开始下载---1111");
    }
    int progress = 0;

    @Override
    public void download(int cont) {
        // The notification is re-posted only when the percentage changes: for example, 42, 42, 43
        // posts twice, once for 42 and once for 43.
        if (cont != progress) {
            Log.i(TAG, "download: 开始下载     神" + cont);
            contentView.setProgressBar(R.id.bar, 100, cont, false);
            contentView.setTextViewText(R.id.cont, cont + "%");
            notificationManager.notify(0, notification);
            progress = cont;
        }
        // At 100 the install starts at once, without waiting for the notification tap handled by
        // receiver_onclick.
        if (cont == 100) {
            Log.i(TAG, "download: 下载完成" + cont);
            installAPK(uri);
        }
    }

    @Override
    public void downloadFailed() {
        // The progress notification and its receiver go, so the next 更新 downloads again.
        notificationManager.cancel(0);
        unregisterReceiver(receiver_onclick);
        isDown = false;
        MyDialog.ShowToast(getApplicationContext(), "下载失败");
    }

    private void installAPK(Uri apk) {
        Log.i(TAG, "installAPK: 安装apk" + apk.getPath());
        // A file that fails the signature check is deleted, and no installer is opened.
        if (!isSignedLikeThisApp(filePath)) {
            Log.i(TAG, "installAPK: 安装包签名不一致");
            filePath.delete();
            MyDialog.ShowToast(getApplicationContext(), "安装包校验失败");
            return;
        }
        Intent intents = new Intent("android.intent.action.VIEW");
        intents.setAction("android.intent.action.VIEW");
        intents.addCategory("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service context
        // rather than an Activity.
        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Log.i(TAG, "installAPK: android 7.0");
            intents.setDataAndType(FileProvider.getUriForFile
                    (getApplicationContext(), "com.ellefen.gelvhouse.fileprovider", filePath), "application/vnd.android.package-archive");
            intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            Log.i(TAG, "installAPK: 最新版本");
            intents.setDataAndType(apk, "application/vnd.android.package-archive");
        }
        startActivity(intents);
        onDestroy();
    }

    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Missing signature data or a different package name counts as a mismatch, so
            // installAPK stops for an unreadable or foreign archive.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || own.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Comparing as sets ignores order and duplicates: own {A} with archive {A} gives true,
            // while archive {A, B} gives false because the sets differ.
            return new HashSet<>(Arrays.asList(own.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package cannot be looked up, the check fails rather than letting
            // the install go ahead.
            return false;
        }
    }
}
