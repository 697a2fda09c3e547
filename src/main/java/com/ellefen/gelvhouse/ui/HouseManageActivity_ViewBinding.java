/*
 * Binds four views from a source to an activity's fields by resource id, and later clears them.
 * The constructor fills every field at once. unbind works only once because it checks the held
 * target and then nulls it.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class HouseManageActivity_ViewBinding<T extends HouseManageActivity> implements Unbinder {
  protected T target;

  public HouseManageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error that names
    // the quoted field.
    target.btn_release_house_1 = finder.findRequiredViewAsType(source, R.id.btn_release_house_1, "field 'btn_release_house_1'", LinearLayout.class);
    target.btn_release_house_2 = finder.findRequiredViewAsType(source, R.id.btn_release_house_2, "field 'btn_release_house_2'", LinearLayout.class);
    target.text1 = finder.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null here and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_release_house_1 = null;
    target.btn_release_house_2 = null;
    target.text1 = null;
    target.text2 = null;

    this.target = null;
  }
}
