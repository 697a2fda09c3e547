/*
 * Binds a ReleaseRentHouseCollectActivity by creating its ViewBinding from the Finder and source;
 * the returned Unbinder later clears those bindings.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseRentHouseCollectActivity_ViewBinder implements ViewBinder<ReleaseRentHouseCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseRentHouseCollectActivity target, Object source) {
    return new ReleaseRentHouseCollectActivity_ViewBinding<>(target, finder, source);
  }
}
