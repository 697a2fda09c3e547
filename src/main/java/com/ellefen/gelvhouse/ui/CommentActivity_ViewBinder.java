/*
 * Binds a CommentActivity by handing it, the finder and the source to a new
 * CommentActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentActivity_ViewBinder implements ViewBinder<CommentActivity> {
  @Override public Unbinder bind(Finder finder, CommentActivity target, Object source) {
    return new CommentActivity_ViewBinding<>(target, finder, source);
  }
}
