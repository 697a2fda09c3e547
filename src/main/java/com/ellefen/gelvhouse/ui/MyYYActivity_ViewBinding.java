/*
 * Looks up the list and swipe-refresh views by id and stores them in MyYYActivity's fields when
 * constructed; unbind clears both fields.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyYYActivity_ViewBinding<T extends MyYYActivity> implements Unbinder {
  protected T target;

  public MyYYActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails during binding if the layout lacks the id or the view has another
    // type.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipe = null;
  }
}
