package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * bind returns a new CustomerFollowInfo_ViewBinding, which fills the target's two views and later
 * serves as the Unbinder that clears them.
 */
public final class CustomerFollowInfo_ViewBinder implements ViewBinder<CustomerFollowInfo> {
  @Override public Unbinder bind(Finder finder, CustomerFollowInfo target, Object source) {
    return new CustomerFollowInfo_ViewBinding(target, finder, source);
  }
}
