/*
 * Looks up the title, time, nickname and content text views in the source and assigns them to the
 * message activity's fields. unbind sets all four back to null. The constructor fails if any view
 * is missing or has another type, and calling unbind twice throws IllegalStateException because
 * target has already been cleared.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class MessageInfoActivity_ViewBinding<T extends MessageInfoActivity> implements Unbinder {
  protected T target;

  public MessageInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.messagetitle = finder.findRequiredViewAsType(source, R.id.messagetitle, "field 'messagetitle'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.messagecontent = finder.findRequiredViewAsType(source, R.id.messagecontent, "field 'messagecontent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messagetitle = null;
    target.time = null;
    target.nickname = null;
    target.messagecontent = null;

    this.target = null;
  }
}
