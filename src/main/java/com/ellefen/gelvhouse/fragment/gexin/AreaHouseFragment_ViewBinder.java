/*
 * Creates the view binding for an AreaHouseFragment when ButterKnife binds it against a source
 * view.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaHouseFragment_ViewBinder implements ViewBinder<AreaHouseFragment> {
  @Override public Unbinder bind(Finder finder, AreaHouseFragment target, Object source) {
    return new AreaHouseFragment_ViewBinding<>(target, finder, source);
  }
}
