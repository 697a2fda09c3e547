/*
 * Fills and later clears the eleven TextView fields of one FundManagerMoreDetailAdapter row
 * holder. The constructor looks up each view by id in the source view. unbind nulls the fields and
 * drops the target, so a second unbind fails.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class FundManagerMoreDetailAdapter$ViewHolder_ViewBinding<T extends FundManagerMoreDetailAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind relies on this being null to detect a
   * repeated call.
   */
  protected T target;

  public FundManagerMoreDetailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception whose message names the quoted field if the id is
    // missing from the row layout or the view found is not a TextView.
    target.trade_time = finder.findRequiredViewAsType(source, R.id.trade_time, "field 'trade_time'", TextView.class);
    target.commission_type = finder.findRequiredViewAsType(source, R.id.commission_type, "field 'commission_type'", TextView.class);
    target.houseid = finder.findRequiredViewAsType(source, R.id.houseid, "field 'houseid'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.house_type = finder.findRequiredViewAsType(source, R.id.house_type, "field 'house_type'", TextView.class);
    target.commission = finder.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.estate_adress = finder.findRequiredViewAsType(source, R.id.estate_adress, "field 'estate_adress'", TextView.class);
    target.trade_companyname = finder.findRequiredViewAsType(source, R.id.trade_companyname, "field 'trade_companyname'", TextView.class);
    target.trade_realname = finder.findRequiredViewAsType(source, R.id.trade_realname, "field 'trade_realname'", TextView.class);
    target.issued_companyname = finder.findRequiredViewAsType(source, R.id.issued_companyname, "field 'issued_companyname'", TextView.class);
    target.issued_realname = finder.findRequiredViewAsType(source, R.id.issued_realname, "field 'issued_realname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only a second unbind reaches this throw, because the first call sets target to null as its
    // last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trade_time = null;
    target.commission_type = null;
    target.houseid = null;
    target.measure = null;
    target.house_type = null;
    target.commission = null;
    target.estate_adress = null;
    target.trade_companyname = null;
    target.trade_realname = null;
    target.issued_companyname = null;
    target.issued_realname = null;

    this.target = null;
  }
}
