/*
 * Connects the fields of MyReleaseRentHouseSearchActivity to their views and later releases them.
 * The constructor looks up each id in the source and assigns the typed view to the matching target
 * field. unbind sets those fields back to null and drops the target. This order lets the activity
 * use its widgets only between the constructor and unbind.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyReleaseRentHouseSearchActivity_ViewBinding<T extends MyReleaseRentHouseSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist with the given type. The quoted field name is what the
   * error names when a view is absent or of another type, so construction fails before any field
   * is used.
   */
  public MyReleaseRentHouseSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spinnerArea = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", Spinner.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.spinner_house_state = finder.findRequiredViewAsType(source, R.id.spinner_house_state, "field 'spinner_house_state'", Spinner.class);
    target.spinner_share_state = finder.findRequiredViewAsType(source, R.id.spinner_share_state, "field 'spinner_share_state'", Spinner.class);
    target.spinner_rent_mode = finder.findRequiredViewAsType(source, R.id.spinner_rent_mode, "field 'spinner_rent_mode'", Spinner.class);
    target.spinner_decoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinner_decoration'", Spinner.class);
    target.spinner_house_type = finder.findRequiredViewAsType(source, R.id.spinner_house_type, "field 'spinner_house_type'", Spinner.class);
    target.area1 = finder.findRequiredViewAsType(source, R.id.area1, "field 'area1'", EditText.class);
    target.area2 = finder.findRequiredViewAsType(source, R.id.area2, "field 'area2'", EditText.class);
    target.price1 = finder.findRequiredViewAsType(source, R.id.price1, "field 'price1'", EditText.class);
    target.price2 = finder.findRequiredViewAsType(source, R.id.price2, "field 'price2'", EditText.class);
    target.floor1 = finder.findRequiredViewAsType(source, R.id.floor1, "field 'floor1'", EditText.class);
    target.floor2 = finder.findRequiredViewAsType(source, R.id.floor2, "field 'floor2'", EditText.class);
    target.btn_search = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  /**
   * Clearing every field lets the activity stop holding its views; target is nulled last, so this
   * method works only once.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerArea = null;
    target.estate = null;
    target.spinner_house_state = null;
    target.spinner_share_state = null;
    target.spinner_rent_mode = null;
    target.spinner_decoration = null;
    target.spinner_house_type = null;
    target.area1 = null;
    target.area2 = null;
    target.price1 = null;
    target.price2 = null;
    target.floor1 = null;
    target.floor2 = null;
    target.btn_search = null;

    this.target = null;
  }
}
