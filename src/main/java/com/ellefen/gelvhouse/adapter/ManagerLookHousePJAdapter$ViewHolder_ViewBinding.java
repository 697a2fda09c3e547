/*
 * Fills the row holder's eight view fields when constructed and clears them on unbind. The
 * constructor looks up each field by its id in the source view. unbind nulls the same fields and
 * then its own target reference, so each binding can be unbound once only.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerLookHousePJAdapter$ViewHolder_ViewBinding<T extends ManagerLookHousePJAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManagerLookHousePJAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the row
    // or the view has another class, so every id here must exist in the inflated layout.
    target.itemId = finder.findRequiredViewAsType(source, R.id.item_id, "field 'itemId'", TextView.class);
    target.itemStar1 = finder.findRequiredViewAsType(source, R.id.item_star1, "field 'itemStar1'", ImageView.class);
    target.itemStar2 = finder.findRequiredViewAsType(source, R.id.item_star2, "field 'itemStar2'", ImageView.class);
    target.itemStar3 = finder.findRequiredViewAsType(source, R.id.item_star3, "field 'itemStar3'", ImageView.class);
    target.itemStar4 = finder.findRequiredViewAsType(source, R.id.item_star4, "field 'itemStar4'", ImageView.class);
    target.itemStar5 = finder.findRequiredViewAsType(source, R.id.item_star5, "field 'itemStar5'", ImageView.class);
    target.itemDate = finder.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemId = null;
    target.itemStar1 = null;
    target.itemStar2 = null;
    target.itemStar3 = null;
    target.itemStar4 = null;
    target.itemStar5 = null;
    target.itemDate = null;
    target.itemContent = null;

    this.target = null;
  }
}
