/*
 * Binds a ManagerLookHouseCenterListActivity by returning a new
 * ManagerLookHouseCenterListActivity_ViewBinding built from the target, finder and source, which
 * acts as its Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerLookHouseCenterListActivity_ViewBinder implements ViewBinder<ManagerLookHouseCenterListActivity> {
  @Override
  public Unbinder bind(Finder finder, ManagerLookHouseCenterListActivity target, Object source) {
    return new ManagerLookHouseCenterListActivity_ViewBinding<>(target, finder, source);
  }
}
