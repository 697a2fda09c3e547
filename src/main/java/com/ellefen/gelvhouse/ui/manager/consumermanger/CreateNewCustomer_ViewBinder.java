/*
 * Given a Finder, a CreateNewCustomer and a source, returns a new CreateNewCustomer_ViewBinding,
 * which fills the form's views and serves as the Unbinder.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreateNewCustomer_ViewBinder implements ViewBinder<CreateNewCustomer> {
  @Override public Unbinder bind(Finder finder, CreateNewCustomer target, Object source) {
    return new CreateNewCustomer_ViewBinding<>(target, finder, source);
  }
}
