/*
 * Creates a FollowCollectActivity_ViewBinding for the target activity, passing on the finder and
 * source so its views are bound.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowCollectActivity_ViewBinder implements ViewBinder<com.ellefen.gelvhouse.ui.manager.FollowCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, com.ellefen.gelvhouse.ui.manager.FollowCollectActivity target,
      Object source) {
    return new com.ellefen.gelvhouse.ui.manager.FollowCollectActivity_ViewBinding<>(target, finder, source);
  }
}
