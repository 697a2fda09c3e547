/*
 * Gives Butter Knife a binder for HouseCollectActivity: bind builds the ViewBinding that fills its
 * view fields and returns it for later unbinding.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HouseCollectActivity_ViewBinder
    implements ViewBinder<HouseCollectActivity> {
  @Override public Unbinder bind(Finder finder, HouseCollectActivity target, Object source) {
    return new HouseCollectActivity_ViewBinding<>(target, finder, source);
  }
}
