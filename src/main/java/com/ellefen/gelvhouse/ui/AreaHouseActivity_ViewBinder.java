/*
 * Butter Knife entry point for AreaHouseActivity: bind passes the target, finder and source view
 * to a new AreaHouseActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaHouseActivity_ViewBinder implements ViewBinder<AreaHouseActivity> {

    @Override
    public Unbinder bind(Finder finder, AreaHouseActivity target, Object source) {
        return new AreaHouseActivity_ViewBinding<>(target, finder, source);
    }

}
