/*
 * Makes a FundManagementItemDetailActivity_ViewBinding that fills the activity's annotated view
 * fields; the returned Unbinder clears them again.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class FundManagementItemDetailActivity_ViewBinder implements ViewBinder<FundManagementItemDetailActivity> {
  @Override public Unbinder bind(Finder finder, FundManagementItemDetailActivity target, Object source) {
    return new FundManagementItemDetailActivity_ViewBinding<>(target, finder, source);
  }
}
