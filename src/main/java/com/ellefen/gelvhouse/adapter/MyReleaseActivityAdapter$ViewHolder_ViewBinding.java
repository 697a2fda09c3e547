/*
 * Assigns the eight TextView fields of a MyReleaseActivityAdapter.ViewHolder from its row view,
 * and clears them again on unbind. The constructor looks up each id through the Finder and writes
 * the result straight into the holder. Some field names differ from their ids; for example, price
 * comes from item_money and mobilephone from item_info.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyReleaseActivityAdapter$ViewHolder_ViewBinding<T extends MyReleaseActivityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyReleaseActivityAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so the row layout must hold all eight ids as TextViews or
    // the Finder throws and no holder is bound.
    target.estate_name = finder.findRequiredViewAsType(source, R.id.estate_name, "field 'estate_name'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.item_money, "field 'price'", TextView.class);
    target.houseid = finder.findRequiredViewAsType(source, R.id.house_id, "field 'houseid'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.item_state, "field 'state'", TextView.class);
    target.item_content = finder.findRequiredViewAsType(source, R.id.item_content, "field 'item_content'", TextView.class);
    target.realname = finder.findRequiredViewAsType(source, R.id.item_username, "field 'realname'", TextView.class);
    target.mobilephone = finder.findRequiredViewAsType(source, R.id.item_info, "field 'mobilephone'", TextView.class);
    target.create_time = finder.findRequiredViewAsType(source, R.id.item_update_date, "field 'create_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: it nulls the same fields and then the target, so a repeat call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.estate_name = null;
    target.price = null;
    target.houseid = null;
    target.state = null;
    target.item_content = null;
    target.realname = null;
    target.mobilephone = null;
    target.create_time = null;

    this.target = null;
  }
}
