/*
 * Butter Knife entry point for the listing activity: bind returns a new binding object, which
 * looks up the views and assigns them to the activity's fields.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ManagerLookHouseSecondActivity_ViewBinder implements ViewBinder<ManagerLookHouseSecondActivity> {
  @Override public Unbinder bind(Finder finder, ManagerLookHouseSecondActivity target, Object source) {
    return new ManagerLookHouseSecondActivity_ViewBinding<>(target, finder, source);
  }
}
