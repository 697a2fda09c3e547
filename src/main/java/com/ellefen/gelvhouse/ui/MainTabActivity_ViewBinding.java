/*
 * Sets MainTabActivity's view field to the R.id.view view in the constructor and sets it back to
 * null in unbind, keeping the target only between the two calls.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MainTabActivity_ViewBinding<T extends MainTabActivity> implements Unbinder {
  protected T target;

  public MainTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails if R.id.view is absent from source, and its message names the field.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;

    this.target = null;
  }
}
