/*
 * Connects a ReleaseManagerRentActivity's view fields to its layout's views, and routes clicks on
 * seven views to the activity's single onClick method. The constructor finds each view by id
 * through the Finder and casts it to the field's type. For clickable views it also saves the view
 * in a private field and attaches a DebouncingOnClickListener that forwards to target.onClick. Six
 * of the clickable views are also activity fields; only click_video is click-only. unbind clears
 * the fields and listeners and may run only once.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 *
 * 出租房源
 */

public class ReleaseManagerRentActivity_ViewBinding<T extends ReleaseManagerRentActivity> implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  protected T target;

  /**
   * Same instance as target.clickHx, kept so its listener can still be removed after unbind nulls
   * the activity field.
   */
  private View clickHxView;

  private View clickSnView;

  private View clickHjView;

  /**
   * Same instance as target.clickWt, held for listener removal.
   */
  private View clickWtView;

  private View btnSubmitView;

  /**
   * Holds the btn_appeal view. On the activity this goes into a field named appeal, so the field
   * name and the id differ.
   */
  private View appealView;

  /**
   * Only reference to the click_video view; the activity has no field for it.
   */
  private View clickVideoView;

  /**
   * Binds all views immediately. A missing id or a view of the wrong class makes the Finder throw,
   * leaving any fields already assigned in place.
   */
  public ReleaseManagerRentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", AutoCompleteTextView.class);
    target.buildingNum = finder.findRequiredViewAsType(source, R.id.buildingNum, "field 'buildingNum'", EditText.class);
    target.doorNum = finder.findRequiredViewAsType(source, R.id.doorNum, "field 'doorNum'", EditText.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", EditText.class);
    target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", EditText.class);
    target.sfloor = finder.findRequiredViewAsType(source, R.id.sfloor, "field 'sfloor'", EditText.class);
    target.spinnerLayout = finder.findRequiredViewAsType(source, R.id.spinner_layout, "field 'spinnerLayout'", Spinner.class);
    target.spinnerOrientation = finder.findRequiredViewAsType(source, R.id.spinner_orientation, "field 'spinnerOrientation'", Spinner.class);
    target.spinnerDecoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinnerDecoration'", Spinner.class);
    target.room = finder.findRequiredViewAsType(source, R.id.room, "field 'room'", EditText.class);
    target.hall = finder.findRequiredViewAsType(source, R.id.hall, "field 'hall'", EditText.class);
    target.toilet = finder.findRequiredViewAsType(source, R.id.toilet, "field 'toilet'", EditText.class);
    target.ownerName = finder.findRequiredViewAsType(source, R.id.ownerName, "field 'ownerName'", EditText.class);
    // Here price is a plain EditText with no click listener, unlike the clickable price on the
    // sales screen.
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.spinnerRentalMode = finder.findRequiredViewAsType(source, R.id.spinner_rentalMode, "field 'spinnerRentalMode'", Spinner.class);
    target.idcard = finder.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.ownerPhone = finder.findRequiredViewAsType(source, R.id.ownerPhone, "field 'ownerPhone'", EditText.class);
    // click_hx is both a TextView field and a click source, so it is found once and then cast.
    // That way the field and the listener share one instance.
    View view = finder.findRequiredView(source, R.id.click_hx, "field 'clickHx' and method 'onClick'");
    target.clickHx = finder.castView(view, R.id.click_hx, "field 'clickHx'", TextView.class);
    // Saved before the listener is attached, so unbind can reach the view after target.clickHx is
    // cleared.
    clickHxView = view;
    // The debouncing listener drops rapid repeated taps. It captures the constructor parameter
    // target, so only detaching it in unbind frees that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this method with itself as p0, which is how onClick can tell
        // them apart.
        target.onClick(p0);
      }
    });
    target.recyclerViewHxImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hx_img, "field 'recyclerViewHxImg'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.click_sn, "field 'clickSn' and method 'onClick'");
    target.clickSn = finder.castView(view, R.id.click_sn, "field 'clickSn'", TextView.class);
    clickSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewSnImg = finder.findRequiredViewAsType(source, R.id.recyclerView_sn_img, "field 'recyclerViewSnImg'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.click_hj, "field 'clickHj' and method 'onClick'");
    target.clickHj = finder.castView(view, R.id.click_hj, "field 'clickHj'", TextView.class);
    clickHjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewHjImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hj_img, "field 'recyclerViewHjImg'", RecyclerView.class);
    // Same pattern for click_wt, whose images are shown in the recyclerViewWtImg list bound next.
    view = finder.findRequiredView(source, R.id.click_wt, "field 'clickWt' and method 'onClick'");
    target.clickWt = finder.castView(view, R.id.click_wt, "field 'clickWt'", TextView.class);
    clickWtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewWtImg = finder.findRequiredViewAsType(source, R.id.recyclerView_wt_img, "field 'recyclerViewWtImg'", RecyclerView.class);
    target.communityDesc = finder.findRequiredViewAsType(source, R.id.communityDesc, "field 'communityDesc'", EditText.class);
    target.transportation = finder.findRequiredViewAsType(source, R.id.transportation, "field 'transportation'", EditText.class);
    target.decorationDesc = finder.findRequiredViewAsType(source, R.id.decorationDesc, "field 'decorationDesc'", EditText.class);
    target.surrounding = finder.findRequiredViewAsType(source, R.id.surrounding, "field 'surrounding'", EditText.class);
    target.layoutDesc = finder.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDesc'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerType = finder.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.spinnerChargeMode = finder.findRequiredViewAsType(source, R.id.spinner_chargeMode, "field 'spinnerChargeMode'", Spinner.class);
    // The one GridView on this screen; a wrong widget type in the layout fails this lookup.
    target.gridViewPeizi = finder.findRequiredViewAsType(source, R.id.gridView_peizi, "field 'gridViewPeizi'", GridView.class);
    target.recyclerViewVideo = finder.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    // Looked up by btn_appeal, but stored in the activity's appeal field.
    view = finder.findRequiredView(source, R.id.btn_appeal, "field 'appeal' and method 'onClick'");
    target.appeal = finder.castView(view, R.id.btn_appeal, "field 'appeal'", Button.class);
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only click-only view here: it has a listener but no activity field.
    view = finder.findRequiredView(source, R.id.click_video, "method 'onClick'");
    clickVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener. A second call throws because this.target is null
   * by then.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every activity field the constructor set, including the six clickable ones whose
    // listeners are detached below.
    target.title = null;
    target.estate = null;
    target.buildingNum = null;
    target.doorNum = null;
    target.measure = null;
    target.gfloor = null;
    target.sfloor = null;
    target.spinnerLayout = null;
    target.spinnerOrientation = null;
    target.spinnerDecoration = null;
    target.room = null;
    target.hall = null;
    target.toilet = null;
    target.ownerName = null;
    target.price = null;
    target.spinnerRentalMode = null;
    target.idcard = null;
    target.ownerPhone = null;
    target.clickHx = null;
    target.recyclerViewHxImg = null;
    target.clickSn = null;
    target.recyclerViewSnImg = null;
    target.clickHj = null;
    target.recyclerViewHjImg = null;
    target.clickWt = null;
    target.recyclerViewWtImg = null;
    target.communityDesc = null;
    target.transportation = null;
    target.decorationDesc = null;
    target.surrounding = null;
    target.layoutDesc = null;
    target.btnSubmit = null;
    target.spinnerType = null;
    target.spinnerChargeMode = null;
    target.gridViewPeizi = null;
    target.recyclerViewVideo = null;
    target.appeal = null;

    // Detaching goes through the saved View fields, because the activity's fields are already
    // null. Removing each listener also drops its captured reference to the activity.
    clickHxView.setOnClickListener(null);
    clickHxView = null;
    clickSnView.setOnClickListener(null);
    clickSnView = null;
    clickHjView.setOnClickListener(null);
    clickHjView = null;
    clickWtView.setOnClickListener(null);
    clickWtView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    clickVideoView.setOnClickListener(null);
    clickVideoView = null;

    // Set last, so that any later unbind throws IllegalStateException.
    this.target = null;
  }
}
