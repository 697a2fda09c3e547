/*
 * Looks up every view that FundManagementItemDetailActivity marks with @BindView, by id in the
 * given source, and stores it in the matching field. unbind sets each field back to null. All
 * lookups happen in the constructor, and unbind works only once because it also clears target.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class FundManagementItemDetailActivity_ViewBinding<T extends FundManagementItemDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * findRequiredViewAsType fails if an id is missing from source or its view is not the given
   * class, so the layout must hold every id listed; the quoted field names label that failure.
   */
  public FundManagementItemDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id month goes into the field tv_month; each other field has the same name as its id.
    target.tv_month = finder.findRequiredViewAsType(source, R.id.month, "field 'tv_month'", TextView.class);
    target.companyname = finder.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.storename = finder.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
    target.secondhouse_achievement = finder.findRequiredViewAsType(source, R.id.secondhouse_achievement, "field 'secondhouse_achievement'", TextView.class);
    target.secondhouse_ordernum = finder.findRequiredViewAsType(source, R.id.secondhouse_ordernum, "field 'secondhouse_ordernum'", TextView.class);
    target.secondhouse_commission = finder.findRequiredViewAsType(source, R.id.secondhouse_commission, "field 'secondhouse_commission'", TextView.class);
    target.secondhouse_ratio = finder.findRequiredViewAsType(source, R.id.secondhouse_ratio, "field 'secondhouse_ratio'", TextView.class);
    target.secondhouse_order_commission = finder.findRequiredViewAsType(source, R.id.secondhouse_order_commission, "field 'secondhouse_order_commission'", TextView.class);
    target.renthouse_commission = finder.findRequiredViewAsType(source, R.id.renthouse_commission, "field 'renthouse_commission'", TextView.class);
    target.renthouse_ratio = finder.findRequiredViewAsType(source, R.id.renthouse_ratio, "field 'renthouse_ratio'", TextView.class);
    target.renthouse_order_commission = finder.findRequiredViewAsType(source, R.id.renthouse_order_commission, "field 'renthouse_order_commission'", TextView.class);
    target.share_commission = finder.findRequiredViewAsType(source, R.id.share_commission, "field 'share_commission'", TextView.class);
    target.total_commission = finder.findRequiredViewAsType(source, R.id.total_commission, "field 'total_commission'", TextView.class);
    target.btn_more_detail = finder.findRequiredViewAsType(source, R.id.btn_more_detail, "field 'btn_more_detail'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views after unbind.
    target.tv_month = null;
    target.companyname = null;
    target.storename = null;
    target.secondhouse_achievement = null;
    target.secondhouse_ordernum = null;
    target.secondhouse_commission = null;
    target.secondhouse_ratio = null;
    target.secondhouse_order_commission = null;
    target.renthouse_commission = null;
    target.renthouse_ratio = null;
    target.renthouse_order_commission = null;
    target.share_commission = null;
    target.total_commission = null;
    target.btn_more_detail = null;

    // Cleared last, so a repeat call is caught by the check above.
    this.target = null;
  }
}
