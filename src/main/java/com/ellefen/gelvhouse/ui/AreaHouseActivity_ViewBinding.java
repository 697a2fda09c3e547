/*
 * Looks up AreaHouseActivity's tab strip and pager by id when constructed and stores them in the
 * activity's fields; unbind nulls both and drops the target.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.customview.PagerSlidingTabStrip;

/**
 * Binds the tab strip and the pager of AreaHouseActivity; unbind clears them, once only.
 */
public class AreaHouseActivity_ViewBinding<T extends AreaHouseActivity> implements Unbinder {
    protected T target;

    public AreaHouseActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view has another type, so construction fails rather than leaving a null field.
        target.strip = finder.findRequiredViewAsType(source, R.id.strip, "field 'strip'", PagerSlidingTabStrip.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.strip = null;
        target.viewPager = null;

        this.target = null;
    }
}
