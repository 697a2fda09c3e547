/*
 * Builds, shows and records a progress dialog in a single static call. Code that finishes a
 * request can then close it with dissmis() without holding a reference.
 */
package com.ellefen.gelvhouse.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

/**
 * A modal spinner with a message, shown while a request runs.
 */
public class CustomProgress extends Dialog {

    /** The last one shown, for {@link #dissmis()}. */
    private static CustomProgress current;

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgress show(Context context, CharSequence message, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context, R.style.CustomProgress);
        dialog.setContentView(R.layout.progress_custom);
        ((TextView) dialog.findViewById(R.id.progress_message)).setText(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        // Only the latest dialog is remembered. If two are shown in a row, dissmis() closes the
        // second, and the first stays open until it is dismissed through its returned reference.
        current = dialog;
        return dialog;
    }

    /** Dismisses the last one shown. */
    public static void dissmis() {
        // The isShowing check skips a dialog that is already closed, for example one the user
        // cancelled.
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }
}
