/*
 * Wires each StoreOutAdapter.ViewHolder field to its view in a row layout, and releases those
 * fields later. The constructor fills all twelve fields from the source view by resource id.
 * unbind may run only once: it nulls the same fields and then drops the holder reference, so a
 * second call throws.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class StoreOutAdapter$ViewHolder_ViewBinding<T extends StoreOutAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  public StoreOutAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type. If it does not, the
    // lookup fails with an error that names the quoted field. Note that layout is bound as a
    // TextView here, not as a container.
    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.second = finder.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.rent = finder.findRequiredViewAsType(source, R.id.rent, "field 'rent'", TextView.class);
    target.new_house = finder.findRequiredViewAsType(source, R.id.new_house, "field 'new_house'", TextView.class);
    target.finance_loan = finder.findRequiredViewAsType(source, R.id.finance_loan, "field 'finance_loan'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.agent_store = finder.findRequiredViewAsType(source, R.id.agent_store, "field 'agent_store'", TextView.class);
    target.customer_sex = finder.findRequiredViewAsType(source, R.id.customer_sex, "field 'customer_sex'", TextView.class);
    target.customer_level = finder.findRequiredViewAsType(source, R.id.customer_level, "field 'customer_level'", TextView.class);
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.item_img = finder.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customer_name = null;
    target.second = null;
    target.rent = null;
    target.new_house = null;
    target.finance_loan = null;
    target.phone = null;
    target.state = null;
    target.agent_store = null;
    target.customer_sex = null;
    target.customer_level = null;
    target.layout = null;
    target.item_img = null;

    // Clearing target last makes any later unbind hit the null check above.
    this.target = null;
  }
}
