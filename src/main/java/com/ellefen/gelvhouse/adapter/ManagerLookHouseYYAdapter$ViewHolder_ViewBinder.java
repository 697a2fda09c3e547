/*
 * ButterKnife factory for ManagerLookHouseYYAdapter.ViewHolder: bind passes the finder, holder and
 * source view to a new ViewBinding, which fills the holder and is returned as its Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerLookHouseYYAdapter$ViewHolder_ViewBinder implements ViewBinder<ManagerLookHouseYYAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagerLookHouseYYAdapter.ViewHolder target, Object source) {
    return new ManagerLookHouseYYAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
