/*
 * Fills a share-list ViewHolder's ten TextView fields from a row view and later clears them. The
 * constructor keeps the holder and resolves each id through the Finder. unbind nulls the same
 * fields and the stored target, so it may run only once per binding.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerShareListAdapter$ViewHolder_ViewBinding<T extends ManagerShareListAdapter.ViewHolder>
    implements Unbinder
{

    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    protected T target;

    public ManagerShareListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
    {
        this.target = target;
        // Each lookup is required: if the layout lacks the id or the view is not a TextView,
        // binding fails here, and the quoted field name is what the error reports.
        target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemMoney = finder.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
        target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
        target.itemId = finder.findRequiredViewAsType(source, R.id.item_id, "field 'itemId'", TextView.class);
        target.itemState = finder.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
        target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
        target.itemPraise = finder.findRequiredViewAsType(source, R.id.item_praise, "field 'itemPraise'", TextView.class);
        target.itemUsername = finder.findRequiredViewAsType(source, R.id.item_username, "field 'itemUsername'", TextView.class);
        target.itemInfo = finder.findRequiredViewAsType(source, R.id.item_info, "field 'itemInfo'", TextView.class);
        target.itemUpdateDate = finder.findRequiredViewAsType(source, R.id.item_update_date, "field 'itemUpdateDate'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Guards against unbinding twice, since the target was set to null by the earlier call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.itemTitle = null;
        target.itemMoney = null;
        target.itemArea = null;
        target.itemId = null;
        target.itemState = null;
        target.itemContent = null;
        target.itemPraise = null;
        target.itemUsername = null;
        target.itemInfo = null;
        target.itemUpdateDate = null;
        // Dropping the target last lets the null check above reject any later unbind call.
        this.target = null;
    }
}
