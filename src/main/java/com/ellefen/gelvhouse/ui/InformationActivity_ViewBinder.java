/*
 * Hands ButterKnife an InformationActivity_ViewBinding for the given activity and view source;
 * that object looks up the views and later clears them.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivity_ViewBinder implements ViewBinder<InformationActivity> {
    @Override
    public Unbinder bind(Finder finder, InformationActivity target, Object source) {
        return new InformationActivity_ViewBinding<>(target, finder, source);
    }
}
