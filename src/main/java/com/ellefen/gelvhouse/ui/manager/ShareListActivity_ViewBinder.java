/*
 * Creates the ShareListActivity_ViewBinding for a target; that class's constructor does the
 * lookups and click wiring, and its unbind releases them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareListActivity_ViewBinder implements ViewBinder<ShareListActivity> {
  @Override public Unbinder bind(Finder finder, ShareListActivity target, Object source) {
    return new ShareListActivity_ViewBinding<>(target, finder, source);
  }
}
