/*
 * Binds a StoreInAdapter row holder by passing the holder and view source to a new binding that
 * looks up its views and can clear them.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreInAdapter$ViewHolder_ViewBinder
    implements ViewBinder<StoreInAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreInAdapter.ViewHolder target, Object source) {
    return new StoreInAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
