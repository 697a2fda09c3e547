/*
 * Gives ButterKnife a binder for ReleaseSHouseActivity that builds its ViewBinding from the Finder
 * and source and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseSHouseActivity_ViewBinder implements ViewBinder<ReleaseSHouseActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseSHouseActivity target, Object source) {
    return new ReleaseSHouseActivity_ViewBinding<>(target, finder, source);
  }
}
