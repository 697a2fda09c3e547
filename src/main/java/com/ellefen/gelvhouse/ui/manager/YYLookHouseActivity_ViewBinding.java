/*
 * Assigns the list view and the swipe-refresh layout of a YYLookHouseActivity from a source
 * through the Finder, and unbind later clears both fields. The first unbind nulls target at its
 * end, so a second unbind throws IllegalStateException.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class YYLookHouseActivity_ViewBinding<T extends YYLookHouseActivity> implements Unbinder {
  protected T target;

  public YYLookHouseActivity_ViewBinding(T target, Finder finder, Object source) {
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
