/*
 * Binds a LookHouseRecordActivity by returning a new LookHouseRecordActivity_ViewBinding built
 * from the target, finder and source, which acts as its Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHouseRecordActivity_ViewBinder implements ViewBinder<LookHouseRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, LookHouseRecordActivity target, Object source) {
    return new LookHouseRecordActivity_ViewBinding<>(target, finder, source);
  }
}
