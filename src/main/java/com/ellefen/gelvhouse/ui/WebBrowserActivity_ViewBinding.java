/*
 * The only view lookup is required, so a layout without a WebView under R.id.webView throws in the
 * constructor. The target is held until unbind.
 */
package com.ellefen.gelvhouse.ui;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds the webView field of WebBrowserActivity; unbind clears it, once only.
 */
public class WebBrowserActivity_ViewBinding<T extends WebBrowserActivity> implements Unbinder {
    protected T target;

    public WebBrowserActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
