/*
 * Butter Knife entry point for AgentLiluHouseFragment: bind builds an
 * AgentLiluHouseFragment_ViewBinding from the finder, fragment and source view, and returns it as
 * the Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AgentLiluHouseFragment_ViewBinder implements ViewBinder<AgentLiluHouseFragment> {
  @Override public Unbinder bind(final Finder finder, final AgentLiluHouseFragment target, Object source) {
    return new AgentLiluHouseFragment_ViewBinding<>(target, finder, source);
  }
}
