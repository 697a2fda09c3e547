package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class LookHousePJActivity_ViewBinding<T extends LookHousePJActivity> implements Unbinder {
  protected T target;

  public LookHousePJActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required. A missing view or a view of the wrong type fails here, at bind
    // time.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because clearing target marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
