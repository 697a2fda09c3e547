/*
 * Gives ButterKnife the binder for AgentAdapter.ViewHolder: bind passes the finder, holder and
 * source view to the matching ViewBinding, whose constructor fills the holder's fields.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentAdapter$ViewHolder_ViewBinder implements ViewBinder<AgentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AgentAdapter.ViewHolder target, Object source) {
    return new AgentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
