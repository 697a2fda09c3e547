/*
 * Connects TradingCenterListActivity to its layout. The constructor stores two TextViews and two
 * ImageViews in the activity's fields and attaches listeners to click_one and click_two that
 * forward to the activity's onClick. unbind nulls the fields, detaches both listeners and drops
 * the target; a second call throws.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class TradingCenterListActivity_ViewBinding<T extends TradingCenterListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the click_one view so unbind can remove its listener; view2131624957 does the same for
   * click_two.
   */
  private View view2131624954;

  private View view2131624957;

  public TradingCenterListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.menuOne = finder.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", TextView.class);
    target.menuTwo = finder.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", TextView.class);
    target.menu_one_img = finder.findRequiredViewAsType(source, R.id.menu_one_img, "field 'menu_one_img'", ImageView.class);
    target.menu_two_img = finder.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menu_two_img'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.click_one, "method 'onClick'");
    view2131624954 = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared enabled flag is
    // set and re-enables it on a later main-thread pass, so a rapid double tap opens the screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_two, "method 'onClick'");
    view2131624957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuOne = null;
    target.menuTwo = null;
    target.menu_one_img = null;
    target.menu_two_img = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view2131624954.setOnClickListener(null);
    view2131624954 = null;
    view2131624957.setOnClickListener(null);
    view2131624957 = null;

    this.target = null;
  }
}
