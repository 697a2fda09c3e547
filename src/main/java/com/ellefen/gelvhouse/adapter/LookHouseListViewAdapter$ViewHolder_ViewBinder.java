/*
 * Connects ButterKnife's bind call to LookHouseListViewAdapter.ViewHolder. bind passes the finder,
 * holder and source to the binding class, which fills the fields and is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHouseListViewAdapter$ViewHolder_ViewBinder implements ViewBinder<LookHouseListViewAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, LookHouseListViewAdapter.ViewHolder target, Object source) {
    return new LookHouseListViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
