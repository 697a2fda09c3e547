/*
 * bind creates a ReleaseRHouseActivity_ViewBinding for the given activity and source, and that
 * object performs the view lookups.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseRHouseActivity_ViewBinder
  implements ViewBinder<ReleaseRHouseActivity>
{
  public Unbinder bind(Finder finder, ReleaseRHouseActivity target, Object source)
  {
    return new ReleaseRHouseActivity_ViewBinding<>(target, finder, source);
  }
}
