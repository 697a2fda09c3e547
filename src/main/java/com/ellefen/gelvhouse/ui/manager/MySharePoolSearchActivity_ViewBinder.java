/*
 * Lets ButterKnife bind MySharePoolSearchActivity's views by creating a
 * MySharePoolSearchActivity_ViewBinding from the given target, finder and source.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySharePoolSearchActivity_ViewBinder
    implements ViewBinder<MySharePoolSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MySharePoolSearchActivity target, Object source) {
    return new MySharePoolSearchActivity_ViewBinding<>(target, finder, source);
  }
}
