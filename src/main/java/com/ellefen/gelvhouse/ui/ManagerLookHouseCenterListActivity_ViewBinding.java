/*
 * Wires ManagerLookHouseCenterListActivity's four click targets, click_yy, click_rc, click_jl and
 * click_pj, to the activity's one onClick through debouncing listeners, so the activity must
 * branch on the view id. No view is stored in the activity. The binding keeps the four views only
 * so that unbind can detach their listeners.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Sends clicks on the four menu entries of ManagerLookHouseCenterListActivity to onClick; the
 * activity has no bound fields. unbind detaches the listeners, once only.
 */
public class ManagerLookHouseCenterListActivity_ViewBinding<T extends ManagerLookHouseCenterListActivity> implements Unbinder {
    protected T target;

    /**
     * The view is held so unbind can remove its listener; each listener captures target, so
     * leaving it set would keep the activity reachable from the view.
     */
    private View clickYyView;

    private View clickRcView;

    private View clickJlView;

    private View clickPjView;

    public ManagerLookHouseCenterListActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A missing id throws during construction, and the message names onClick as the method
        // that needed the view.
        view = finder.findRequiredView(source, R.id.click_yy, "method 'onClick'");
        clickYyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.click_rc, "method 'onClick'");
        clickRcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.click_jl, "method 'onClick'");
        clickJlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.click_pj, "method 'onClick'");
        clickPjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared here before the listeners are detached, and a second unbind throws
        // before it reaches the now-null view fields.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        clickYyView.setOnClickListener(null);
        clickYyView = null;
        clickRcView.setOnClickListener(null);
        clickRcView = null;
        clickJlView.setOnClickListener(null);
        clickJlView = null;
        clickPjView.setOnClickListener(null);
        clickPjView = null;
    }
}
