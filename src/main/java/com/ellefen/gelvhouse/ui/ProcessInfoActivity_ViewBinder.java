/*
 * Butter Knife entry point that binds a ProcessInfoActivity by returning a new
 * ProcessInfoActivity_ViewBinding for the target and view source.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProcessInfoActivity_ViewBinder implements ViewBinder<ProcessInfoActivity> {
  @Override public Unbinder bind(Finder finder, ProcessInfoActivity target, Object source) {
    return new ProcessInfoActivity_ViewBinding<>(target, finder, source);
  }
}
