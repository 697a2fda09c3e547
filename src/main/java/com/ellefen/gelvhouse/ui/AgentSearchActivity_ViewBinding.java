/*
 * Butter Knife binding for AgentSearchActivity. The constructor looks up the search box, submit
 * text, back icon and area spinner in source by id and stores them in the target's fields. unbind
 * clears those fields again.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AgentSearchActivity_ViewBinding<T extends AgentSearchActivity> implements Unbinder {
    protected T target;

    public AgentSearchActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, naming the field
        // in its message.
        target.head_search = finder.findRequiredViewAsType(source, R.id.head_search, "field 'head_search'", EditText.class);
        target.head_map = finder.findRequiredViewAsType(source, R.id.head_map, "field 'head_map'", TextView.class);
        target.head_back = finder.findRequiredViewAsType(source, R.id.head_back, "field 'head_back'", ImageView.class);
        target.spinner_area = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinner_area'", Spinner.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head_search = null;
        target.head_map = null;
        target.head_back = null;
        target.spinner_area = null;

        this.target = null;
    }
}
