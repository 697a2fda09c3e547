/*
 * Returns a new binding object that fills the view fields of the given
 * MyCustomerListAdapter.ViewHolder from source, serving as its ViewBinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCustomerListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCustomerListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCustomerListAdapter.ViewHolder target, Object source) {
    return new MyCustomerListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
