/*
 * Holds view bindings for HouseSourceFragment. The constructor looks up three required views by id
 * in the source and assigns them to the target's fields, and unbind sets those fields back to null
 * and then drops the target.
 */
package com.ellefen.gelvhouse.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class HouseSourceFragment_ViewBinding<T extends HouseSourceFragment> implements Unbinder {
  protected T target;

  public HouseSourceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.head_bar = finder.findRequiredViewAsType(source, R.id.head_bar, "field 'head_bar'", RelativeLayout.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.spinnerHouseType = finder.findRequiredViewAsType(source, R.id.spinner_house_type, "field 'spinnerHouseType'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_bar = null;
    target.swipe = null;
    target.spinnerHouseType = null;

    this.target = null;
  }
}
