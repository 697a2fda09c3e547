/*
 * Gives ButterKnife the binder for CustomerFollowInfoAdapter.ViewHolder: bind passes the finder,
 * holder and source view to the matching ViewBinding, which fills the holder's fields in its
 * constructor.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerFollowInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<CustomerFollowInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomerFollowInfoAdapter.ViewHolder target, Object source) {
    return new CustomerFollowInfoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
