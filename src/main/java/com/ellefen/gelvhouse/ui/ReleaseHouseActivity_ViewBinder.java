/*
 * Links ReleaseHouseActivity to its view binding: bind builds a ReleaseHouseActivity_ViewBinding
 * that fills the activity's fields.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseHouseActivity_ViewBinder implements ViewBinder<ReleaseHouseActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseHouseActivity target, Object source) {
    return new ReleaseHouseActivity_ViewBinding<>(target, finder, source);
  }
}
