/*
 * Binds MangerCustomer's five icons, img_01 to img_05, and gives the five tiles
 * (click_create_customer, click_my_customer, click_huifu, click_wuxiao and click_out) debouncing
 * listeners. All of them forward the tapped view to target.onClick, which can tell the tiles apart
 * by it. Each tile view is stored in its own field, which unbind uses to remove the listener
 * before dropping the reference. unbind then nulls the icons and the target, and a second call
 * throws.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds the five tile icons of the customer hub and routes the five tiles to onClick.
 */
public class MangerCustomer_ViewBinding<T extends MangerCustomer> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind; the icons live on the target instead.
   */
  private View clickCreateCustomerView;

  private View clickMyCustomerView;

  private View clickHuifuView;

  private View clickWuxiaoView;

  private View clickOutView;

  /**
   * All ten lookups are required and run in order, icons first. If a tile id is missing, the icons
   * and earlier tiles stay bound when the exception leaves.
   */
  public MangerCustomer_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.img_01 = finder.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.img_02 = finder.findRequiredViewAsType(source, R.id.img_02, "field 'img_02'", ImageView.class);
    target.img_03 = finder.findRequiredViewAsType(source, R.id.img_03, "field 'img_03'", ImageView.class);
    target.img_04 = finder.findRequiredViewAsType(source, R.id.img_04, "field 'img_04'", ImageView.class);
    target.img_05 = finder.findRequiredViewAsType(source, R.id.img_05, "field 'img_05'", ImageView.class);
    view = finder.findRequiredView(source, R.id.click_create_customer, "method 'onClick'");
    clickCreateCustomerView = view;
    // A tap that follows another before the main thread re-enables clicks is ignored, so a double
    // tap reaches onClick once. This also holds across different tiles, as the debounce flag is
    // shared by all these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_my_customer, "method 'onClick'");
    clickMyCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_huifu, "method 'onClick'");
    clickHuifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_wuxiao, "method 'onClick'");
    clickWuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_out, "method 'onClick'");
    clickOutView = view;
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

    target.img_01 = null;
    target.img_02 = null;
    target.img_03 = null;
    target.img_04 = null;
    target.img_05 = null;

    // Removing each listener first means no tile keeps a reference to the target through its
    // anonymous listener.
    clickCreateCustomerView.setOnClickListener(null);
    clickCreateCustomerView = null;
    clickMyCustomerView.setOnClickListener(null);
    clickMyCustomerView = null;
    clickHuifuView.setOnClickListener(null);
    clickHuifuView = null;
    clickWuxiaoView.setOnClickListener(null);
    clickWuxiaoView = null;
    clickOutView.setOnClickListener(null);
    clickOutView = null;

    this.target = null;
  }
}
