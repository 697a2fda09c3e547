/*
 * Assigns each bound view field of a CustomerSearchActivity by looking up its id in the given
 * source, and sets all of them back to null on unbind.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class CustomerSearchActivity_ViewBinding<T extends CustomerSearchActivity> implements Unbinder {
  protected T target;

  public CustomerSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws during
    // construction with the field named in the message.
    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", EditText.class);
    target.customer_phone = finder.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", EditText.class);
    target.spinner_customer_type = finder.findRequiredViewAsType(source, R.id.spinner_customer_type, "field 'spinner_customer_type'", Spinner.class);
    target.spinner_customer_level = finder.findRequiredViewAsType(source, R.id.spinner_customer_level, "field 'spinner_customer_level'", Spinner.class);
    target.spinner_follow_type = finder.findRequiredViewAsType(source, R.id.spinner_follow_type, "field 'spinner_follow_type'", Spinner.class);
    target.btn_search = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.LL_level = finder.findRequiredViewAsType(source, R.id.LL_level, "field 'LL_level'", LinearLayout.class);
    target.LL_state = finder.findRequiredViewAsType(source, R.id.LL_state, "field 'LL_state'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once per binding; the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customer_name = null;
    target.customer_phone = null;
    target.spinner_customer_type = null;
    target.spinner_customer_level = null;
    target.spinner_follow_type = null;
    target.btn_search = null;
    target.LL_level = null;
    target.LL_state = null;

    // Clearing the reference is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
