/*
 * Butter Knife entry point for SharePoolInfoActivity. bind builds a
 * SharePoolInfoActivity_ViewBinding, which looks up the views at once and is returned as the
 * Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePoolInfoActivity_ViewBinder implements ViewBinder<SharePoolInfoActivity> {
  @Override public Unbinder bind(Finder finder, SharePoolInfoActivity target, Object source) {
    return new SharePoolInfoActivity_ViewBinding<>(target, finder, source);
  }
}
