/*
 * Hands binding for a CustomerFollowActivity to a new CustomerFollowActivity_ViewBinding, which
 * fills the views from the source and is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CustomerFollowActivity_ViewBinder implements ViewBinder<CustomerFollowActivity> {
  @Override public Unbinder bind(Finder finder, CustomerFollowActivity target, Object source) {
    return new CustomerFollowActivity_ViewBinding<>(target, finder, source);
  }
}
