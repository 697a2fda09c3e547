/*
 * Gives ButterKnife the binder for EstateAdapter.ViewHolder: bind passes the finder, holder and
 * source view to the matching ViewBinding, which fills the fields.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EstateAdapter$ViewHolder_ViewBinder implements ViewBinder<EstateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EstateAdapter.ViewHolder target, Object source) {
    return new EstateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
