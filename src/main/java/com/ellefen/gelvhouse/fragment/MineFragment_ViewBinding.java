/*
 * Wires MineFragment's annotated TextViews and two click handlers to views found in the given
 * source, and undoes all of it in unbind.
 */
package com.ellefen.gelvhouse.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners it set.
   */
  private View view2131624677;

  private View view2131624678;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted field description when a view id is absent from
    // the layout.
    target.userLable = finder.findRequiredViewAsType(source, R.id.user_lable, "field 'userLable'", TextView.class);
    target.companyname = finder.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.mine_phone = finder.findRequiredViewAsType(source, R.id.mine_phone, "field 'mine_phone'", TextView.class);
    view = finder.findRequiredView(source, R.id.mine_house_manage, "field 'mine_house_manage' and method 'onClick_house_manage'");
    target.mine_house_manage = finder.castView(view, R.id.mine_house_manage, "field 'mine_house_manage'", TextView.class);
    view2131624677 = view;
    // ButterKnife's debouncing listener drops repeated clicks fired in quick succession before
    // forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick_house_manage(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_call_kefu, "method 'onClick'");
    view2131624678 = view;
    // The service button is routed into the fragment's shared onClick, which matches it by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userLable = null;
    target.companyname = null;
    target.mine_phone = null;
    target.mine_house_manage = null;

    view2131624677.setOnClickListener(null);
    view2131624677 = null;
    view2131624678.setOnClickListener(null);
    view2131624678 = null;

    this.target = null;
  }
}
