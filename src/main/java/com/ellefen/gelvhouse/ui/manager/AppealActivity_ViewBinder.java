/*
 * Creates the field binding for an AppealActivity; the returned Unbinder clears those fields again
 * on unbind.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppealActivity_ViewBinder implements ViewBinder<AppealActivity> {
  @Override
  public Unbinder bind(Finder finder, AppealActivity target, Object source) {
    return new AppealActivity_ViewBinding<>(target, finder, source);
  }
}
