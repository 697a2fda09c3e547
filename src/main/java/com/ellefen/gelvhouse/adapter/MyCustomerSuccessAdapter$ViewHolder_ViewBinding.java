/*
 * Looks up each view of one row in the success list by id and stores it in the matching
 * MyCustomerSuccessAdapter.ViewHolder field, then nulls those fields on unbind. All lookups happen
 * in the constructor. Unbind can succeed only once, because it drops the stored target and a later
 * call throws.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyCustomerSuccessAdapter$ViewHolder_ViewBinding<T extends MyCustomerSuccessAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holder filled by this binding, or null once unbind has run.
   */
  protected T target;

  public MyCustomerSuccessAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted text names the field in that error. A failure partway leaves the earlier fields
    // assigned.
    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.second = finder.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.rent = finder.findRequiredViewAsType(source, R.id.rent, "field 'rent'", TextView.class);
    target.new_house = finder.findRequiredViewAsType(source, R.id.new_house, "field 'new_house'", TextView.class);
    target.finance_loan = finder.findRequiredViewAsType(source, R.id.finance_loan, "field 'finance_loan'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.follow_time = finder.findRequiredViewAsType(source, R.id.follow_time, "field 'follow_time'", TextView.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", TextView.class);
    target.customer_sex = finder.findRequiredViewAsType(source, R.id.customer_sex, "field 'customer_sex'", TextView.class);
    target.customer_level = finder.findRequiredViewAsType(source, R.id.customer_level, "field 'customer_level'", TextView.class);
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.item_img = finder.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.trade_price = finder.findRequiredViewAsType(source, R.id.trade_price, "field 'trade_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customer_name = null;
    target.second = null;
    target.rent = null;
    target.new_house = null;
    target.finance_loan = null;
    target.phone = null;
    target.follow_time = null;
    target.follow_content = null;
    target.customer_sex = null;
    target.customer_level = null;
    target.layout = null;
    target.item_img = null;
    target.measure = null;
    target.trade_price = null;

    // Cleared last so that the null check above catches any repeated call.
    this.target = null;
  }
}
