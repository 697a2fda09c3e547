/*
 * Wires a ReleaseRentHouseCollectActivity's view fields to views found in a layout source, routes
 * clicks on six views to the activity's onClick, and undoes both in unbind. Unlike the
 * ReleaseRHouseActivity binding, it sets no title field, gives appeal a click listener, and also
 * binds LL_is_public as a LinearLayout. The constructor stores each found view in target and keeps
 * a private reference to every clickable one. unbind nulls those fields, detaches the six
 * listeners through the saved references and then clears target, so it can succeed only once.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Bounded by ReleaseRentHouseCollectActivity so subclasses reuse the same fields and the single
 * onClick handler.
 */
public class ReleaseRentHouseCollectActivity_ViewBinding<T extends ReleaseRentHouseCollectActivity> implements Unbinder {
  /**
   * Stays set from construction until the last step of unbind; its null state is the only record
   * that bindings were cleared.
   */
  protected T target;

  /**
   * Saved solely for unbind to remove this view's listener; the five View fields that follow play
   * the same role for the other clickable views.
   */
  private View view2131624401;

  private View view2131624399;

  private View view2131624403;

  private View view2131624116;

  /**
   * Reference for btn_appeal, which in this binding is clickable and so needs its listener
   * detached on unbind.
   */
  private View view2131624416;

  private View view2131624407;

