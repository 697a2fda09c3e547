/*
 * Hands the ViewBinder call to WebBrowserActivity_ViewBinding, which binds the target's views and
 * is returned for unbinding.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebBrowserActivity_ViewBinder implements ViewBinder<WebBrowserActivity> {
    @Override
    public Unbinder bind(Finder finder, WebBrowserActivity target, Object source) {
        return new WebBrowserActivity_ViewBinding<>(target, finder, source);
    }
}
