/*
 * Assigns EstateActivity's grid and its swipe-refresh container from the layout when constructed;
 * unbind sets both back to null and clears target.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds gridView and swipe of EstateActivity; a missing view or a wrong type throws.
 */
public class EstateActivity_ViewBinding<T extends EstateActivity> implements Unbinder {
    protected T target;

    public EstateActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null after the first unbind, so calling unbind a second time throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.swipe = null;

        this.target = null;
    }
}
