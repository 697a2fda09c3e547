/*
 * Looks up a conversation row's title and target TextViews by id in the given source, and stores
 * them in the holder's fields. unbind clears those fields and then its own target.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ChatListFragment$ViewHolder_ViewBinding<T extends ChatListFragment.ViewHolder> implements Unbinder {
  protected T target;

  public ChatListFragment$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required: a missing view, or one that is not a TextView, fails here rather
    // than leaving the field null.
    target.title = finder.findRequiredViewAsType(source, R.id.pickers_chat_title, "field 'title'", TextView.class);
    target.target = finder.findRequiredViewAsType(source, R.id.pickers_chat_target, "field 'target'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.target = null;

    this.target = null;
  }
}
