/*
 * Lets ButterKnife bind SecondInformationActivity: bind passes target, finder and source to
 * SecondInformationActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondInformationActivity_ViewBinder implements ViewBinder<SecondInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, SecondInformationActivity target, Object source) {
    return new SecondInformationActivity_ViewBinding<>(target, finder, source);
  }
}
