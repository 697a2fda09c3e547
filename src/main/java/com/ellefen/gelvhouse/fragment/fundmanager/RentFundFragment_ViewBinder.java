/*
 * Butter Knife entry point for RentFundFragment: bind returns a new binding that fills the
 * fragment's view fields and clears them later.
 */
package com.ellefen.gelvhouse.fragment.fundmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentFundFragment_ViewBinder implements ViewBinder<RentFundFragment> {
  @Override public Unbinder bind(Finder finder, RentFundFragment target, Object source) {
    return new RentFundFragment_ViewBinding<>(target, finder, source);
  }
}
