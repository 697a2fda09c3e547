/*
 * Wraps Toast.makeText so that callers can show short plain-text toasts in one call.
 */
package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts for the services.
 */
public class MyDialog {

    public static void ShowToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
