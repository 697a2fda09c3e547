/*
 * Implements Butter Knife's ViewBinder for HouseSelectorActivity: bind builds the binding below
 * and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseSelectorActivity_ViewBinder implements ViewBinder<HouseSelectorActivity> {
  @Override public Unbinder bind(Finder finder, HouseSelectorActivity target, Object source) {
    return new HouseSelectorActivity_ViewBinding<>(target, finder, source);
  }
}
