/*
 * Factory that creates the MyYYActivity view binding, passing the target, finder and source
 * straight to its constructor.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyYYActivity_ViewBinder implements ViewBinder<MyYYActivity> {
  @Override public Unbinder bind(Finder finder, MyYYActivity target, Object source) {
    return new MyYYActivity_ViewBinding<>(target, finder, source);
  }
}
