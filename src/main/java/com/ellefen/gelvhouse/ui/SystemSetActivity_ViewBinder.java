/*
 * Butter Knife entry for SystemSetActivity: bind builds SystemSetActivity_ViewBinding, which fills
 * the activity's fields from source, and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSetActivity_ViewBinder implements ViewBinder<SystemSetActivity> {
    @Override
    public Unbinder bind(Finder finder, SystemSetActivity target, Object source) {
        return new SystemSetActivity_ViewBinding(target, finder, source);
    }
}
