/*
 * Lets Butter Knife bind MyReleaseInfoActivity. bind passes target, finder and source to a new
 * MyReleaseInfoActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class MyReleaseInfoActivity_ViewBinder implements ViewBinder<MyReleaseInfoActivity> {
  @Override public Unbinder bind(Finder finder, MyReleaseInfoActivity target, Object source) {
    return new MyReleaseInfoActivity_ViewBinding<>(target, finder, source);
  }
}
