/*
 * Assigns each @BindView field of FundMangermentMoreDetailActivity from the views found in source,
 * and clears them again on unbind. The constructor binds every field straight away, so when it
 * returns all eleven TextViews are set. Each lookup uses findRequiredViewAsType, which throws if
 * the id is missing or the view is not a TextView, and the quoted field name in the message
 * identifies which binding failed. unbind nulls every field and then drops target.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class FundMangermentMoreDetailActivity_ViewBinding<T extends FundMangermentMoreDetailActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that marks the binding as cleared.
   */
  protected T target;

  public FundMangermentMoreDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field Month is bound to R.id.month; the string argument only labels the error message.
    target.Month = finder.findRequiredViewAsType(source, R.id.month, "field 'Month'", TextView.class);
    target.secondhouse_ordernum = finder.findRequiredViewAsType(source, R.id.secondhouse_ordernum, "field 'secondhouse_ordernum'", TextView.class);
    target.secondhouse_order_commission = finder.findRequiredViewAsType(source, R.id.secondhouse_order_commission, "field 'secondhouse_order_commission'", TextView.class);
    target.secondhouse_ratio = finder.findRequiredViewAsType(source, R.id.secondhouse_ratio, "field 'secondhouse_ratio'", TextView.class);
    target.renthouse_ordernum = finder.findRequiredViewAsType(source, R.id.renthouse_ordernum, "field 'renthouse_ordernum'", TextView.class);
    target.renthouse_order_commission = finder.findRequiredViewAsType(source, R.id.renthouse_order_commission, "field 'renthouse_order_commission'", TextView.class);
    target.renthouse_ratio = finder.findRequiredViewAsType(source, R.id.renthouse_ratio, "field 'renthouse_ratio'", TextView.class);
    target.share_secondhouse_ordernum = finder.findRequiredViewAsType(source, R.id.share_secondhouse_ordernum, "field 'share_secondhouse_ordernum'", TextView.class);
    target.share_secondhouse_order_commission = finder.findRequiredViewAsType(source, R.id.share_secondhouse_order_commission, "field 'share_secondhouse_order_commission'", TextView.class);
    target.share_renthouse_ordernum = finder.findRequiredViewAsType(source, R.id.share_renthouse_ordernum, "field 'share_renthouse_ordernum'", TextView.class);
    target.share_renthouse_order_commission = finder.findRequiredViewAsType(source, R.id.share_renthouse_order_commission, "field 'share_renthouse_order_commission'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Month = null;
    target.secondhouse_ordernum = null;
    target.secondhouse_order_commission = null;
    target.secondhouse_ratio = null;
    target.renthouse_ordernum = null;
    target.renthouse_order_commission = null;
    target.renthouse_ratio = null;
    target.share_secondhouse_ordernum = null;
    target.share_secondhouse_order_commission = null;
    target.share_renthouse_ordernum = null;
    target.share_renthouse_order_commission = null;

    // Releasing the activity reference is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
