/*
 * Assigns the activity's listView and swipe fields from the layout through Butter Knife's Finder,
 * failing if either required view is missing. unbind clears both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ShareInfoActivity_ViewBinding<T extends ShareInfoActivity> implements Unbinder {
  protected T target;

  public ShareInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
