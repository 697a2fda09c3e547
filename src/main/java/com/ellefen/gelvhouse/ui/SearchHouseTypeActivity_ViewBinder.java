/*
 * Creates a SearchHouseTypeActivity_ViewBinding for the given activity, finder and source; that
 * binding does the view lookups and is the returned Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchHouseTypeActivity_ViewBinder implements ViewBinder<SearchHouseTypeActivity> {
  @Override 
  public Unbinder bind(Finder finder, SearchHouseTypeActivity target, Object source) {
    return new SearchHouseTypeActivity_ViewBinding<>(target, finder, source);
  }
}
