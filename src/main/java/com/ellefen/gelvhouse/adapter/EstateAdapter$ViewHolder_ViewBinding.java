/*
 * Fills the six view fields of an EstateAdapter.ViewHolder from a grid tile view, and clears them
 * on unbind. The constructor resolves each id in source and requires the stated class. unbind
 * nulls the same fields and drops target, so a binding can be released once.
 */
package com.ellefen.gelvhouse.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class EstateAdapter$ViewHolder_ViewBinding<T extends EstateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EstateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemImg = finder.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemXq = finder.findRequiredViewAsType(source, R.id.item_xq, "field 'itemXq'", TextView.class);
    // layout is typed as RelativeLayout, and EstateAdapter resizes it on every getView call.
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemNum = finder.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemArea = finder.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemXq = null;
    target.layout = null;
    target.itemTitle = null;
    target.itemNum = null;
    target.itemArea = null;

    this.target = null;
  }
}
