/*
 * Gives ButterKnife the binding for the detail activity by creating its _ViewBinding, which fills
 * the TextView fields and later clears them through the returned Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundMangermentMoreDetailActivity_ViewBinder implements ViewBinder<FundMangermentMoreDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, FundMangermentMoreDetailActivity target, Object source) {
    return new FundMangermentMoreDetailActivity_ViewBinding<>(target, finder, source);
  }
}
