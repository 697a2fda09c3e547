/*
 * Gives ButterKnife a factory for the search activity: bind creates a
 * MyRelaeseSecondHouseSearchActivity_ViewBinding that looks up the activity's views in source.
 */
package com.ellefen.gelvhouse.ui.manager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRelaeseSecondHouseSearchActivity_ViewBinder implements ViewBinder<MyRelaeseSecondHouseSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MyRelaeseSecondHouseSearchActivity target, Object source) {
    return new MyRelaeseSecondHouseSearchActivity_ViewBinding<>(target, finder, source);
  }
}
