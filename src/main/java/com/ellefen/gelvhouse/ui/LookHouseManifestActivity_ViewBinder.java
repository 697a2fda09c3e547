/*
 * Entry point ButterKnife calls to bind LookHouseManifestActivity; it builds a
 * LookHouseManifestActivity_ViewBinding over the target and view source.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHouseManifestActivity_ViewBinder implements ViewBinder<LookHouseManifestActivity> {
    @Override
    public Unbinder bind(Finder finder, LookHouseManifestActivity target, Object source) {
        return new LookHouseManifestActivity_ViewBinding<>(target, finder, source);
    }
}
