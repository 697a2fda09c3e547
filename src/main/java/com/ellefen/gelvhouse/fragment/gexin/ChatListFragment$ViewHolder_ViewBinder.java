package com.ellefen.gelvhouse.fragment.gexin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that looks up a conversation row's title and target views in source.
 */
public final class ChatListFragment$ViewHolder_ViewBinder implements ViewBinder<ChatListFragment.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ChatListFragment.ViewHolder target, Object source) {
    return new ChatListFragment$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
