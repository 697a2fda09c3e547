/*
 * Assigns the list and swipe views of the listing activity from the given source and clears them
 * again on unbind. The constructor fails if either view is missing or has another type. A second
 * unbind throws because target is already null.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class ManagerLookHouseSecondActivity_ViewBinding<T extends ManagerLookHouseSecondActivity> implements Unbinder {
  protected T target;

  public ManagerLookHouseSecondActivity_ViewBinding(T target, Finder finder, Object source) {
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
