/*
 * Supplies the RentPzAdapter row holder binding: bind wraps the holder and its view source in a
 * new binding that fills and later clears its views.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentPzAdapter$ViewHolder_ViewBinder implements ViewBinder<RentPzAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, RentPzAdapter.ViewHolder target, Object source) {
    return new RentPzAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
