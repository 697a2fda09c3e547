/*
 * Looks up the check box and text view of a RentPzAdapter row by id and stores them in the holder,
 * then sets both back to null on unbind.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class RentPzAdapter$ViewHolder_ViewBinding<T extends RentPzAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RentPzAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemCheckBox = finder.findRequiredViewAsType(source, R.id.item_checkBox, "field 'itemCheckBox'", CheckBox.class);
    target.itemText = finder.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops at this throw instead of
    // clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCheckBox = null;
    target.itemText = null;

    this.target = null;
  }
}
