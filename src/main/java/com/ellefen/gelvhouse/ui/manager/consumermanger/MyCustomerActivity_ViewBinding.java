/*
 * Fills the listView and swipe fields of a MyCustomerActivity from its layout and clears them on
 * unbind. The stored target marks whether the bindings are still active.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyCustomerActivity_ViewBinding<T extends MyCustomerActivity> implements Unbinder {
  protected T target;

  public MyCustomerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
