/*
 * Fills MyCustomerSuccess's listView and swipe through Butter Knife's Finder, which fails if
 * either view is missing. unbind later sets both fields back to null.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyCustomerSuccess_ViewBinding<T extends MyCustomerSuccess> implements Unbinder {
  protected T target;

  public MyCustomerSuccess_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
