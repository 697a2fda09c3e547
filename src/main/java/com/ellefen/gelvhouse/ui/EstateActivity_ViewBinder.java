/*
 * Binds an EstateActivity by passing it, the finder and the source to a new
 * EstateActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EstateActivity_ViewBinder implements ViewBinder<EstateActivity> {
  @Override public Unbinder bind(Finder finder, EstateActivity target, Object source) {
    return new EstateActivity_ViewBinding<>(target, finder, source);
  }
}
