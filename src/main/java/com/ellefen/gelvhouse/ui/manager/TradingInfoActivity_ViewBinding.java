/*
 * Finds the ListView and SwipeRefreshLayout by ID in source and stores them in the activity's
 * listView and swipe fields. unbind nulls both fields and the target, and a second unbind throws
 * because target is already null.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class TradingInfoActivity_ViewBinding<T extends TradingInfoActivity> implements Unbinder {
  protected T target;

  public TradingInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
