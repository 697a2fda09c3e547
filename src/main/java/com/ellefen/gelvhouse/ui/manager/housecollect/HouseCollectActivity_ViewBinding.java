/*
 * Fills HouseCollectActivity's listView and swipe fields from the layout when constructed, and
 * nulls them again on unbind. The required lookup fails on a missing or wrongly typed view, and a
 * second unbind throws because the first one clears target.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class HouseCollectActivity_ViewBinding<T extends HouseCollectActivity> implements Unbinder {
  protected T target;

  public HouseCollectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field description passed with each lookup is what the error names when the view cannot
    // be found.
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
