/*
 * Attaches debouncing click listeners to the btn_go_personlinfo and btn_go_password views of
 * PersonlCenterActivity, both calling target.onClick with the tapped view. No fields on the target
 * are set.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * ButterKnife binding for PersonlCenterActivity: the profile and password clicks.
 */
public class PersonlCenterActivity_ViewBinding<T extends PersonlCenterActivity> implements Unbinder {
    protected T target;

    private View btnGoPersonlinfoView;

    private View btnGoPasswordView;

    /**
     * Both ids are required. A missing one throws here, and if only the second is missing, the
     * first already has its listener.
     */
    public PersonlCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.btn_go_personlinfo, "method 'onClick'");
        btnGoPersonlinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_go_password, "method 'onClick'");
        btnGoPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // There are no target fields to clear, so the target is only checked against null to
        // reject a second unbind.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        btnGoPersonlinfoView.setOnClickListener(null);
        btnGoPersonlinfoView = null;
        btnGoPasswordView.setOnClickListener(null);
        btnGoPasswordView = null;

        // Nulling it last makes any later unbind throw.
        this.target = null;
    }
}
