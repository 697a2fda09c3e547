/*
 * Supplies the binder for SystemMessageAdapter.ViewHolder. Its bind method builds a binding object
 * that fills the holder's views from source and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessageAdapter$ViewHolder_ViewBinder implements ViewBinder<SystemMessageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemMessageAdapter.ViewHolder target, Object source) {
    return new SystemMessageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
