/*
 * Fills EntrustSearchActivity's thirteen annotated view fields. The constructor looks up each id
 * in source through the finder and assigns the view to the target. unbind sets the same fields to
 * null and drops the target, so one binding can be cleared only once.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class EntrustSearchActivity_ViewBinding<T extends EntrustSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup must match both id and type; a missing view or wrong class stops binding with an
   * exception naming the field. R.id.state goes to spinnerState.
   */
  public EntrustSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spinnerArea = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", Spinner.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.spinnerDecoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinnerDecoration'", Spinner.class);
    target.spinner_house_type = finder.findRequiredViewAsType(source, R.id.spinner_house_type, "field 'spinner_house_type'", Spinner.class);
    target.area1 = finder.findRequiredViewAsType(source, R.id.area1, "field 'area1'", EditText.class);
    target.area2 = finder.findRequiredViewAsType(source, R.id.area2, "field 'area2'", EditText.class);
    target.price1 = finder.findRequiredViewAsType(source, R.id.price1, "field 'price1'", EditText.class);
    target.price2 = finder.findRequiredViewAsType(source, R.id.price2, "field 'price2'", EditText.class);
    target.floor1 = finder.findRequiredViewAsType(source, R.id.floor1, "field 'floor1'", EditText.class);
    target.floor2 = finder.findRequiredViewAsType(source, R.id.floor2, "field 'floor2'", EditText.class);
    target.spinnerState = finder.findRequiredViewAsType(source, R.id.state, "field 'spinnerState'", Spinner.class);
    target.btn_search = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check after target was nulled below, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerArea = null;
    target.estate = null;
    target.phone = null;
    target.spinnerDecoration = null;
    target.spinner_house_type = null;
    target.area1 = null;
    target.area2 = null;
    target.price1 = null;
    target.price2 = null;
    target.floor1 = null;
    target.floor2 = null;
    target.spinnerState = null;
    target.btn_search = null;

    // Clearing target last is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
