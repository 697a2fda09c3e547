/*
 * Gives SystemSetActivity its swPush SwitchView and tvCache TextView, and routes clicks on
 * btn_click_cache and btn_logout through debouncing listeners to target.onClick, which receives
 * the clicked view. The two click views are held here only so unbind can detach them, and unbind
 * may run once.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.customview.SwitchView;

/**
 * ButterKnife binding for SystemSetActivity: the push switch and cache size fields, and the
 * clear-cache and log-out clicks.
 */
public class SystemSetActivity_ViewBinding<T extends SystemSetActivity> implements Unbinder {
    protected T target;

    private View btnClickCacheView;

    private View btnLogoutView;

    /**
     * The fields are set before any listener. A missing or mistyped required view throws, leaving
     * whatever was set so far on the target.
     */
    public SystemSetActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.swPush = finder.findRequiredViewAsType(source, R.id.sw_push, "field 'swPush'", SwitchView.class);
        target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_click_cache, "method 'onClick'");
        btnClickCacheView = view;
        // A click that follows another before the main thread re-enables clicks is dropped, so one
        // tap on log-out runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
        btnLogoutView = view;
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

        target.swPush = null;
        target.tvCache = null;

        btnClickCacheView.setOnClickListener(null);
        btnClickCacheView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;

        this.target = null;
    }
}
