/*
 * Fills the five SystemMessageAdapter.ViewHolder fields from a row view by resource id and clears
 * them again on unbind. unbind works once: it nulls the fields and then target, so a repeat call
 * throws IllegalStateException.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class SystemMessageAdapter$ViewHolder_ViewBinding<T extends SystemMessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SystemMessageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view must exist in source as a TextView, or the lookup fails with an error naming the
    // quoted field.
    target.send_people = finder.findRequiredViewAsType(source, R.id.send_people, "field 'send_people'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.messagetitle = finder.findRequiredViewAsType(source, R.id.messagetitle, "field 'messagetitle'", TextView.class);
    target.messagecontent = finder.findRequiredViewAsType(source, R.id.messagecontent, "field 'messagecontent'", TextView.class);
    target.item_state = finder.findRequiredViewAsType(source, R.id.item_state, "field 'item_state'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.send_people = null;
    target.time = null;
    target.messagetitle = null;
    target.messagecontent = null;
    target.item_state = null;

    // Nulling target last is what marks the bindings as released.
    this.target = null;
  }
}
