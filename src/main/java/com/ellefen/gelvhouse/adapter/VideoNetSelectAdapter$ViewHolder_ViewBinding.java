/*
 * Butter Knife binding that fills the holder's video player field from the source view when
 * constructed, and clears it again on unbind. The lookup throws if the layout lacks that id, and a
 * second unbind throws because target is already null.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoNetSelectAdapter$ViewHolder_ViewBinding<T extends VideoNetSelectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoNetSelectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.detail_video = finder.findRequiredViewAsType(source, R.id.detail_video, "field 'detail_video'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detail_video = null;

    this.target = null;
  }
}
