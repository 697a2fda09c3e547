/*
 * ButterKnife binder that creates AddContractActivity_ViewBinding to inject the activity's bound
 * views and click handler.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddContractActivity_ViewBinder implements ViewBinder<AddContractActivity> {
  @Override public Unbinder bind(Finder finder, AddContractActivity target, Object source) {
    return new AddContractActivity_ViewBinding<>(target, finder, source);
  }
}
