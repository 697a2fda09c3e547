/*
 * Binds VideoLookHouseActivity's grid and swipe-refresh views by id, and clears both fields on
 * unbind.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class VideoLookHouseActivity_ViewBinding<T extends VideoLookHouseActivity> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required, so a layout missing either id, or a view of another class, fails
     * binding.
     */
    public VideoLookHouseActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null check turns a second unbind into an IllegalStateException, since a successful
        // unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.swipe = null;

        this.target = null;
    }
}
