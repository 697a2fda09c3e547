/*
 * bind builds a TradingCenterListActivity_ViewBinding, which assigns the activity's views and
 * click handlers, and returns it as the Unbinder that later releases them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradingCenterListActivity_ViewBinder implements ViewBinder<TradingCenterListActivity> {
  @Override public Unbinder bind(Finder finder, TradingCenterListActivity target, Object source) {
    return new TradingCenterListActivity_ViewBinding<>(target, finder, source);
  }
}
