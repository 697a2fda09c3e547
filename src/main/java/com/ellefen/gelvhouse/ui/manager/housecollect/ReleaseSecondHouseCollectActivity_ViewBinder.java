/*
 * Builds the view binding for a ReleaseSecondHouseCollectActivity; the returned Unbinder is the
 * caller's only handle for clearing those views and listeners later.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseSecondHouseCollectActivity_ViewBinder implements ViewBinder<ReleaseSecondHouseCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseSecondHouseCollectActivity target, Object source) {
    return new ReleaseSecondHouseCollectActivity_ViewBinding<>(target, finder, source);
  }
}
