/*
 * Assigns SuggestionActivity's btn_suggestion field from the required view of that id, and unbind
 * sets it back to null. No click listener is set here.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * ButterKnife binding for SuggestionActivity: the submit button.
 */
public class SuggestionActivity_ViewBinding<T extends SuggestionActivity> implements Unbinder {
    protected T target;

    public SuggestionActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.btn_suggestion = finder.findRequiredViewAsType(source, R.id.btn_suggestion, "field 'btn_suggestion'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, as target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_suggestion = null;

        this.target = null;
    }
}
