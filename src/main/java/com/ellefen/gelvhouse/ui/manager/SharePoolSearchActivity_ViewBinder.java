/*
 * Butter Knife entry point for SharePoolSearchActivity. bind builds a
 * SharePoolSearchActivity_ViewBinding, which looks up the form views and is returned as the
 * Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePoolSearchActivity_ViewBinder implements ViewBinder<SharePoolSearchActivity> {
  @Override public Unbinder bind(Finder finder, SharePoolSearchActivity target, Object source) {
    return new SharePoolSearchActivity_ViewBinding<>(target, finder, source);
  }
}
