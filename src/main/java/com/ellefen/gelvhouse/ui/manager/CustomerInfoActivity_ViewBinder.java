package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * bind returns a new CustomerInfoActivity_ViewBinding, which fills the target's views and later
 * serves as the Unbinder that clears them.
 */
public final class CustomerInfoActivity_ViewBinder implements ViewBinder<CustomerInfoActivity> {
  @Override public Unbinder bind(Finder finder, CustomerInfoActivity target, Object source) {
    return new CustomerInfoActivity_ViewBinding<>(target, finder, source);
  }
}
