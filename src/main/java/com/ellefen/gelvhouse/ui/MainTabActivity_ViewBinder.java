/*
 * Binds a MainTabActivity by returning a new MainTabActivity_ViewBinding built from the target,
 * finder and source, which acts as its Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainTabActivity_ViewBinder implements ViewBinder<MainTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MainTabActivity target, Object source) {
    return new MainTabActivity_ViewBinding<>(target, finder, source);
  }
}
