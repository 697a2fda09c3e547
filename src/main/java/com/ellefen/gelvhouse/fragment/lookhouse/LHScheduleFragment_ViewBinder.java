/*
 * Butter Knife entry point that binds a LHScheduleFragment by creating its
 * LHScheduleFragment_ViewBinding for the given finder and source.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LHScheduleFragment_ViewBinder implements ViewBinder<LHScheduleFragment> {
  @Override public Unbinder bind(Finder finder, LHScheduleFragment target, Object source) {
    return new LHScheduleFragment_ViewBinding<>(target, finder, source);
  }
}
