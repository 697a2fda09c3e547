/*
 * Assigns the listView and swipe fields of an EntrustInfoActivity from the source, and throws if
 * either id is missing or belongs to another view class.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class EntrustInfoActivity_ViewBinding<T extends EntrustInfoActivity> implements Unbinder {
  protected T target;

  public EntrustInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; after it target is null and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;

    this.target = null;
  }
}
