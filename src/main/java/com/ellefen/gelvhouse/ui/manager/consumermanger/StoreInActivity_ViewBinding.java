/*
 * Looks up the list and swipe-refresh views by id and assigns them to the target activity's
 * fields; findRequiredViewAsType fails if either view is missing or has another type. unbind nulls
 * both fields and drops the target.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class StoreInActivity_ViewBinding<T extends StoreInActivity> implements Unbinder {
  protected T target;

  public StoreInActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
