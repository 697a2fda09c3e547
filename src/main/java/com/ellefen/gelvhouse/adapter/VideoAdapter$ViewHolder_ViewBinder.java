/*
 * Supplies the binder for VideoAdapter.ViewHolder. Its bind method creates the binding that looks
 * up the holder's views and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoAdapter$ViewHolder_ViewBinder implements ViewBinder<VideoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoAdapter.ViewHolder target, Object source) {
    return new VideoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
