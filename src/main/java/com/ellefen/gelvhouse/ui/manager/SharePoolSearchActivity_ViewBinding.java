/*
 * Assigns the search form's two spinners for area and share mode, the level spinner, the estate
 * and publisher text fields and the search button by id in the constructor, and nulls them again
 * in unbind. Finder's required lookup throws if any view is missing or has the wrong class,
 * quoting the field name in its message. These fields must be set before the activity's initUI
 * attaches adapters and listeners to them.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class SharePoolSearchActivity_ViewBinding<T extends SharePoolSearchActivity> implements Unbinder {
  protected T target;

  public SharePoolSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spinnerArea = finder.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", Spinner.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.spinner_share_state = finder.findRequiredViewAsType(source, R.id.spinner_share_state, "field 'spinner_share_state'", Spinner.class);
    target.spinner_open_level = finder.findRequiredViewAsType(source, R.id.spinner_open_level, "field 'spinner_open_level'", Spinner.class);
    target.release_people = finder.findRequiredViewAsType(source, R.id.release_people, "field 'release_people'", EditText.class);
    target.btn_search = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind clears target at the end, so calling it a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerArea = null;
    target.estate = null;
    target.spinner_share_state = null;
    target.spinner_open_level = null;
    target.release_people = null;
    target.btn_search = null;

    this.target = null;
  }
}
