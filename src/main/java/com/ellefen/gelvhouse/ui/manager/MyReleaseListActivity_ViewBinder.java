/*
 * ButterKnife entry point for the menu screen: bind returns a MyReleaseListActivity_ViewBinding
 * that binds its views and click handlers.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseListActivity_ViewBinder implements ViewBinder<MyReleaseListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseListActivity target, Object source) {
    return new MyReleaseListActivity_ViewBinding<>(target, finder, source);
  }
}
