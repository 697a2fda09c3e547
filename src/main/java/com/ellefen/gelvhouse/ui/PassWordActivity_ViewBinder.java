/*
 * Butter Knife entry point that binds a PassWordActivity by returning a new
 * PassWordActivity_ViewBinding for the target and view source.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassWordActivity_ViewBinder implements ViewBinder<PassWordActivity> {
  @Override public Unbinder bind(Finder finder, PassWordActivity target, Object source) {
    return new PassWordActivity_ViewBinding<>(target, finder, source);
  }
}
