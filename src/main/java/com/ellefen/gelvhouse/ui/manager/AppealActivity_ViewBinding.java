/*
 * Fills the widget fields of an AppealActivity from its layout and clears them on unbind. The
 * constructor looks up each view by resource id and casts it to the field's type. No listeners are
 * attached here, so the activity sets its own on the submit button. unbind may run only once.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AppealActivity_ViewBinding<T extends AppealActivity> implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  protected T target;


  public AppealActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, naming the field from
    // the quoted description. The ids need not match the field names; for example, R.id.estate
    // fills estate_name.
    target.estate_name = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate_name'", EditText.class);
    target.spinnerCounty = finder.findRequiredViewAsType(source, R.id.area, "field 'spinnerCounty'", Spinner.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", EditText.class);
    target.household = finder.findRequiredViewAsType(source, R.id.household, "field 'household'", EditText.class);
    target.parking = finder.findRequiredViewAsType(source, R.id.parking, "field 'parking'", EditText.class);
    target.developers = finder.findRequiredViewAsType(source, R.id.developers, "field 'developers'", EditText.class);
    target.property_company = finder.findRequiredViewAsType(source, R.id.property_company, "field 'property_company'", EditText.class);
    target.property_costs = finder.findRequiredViewAsType(source, R.id.property_costs, "field 'property_costs'", EditText.class);
    target.green_rate = finder.findRequiredViewAsType(source, R.id.green_rate, "field 'green_rate'", EditText.class);
    target.volume_rate = finder.findRequiredViewAsType(source, R.id.volume_rate, "field 'volume_rate'", EditText.class);
    target.building_age = finder.findRequiredViewAsType(source, R.id.building_age, "field 'building_age'", EditText.class);
    target.estate_dsc = finder.findRequiredViewAsType(source, R.id.estate_desc, "field 'estate_dsc'", EditText.class);
    target.btn_submit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws rather than nulling an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be released while the activity object lives on.
    target.estate_name = null;
    target.spinnerCounty = null;
    target.address = null;
    target.measure = null;
    target.household = null;
    target.parking = null;
    target.developers = null;
    target.property_company = null;
    target.property_costs = null;
    target.green_rate = null;
    target.volume_rate = null;
    target.building_age = null;
    target.estate_dsc = null;
    target.btn_submit = null;

    this.target = null;
  }
}
