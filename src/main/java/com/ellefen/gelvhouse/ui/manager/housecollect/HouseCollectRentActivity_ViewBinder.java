/*
 * Builds a HouseCollectRentActivity_ViewBinding for the given activity, passing the finder and
 * source through so its list and swipe fields are filled.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseCollectRentActivity_ViewBinder
    implements ViewBinder<HouseCollectRentActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseCollectRentActivity target, Object source) {
    return new HouseCollectRentActivity_ViewBinding<>(target, finder, source);
  }
}
