/*
 * ButterKnife entry point for ManagerLookHouseCenterActivity: bind creates that activity's
 * ViewBinding, which wires its views and returns the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerLookHouseCenterActivity_ViewBinder implements ViewBinder<ManagerLookHouseCenterActivity> {
  @Override public Unbinder bind(Finder finder, ManagerLookHouseCenterActivity target, Object source) {
    return new ManagerLookHouseCenterActivity_ViewBinding<>(target, finder, source);
  }
}
