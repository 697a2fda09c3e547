/*
 * Binds the 23 views of CustomerInfoActivity to its fields and clears them again on unbind. The
 * constructor looks each view up by id in source and stores it on the target, and unbind sets
 * those same fields back to null. The type parameter lets this binding serve CustomerInfoActivity
 * or any subclass of it.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class CustomerInfoActivity_ViewBinding<T extends CustomerInfoActivity> implements Unbinder {
  /**
   * Protected so that subclasses of this binding can reach it. A null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * source is handed unchanged to every lookup, and the finder decides how to search it.
   */
  public CustomerInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so it fails if the id is missing from source or the view is not of
    // the given class. The quoted field name identifies the failing field in that error.
    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.customer_sex = finder.findRequiredViewAsType(source, R.id.customer_sex, "field 'customer_sex'", TextView.class);
    target.customer_phone = finder.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", TextView.class);
    target.customer_type = finder.findRequiredViewAsType(source, R.id.customer_type, "field 'customer_type'", TextView.class);
    target.expect_estate = finder.findRequiredViewAsType(source, R.id.expect_estate, "field 'expect_estate'", TextView.class);
    target.expect_address = finder.findRequiredViewAsType(source, R.id.expect_address, "field 'expect_address'", TextView.class);
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
    target.trade_price = finder.findRequiredViewAsType(source, R.id.trade_price, "field 'trade_price'", TextView.class);
    target.customer_company = finder.findRequiredViewAsType(source, R.id.customer_company, "field 'customer_company'", TextView.class);
    target.customer_position = finder.findRequiredViewAsType(source, R.id.customer_position, "field 'customer_position'", TextView.class);
    target.customer_wechat = finder.findRequiredViewAsType(source, R.id.customer_wechat, "field 'customer_wechat'", TextView.class);
    target.customer_qq = finder.findRequiredViewAsType(source, R.id.customer_qq, "field 'customer_qq'", TextView.class);
    target.customer_email = finder.findRequiredViewAsType(source, R.id.customer_email, "field 'customer_email'", TextView.class);
    target.customer_age_section = finder.findRequiredViewAsType(source, R.id.customer_age_section, "field 'customer_age_section'", TextView.class);
    target.agent = finder.findRequiredViewAsType(source, R.id.agent, "field 'agent'", TextView.class);
    target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.demand_desc = finder.findRequiredViewAsType(source, R.id.demand_desc, "field 'demand_desc'", TextView.class);
    // customer_pic is the only ImageView here, and every other view is bound as TextView.
    target.customer_pic = finder.findRequiredViewAsType(source, R.id.customer_pic, "field 'customer_pic'", ImageView.class);
    target.customer_level = finder.findRequiredViewAsType(source, R.id.customer_level, "field 'customer_level'", TextView.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below run, while a
    // repeated unbind finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views. The fields are
    // cleared in the same order the constructor binds them.
    target.customer_name = null;
    target.customer_sex = null;
    target.customer_phone = null;
    target.customer_type = null;
    target.expect_estate = null;
    target.expect_address = null;
    target.layout = null;
    target.measure = null;
    target.decoration = null;
    target.trade_price = null;
    target.customer_company = null;
    target.customer_position = null;
    target.customer_wechat = null;
    target.customer_qq = null;
    target.customer_email = null;
    target.customer_age_section = null;
    target.agent = null;
    target.create_time = null;
    target.state = null;
    target.demand_desc = null;
    target.customer_pic = null;
    target.customer_level = null;
    target.follow_content = null;
  }
}
