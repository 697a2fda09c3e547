/*
 * Creates the EntrustInfoActivity binding, which assigns the list and swipe views at once and
 * returns the Unbinder that clears them.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntrustInfoActivity_ViewBinder implements ViewBinder<EntrustInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EntrustInfoActivity target, Object source) {
    return new EntrustInfoActivity_ViewBinding<>(target, finder, source);
  }
}
