/*
 * Creates the binding that fills the activity's listView and swipe fields from source and returns
 * it as the Unbinder that later clears them.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreInActivity_ViewBinder implements ViewBinder<StoreInActivity> {
  @Override public Unbinder bind(Finder finder, StoreInActivity target, Object source) {
    return new StoreInActivity_ViewBinding<>(target, finder, source);
  }
}
