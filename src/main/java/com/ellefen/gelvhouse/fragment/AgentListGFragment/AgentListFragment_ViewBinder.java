/*
 * Gives ButterKnife an AgentListFragment_ViewBinding for the target; it binds the views on
 * creation and is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentListGFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentListFragment_ViewBinder implements ViewBinder<AgentListFragment> {
  @Override
  public Unbinder bind(Finder finder, AgentListFragment target, Object source) {
    return new AgentListFragment_ViewBinding<>(target, finder, source);
  }
}
