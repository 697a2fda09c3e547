/*
 * Butter Knife entry point for AgentSelectorActivity: bind passes the target, finder and source
 * view to a new AgentSelectorActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentSelectorActivity_ViewBinder implements ViewBinder<AgentSelectorActivity> {

    @Override
    public Unbinder bind(Finder finder, AgentSelectorActivity target, Object source) {
        return new AgentSelectorActivity_ViewBinding<>(target, finder, source);
    }

}
