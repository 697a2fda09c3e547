/*
 * Sets ManagerLookHouseRentActivity's listView and swipe fields to the R.id.listView and
 * R.id.swipe views, checked against their expected classes. unbind sets both back to null and
 * drops the target.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerLookHouseRentActivity_ViewBinding<T extends ManagerLookHouseRentActivity> implements Unbinder {
  protected T target;

  public ManagerLookHouseRentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class; the same holds for swipe on the next line.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both fields are nulled, so the activity holds no view references after unbinding.
    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
