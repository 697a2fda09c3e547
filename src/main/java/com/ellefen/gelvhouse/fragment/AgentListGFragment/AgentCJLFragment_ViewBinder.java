/*
 * Lets ButterKnife bind an AgentCJLFragment by building an AgentCJLFragment_ViewBinding, which
 * fills the view fields at once and is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentListGFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentCJLFragment_ViewBinder implements ViewBinder<AgentCJLFragment> {
  @Override
  public Unbinder bind(Finder finder, AgentCJLFragment target, Object source) {
    return new AgentCJLFragment_ViewBinding<>(target, finder, source);
  }
}
