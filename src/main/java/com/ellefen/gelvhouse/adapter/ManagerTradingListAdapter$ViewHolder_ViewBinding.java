/*
 * Binds the thirteen TextView fields of a trading-list ViewHolder to views inside a row and
 * releases them again. The constructor stores the holder and looks up each id through the Finder.
 * unbind sets the same thirteen fields and the target reference to null, so each binding can be
 * unbound only once.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerTradingListAdapter$ViewHolder_ViewBinding<T extends ManagerTradingListAdapter.ViewHolder>
    implements Unbinder
{

    /**
     * Non-null between construction and unbind; null marks the binding as already cleared.
     */
    protected T target;

    public ManagerTradingListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
    {
        this.target = target;
        // These are required lookups: a missing id or a view of another type makes binding fail,
        // and the quoted field name appears in the error.
        target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
        target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
        target.itemId = finder.findRequiredViewAsType(source, R.id.item_id, "field 'itemId'", TextView.class);
        target.itemSize = finder.findRequiredViewAsType(source, R.id.item_size, "field 'itemSize'", TextView.class);
        target.itemTvName1 = finder.findRequiredViewAsType(source, R.id.item_tv_name1, "field 'itemTvName1'", TextView.class);
        target.itemSellName = finder.findRequiredViewAsType(source, R.id.item_sell_name, "field 'itemSellName'", TextView.class);
        target.itemSellMoney = finder.findRequiredViewAsType(source, R.id.item_sell_money, "field 'itemSellMoney'", TextView.class);
        target.itemTvName2 = finder.findRequiredViewAsType(source, R.id.item_tv_name2, "field 'itemTvName2'", TextView.class);
        target.itemBuyName = finder.findRequiredViewAsType(source, R.id.item_buy_name, "field 'itemBuyName'", TextView.class);
        target.itemBuyMoney = finder.findRequiredViewAsType(source, R.id.item_buy_money, "field 'itemBuyMoney'", TextView.class);
        target.itemUpdateDate = finder.findRequiredViewAsType(source, R.id.item_update_date, "field 'itemUpdateDate'", TextView.class);
        target.itemState = finder.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second call finds the target already cleared and throws instead of touching the
        // holder.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.itemTitle = null;
        target.itemMoney = null;
        target.itemArea = null;
        target.itemId = null;
        target.itemSize = null;
        target.itemTvName1 = null;
        target.itemSellName = null;
        target.itemSellMoney = null;
        target.itemTvName2 = null;
        target.itemBuyName = null;
        target.itemBuyMoney = null;
        target.itemUpdateDate = null;
        target.itemState = null;
        // Cleared last so the holder is no longer reachable from this binding and the guard above
        // catches repeat calls.
        this.target = null;
    }
}
