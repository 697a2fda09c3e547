/*
 * Fills AgentListAActivity's head_search field from the layout when constructed, throwing if the
 * view is missing or is not a TextView, and unbind releases it again.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds the head_search field of AgentListAActivity; unbind clears it, once only.
 */
public class AgentListAActivity_ViewBinding<T extends AgentListAActivity> implements Unbinder {
    protected T target;

    public AgentListAActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // If R.id.head_search is missing, the quoted description appears in the exception message.
        target.head_search = finder.findRequiredViewAsType(source, R.id.head_search, "field 'head_search'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head_search = null;

        this.target = null;
    }
}
