/*
 * Fills the ten TextView fields of a SecondHouseCollectAdapter row holder from the row view by id,
 * and sets them back to null on unbind. The constructor does every lookup at once, so a holder is
 * fully populated before getView writes to it. unbind can run only once per binding.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class SecondHouseCollectAdapter$ViewHoler_ViewBinding<T extends SecondHouseCollectAdapter.ViewHoler>
    implements Unbinder {
  protected T target;

  public SecondHouseCollectAdapter$ViewHoler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the quoted field name is used in the error raised when the layout
    // lacks that id, so the layout and these ids must stay in step.
    target.estate_name = finder.findRequiredViewAsType(source, R.id.estate_name, "field 'estate_name'", TextView.class);
    target.county = finder.findRequiredViewAsType(source, R.id.county, "field 'county'", TextView.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.user_type = finder.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.measure_w = finder.findRequiredViewAsType(source, R.id.measure_w, "field 'measure_w'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.item_user_info = finder.findRequiredViewAsType(source, R.id.item_user_info, "field 'item_user_info'", TextView.class);
    target.follow_time = finder.findRequiredViewAsType(source, R.id.follow_time, "field 'follow_time'", TextView.class);
    target.room_info = finder.findRequiredViewAsType(source, R.id.room_info, "field 'room_info'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared last, so a repeated unbind fails here rather than touching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.estate_name = null;
    target.county = null;
    target.decoration = null;
    target.total_price = null;
    target.user_type = null;
    target.measure_w = null;
    target.state = null;
    target.item_user_info = null;
    target.follow_time = null;
    target.room_info = null;

    this.target = null;
  }
}
