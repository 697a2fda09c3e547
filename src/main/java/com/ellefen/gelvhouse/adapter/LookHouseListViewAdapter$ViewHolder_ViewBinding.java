/*
 * Wires the ten views of one LookHouseListViewAdapter row holder, six TextViews and four
 * ImageViews, by id in the constructor. unbind clears all of them and the target, so the holder no
 * longer references the row's views.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class LookHouseListViewAdapter$ViewHolder_ViewBinding<T extends LookHouseListViewAdapter.ViewHolder> implements Unbinder {
  /**
   * Set once by the constructor and null after unbind; a second unbind sees null and throws
   * IllegalStateException.
   */
  protected T target;

  public LookHouseListViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemInfo = finder.findRequiredViewAsType(source, R.id.item_info, "field 'itemInfo'", TextView.class);
    // itemImg and the three action icons are requested as ImageView, so the layout must hold an
    // ImageView or a subclass under each of these ids, or the lookup throws.
    target.itemImg = finder.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = finder.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemChat = finder.findRequiredViewAsType(source, R.id.item_chat, "field 'itemChat'", ImageView.class);
    target.itemCall = finder.findRequiredViewAsType(source, R.id.item_call, "field 'itemCall'", ImageView.class);
    target.itemSms = finder.findRequiredViewAsType(source, R.id.item_sms, "field 'itemSms'", ImageView.class);
    target.itemState = finder.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemContent = null;
    target.itemInfo = null;
    target.itemImg = null;
    target.itemName = null;
    target.itemChat = null;
    target.itemCall = null;
    target.itemSms = null;
    target.itemState = null;
    target.tv_price = null;

    this.target = null;
  }
}
