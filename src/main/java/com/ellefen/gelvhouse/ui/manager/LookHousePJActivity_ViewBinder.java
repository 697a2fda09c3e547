package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LookHousePJActivity_ViewBinder implements ViewBinder<LookHousePJActivity> {
  /**
   * Butter Knife calls this to bind the activity's views. The returned Unbinder clears them again.
   */
  @Override
  public Unbinder bind(Finder finder, LookHousePJActivity target, Object source) {
    return new LookHousePJActivity_ViewBinding<>(target, finder, source);
  }
}
