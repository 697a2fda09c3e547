/*
 * Butter Knife entry for SuggestionActivity: bind builds SuggestionActivity_ViewBinding, which
 * fills the activity's fields from source, and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuggestionActivity_ViewBinder implements ViewBinder<SuggestionActivity>{

    @Override
    public Unbinder bind(Finder finder, SuggestionActivity target, Object source) {
        return new SuggestionActivity_ViewBinding(target, finder, source);
    }
}
