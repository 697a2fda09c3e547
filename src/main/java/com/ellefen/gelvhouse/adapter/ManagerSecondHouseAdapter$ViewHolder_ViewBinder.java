/*
 * Gives ButterKnife a binder for ManagerSecondHouseAdapter.ViewHolder: bind builds the matching
 * ViewBinding, which fills the holder's views and is returned as its Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerSecondHouseAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ManagerSecondHouseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagerSecondHouseAdapter.ViewHolder target, Object source) {
    return new ManagerSecondHouseAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
