/*
 * Gives ButterKnife a binder for ManagerRentHouseAdapter.ViewHolder: bind builds the matching
 * ViewBinding, which fills the holder's views and is returned as its Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerRentHouseAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ManagerRentHouseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagerRentHouseAdapter.ViewHolder target, Object source) {
    return new ManagerRentHouseAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
