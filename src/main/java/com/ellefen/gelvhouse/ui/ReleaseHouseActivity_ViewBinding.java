/*
 * Fills each view field of a ReleaseHouseActivity by id from the source through Finder, checking
 * each view's type, and unbind sets them all back to null. The constructor does all the lookups,
 * so the fields are usable as soon as the binding exists. The binding keeps the target until
 * unbind, and a second unbind throws.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ReleaseHouseActivity_ViewBinding<T extends ReleaseHouseActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that cleared state marks the binding as used up.
   */
  protected T target;

  public ReleaseHouseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description is only used in the error raised when a required view with this
    // id is missing or has another type.
    target.spinnerArea = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", Spinner.class);
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.ldNumber = finder.findRequiredViewAsType(source, R.id.ld_number, "field 'ldNumber'", EditText.class);
    target.dyNumber = finder.findRequiredViewAsType(source, R.id.dy_number, "field 'dyNumber'", EditText.class);
    target.mpNumber = finder.findRequiredViewAsType(source, R.id.mp_number, "field 'mpNumber'", EditText.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.area = finder.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = finder.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.btnCode = finder.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", Button.class);
    target.btnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is refused because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerArea = null;
    target.city = null;
    target.name = null;
    target.ldNumber = null;
    target.dyNumber = null;
    target.mpNumber = null;
    target.money = null;
    target.area = null;
    target.tv_money = null;
    target.username = null;
    target.phone = null;
    target.code = null;
    target.btnCode = null;
    target.btnSubmit = null;

    // Dropping the target releases the activity and makes any later unbind fail.
    this.target = null;
  }
}
