package com.dorretra.camrea_lib.util;

import android.os.Environment;

import java.io.File;

/**
 * Where recorded videos go.
 */
public class FileUtil {
    private static final String VIDEO_DIR = "camrea_lib/video";

    /**
     * A new, unique .mp4 path on external storage; the directory is created if needed.
     */
    public static String getVideoPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), VIDEO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
