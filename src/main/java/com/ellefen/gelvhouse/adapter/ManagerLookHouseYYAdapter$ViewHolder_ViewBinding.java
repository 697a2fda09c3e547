/*
 * Fills the row holder's ten text fields from the source view when constructed and clears them on
 * unbind. Each field is found by its layout id and must exist with the TextView class, or
 * construction throws. unbind nulls the same fields and then its own target, so it can run once
 * per binding.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerLookHouseYYAdapter$ViewHolder_ViewBinding<T extends ManagerLookHouseYYAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManagerLookHouseYYAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
    target.itemId = finder.findRequiredViewAsType(source, R.id.item_id, "field 'itemId'", TextView.class);
    target.itemAprice = finder.findRequiredViewAsType(source, R.id.item_aprice, "field 'itemAprice'", TextView.class);
    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    // houseState is the one field whose name differs from its id, item_house_state; a layout
    // change must keep that id.
    target.houseState = finder.findRequiredViewAsType(source, R.id.item_house_state, "field 'houseState'", TextView.class);
    target.itemConcern = finder.findRequiredViewAsType(source, R.id.item_concern, "field 'itemConcern'", TextView.class);
    target.itemUserInfo = finder.findRequiredViewAsType(source, R.id.item_user_info, "field 'itemUserInfo'", TextView.class);
    target.itemUpdateDate = finder.findRequiredViewAsType(source, R.id.item_update_date, "field 'itemUpdateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemMoney = null;
    target.itemArea = null;
    target.itemId = null;
    target.itemAprice = null;
    target.itemContent = null;
    target.houseState = null;
    target.itemConcern = null;
    target.itemUserInfo = null;
    target.itemUpdateDate = null;

    this.target = null;
  }
}
