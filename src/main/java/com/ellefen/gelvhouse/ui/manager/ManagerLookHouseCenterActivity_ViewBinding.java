/*
 * Hooks ManagerLookHouseCenterActivity up to its two-row menu. The menuOne and menuTwo labels are
 * assigned, and click_two and click_one get debouncing listeners that pass the clicked view to
 * target.onClick. unbind clears the labels, detaches both listeners and nulls the target, so it
 * can run only once.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Binds the two labels of the shared menu layout and routes both menu rows to onClick.
 */
public class ManagerLookHouseCenterActivity_ViewBinding<T extends ManagerLookHouseCenterActivity> implements Unbinder {
  protected T target;

  private View clickTwoView;

  private View clickOneView;

  public ManagerLookHouseCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.menuOne = finder.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", TextView.class);
    target.menuTwo = finder.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", TextView.class);
    // click_two is bound before click_one. Nothing relies on that order, since each listener is
    // set on its own view and only forwards to onClick.
    view = finder.findRequiredView(source, R.id.click_two, "method 'onClick'");
    clickTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_one, "method 'onClick'");
    clickOneView = view;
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
    // A second unbind throws here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuOne = null;
    target.menuTwo = null;

    // Listeners are detached before the references are dropped, so the rows stop holding the
    // activity.
    clickTwoView.setOnClickListener(null);
    clickTwoView = null;
    clickOneView.setOnClickListener(null);
    clickOneView = null;

    this.target = null;
  }
}
