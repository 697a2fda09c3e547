/*
 * Creates the ButterKnife binding for YuyueHouseFragment by passing its target, finder and source
 * to YuyueHouseFragment_ViewBinding.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YuyueHouseFragment_ViewBinder implements ViewBinder<YuyueHouseFragment> {
  @Override
  public Unbinder bind(Finder finder, YuyueHouseFragment target, Object source) {
    return new YuyueHouseFragment_ViewBinding<>(target, finder, source);
  }
}
