/*
 * Butter Knife binding for LHRecord. It looks up the list, the refresh layout and the empty-state
 * layout by id in the given source, failing if any view is missing or of the wrong type. unbind
 * sets those fields back to null.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class LHRecord_ViewBinding<T extends LHRecord> implements Unbinder {
  protected T target;

  public LHRecord_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.layoutGo = finder.findRequiredViewAsType(source, R.id.layout_go, "field 'layoutGo'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;
    target.layoutGo = null;

    this.target = null;
  }
}
