/*
 * Lets ButterKnife bind a RentHouseCollectAdapter.ViewHoler by creating its ViewBinding, which
 * finds and assigns the holder's eleven views.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentHouseCollectAdapter$ViewHoler_ViewBinder implements ViewBinder<RentHouseCollectAdapter.ViewHoler> {
  @Override
  public Unbinder bind(Finder finder, RentHouseCollectAdapter.ViewHoler target, Object source) {
    return new RentHouseCollectAdapter$ViewHoler_ViewBinding<>(target, finder, source);
  }
}
