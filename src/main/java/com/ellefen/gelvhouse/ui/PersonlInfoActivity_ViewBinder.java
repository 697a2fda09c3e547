/*
 * Butter Knife entry point that binds a PersonlInfoActivity by returning a new
 * PersonlInfoActivity_ViewBinding for the target and view source.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonlInfoActivity_ViewBinder implements ViewBinder<PersonlInfoActivity> {
  @Override public Unbinder bind(Finder finder, PersonlInfoActivity target, Object source) {
    return new PersonlInfoActivity_ViewBinding<>(target, finder, source);
  }
}
