/*
 * Butter Knife entry point for AgentSearchActivity: bind passes the target, finder and source view
 * to a new AgentSearchActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentSearchActivity_ViewBinder implements ViewBinder<AgentSearchActivity> {

    @Override
    public Unbinder bind(Finder finder, AgentSearchActivity target, Object source) {
        return new AgentSearchActivity_ViewBinding<>(target, finder, source);
    }

}
