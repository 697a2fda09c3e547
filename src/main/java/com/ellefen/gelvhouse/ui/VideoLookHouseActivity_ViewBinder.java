/*
 * Hands the ViewBinder call to VideoLookHouseActivity_ViewBinding, which does the binding and is
 * returned for later unbinding.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoLookHouseActivity_ViewBinder implements ViewBinder<VideoLookHouseActivity> {
    @Override
    public Unbinder bind(Finder finder, VideoLookHouseActivity target, Object source) {
        return new VideoLookHouseActivity_ViewBinding<>(target, finder, source);
    }
}
