/*
 * Wires the three views of a ShareFundFragment by id into its fields and clears them again on
 * unbind. Each lookup is required, so binding fails if the layout lacks listView, swipe or
 * layout_go.
 */
package com.ellefen.gelvhouse.fragment.fundmanager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ShareFundFragment_ViewBinding<T extends ShareFundFragment> implements Unbinder {
  protected T target;

  public ShareFundFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.layoutGo = finder.findRequiredViewAsType(source, R.id.layout_go, "field 'layoutGo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;
    target.layoutGo = null;

    this.target = null;
  }
}
