/*
 * Butter Knife factory that creates a MyCustomerSuccess_ViewBinding, which fills the activity's
 * bound views from the given source.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCustomerSuccess_ViewBinder implements ViewBinder<MyCustomerSuccess> {
  @Override public Unbinder bind(Finder finder, MyCustomerSuccess target, Object source) {
    return new MyCustomerSuccess_ViewBinding<>(target, finder, source);
  }
}
