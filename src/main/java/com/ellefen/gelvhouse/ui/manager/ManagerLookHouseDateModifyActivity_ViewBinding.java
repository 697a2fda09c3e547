/*
 * Connects ManagerLookHouseDateModifyActivity's annotated fields and click handler to its layout.
 * The constructor resolves each view id through the Finder, assigns the result to the target's
 * field, and sends clicks on the date, time and submit views to target.onClick. unbind undoes this
 * by clearing those fields, detaching the listeners and dropping the target, so a second call
 * throws.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ManagerLookHouseDateModifyActivity_ViewBinding<T extends ManagerLookHouseDateModifyActivity> implements Unbinder {
  protected T target;

  private View btnDateView;

  private View btnTimeView;

  private View btnSubmitView;

  public ManagerLookHouseDateModifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, so a layout
    // change shows up here at bind time.
    target.tv01 = finder.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = finder.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = finder.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = finder.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = finder.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.tv06 = finder.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
    target.tv07 = finder.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
    target.tv08 = finder.findRequiredViewAsType(source, R.id.tv_08, "field 'tv08'", TextView.class);
    // The date view is both a field and a click source, so it is found once and then cast, and the
    // raw view is kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onClick'");
    target.btnDate = finder.castView(view, R.id.btn_date, "field 'btnDate'", TextView.class);
    btnDateView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onClick'");
    target.btnTime = finder.castView(view, R.id.btn_time, "field 'btnTime'", TextView.class);
    btnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view has no field on the target; it is stored here only so unbind can remove its
    // listener.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    // target is set to null at the end, so this check makes a second unbind throw instead of
    // failing partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.btnDate = null;
    target.btnTime = null;

    // Removing the listeners breaks the link from the views back to the target through the
    // anonymous listeners.
    btnDateView.setOnClickListener(null);
    btnDateView = null;
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
