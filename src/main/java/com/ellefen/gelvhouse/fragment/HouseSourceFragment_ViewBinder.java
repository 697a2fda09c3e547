/*
 * Creates the view binding for a HouseSourceFragment: bind passes the target and view source to a
 * new binding object, which fills its fields and can later clear them.
 */
package com.ellefen.gelvhouse.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseSourceFragment_ViewBinder implements ViewBinder<HouseSourceFragment> {
  @Override public Unbinder bind(Finder finder, HouseSourceFragment target, Object source) {
    return new HouseSourceFragment_ViewBinding<>(target, finder, source);
  }
}
