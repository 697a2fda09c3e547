/*
 * Hands ButterKnife an AgentHPLFragment_ViewBinding for the target, which binds its views at once
 * and serves as the Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentListGFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentHPLFragment_ViewBinder implements ViewBinder<AgentHPLFragment> {
  @Override
  public Unbinder bind(Finder finder, AgentHPLFragment target, Object source) {
    return new AgentHPLFragment_ViewBinding<>(target, finder, source);
  }
}
