/*
 * Fills the listView and swipe fields of AgentCJLFragment from the source views with those ids,
 * and unbind sets both fields back to null.
 */
package com.ellefen.gelvhouse.fragment.AgentListGFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AgentCJLFragment_ViewBinding<T extends AgentCJLFragment> implements Unbinder {
  protected T target;

  public AgentCJLFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // If the view is missing or has another type, this throws, naming the field.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.listView = null;
    target.swipe = null;
  }
}
