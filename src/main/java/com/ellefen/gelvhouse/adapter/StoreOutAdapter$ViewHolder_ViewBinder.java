/*
 * Supplies the binder for StoreOutAdapter.ViewHolder. Its bind method wraps the holder, finder and
 * source view in a binding object and returns that object as the Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreOutAdapter$ViewHolder_ViewBinder implements ViewBinder<StoreOutAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreOutAdapter.ViewHolder target, Object source) {
    return new StoreOutAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
