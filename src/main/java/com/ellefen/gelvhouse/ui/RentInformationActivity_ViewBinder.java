/*
 * Butter Knife binder that builds a RentInformationActivity_ViewBinding for the given activity,
 * passing along the finder and source used to look up its views.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RentInformationActivity_ViewBinder implements ViewBinder<RentInformationActivity> {
  @Override public Unbinder bind(Finder finder, RentInformationActivity target, Object source) {
    return new RentInformationActivity_ViewBinding<>(target, finder, source);
  }
}
