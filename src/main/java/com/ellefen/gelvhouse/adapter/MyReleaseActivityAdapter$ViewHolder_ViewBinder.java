/*
 * Hands a MyReleaseActivityAdapter.ViewHolder to ButterKnife by building the matching ViewBinding,
 * which finds the holder's eight views and assigns them.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseActivityAdapter$ViewHolder_ViewBinder implements ViewBinder<MyReleaseActivityAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseActivityAdapter.ViewHolder target, Object source) {
    return new MyReleaseActivityAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
