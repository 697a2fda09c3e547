/*
 * Creates the SharePoolActivity_ViewBinding for a target; that class's constructor does the
 * lookups and click wiring, and its unbind releases them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePoolActivity_ViewBinder implements ViewBinder<SharePoolActivity> {
  @Override public Unbinder bind(Finder finder, SharePoolActivity target, Object source) {
    return new SharePoolActivity_ViewBinding<>(target, finder, source);
  }
}
