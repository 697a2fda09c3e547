/*
 * Returns a new binding object that fills the view fields of the given
 * MyCustomerSuccessAdapter.ViewHolder from source, acting as its ViewBinder.
 */
package com.ellefen.gelvhouse.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCustomerSuccessAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCustomerSuccessAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCustomerSuccessAdapter.ViewHolder target, Object source) {
    return new MyCustomerSuccessAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
