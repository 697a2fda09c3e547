package com.ellefen.gelvhouse.util;

import android.app.Activity;

/**
 * System measurements.
 */
public class SystemUtil {

    /** The status bar height in px, from the system's status_bar_height dimension. */
    public static int getHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
