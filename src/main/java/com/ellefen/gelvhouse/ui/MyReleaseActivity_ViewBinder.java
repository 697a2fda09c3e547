/*
 * Lets Butter Knife bind MyReleaseActivity. bind passes target, finder and source to a new
 * MyReleaseActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class MyReleaseActivity_ViewBinder implements ViewBinder<MyReleaseActivity> {
  @Override public Unbinder bind(Finder finder, MyReleaseActivity target, Object source) {
    return new MyReleaseActivity_ViewBinding<>(target, finder, source);
  }
}
