/*
 * Butter Knife entry point for AgentKanfangHouseFragment: bind passes the finder, the fragment and
 * the source view to a new AgentKanfangHouseFragment_ViewBinding, and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AgentKanfangHouseFragment_ViewBinder implements ViewBinder<AgentKanfangHouseFragment> {
  @Override public Unbinder bind(final Finder finder, final AgentKanfangHouseFragment target, Object source) {
    return new AgentKanfangHouseFragment_ViewBinding<>(target, finder, source);
  }
}
