/*
 * Connects ButterKnife's bind call to ManagerEntrustListAdapter.ViewHolder. bind passes the
 * finder, holder and source to the binding class, which fills the fields and is returned as the
 * Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerEntrustListAdapter$ViewHolder_ViewBinder implements ViewBinder<ManagerEntrustListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ManagerEntrustListAdapter.ViewHolder target, Object source) {
    return new ManagerEntrustListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
