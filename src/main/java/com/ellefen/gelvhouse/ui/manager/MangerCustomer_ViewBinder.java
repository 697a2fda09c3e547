/*
 * ButterKnife entry point for MangerCustomer: bind creates its ViewBinding, which wires the images
 * and click handlers.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MangerCustomer_ViewBinder implements ViewBinder<MangerCustomer> {
  @Override public Unbinder bind(Finder finder, MangerCustomer target, Object source) {
    return new MangerCustomer_ViewBinding<>(target, finder, source);
  }
}
