/*
 * Lets Butter Knife bind MyOrderListActivity. bind passes target, finder and source to a new
 * MyOrderListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class MyOrderListActivity_ViewBinder implements ViewBinder<MyOrderListActivity> {
  @Override public Unbinder bind(Finder finder, MyOrderListActivity target, Object source) {
    return new MyOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
