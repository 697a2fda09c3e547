/*
 * Binds the list and swipe views of CustomerFollowInfo by id and sets both fields back to null on
 * unbind.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public final class CustomerFollowInfo_ViewBinding implements Unbinder {
  private CustomerFollowInfo target;

  public CustomerFollowInfo_ViewBinding(CustomerFollowInfo target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required, so the layout must contain both ids with these view types or
    // binding fails.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerFollowInfo target = this.target;
    // Because the first unbind sets target to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipe = null;
  }
}
