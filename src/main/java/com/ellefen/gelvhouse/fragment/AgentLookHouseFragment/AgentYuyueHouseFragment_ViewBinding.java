/*
 * Fills the listView, swipe and layoutGo fields of an AgentYuyueHouseFragment from the views with
 * matching ids, and Butter Knife fails if one is absent or has the wrong type. unbind sets those
 * fields and the held target back to null, so the views can be released.
 */
package com.ellefen.gelvhouse.fragment.AgentLookHouseFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AgentYuyueHouseFragment_ViewBinding<T extends AgentYuyueHouseFragment> implements Unbinder {
  protected T target;

  public AgentYuyueHouseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.layoutGo = finder.findRequiredViewAsType(source, R.id.layout_go, "field 'layoutGo'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;
    target.layoutGo = null;

    this.target = null;
  }
}
