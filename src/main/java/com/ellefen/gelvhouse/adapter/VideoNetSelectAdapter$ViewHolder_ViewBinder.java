/*
 * Butter Knife binder for the adapter's view holder: bind passes the finder, holder and source
 * view to the matching binding class, which does every lookup.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoNetSelectAdapter$ViewHolder_ViewBinder implements ViewBinder<VideoNetSelectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoNetSelectAdapter.ViewHolder target, Object source) {
    return new VideoNetSelectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
