/*
 * Records a short video with the device camera and returns its path to the calling activity.
 * onCreate sizes the preview surface to the screen and opens the camera on a worker thread. Once
 * CameraInterface reports the camera open, the preview starts and the record button becomes
 * active. Recording runs until the button is pressed again or a one-second Timer reaches 60 ticks;
 * each tick is posted to a main-looper Handler that updates the progress bar. A path from
 * recording, or one chosen in VideoSelectorActivity, is sent back through message 0 with
 * THIS_RESULT_CODE.
 */
package com.dorretra.camrea_lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.photoselector.ui.VideoSelectorActivity;
import com.dorretra.camrea_lib.R;
import com.dorretra.camrea_lib.camrea.CameraInterface;
import com.dorretra.camrea_lib.camrea.CameraSurfaceView;
import com.dorretra.camrea_lib.util.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

public class CameraActivity extends Activity implements  CameraInterface.CamOpenOverCallback, Runnable, View.OnClickListener {
    private static final String TAG="CameraActivity";
    /**
     * Preview aspect ratio from DisplayUtil; it stays -1 until initViewParams runs.
     */
    private float previewRate = -1f;
    private CameraSurfaceView surfaceView = null;
    private SurfaceHolder holder = null;
    private Thread cameraThread;
    private ImageView btn_video;
    private boolean isRun=false;
    /**
     * Length of a recording in one-second timer ticks; current counts the ticks elapsed so far.
     */
    private int time=60;
    private int current=0;
    private Timer timer;
    private ProgressBar progressBar;
    private String videoPath;
    private boolean videoFailed=false;
    /**
     * Written by cameraHasOpened and read by onClick on the main thread; volatile makes the write
     * visible across threads.
     */
    private volatile boolean cameraOpened=false;
    /**
     * Result code sent together with the video path in message 0.
     */
    public static final int THIS_RESULT_CODE=10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // The camera opens off the main thread, and cameraHasOpened then reads holder and
        // previewRate, which initUI and initViewParams set before this starts.
        initUI();
        initViewParams();
        cameraThread = new Thread(this);
        cameraThread.start();
    }

    /**
     * Resets the counters and ticks once a second, starting immediately. Ticks below 60 post
     * message 1, and the 60th posts message 2, which stops recording. The TimerTask runs on the
     * Timer's own thread, so all view updates go through the handler.
     */
    private void start(){
        current=0;
        time=60;
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                current++;
                System.out.println(current);
                if(current<time){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(2);
                }
            }
        },0,1000);
    }

    private void initUI(){
        surfaceView = (CameraSurfaceView)findViewById(R.id.camera_surfaceview);
        btn_video=(ImageView)findViewById(R.id.btn_start);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        holder = surfaceView.getSurfaceHolder();
        btn_video.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.btn_open_file).setOnClickListener(this);
    }

    private void initViewParams(){
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        Point p = DisplayUtil.getScreenMetrics(this);
        params.width = p.x;
        params.height = p.y;
        previewRate = DisplayUtil.getScreenRate(this); //默认全屏的比例预览
        surfaceView.setLayoutParams(params);
    }

    /**
     * Bound to the main looper so that all three messages touch views and call finish on the UI
     * thread.
     */
    private Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    Intent intent=new Intent();
                    intent.putExtra("videoPath",videoPath);
                    setResult(THIS_RESULT_CODE,intent);
                    finish();
                    break;
                case 1:
                    progressBar.setVisibility(View.VISIBLE);
                    // Float division gives the percentage of elapsed time; for example, current 30
                    // of time 60 gives 50.
                    progressBar.setProgress((int) ((float)current/time*100));
                    break;
                case 2:
                    stopVideo();
                    break;
            }
        }
    };

    /**
     * Shared by the second click on the record button and the 60-tick message; it cancels the
     * timer, stops recording and restores the start icon.
     */
    private void stopVideo(){
        time=0;
        timer.cancel();
        timer=null;
        progressBar.setVisibility(View.GONE);
        videoFailed=false;
        CameraInterface.getInstance().stopVideo();
        btn_video.setImageResource(R.drawable.ic_record_start);
        Toast.makeText(this,videoFailed?"录制失败":"录制完成",Toast.LENGTH_LONG).show();
        isRun=false;
    }
    @Override
    public void cameraHasOpened() {
        CameraInterface.getInstance().doStartPreview(holder, previewRate);
        cameraOpened=true;
    }
    @Override
    public void cameraSuccess(String videoPath) {
        this.videoPath=videoPath;
    }
    @Override
    public void cameraError(Exception e) {
        videoFailed=true;
        videoPath=null;
    }
    /**
     * Runs on cameraThread: it waits half a second, then opens the camera with this activity as
     * the callback.
     */
    @Override
    public void run() {
        try {
            Thread.sleep(500);
            CameraInterface.getInstance().doOpenCamera(CameraActivity.this);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_start){
            if(!isRun){
                // Clicks are ignored until the preview is running, so recording cannot begin
                // before the camera is open.
                if(!cameraOpened){
                    return;
                }
                Log.i(TAG, "onClick: 开始摄像");
                CameraInterface.getInstance().doTakeVideo();
                isRun=true;
                btn_video.setImageResource(R.drawable.ic_record_stop);
                Log.i(TAG, "onClick: 开始摄像2");
                start();
            }else{
                stopVideo();
            }
        }else if(v.getId()==R.id.btn_submit){
            // videoPath is set by cameraSuccess or the selector result, and cleared by
            // cameraError.
            if(videoPath==null){
                Toast.makeText(this,"视频未录制",Toast.LENGTH_SHORT).show();
            }else{
                handler.sendEmptyMessage(0);
            }
        }else if(v.getId()==R.id.btn_open_file){
            Intent intent=new Intent(this,VideoSelectorActivity.class);
            // Request code 2 is matched in onActivityResult.
            startActivityForResult(intent,2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the selector was left without choosing a video
        if(requestCode==2 && data!=null){
            videoPath=data.getStringExtra("videoPath");
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        // Drops pending messages so none of them finishes the activity or updates views after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        CameraInterface.getInstance().onDestroy();
    }
}
