/*
 * Binds a ManagerLookHouseRentActivity by returning a new ManagerLookHouseRentActivity_ViewBinding
 * built from the target, finder and source, which acts as its Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerLookHouseRentActivity_ViewBinder implements ViewBinder<ManagerLookHouseRentActivity> {
  @Override
  public Unbinder bind(Finder finder, ManagerLookHouseRentActivity target, Object source) {
    return new ManagerLookHouseRentActivity_ViewBinding<>(target, finder, source);
  }
}
