/*
 * Assigns the eight TextView fields of a ManagerEntrustListAdapter row holder from the source view
 * in the constructor. unbind nulls every field and the target, after which any further unbind
 * throws IllegalStateException.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerEntrustListAdapter$ViewHolder_ViewBinding<T extends ManagerEntrustListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  public ManagerEntrustListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the message names
    // the quoted field. A layout change that drops or retypes one of these views therefore fails
    // when the row is first bound.
    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
    target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemConcern = finder.findRequiredViewAsType(source, R.id.item_concern, "field 'itemConcern'", TextView.class);
    target.itemUserInfo = finder.findRequiredViewAsType(source, R.id.item_user_info, "field 'itemUserInfo'", TextView.class);
    target.itemUpdateDate = finder.findRequiredViewAsType(source, R.id.item_update_date, "field 'itemUpdateDate'", TextView.class);
    target.itemDecoration = finder.findRequiredViewAsType(source, R.id.item_decoration, "field 'itemDecoration'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemArea = null;
    target.itemMoney = null;
    target.itemContent = null;
    target.itemConcern = null;
    target.itemUserInfo = null;
    target.itemUpdateDate = null;
    target.itemDecoration = null;

    this.target = null;
  }
}
