/*
 * Fills the six view fields of an AgentAdapter.ViewHolder from a row view, and clears them again
 * on unbind. The constructor looks up each field's view by id in source. unbind nulls the same
 * fields and then drops target, so each binding can be released once.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AgentAdapter$ViewHolder_ViewBinding<T extends AgentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AgentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the id to be present and the view to be of the given class. The quoted
    // field name only labels the failure message.
    target.itemImg = finder.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = finder.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDescription = finder.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", TextView.class);
    target.itemStorename = finder.findRequiredViewAsType(source, R.id.item_storename, "field 'itemStorename'", TextView.class);
    target.mobilephone = finder.findRequiredViewAsType(source, R.id.mobilephone, "field 'mobilephone'", TextView.class);
    target.item_trade_num = finder.findRequiredViewAsType(source, R.id.item_trade_num, "field 'item_trade_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemName = null;
    target.itemDescription = null;
    target.itemStorename = null;
    target.mobilephone = null;
    target.item_trade_num = null;

    this.target = null;
  }
}