  /**
   * Every find here is required: a missing id or a view of another class makes the Finder throw
   * with the quoted field description, leaving fields bound before the failure in place.
   */
  public ReleaseRentHouseCollectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into a field, its save for unbind and
    // its listener setup.
    View view;
    target.spinner_county = finder.findRequiredViewAsType(source, R.id.spinner_county, "field 'spinner_county'", Spinner.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.spinnerType = finder.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.buildingNum = finder.findRequiredViewAsType(source, R.id.buildingNum, "field 'buildingNum'", EditText.class);
    target.doorNum = finder.findRequiredViewAsType(source, R.id.doorNum, "field 'doorNum'", EditText.class);
    target.room = finder.findRequiredViewAsType(source, R.id.room, "field 'room'", EditText.class);
    target.hall = finder.findRequiredViewAsType(source, R.id.hall, "field 'hall'", EditText.class);
    target.spinnerDecoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinnerDecoration'", Spinner.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", EditText.class);
    target.spinnerOrientation = finder.findRequiredViewAsType(source, R.id.spinner_orientation, "field 'spinnerOrientation'", Spinner.class);
    target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", EditText.class);
    target.sfloor = finder.findRequiredViewAsType(source, R.id.sfloor, "field 'sfloor'", EditText.class);
    target.ownerName = finder.findRequiredViewAsType(source, R.id.ownerName, "field 'ownerName'", EditText.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.spinnerRentalMode = finder.findRequiredViewAsType(source, R.id.spinner_rentalMode, "field 'spinnerRentalMode'", Spinner.class);
    target.idcard = finder.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.ownerPhone = finder.findRequiredViewAsType(source, R.id.ownerPhone, "field 'ownerPhone'", EditText.class);
    // Looked up as a plain View and cast afterwards so one instance serves both clickHx and the
    // listener.
    view = finder.findRequiredView(source, R.id.click_hx, "field 'clickHx' and method 'onClick'");
    target.clickHx = finder.castView(view, R.id.click_hx, "field 'clickHx'", TextView.class);
    view2131624401 = view;
    // The debouncing listener drops repeat clicks until it re-enables itself on the main thread,
    // so a rapid double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor argument, so this call does not depend on
        // this.target and stops only once unbind removes the listener.
        target.onClick(p0);
      }
    });
    target.recyclerViewHxImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hx_img, "field 'recyclerViewHxImg'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.click_sn, "field 'clickSn' and method 'onClick'");
    target.clickSn = finder.castView(view, R.id.click_sn, "field 'clickSn'", TextView.class);
    view2131624399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewSnImg = finder.findRequiredViewAsType(source, R.id.recyclerView_sn_img, "field 'recyclerViewSnImg'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.click_hj, "field 'clickHj' and method 'onClick'");
    target.clickHj = finder.castView(view, R.id.click_hj, "field 'clickHj'", TextView.class);
    view2131624403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewHjImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hj_img, "field 'recyclerViewHjImg'", RecyclerView.class);
    target.transportation = finder.findRequiredViewAsType(source, R.id.transportation, "field 'transportation'", EditText.class);
    target.surrounding = finder.findRequiredViewAsType(source, R.id.surrounding, "field 'surrounding'", EditText.class);
    target.layoutDesc = finder.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDesc'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131624116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerChargeMode = finder.findRequiredViewAsType(source, R.id.spinner_chargeMode, "field 'spinnerChargeMode'", Spinner.class);
    target.gridViewPeizi = finder.findRequiredViewAsType(source, R.id.gridView_peizi, "field 'gridViewPeizi'", GridView.class);
    target.recyclerViewVideo = finder.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    // Here appeal is both a field and a click source, so it goes through the find, cast, save and
    // listener steps rather than a single typed lookup.
    view = finder.findRequiredView(source, R.id.btn_appeal, "field 'appeal' and method 'onClick'");
    target.appeal = finder.castView(view, R.id.btn_appeal, "field 'appeal'", Button.class);
    view2131624416 = view;
    // Shares onClick with the other five views; the handler distinguishes them by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.is_public = finder.findRequiredViewAsType(source, R.id.is_public, "field 'is_public'", RadioGroup.class);
    target.is_public_01 = finder.findRequiredViewAsType(source, R.id.is_public_01, "field 'is_public_01'", RadioButton.class);
    target.is_public_02 = finder.findRequiredViewAsType(source, R.id.is_public_02, "field 'is_public_02'", RadioButton.class);
    target.is_public_03 = finder.findRequiredViewAsType(source, R.id.is_public_03, "field 'is_public_03'", RadioButton.class);
    // LL_is_public is bound only as a field and must be a LinearLayout in the layout, or the
    // lookup throws.
    target.LL_is_public = finder.findRequiredViewAsType(source, R.id.LL_is_public, "field 'LL_is_public'", LinearLayout.class);
    // click_video has no activity field; it is found only to attach the listener and is reachable
    // afterwards only through view2131624407.
    view = finder.findRequiredView(source, R.id.click_video, "method 'onClick'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A single read of this.target feeds both the guard and the field clears.
    T target = this.target;
    // Rejects a repeated unbind before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinner_county = null;
    target.estate = null;
    target.spinnerType = null;
    target.buildingNum = null;
    target.doorNum = null;
    target.room = null;
    target.hall = null;
    target.spinnerDecoration = null;
    target.measure = null;
    target.spinnerOrientation = null;
    target.gfloor = null;
    target.sfloor = null;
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
    target.transportation = null;
    target.surrounding = null;
    target.layoutDesc = null;
    target.btnSubmit = null;
    target.spinnerChargeMode = null;
    target.gridViewPeizi = null;
    target.recyclerViewVideo = null;
    target.appeal = null;
    target.is_public = null;
    target.is_public_01 = null;
    target.is_public_02 = null;
    target.is_public_03 = null;
    // Last of the fields set in the constructor; all of them are nulled so the activity holds no
    // views after unbind.
    target.LL_is_public = null;

    // Listeners are detached through the saved views, since the activity fields are already null
    // and click_video never had one.
    view2131624401.setOnClickListener(null);
    view2131624401 = null;
    view2131624399.setOnClickListener(null);
    view2131624399 = null;
    view2131624403.setOnClickListener(null);
    view2131624403 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
    // Clears appeal's listener, which only this binding sets.
    view2131624416.setOnClickListener(null);
    view2131624416 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Done last so the activity is released only after its fields and listeners are cleared, and
    // so the guard above trips on any later call.
    this.target = null;
  }
}
