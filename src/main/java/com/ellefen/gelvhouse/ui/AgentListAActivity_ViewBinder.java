/*
 * Butter Knife entry point for AgentListAActivity: bind passes the target, finder and source view
 * to a new AgentListAActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentListAActivity_ViewBinder implements ViewBinder<AgentListAActivity> {

    @Override
    public Unbinder bind(Finder finder, AgentListAActivity target, Object source) {
        return new AgentListAActivity_ViewBinding<>(target, finder, source);
    }

}
