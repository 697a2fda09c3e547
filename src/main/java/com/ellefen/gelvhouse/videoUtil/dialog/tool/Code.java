/*
 * Request and result codes for recording video and for picking a local video.
 */
package com.ellefen.gelvhouse.videoUtil.dialog.tool;

public class Code {
    public static final int VIDEO_RECORD_REQUEST = 100;//视频录制的请求码
    public static final int  LOCAL_VIDEO_REQUEST=101;//选择本地视频的请求码
    public static final int LOCAL_VIDEO_RESULT=102;//选择本地视频的结果码
}
