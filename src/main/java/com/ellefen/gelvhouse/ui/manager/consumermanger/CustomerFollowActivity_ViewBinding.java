/*
 * Connects a CustomerFollowActivity to its layout. The constructor looks up sixteen views by
 * resource id through the Finder and stores each one, as its widget type, in a field of the
 * target. unbind clears those same fields and then the stored target, so the activity no longer
 * holds the views.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class CustomerFollowActivity_ViewBinding<T extends CustomerFollowActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * source is the root that the Finder searches. The quoted field name in each call only labels
   * the error that findRequiredViewAsType raises when a required view is missing or has a
   * different type.
   */
  public CustomerFollowActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.customer_level = finder.findRequiredViewAsType(source, R.id.customer_level, "field 'customer_level'", TextView.class);
    target.customer_sex = finder.findRequiredViewAsType(source, R.id.customer_sex, "field 'customer_sex'", TextView.class);
    target.customer_age_section = finder.findRequiredViewAsType(source, R.id.customer_age_section, "field 'customer_age_section'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.trade_price = finder.findRequiredViewAsType(source, R.id.trade_price, "field 'trade_price'", TextView.class);
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
    target.expect_estate = finder.findRequiredViewAsType(source, R.id.expect_estate, "field 'expect_estate'", TextView.class);
    target.customer_phone = finder.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", TextView.class);
    target.spinner_genjin = finder.findRequiredViewAsType(source, R.id.spinner_genjin, "field 'spinner_genjin'", Spinner.class);
    target.spinner_customer_level = finder.findRequiredViewAsType(source, R.id.spinner_customer_level, "field 'spinner_customer_level'", Spinner.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", EditText.class);
    target.sub_follow = finder.findRequiredViewAsType(source, R.id.sub_follow, "field 'sub_follow'", Button.class);
    // The id here is listview, all lower case, while the field is listView; a layout without this
    // exact id fails the lookup.
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, in the same order, so the activity keeps
    // no reference to its old views.
    target.swipe = null;
    target.customer_name = null;
    target.customer_level = null;
    target.customer_sex = null;
    target.customer_age_section = null;
    target.measure = null;
    target.trade_price = null;
    target.layout = null;
    target.decoration = null;
    target.expect_estate = null;
    target.customer_phone = null;
    target.spinner_genjin = null;
    target.spinner_customer_level = null;
    target.follow_content = null;
    target.sub_follow = null;
    target.listView = null;

    this.target = null;
  }
}
