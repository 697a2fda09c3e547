/*
 * Fills the eight @BindView fields of FundMmanagementActivity from source when it is constructed,
 * and sets them back to null on unbind. findRequiredViewAsType throws if an id is missing or has
 * the wrong view type, and the quoted field name shows which binding failed. The activity's field
 * MMonth is bound to R.id.month.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class FundMmanagementActivity_ViewBinding<T extends FundMmanagementActivity> implements Unbinder {
  protected T target;

  /**
   * Every field, listView and swipe included, must be bound before initUI uses them to attach
   * listeners and the adapter.
   */
  public FundMmanagementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.curMonthCommission = finder.findRequiredViewAsType(source, R.id.curMonthCommission, "field 'curMonthCommission'", TextView.class);
    target.curMonthAchievement = finder.findRequiredViewAsType(source, R.id.curMonthAchievement, "field 'curMonthAchievement'", TextView.class);
    target.lastMonthAchievement = finder.findRequiredViewAsType(source, R.id.lastMonthAchievement, "field 'lastMonthAchievement'", TextView.class);
    target.lastMonthCommission = finder.findRequiredViewAsType(source, R.id.lastMonthCommission, "field 'lastMonthCommission'", TextView.class);
    target.MMonth = finder.findRequiredViewAsType(source, R.id.month, "field 'MMonth'", TextView.class);
    target.llTime = finder.findRequiredViewAsType(source, R.id.LL_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.swipe = null;
    target.curMonthCommission = null;
    target.curMonthAchievement = null;
    target.lastMonthAchievement = null;
    target.lastMonthCommission = null;
    target.MMonth = null;
    target.llTime = null;

    this.target = null;
  }
}
