/*
 * Stores the FrameLayout with id layout into LookHouseRecordActivity when constructed and nulls it
 * again on unbind.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds the fragment container (R.id.layout) of LookHouseRecordActivity; unbind clears it, once
 * only.
 */
public class LookHouseRecordActivity_ViewBinding<T extends LookHouseRecordActivity> implements Unbinder {
    protected T target;

    public LookHouseRecordActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Throws with the quoted description if R.id.layout is missing from the layout or is not a
        // FrameLayout.
        target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layout = null;

        this.target = null;
    }
}
