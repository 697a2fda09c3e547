/*
 * Fills the fragment's listView, swipe and layoutGo fields from the source view when constructed.
 * findRequiredViewAsType fails if any of these views is missing. unbind then sets all three fields
 * back to null.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class YuyueHouseFragment_ViewBinding<T extends YuyueHouseFragment> implements Unbinder {
  protected T target;

  public YuyueHouseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.layoutGo = finder.findRequiredViewAsType(source, R.id.layout_go, "field 'layoutGo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target is nulled at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;
    target.layoutGo = null;

    this.target = null;
  }
}
