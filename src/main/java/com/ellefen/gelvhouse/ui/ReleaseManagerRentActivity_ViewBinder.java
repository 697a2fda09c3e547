/*
 * Creates a ReleaseManagerRentActivity_ViewBinding for the target, which binds its views
 * immediately and returns the Unbinder that later releases them.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 *
 * 出租房源
 */

public final class ReleaseManagerRentActivity_ViewBinder implements ViewBinder<ReleaseManagerRentActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseManagerRentActivity target, Object source) {
    return new ReleaseManagerRentActivity_ViewBinding<>(target, finder, source);
  }
}
