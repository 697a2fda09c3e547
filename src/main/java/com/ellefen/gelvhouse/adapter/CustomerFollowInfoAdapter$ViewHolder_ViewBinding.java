/*
 * Fills the eight view fields of a CustomerFollowInfoAdapter.ViewHolder from a row view, and
 * clears them on unbind. The constructor looks up each view by id in source and fails if one is
 * missing. unbind nulls every field and then drops target, so a second unbind throws instead of
 * clearing again.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class CustomerFollowInfoAdapter$ViewHolder_ViewBinding<T extends CustomerFollowInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CustomerFollowInfoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.realname = finder.findRequiredViewAsType(source, R.id.realname, "field 'realname'", TextView.class);
    target.follow_type = finder.findRequiredViewAsType(source, R.id.follow_type, "field 'follow_type'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", TextView.class);
    // The timeline and divider are bound as plain View through findRequiredView with no class
    // check. The adapter only changes their visibility.
    target.time_line_view = finder.findRequiredView(source, R.id.time_line_view, "field 'time_line_view'");
    target.dot_iv = finder.findRequiredViewAsType(source, R.id.dot_iv, "field 'dot_iv'", ImageView.class);
    target.divider_line_view = finder.findRequiredView(source, R.id.divider_line_view, "field 'divider_line_view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realname = null;
    target.follow_type = null;
    target.tv_date = null;
    target.tv_time = null;
    target.follow_content = null;
    target.time_line_view = null;
    target.dot_iv = null;
    target.divider_line_view = null;

    this.target = null;
  }
}
