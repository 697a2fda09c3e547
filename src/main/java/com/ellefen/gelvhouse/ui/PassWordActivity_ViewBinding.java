/*
 * Looks up PassWordActivity's three EditText fields (password, newpassword, newpassword2) and
 * gives the btn_submit view a debouncing listener that calls target.onClick. unbind nulls those
 * fields and detaches the listener, and it may be called only once.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * ButterKnife binding for PassWordActivity: the three password fields and the submit click.
 */
public class PassWordActivity_ViewBinding<T extends PassWordActivity> implements Unbinder {
    protected T target;

    private View btnSubmitView;

    public PassWordActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.newpassword = finder.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
        target.newpassword2 = finder.findRequiredViewAsType(source, R.id.newpassword2, "field 'newpassword2'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmitView = view;
        // Debouncing ignores a second click that arrives before the main thread re-enables clicks,
        // so a quick double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.password = null;
        target.newpassword = null;
        target.newpassword2 = null;

        // Removing the listener drops its hold on the target, so the button view no longer keeps
        // the activity reachable.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
