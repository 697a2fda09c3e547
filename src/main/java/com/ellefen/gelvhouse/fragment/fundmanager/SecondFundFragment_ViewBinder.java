/*
 * Butter Knife entry point for SecondFundFragment: bind creates the binding that sets the
 * fragment's view fields and can clear them again.
 */
package com.ellefen.gelvhouse.fragment.fundmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondFundFragment_ViewBinder implements ViewBinder<SecondFundFragment> {
  @Override public Unbinder bind(Finder finder, SecondFundFragment target, Object source) {
    return new SecondFundFragment_ViewBinding<>(target, finder, source);
  }
}
