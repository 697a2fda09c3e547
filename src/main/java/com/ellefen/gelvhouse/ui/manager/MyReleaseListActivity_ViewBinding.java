/*
 * Binds the menu screen's two labels and two icons into its fields and routes clicks on click_one
 * and click_two to its onClick; unbind undoes all of this.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MyReleaseListActivity_ViewBinding<T extends MyReleaseListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View view2131624954;

  private View view2131624957;

  public MyReleaseListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.menuOne = finder.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", TextView.class);
    target.menuTwo = finder.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", TextView.class);
    target.menu_one_img = finder.findRequiredViewAsType(source, R.id.menu_one_img, "field 'menu_one_img'", ImageView.class);
    target.menu_two_img = finder.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menu_two_img'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.click_one, "method 'onClick'");
    view2131624954 = view;
    // The debouncing listener drops rapid repeat clicks before it calls target.onClick; target is
    // final because this anonymous listener captures it.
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

    // Removing the listeners cuts the link from the views back to the activity that the captured
    // target would otherwise keep.
    view2131624954.setOnClickListener(null);
    view2131624954 = null;
    view2131624957.setOnClickListener(null);
    view2131624957 = null;

    this.target = null;
  }
}
