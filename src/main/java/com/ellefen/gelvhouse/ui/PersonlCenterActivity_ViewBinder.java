/*
 * Butter Knife entry point that binds a PersonlCenterActivity by returning a new
 * PersonlCenterActivity_ViewBinding for the target and view source.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonlCenterActivity_ViewBinder implements ViewBinder<PersonlCenterActivity> {
  @Override public Unbinder bind(Finder finder, PersonlCenterActivity target, Object source) {
    return new PersonlCenterActivity_ViewBinding<>(target, finder, source);
  }
}
