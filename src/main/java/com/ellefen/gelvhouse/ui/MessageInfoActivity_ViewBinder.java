/*
 * Butter Knife entry point for the message screen: bind returns a new binding that assigns the
 * screen's four text views.
 */
package com.ellefen.gelvhouse.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MessageInfoActivity_ViewBinder implements ViewBinder<MessageInfoActivity> {
  @Override public Unbinder bind(Finder finder, MessageInfoActivity target, Object source) {
    return new MessageInfoActivity_ViewBinding<>(target, finder, source);
  }
}
