/*
 * A process-wide singleton that drives the legacy Camera and MediaRecorder APIs to show a preview
 * and record MP4 video. Calls are expected in this order: doOpenCamera, doStartPreview,
 * doTakeVideo, stopVideo, then onDestroy. doStartPreview stores the SurfaceHolder and caches the
 * camera parameters, and doTakeVideo reuses both to record. The callback given to doOpenCamera is
 * kept and later receives either the recorded file's path or the error from stopping.
 */
package com.dorretra.camrea_lib.camrea;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dorretra.camrea_lib.util.CamParaUtil;
import com.dorretra.camrea_lib.util.FileUtil;

import java.io.IOException;

public class CameraInterface {

    private static final String TAG = "CameraActivity";

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static CameraInterface mCameraInterface;
    private Camera mCamera;
    private MediaRecorder mediaRecorder;
    private Camera.Parameters mParams;
    private SurfaceHolder holder;
    /**
     * Chooses the orientation hint in doTakeVideo: 0 gives 90 degrees, any other value gives 270.
     * Nothing shown here changes it from 0.
     */
    private int cameraPosition = 0;
    private String videoPath;
    /**
     * Set in doOpenCamera and used by stopVideo, so it must be set before recording stops.
     */
    private CamOpenOverCallback callback;

    private CameraInterface() {
    }

    /**
     * Synchronized so that two threads calling at once for the first time still share a single
     * instance.
     */
    public static synchronized CameraInterface getInstance() {
        if (mCameraInterface == null) {
            mCameraInterface = new CameraInterface();
            Log.i(TAG, "getInstance: 获取实例对象");
        }

        return mCameraInterface;
    }

    public void doOpenCamera(CamOpenOverCallback callback) {
        Log.d(TAG, "doOpenCamera: open");
        this.callback = callback;

        // Camera.open() without an id opens the first back-facing camera. The callback then fires
        // on this same thread, straight after the open.
        mCamera = Camera.open();
        callback.cameraHasOpened();

    }


    /**
     * Does nothing unless doOpenCamera has opened a camera. previewRate and the value 800 are
     * passed to CamParaUtil, which chooses the picture and preview sizes from the supported lists.
     */
    public void doStartPreview(SurfaceHolder holder, float previewRate) {
        this.holder = holder;
        if (mCamera != null) {
            Log.i(TAG, "doStartPreview: start pre");
            try {
                // 通过surfaceview显示取景画面
                mParams = mCamera.getParameters();
                mParams.setPictureFormat(ImageFormat.JPEG);
                Camera.Size pictureSize = CamParaUtil.getInstance().
                        getPropPictureSize(
                                mParams.getSupportedPictureSizes(), previewRate, 800);
                mParams.setPictureSize(pictureSize.width, pictureSize.height);
                Camera.Size previewSize = CamParaUtil.getInstance().
                        getPropPreviewSize(
                                mParams.getSupportedPreviewSizes(), previewRate, 800);
                mParams.setPreviewSize(previewSize.width, previewSize.height);

                // Turns the preview 90 degrees clockwise, so the sensor's landscape image appears
                // upright in a portrait layout.
                mCamera.setDisplayOrientation(90);

                // The focus mode is set only when the device lists it, because an unsupported
                // value makes setParameters throw.
                if (mParams.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }

                // All changes are applied in one call, before the preview surface is attached and
                // the preview starts.
                mCamera.setParameters(mParams);

                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reads the parameters again after setParameters, so the cache holds the values the
            // camera accepted. doTakeVideo takes its preview-size list from this cache.
            mParams = mCamera.getParameters();

        }
    }

    public void doTakeVideo() {//点击开始录像按钮的回调
        Log.i(TAG, "doTakeVideo: 我不知道");
        if (mCamera != null) {
            try {
                Log.i(TAG, "doTakeVideo: 我知道");
                // A new recorder is made for each recording and is released again in stopVideo.
                mediaRecorder = new MediaRecorder();
                //  录像需要使用系统的摄像头，所以要先解锁摄像头
                mCamera.unlock();
                // 将编辑好的 Camera 交给 MediaRecorder 来处理
                mediaRecorder.setCamera(mCamera);
                // (1)(2)两句是要按照顺序的，否则会报错
                // 设置音频来源（如麦克风）
                //前两个设置了要先
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                // 设置视频图像来源
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                // (3)设置视频输出格式
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                // (4)设置音频编码方式
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                // (5)设置视频的编码格式
                mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                // (6)设置视频的编码比特率
                mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
                // 5 * 1024 * 1024 = 5,242,880 bits per second, used for both the video and the
                // audio encoder.
                mediaRecorder.setAudioEncodingBitRate(5 * 1024 * 1024);

                // The size comes from getPreviewSizeMax on the cached preview-size list, so
                // doStartPreview must have run first.
                Camera.Size videoSize = CamParaUtil.getInstance().getPreviewSizeMax(mParams.getSupportedPreviewSizes());
                mediaRecorder.setVideoSize(videoSize.width, videoSize.height);

                mediaRecorder.setVideoFrameRate(30);

                // 录制视频时设置摄像头镜像
                if (cameraPosition == 0) {
                    // 通过调用此函数正确显示录像时出现镜像问题现象
                    mediaRecorder.setOrientationHint(90);
                } else {
                    mediaRecorder.setOrientationHint(270);
                }
                // Uses the holder stored by doStartPreview, so the recording shows on the same
                // surface as the preview.
                mediaRecorder.setPreviewDisplay(holder.getSurface());
                // Kept in a field so that stopVideo can report the file path after recording ends.
                videoPath = FileUtil.getVideoPath();
                mediaRecorder.setOutputFile(videoPath);//输出的
                // prepare must follow every setter and come before start, or the recorder rejects
                // the call.
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Because stop sits in an inner try, reset, release and clearing the field run even when stop
     * throws. That exception then reaches the outer catch, so cameraError is called instead of
     * cameraSuccess.
     */
    public void stopVideo() {//停止录像
        try {
            try {
                mediaRecorder.stop();
            } finally {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            }

            if (videoPath != null) {
                callback.cameraSuccess(videoPath);
            }
        }catch (Exception e){
            callback.cameraError(e);

        }
    }

    /**
     * Frees the camera and then any recorder. Each field is set to null, so calling this again
     * does nothing.
     */
    public void onDestroy() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }

        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * One interface carries all camera events: the open notice, a recording error, and a finished
     * recording's file path.
     */
    public interface CamOpenOverCallback {
        void cameraHasOpened();
        
        void cameraError(Exception e);

        void cameraSuccess(String videoPath);
    }
}
