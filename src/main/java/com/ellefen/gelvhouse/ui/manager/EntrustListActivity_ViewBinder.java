/*
 * Passes EntrustListActivity's view binding to EntrustListActivity_ViewBinding, whose constructor
 * runs the lookups; bind returns that object as the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntrustListActivity_ViewBinder implements ViewBinder<EntrustListActivity> {
  @Override public Unbinder bind(Finder finder, EntrustListActivity target, Object source) {
    return new EntrustListActivity_ViewBinding<>(target, finder, source);
  }
}
