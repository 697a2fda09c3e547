/*
 * Binds SystemMessageActivity's listView and swipe fields from source, by id and type, through
 * Butter Knife's Finder. unbind nulls both fields and drops target; a second call throws
 * IllegalStateException because target is already null.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> implements Unbinder {
    protected T target;

    public SystemMessageActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        // swipe must be a SwipeRefreshLayout at this id, or the required lookup fails.
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        target.swipe = null;

        this.target = null;
    }
}
