/*
 * Connects ButterKnife to OrderAdapter.ViewHolder by returning a new ViewBinding that does the
 * view lookups in the given source.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderAdapter.ViewHolder target, Object source) {
    return new OrderAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
