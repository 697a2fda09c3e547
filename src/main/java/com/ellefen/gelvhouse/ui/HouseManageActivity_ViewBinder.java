/*
 * Binds a HouseManageActivity by passing it, the finder and the source to a new
 * HouseManageActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseManageActivity_ViewBinder implements ViewBinder<HouseManageActivity> {
  @Override public Unbinder bind(Finder finder, HouseManageActivity target, Object source) {
    return new HouseManageActivity_ViewBinding<>(target, finder, source);
  }
}
