/*
 * Passes EntrustSearchActivity's view binding to EntrustSearchActivity_ViewBinding, whose
 * constructor runs the lookups; bind returns that object as the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntrustSearchActivity_ViewBinder implements ViewBinder<EntrustSearchActivity> {
  @Override public Unbinder bind(Finder finder, EntrustSearchActivity target, Object source) {
    return new EntrustSearchActivity_ViewBinding<>(target, finder, source);
  }
}
