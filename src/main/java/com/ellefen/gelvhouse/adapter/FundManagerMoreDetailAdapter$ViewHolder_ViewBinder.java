/*
 * Connects ButterKnife's bind call to FundManagerMoreDetailAdapter.ViewHolder. bind passes the
 * finder, holder and source to the binding class, which fills the fields and is returned as the
 * Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundManagerMoreDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<FundManagerMoreDetailAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, FundManagerMoreDetailAdapter.ViewHolder target, Object source) {
    return new FundManagerMoreDetailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
