/*
 * Binds the search activity's views by handing the target, finder and source to
 * MyReleaseRentHouseSearchActivity_ViewBinding, whose constructor fills the fields and whose
 * unbind clears them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseRentHouseSearchActivity_ViewBinder implements ViewBinder<MyReleaseRentHouseSearchActivity> {
  @Override public Unbinder bind(Finder finder, MyReleaseRentHouseSearchActivity target,
      Object source) {
    return new MyReleaseRentHouseSearchActivity_ViewBinding<>(target, finder, source);
  }
}
