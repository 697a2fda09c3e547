/*
 * Given a Finder, a YYLookHouseActivity and a source, returns a new
 * YYLookHouseActivity_ViewBinding, whose constructor fills the views; the returned Unbinder
 * releases them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class YYLookHouseActivity_ViewBinder implements ViewBinder<YYLookHouseActivity> {
  @Override public Unbinder bind(Finder finder, YYLookHouseActivity target, Object source) {
    return new YYLookHouseActivity_ViewBinding<>(target, finder, source);
  }
}
