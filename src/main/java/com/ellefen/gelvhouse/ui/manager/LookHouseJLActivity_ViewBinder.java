/*
 * Gives Butter Knife the binder for LookHouseJLActivity by creating a
 * LookHouseJLActivity_ViewBinding for the given target and view source.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LookHouseJLActivity_ViewBinder implements ViewBinder<LookHouseJLActivity> {
  @Override
  public Unbinder bind(Finder finder, LookHouseJLActivity target, Object source) {
    return new LookHouseJLActivity_ViewBinding<>(target, finder, source);
  }
}
