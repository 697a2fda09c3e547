/*
 * bind builds a TradingInfoActivity_ViewBinding, which fills the activity's list and swipe fields,
 * and returns it as the Unbinder that clears them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradingInfoActivity_ViewBinder implements ViewBinder<TradingInfoActivity> {
  @Override public Unbinder bind(Finder finder, TradingInfoActivity target, Object source) {
    return new TradingInfoActivity_ViewBinding<>(target, finder, source);
  }
}
