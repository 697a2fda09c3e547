/*
 * Factory that creates the OrderSelectDateActivity view binding, passing the target, finder and
 * source straight to its constructor.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderSelectDateActivity_ViewBinder implements ViewBinder<OrderSelectDateActivity> {
  @Override public Unbinder bind(Finder finder, OrderSelectDateActivity target, Object source) {
    return new OrderSelectDateActivity_ViewBinding<>(target, finder, source);
  }
}
