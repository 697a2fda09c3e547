/*
 * Creates the binding that fills the @BindView fields of MySharePoolRentActivoty, handing every
 * lookup to MySharePoolRentActivoty_ViewBinding.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySharePoolRentActivoty_ViewBinder implements ViewBinder<MySharePoolRentActivoty> {
  @Override public Unbinder bind(Finder finder, MySharePoolRentActivoty target, Object source) {
    return new MySharePoolRentActivoty_ViewBinding<>(target, finder, source);
  }
}
