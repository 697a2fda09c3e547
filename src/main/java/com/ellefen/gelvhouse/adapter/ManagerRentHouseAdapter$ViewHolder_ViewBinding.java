/*
 * Connects each TextView field of ManagerRentHouseAdapter.ViewHolder to the view with the matching
 * id under the bound source, and later clears those fields again. The constructor does every
 * lookup at once and keeps the holder in target. unbind reverses this and can succeed only once
 * per binding, because it drops target afterwards.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerRentHouseAdapter$ViewHolder_ViewBinding<T extends ManagerRentHouseAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ManagerRentHouseAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view is not a TextView, so the row layout must hold all twelve ids.
    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
    target.itemId = finder.findRequiredViewAsType(source, R.id.item_id, "field 'itemId'", TextView.class);
    target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemAprice = finder.findRequiredViewAsType(source, R.id.item_aprice, "field 'itemAprice'", TextView.class);
    target.itemGx = finder.findRequiredViewAsType(source, R.id.item_gx, "field 'itemGx'", TextView.class);
    target.itemZs = finder.findRequiredViewAsType(source, R.id.item_zs, "field 'itemZs'", TextView.class);
    target.itemConcern = finder.findRequiredViewAsType(source, R.id.item_concern, "field 'itemConcern'", TextView.class);
    target.itemCreateDate = finder.findRequiredViewAsType(source, R.id.item_create_date, "field 'itemCreateDate'", TextView.class);
    target.itemUpdateDate = finder.findRequiredViewAsType(source, R.id.item_update_date, "field 'itemUpdateDate'", TextView.class);
    target.itemhousestate = finder.findRequiredViewAsType(source, R.id.item_house_state, "field 'itemhousestate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemArea = null;
    target.itemId = null;
    target.itemMoney = null;
    target.itemContent = null;
    target.itemAprice = null;
    target.itemGx = null;
    target.itemZs = null;
    target.itemConcern = null;
    target.itemCreateDate = null;
    target.itemUpdateDate = null;
    target.itemhousestate = null;

    // Clearing target leaves the binding with no reference to the holder or its views.
    this.target = null;
  }
}
