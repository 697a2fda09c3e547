/*
 * Binds a MyCustomerActivity by returning a new MyCustomerActivity_ViewBinding, which fills the
 * activity's view fields and later clears them.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCustomerActivity_ViewBinder implements ViewBinder<MyCustomerActivity> {
  @Override public Unbinder bind(Finder finder, MyCustomerActivity target, Object source) {
    return new MyCustomerActivity_ViewBinding<>(target, finder, source);
  }
}
