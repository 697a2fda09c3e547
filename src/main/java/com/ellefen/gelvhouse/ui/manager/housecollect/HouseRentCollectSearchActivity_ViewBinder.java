/*
 * bind only creates a HouseRentCollectSearchActivity_ViewBinding for the activity and source, and
 * that object does the view lookups and the later unbinding.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseRentCollectSearchActivity_ViewBinder
  implements ViewBinder<HouseRentCollectSearchActivity>
{
  public Unbinder bind(Finder finder, HouseRentCollectSearchActivity target, Object source)
  {
    return new HouseRentCollectSearchActivity_ViewBinding<>(target, finder, source);
  }
}
