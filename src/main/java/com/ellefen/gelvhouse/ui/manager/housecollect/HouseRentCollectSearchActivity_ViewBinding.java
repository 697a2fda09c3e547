/*
 * Connects HouseRentCollectSearchActivity's annotated view fields to the views of its layout and
 * clears them again. The constructor looks up each id in source through finder and assigns the
 * view to the matching field, failing if a view is absent or of another type. unbind nulls the
 * same fields and then its own target, so it can run only once per binding.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class HouseRentCollectSearchActivity_ViewBinding<T extends HouseRentCollectSearchActivity>
  implements Unbinder
{
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;
  
  /**
   * The string argument names the field in the error raised when a view is missing, for example
   * "field 'spinnerArea'".
   */
  public HouseRentCollectSearchActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.spinnerArea = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", Spinner.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.spinner_decoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinner_decoration'", Spinner.class);
    target.spinner_house_type = finder.findRequiredViewAsType(source, R.id.spinner_house_type, "field 'spinner_house_type'", Spinner.class);
    target.spinner_public_grade = finder.findRequiredViewAsType(source, R.id.spinner_public_grade, "field 'spinner_public_grade'", Spinner.class);
    target.area1 = finder.findRequiredViewAsType(source, R.id.area1, "field 'area1'", EditText.class);
    target.area2 = finder.findRequiredViewAsType(source, R.id.area2, "field 'area2'", EditText.class);
    target.price1 = finder.findRequiredViewAsType(source, R.id.price1, "field 'price1'", EditText.class);
    target.price2 = finder.findRequiredViewAsType(source, R.id.price2, "field 'price2'", EditText.class);
    target.floor1 = finder.findRequiredViewAsType(source, R.id.floor1, "field 'floor1'", EditText.class);
    target.floor2 = finder.findRequiredViewAsType(source, R.id.floor2, "field 'floor2'", EditText.class);
    target.spinner_people_type = finder.findRequiredViewAsType(source, R.id.spinner_people_type, "field 'spinner_people_type'", Spinner.class);
    target.collect_people = finder.findRequiredViewAsType(source, R.id.collect_people, "field 'collect_people'", EditText.class);
    target.btn_search = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }
  
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the fields drops the activity's references to its views, so code that touches them
    // after unbind gets null.
    target.spinnerArea = null;
    target.estate = null;
    target.spinner_decoration = null;
    target.spinner_house_type = null;
    target.spinner_public_grade = null;
    target.area1 = null;
    target.area2 = null;
    target.price1 = null;
    target.price2 = null;
    target.floor1 = null;
    target.floor2 = null;
    target.spinner_people_type = null;
    target.collect_people = null;
    target.btn_search = null;
    this.target = null;
  }
}
