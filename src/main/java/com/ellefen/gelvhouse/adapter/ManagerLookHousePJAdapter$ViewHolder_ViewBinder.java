/*
 * ButterKnife factory for ManagerLookHousePJAdapter.ViewHolder: bind passes the finder, holder and
 * source view to a new ViewBinding, which fills the holder and is returned as its Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerLookHousePJAdapter$ViewHolder_ViewBinder implements ViewBinder<ManagerLookHousePJAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagerLookHousePJAdapter.ViewHolder target, Object source) {
    return new ManagerLookHousePJAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
