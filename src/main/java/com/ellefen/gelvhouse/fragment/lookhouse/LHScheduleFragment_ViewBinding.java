/*
 * Butter Knife binding for LHScheduleFragment. It finds the XListView and the empty-data label by
 * id, requiring each to exist with the right type, and sets both fields back to null on unbind.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;
import com.dorretra.xlistview.XListView;

// Generated code from Butter Knife. Do not modify!
public class LHScheduleFragment_ViewBinding<T extends LHScheduleFragment> implements Unbinder {
  protected T target;

  public LHScheduleFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.xListView = finder.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    target.layout_show_lable = finder.findRequiredViewAsType(source, R.id.layout_show_lable, "field 'layout_show_lable'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is set to null when the first unbind finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xListView = null;
    target.layout_show_lable = null;

    this.target = null;
  }
}
