/*
 * Butter Knife entry for VideoInfoActivity: bind builds VideoInfoActivity_ViewBinding, which fills
 * the activity's fields from source, and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoInfoActivity_ViewBinder implements ViewBinder<VideoInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, VideoInfoActivity target, Object source) {
        return new VideoInfoActivity_ViewBinding(target, finder, source);
    }
}
