/*
 * Looks up the six VideoAdapter.ViewHolder views in a grid item by resource id and clears them
 * again on unbind. The field names differ from the ids, as itemImg is bound to item_img. unbind
 * may run once and throws on a second call.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class VideoAdapter$ViewHolder_ViewBinding<T extends VideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view, or one of the wrong type, stops binding with an error that names the quoted
    // field.
    target.itemImg = finder.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemRoomHall = finder.findRequiredViewAsType(source, R.id.item_room_hall, "field 'itemRoomHall'", TextView.class);
    target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
    target.itemLooks = finder.findRequiredViewAsType(source, R.id.item_looks, "field 'itemLooks'", TextView.class);
    target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemTitle = null;
    target.itemRoomHall = null;
    target.itemArea = null;
    target.itemLooks = null;
    target.itemMoney = null;

    this.target = null;
  }
}
