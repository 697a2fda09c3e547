package com.ellefen.gelvhouse.util;

import android.app.Activity;
import android.content.Intent;

/**
 * All screen starts go through here, so they behave the same way.
 */
public class ActivityUtil {

    public static void openActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
