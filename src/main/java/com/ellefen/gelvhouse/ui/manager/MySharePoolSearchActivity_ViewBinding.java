/*
 * Connects MySharePoolSearchActivity's annotated fields to its layout views and later clears them.
 * The constructor looks up each id in the source through the finder, checks the view's type and
 * assigns the view directly to the target's field, so those fields cannot be private. unbind sets
 * the same fields to null and drops the target, so each binding can be cleared once.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MySharePoolSearchActivity_ViewBinding<T extends MySharePoolSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a wrong view type makes the finder throw an error
   * that names the field from its description string, so the layout and these fields must change
   * together.
   */
  public MySharePoolSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spinnerArea = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", Spinner.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.release_people = finder.findRequiredViewAsType(source, R.id.release_people, "field 'release_people'", EditText.class);
    target.spinner_house_state = finder.findRequiredViewAsType(source, R.id.spinner_house_state, "field 'spinner_house_state'", Spinner.class);
    target.spinner_open_level = finder.findRequiredViewAsType(source, R.id.spinner_open_level, "field 'spinner_open_level'", Spinner.class);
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

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once;
    // after unbinding, the activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerArea = null;
    target.estate = null;
    target.release_people = null;
    target.spinner_house_state = null;
    target.spinner_open_level = null;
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
