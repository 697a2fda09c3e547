/*
 * Binds a SecondHouseCollectAdapter row holder by handing the holder and view source to a new
 * binding, which sets its text views and clears them on unbind.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondHouseCollectAdapter$ViewHoler_ViewBinder
    implements ViewBinder<SecondHouseCollectAdapter.ViewHoler> {
  @Override
  public Unbinder bind(Finder finder, SecondHouseCollectAdapter.ViewHoler target, Object source) {
    return new SecondHouseCollectAdapter$ViewHoler_ViewBinding<>(target, finder, source);
  }
}
