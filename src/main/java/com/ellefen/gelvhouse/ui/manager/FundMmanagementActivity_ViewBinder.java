/*
 * Gives ButterKnife the binding for FundMmanagementActivity by creating the _ViewBinding that
 * fills and later clears its view fields.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundMmanagementActivity_ViewBinder implements ViewBinder<FundMmanagementActivity> {
  @Override
  public Unbinder bind(Finder finder, FundMmanagementActivity target, Object source) {
    return new FundMmanagementActivity_ViewBinding<>(target, finder, source);
  }
}
