/*
 * Creates a StoreOutActivity_ViewBinding that fills the list and swipe views of a StoreOutActivity
 * and returns it as its Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreOutActivity_ViewBinder implements ViewBinder<StoreOutActivity> {
  @Override public Unbinder bind(Finder finder, StoreOutActivity target, Object source) {
    return new StoreOutActivity_ViewBinding<>(target, finder, source);
  }
}
