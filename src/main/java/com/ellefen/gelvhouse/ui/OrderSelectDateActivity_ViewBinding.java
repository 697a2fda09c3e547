/*
 * Binds OrderSelectDateActivity's views by id when constructed. Nine fields get plain lookups, the
 * two tappable labels get both a field and a click listener, and btn_submit, iv_click_addAgent and
 * tv_click_claims get only a listener. Every listener forwards to the activity's onClick. The five
 * click-bound views are kept in fields so that unbind can remove their listeners after it nulls
 * the activity's view fields.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class OrderSelectDateActivity_ViewBinding<T extends OrderSelectDateActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_click_select_time view; the next four fields hold the other click-bound views,
   * each assigned where its listener is set.
   */
  private View view2131624454;

  private View view2131624453;

  private View view2131624116;

  private View view2131624456;

  private View view2131624455;

  /**
   * target is final because every anonymous listener captures it and calls its onClick.
   */
  public OrderSelectDateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails during binding if the layout lacks the id or the view has another
    // type, and the message names the field.
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.btnOne = finder.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", LinearLayout.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.btnTwo = finder.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", LinearLayout.class);
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etInputName = finder.findRequiredViewAsType(source, R.id.et_input_name, "field 'etInputName'", EditText.class);
    target.tvShowPhone = finder.findRequiredViewAsType(source, R.id.tv_show_phone, "field 'tvShowPhone'", TextView.class);
    target.tvAgentName = finder.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_click_select_time, "field 'tvClickSelectTime' and method 'onClick'");
    target.tvClickSelectTime = finder.castView(view, R.id.tv_click_select_time, "field 'tvClickSelectTime'", TextView.class);
    view2131624454 = view;
    // Debouncing drops further clicks on any debounced view until the main thread has finished
    // handling the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click_select_date, "field 'tvClickSelectDate' and method 'onClick'");
    target.tvClickSelectDate = finder.castView(view, R.id.tv_click_select_date, "field 'tvClickSelectDate'", TextView.class);
    view2131624453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131624116 = view;
    // Because of the debouncing, a quick double tap here calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_click_addAgent, "method 'onClick'");
    view2131624456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click_claims, "method 'onClick'");
    view2131624455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.btnOne = null;
    target.img2 = null;
    target.btnTwo = null;
    target.img3 = null;
    target.tv3 = null;
    target.etInputName = null;
    target.tvShowPhone = null;
    target.tvAgentName = null;
    target.tvClickSelectTime = null;
    target.tvClickSelectDate = null;

    // Removing the listeners drops their references to the captured activity.
    view2131624454.setOnClickListener(null);
    view2131624454 = null;
    view2131624453.setOnClickListener(null);
    view2131624453 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
    view2131624456.setOnClickListener(null);
    view2131624456 = null;
    view2131624455.setOnClickListener(null);
    view2131624455 = null;
  }
}
