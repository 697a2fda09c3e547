/*
 * Looks up the required listView and swipe views in the source and assigns them to an
 * AreaHouseFragment. unbind nulls both fields and forgets the target, so it works once.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AreaHouseFragment_ViewBinding<T extends AreaHouseFragment> implements Unbinder {
  protected T target;

  public AreaHouseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
