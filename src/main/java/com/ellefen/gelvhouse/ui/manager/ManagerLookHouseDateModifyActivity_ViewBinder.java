/*
 * ButterKnife entry point for ManagerLookHouseDateModifyActivity: bind returns a new ViewBinding
 * that wires the views and click handlers of the activity or view it is given.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerLookHouseDateModifyActivity_ViewBinder implements ViewBinder<ManagerLookHouseDateModifyActivity> {
  @Override public Unbinder bind(Finder finder, ManagerLookHouseDateModifyActivity target, Object source) {
    return new ManagerLookHouseDateModifyActivity_ViewBinding<>(target, finder, source);
  }
}
