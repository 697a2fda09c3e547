/*
 * Lets Butter Knife bind MyOrderActivity. bind passes target, finder and source to a new
 * MyOrderActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class MyOrderActivity_ViewBinder implements ViewBinder<MyOrderActivity> {
  @Override public Unbinder bind(Finder finder, MyOrderActivity target, Object source) {
    return new MyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
