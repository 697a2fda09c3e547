/*
 * Assigns the activity's list view and swipe-refresh layout by id in the constructor, and clears
 * them in unbind. Finder's required lookup throws if either view is absent or of the wrong class,
 * naming the quoted field in the message.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class SharePoolInfoActivity_ViewBinding<T extends SharePoolInfoActivity> implements Unbinder {
  protected T target;

  public SharePoolInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind nulls target below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
