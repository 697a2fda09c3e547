/*
 * Butter Knife entry point for AgentLookPJFragment: bind returns a new
 * AgentLookPJFragment_ViewBinding, built from the finder, fragment and source view, as the
 * Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AgentLookPJFragment_ViewBinder implements ViewBinder<AgentLookPJFragment> {
  @Override public Unbinder bind(final Finder finder, final AgentLookPJFragment target, Object source) {
    return new AgentLookPJFragment_ViewBinding<>(target, finder, source);
  }
}
