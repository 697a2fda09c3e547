/*
 * Binds ShareListActivity's two labels and two images from the layout and routes taps on the
 * click_one and click_two views to the activity's onClick through Butter Knife's
 * DebouncingOnClickListener. Each required lookup fails if its view is missing.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ShareListActivity_ViewBinding<T extends ShareListActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners; the labels and images
   * need no such reference.
   */
  private View view2131624954;

  private View view2131624957;

  public ShareListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.menuOne = finder.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", TextView.class);
    target.menuTwo = finder.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", TextView.class);
    target.menu_one_img = finder.findRequiredViewAsType(source, R.id.menu_one_img, "field 'menu_one_img'", ImageView.class);
    target.menu_two_img = finder.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menu_two_img'", ImageView.class);
    view = finder.findRequiredView(source, R.id.click_one, "method 'onClick'");
    view2131624954 = view;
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

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuOne = null;
    target.menuTwo = null;
    target.menu_one_img = null;
    target.menu_two_img = null;

    // Detaching the listeners stops a later tap from calling onClick on an activity whose bindings
    // were cleared.
    view2131624954.setOnClickListener(null);
    view2131624954 = null;
    view2131624957.setOnClickListener(null);
    view2131624957 = null;

    this.target = null;
  }
}
