/*
 * Looks up each view of one customer list row by id and stores it in the matching
 * MyCustomerListAdapter.ViewHolder field, then clears those fields again on unbind. The
 * constructor does every lookup at once. Unbind may run only once afterwards, because it nulls the
 * stored target and a second call throws.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyCustomerListAdapter$ViewHolder_ViewBinding<T extends MyCustomerListAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holder whose fields this binding filled. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  public MyCustomerListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error. Fields are assigned in order, so a
    // failure leaves the earlier ones already set.
    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.second = finder.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.rent = finder.findRequiredViewAsType(source, R.id.rent, "field 'rent'", TextView.class);
    target.new_house = finder.findRequiredViewAsType(source, R.id.new_house, "field 'new_house'", TextView.class);
    target.finance_loan = finder.findRequiredViewAsType(source, R.id.finance_loan, "field 'finance_loan'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", TextView.class);
    target.customer_sex = finder.findRequiredViewAsType(source, R.id.customer_sex, "field 'customer_sex'", TextView.class);
    target.customer_level = finder.findRequiredViewAsType(source, R.id.customer_level, "field 'customer_level'", TextView.class);
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.item_img = finder.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    // end_time is looked up as a LinearLayout rather than a TextView, matching the holder field's
    // type.
    target.end_time = finder.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", LinearLayout.class);
    target.house = finder.findRequiredViewAsType(source, R.id.house, "field 'house'", TextView.class);
    target.minous = finder.findRequiredViewAsType(source, R.id.minous, "field 'minous'", TextView.class);
    target.ss = finder.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.trade_price = finder.findRequiredViewAsType(source, R.id.trade_price, "field 'trade_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null once this method has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customer_name = null;
    target.second = null;
    target.rent = null;
    target.new_house = null;
    target.finance_loan = null;
    target.phone = null;
    target.state = null;
    target.follow_content = null;
    target.customer_sex = null;
    target.customer_level = null;
    target.layout = null;
    target.item_img = null;
    target.end_time = null;
    target.house = null;
    target.minous = null;
    target.ss = null;
    target.measure = null;
    target.trade_price = null;

    // Dropping the target reference last makes any later unbind call hit the check above.
    this.target = null;
  }
}
