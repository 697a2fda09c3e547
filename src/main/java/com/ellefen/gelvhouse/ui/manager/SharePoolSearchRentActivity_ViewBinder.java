/*
 * Butter Knife entry point for SharePoolSearchRentActivity. bind creates a
 * SharePoolSearchRentActivity_ViewBinding over the target and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePoolSearchRentActivity_ViewBinder implements ViewBinder<SharePoolSearchRentActivity> {
  @Override public Unbinder bind(Finder finder, SharePoolSearchRentActivity target, Object source) {
    return new SharePoolSearchRentActivity_ViewBinding<>(target, finder, source);
  }
}
