/*
 * bind wraps the target, finder and source into a CollectListActivity_ViewBinding and returns it
 * as the Unbinder that releases the views later.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectListActivity_ViewBinder implements ViewBinder<CollectListActivity> {
  @Override public Unbinder bind(Finder finder, CollectListActivity target, Object source) {
    return new CollectListActivity_ViewBinding<>(target, finder, source);
  }
}
