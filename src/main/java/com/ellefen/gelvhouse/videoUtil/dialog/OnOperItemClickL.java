/*
 * Callback for an item click, receiving the same arguments as AdapterView item clicks.
 */
package com.ellefen.gelvhouse.videoUtil.dialog;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    public abstract void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
