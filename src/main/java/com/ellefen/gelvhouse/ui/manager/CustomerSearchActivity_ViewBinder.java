/*
 * Creates the binding for a CustomerSearchActivity, which assigns its views at once and returns
 * the Unbinder that clears them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerSearchActivity_ViewBinder implements ViewBinder<CustomerSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerSearchActivity target, Object source) {
    return new CustomerSearchActivity_ViewBinding<>(target, finder, source);
  }
}
