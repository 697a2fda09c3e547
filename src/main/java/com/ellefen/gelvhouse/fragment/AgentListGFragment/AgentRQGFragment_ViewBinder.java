/*
 * Builds an AgentRQGFragment_ViewBinding for ButterKnife, binding the fragment's views immediately
 * and returning the binding as its Unbinder.
 */
package com.ellefen.gelvhouse.fragment.AgentListGFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentRQGFragment_ViewBinder implements ViewBinder<AgentRQGFragment> {
  @Override
  public Unbinder bind(Finder finder, AgentRQGFragment target, Object source) {
    return new AgentRQGFragment_ViewBinding<>(target, finder, source);
  }
}
