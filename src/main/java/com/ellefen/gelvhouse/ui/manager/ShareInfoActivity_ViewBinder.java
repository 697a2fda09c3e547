/*
 * Creates the ShareInfoActivity_ViewBinding for a target; that class's constructor does the view
 * lookups and its unbind releases them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareInfoActivity_ViewBinder implements ViewBinder<ShareInfoActivity> {
  @Override public Unbinder bind(Finder finder, ShareInfoActivity target, Object source) {
    return new ShareInfoActivity_ViewBinding<>(target, finder, source);
  }
}
