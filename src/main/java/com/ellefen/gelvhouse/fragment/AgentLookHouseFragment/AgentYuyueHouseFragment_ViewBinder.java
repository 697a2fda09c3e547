/*
 * Butter Knife entry point for AgentYuyueHouseFragment: bind builds the binding that fills its
 * three view fields and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentYuyueHouseFragment_ViewBinder implements ViewBinder<AgentYuyueHouseFragment> {
  @Override public Unbinder bind(Finder finder, AgentYuyueHouseFragment target, Object source) {
    return new AgentYuyueHouseFragment_ViewBinding<>(target, finder, source);
  }
}
