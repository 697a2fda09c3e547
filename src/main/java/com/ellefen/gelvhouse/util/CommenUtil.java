package com.ellefen.gelvhouse.util;

import android.app.Activity;

/**
 * Status bar helper for the account screens.
 */
public class CommenUtil {

    /** Colours the status bar in the title colour. */
    public static void showSystemBarTint(Activity activity, boolean on) {
        Util.showSystemBarTint(activity, on);
    }
}
