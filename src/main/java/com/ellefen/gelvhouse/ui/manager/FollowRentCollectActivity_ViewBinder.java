/*
 * Makes a FollowRentCollectActivity_ViewBinding that fills the activity's annotated view fields;
 * the returned Unbinder clears them again.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class FollowRentCollectActivity_ViewBinder implements ViewBinder<FollowRentCollectActivity> {
  @Override public Unbinder bind(Finder finder, FollowRentCollectActivity target, Object source) {
    return new FollowRentCollectActivity_ViewBinding<>(target, finder, source);
  }
}
