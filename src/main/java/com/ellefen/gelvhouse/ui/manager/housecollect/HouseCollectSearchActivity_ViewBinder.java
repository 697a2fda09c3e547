/*
 * Butter Knife entry point: bind wraps the activity, finder and source in a new
 * HouseCollectSearchActivity_ViewBinding, which performs the view lookups.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseCollectSearchActivity_ViewBinder implements ViewBinder<HouseCollectSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseCollectSearchActivity target, Object source) {
    return new HouseCollectSearchActivity_ViewBinding<>(target, finder, source);
  }
}
