/*
 * Finds the search field and house-type spinner in the source and assigns them to the activity.
 * unbind nulls both fields, then the target, so a repeat call throws.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class HouseSelectorActivity_ViewBinding<T extends HouseSelectorActivity> implements Unbinder {
  protected T target;

  public HouseSelectorActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name appears in the error if the view is absent or not an EditText.
    target.headSearch = finder.findRequiredViewAsType(source, R.id.head_search, "field 'headSearch'", EditText.class);
    target.spinnerHouseType = finder.findRequiredViewAsType(source, R.id.spinner_house_type, "field 'spinnerHouseType'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headSearch = null;
    target.spinnerHouseType = null;

    // Clearing target last lets the null check above detect an earlier unbind.
    this.target = null;
  }
}
