/*
 * Butter Knife entry for SystemMessageActivity: bind builds SystemMessageActivity_ViewBinding,
 * which fills the activity's fields from source, and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessageActivity_ViewBinder implements ViewBinder<SystemMessageActivity> {
    @Override
    public Unbinder bind(Finder finder, SystemMessageActivity target, Object source) {
        return new SystemMessageActivity_ViewBinding(target, finder, source);
    }
}
