/*
 * Fills ProcessInfoActivity's view fields from a layout source through ButterKnife's Finder and
 * routes clicks on the map picture to the activity's onClick. The constructor does every lookup at
 * once. unbind must be called once afterwards to drop each view reference and the click listener,
 * and a second call throws.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class ProcessInfoActivity_ViewBinding<T extends ProcessInfoActivity> implements Unbinder {
  protected T target;

  private View mapPicView;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the
   * requested class; the quoted string only names the field in that error message.
   */
  public ProcessInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.infoDate = finder.findRequiredViewAsType(source, R.id.info_date, "field 'infoDate'", TextView.class);
    target.infoPhone = finder.findRequiredViewAsType(source, R.id.info_phone, "field 'infoPhone'", TextView.class);
    target.layoutProcess = finder.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", LinearLayout.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.estate_name = finder.findRequiredViewAsType(source, R.id.estate_name, "field 'estate_name'", TextView.class);
    target.house_msg = finder.findRequiredViewAsType(source, R.id.house_msg, "field 'house_msg'", TextView.class);
    target.agentTime = finder.findRequiredViewAsType(source, R.id.agent_time, "field 'agentTime'", TextView.class);
    target.processContent = finder.findRequiredViewAsType(source, R.id.process_content, "field 'processContent'", TextView.class);
    target.agentName = finder.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
    target.agentPhone = finder.findRequiredViewAsType(source, R.id.agent_phone, "field 'agentPhone'", TextView.class);
    target.agentChat = finder.findRequiredViewAsType(source, R.id.agent_chat, "field 'agentChat'", Button.class);
    target.mapTime = finder.findRequiredViewAsType(source, R.id.map_time, "field 'mapTime'", TextView.class);
    // map_pic is fetched as a plain View first because the same view needs both the cast ImageView
    // field and the listener; the raw reference is kept in mapPicView so unbind can detach the
    // listener.
    View view = finder.findRequiredView(source, R.id.map_pic, "field 'mapPic' and method 'onClick'");
    target.mapPic = finder.castView(view, R.id.map_pic, "field 'mapPic'", ImageView.class);
    mapPicView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.btn_success = finder.findRequiredViewAsType(source, R.id.btn_success, "field 'btn_success'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoDate = null;
    target.infoPhone = null;
    target.layoutProcess = null;
    target.startTime = null;
    target.estate_name = null;
    target.house_msg = null;
    target.agentTime = null;
    target.processContent = null;
    target.agentName = null;
    target.agentPhone = null;
    target.agentChat = null;
    target.mapTime = null;
    target.mapPic = null;
    target.total_price = null;
    target.btn_success = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    mapPicView.setOnClickListener(null);
    mapPicView = null;

    this.target = null;
  }
}
