/*
 * Computes a folder size off the main thread. doInBackground adds up sizeOf for each given folder,
 * and onPostExecute, which runs on the main thread, writes the formatted total to the TextView
 * passed at construction.
 */
package com.ellefen.gelvhouse.util;

import android.os.AsyncTask;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * Sums the sizes of the files under the given folders in the background and shows the total on a
 * TextView, e.g. "1.2M". A missing folder counts as 0.
 */
public class GetDiskCacheSizeTask extends AsyncTask<File, Void, Long> {

    private final TextView target;

    public GetDiskCacheSizeTask(TextView target) {
        this.target = target;
    }

    @Override
    protected Long doInBackground(File... dirs) {
        long total = 0;
        for (File dir : dirs) {
            total += sizeOf(dir);
        }
        return total;
    }

    @Override
    protected void onPostExecute(Long size) {
        target.setText(format(size));
    }

    private static long sizeOf(File file) {
        // A null entry counts as 0, like a missing path.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder it cannot list, which then adds 0.
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /**
     * Uses one decimal per unit, so 1023 gives 1023B and 1536 gives 1.5K. 1048575 still falls
     * under the K case and rounds to 1024.0K.
     */
    private static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fM", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1fG", size / (1024.0 * 1024 * 1024));
    }
}
