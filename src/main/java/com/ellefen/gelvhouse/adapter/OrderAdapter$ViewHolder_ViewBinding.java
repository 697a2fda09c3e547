/*
 * Assigns the nine views of an OrderAdapter.ViewHolder from its row and clears them on unbind.
 * Eight of them are TextViews, and Rl is a RelativeLayout. The Finder looks up each one as a
 * required view.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class OrderAdapter$ViewHolder_ViewBinding<T extends OrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The row layout must contain all nine ids with matching view types; otherwise the required
    // lookup throws and binding stops partway.
    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemCommission = finder.findRequiredViewAsType(source, R.id.item_commission, "field 'itemCommission'", TextView.class);
    target.itemUserInfo = finder.findRequiredViewAsType(source, R.id.item_user_info, "field 'itemUserInfo'", TextView.class);
    target.itemPlay = finder.findRequiredViewAsType(source, R.id.item_play, "field 'itemPlay'", TextView.class);
    target.Rl = finder.findRequiredViewAsType(source, R.id.Rl, "field 'Rl'", RelativeLayout.class);
    target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.deposit = finder.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemMoney = null;
    target.itemContent = null;
    target.itemCommission = null;
    target.itemUserInfo = null;
    target.itemPlay = null;
    target.Rl = null;
    target.create_time = null;
    target.deposit = null;

    this.target = null;
  }
}
