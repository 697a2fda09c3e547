/*
 * Fills MyOrderListActivity's menuOne, menuTwo and main fields and puts debouncing listeners on
 * the click_one and click_two rows, both forwarding the clicked view to target.onClick. The row
 * views are kept so unbind can detach those listeners before nulling every field it set.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * ButterKnife binding for MyOrderListActivity: the two menu labels, the root layout and the two
 * row clicks.
 */
public class MyOrderListActivity_ViewBinding<T extends MyOrderListActivity> implements Unbinder {
    protected T target;

    private View clickOneView;

    private View clickTwoView;

    /**
     * target is final because the listeners capture it. Each required lookup throws if its id is
     * missing or, for the typed ones, if the view has another class.
     */
    public MyOrderListActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.menuOne = finder.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", TextView.class);
        target.menuTwo = finder.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", TextView.class);
        target.main = finder.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.click_one, "method 'onClick'");
        clickOneView = view;
        // A second click that comes before the main thread re-enables clicks is dropped, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.click_two, "method 'onClick'");
        clickTwoView = view;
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
        // A null target means unbind already ran, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.menuOne = null;
        target.menuTwo = null;
        target.main = null;

        clickOneView.setOnClickListener(null);
        clickOneView = null;
        clickTwoView.setOnClickListener(null);
        clickTwoView = null;

        this.target = null;
    }
}
