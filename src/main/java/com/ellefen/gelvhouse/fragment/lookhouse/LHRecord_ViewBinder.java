package com.ellefen.gelvhouse.fragment.lookhouse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LHRecord_ViewBinder implements ViewBinder<LHRecord> {
  /**
   * Butter Knife calls this to bind LHRecord's views; the returned Unbinder releases them.
   */
  @Override public Unbinder bind(Finder finder, LHRecord target, Object source) {
    return new LHRecord_ViewBinding<>(target, finder, source);
  }
}
