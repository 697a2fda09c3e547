/*
 * Wires a ReleaseRHouseActivity's view fields to views found in a layout source, sends clicks on
 * five of those views to the activity's onClick, and undoes both in unbind. The constructor looks
 * up each view through the ButterKnife Finder and stores it in the matching field of target. For
 * each clickable view it also keeps a private reference, so the listener can be removed later.
 * unbind may run only once per binding: it nulls every field the constructor set, detaches the
 * five listeners through the saved references and then drops target, so a second call throws.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * Type parameter T lets a subclass of ReleaseRHouseActivity be bound through the same fields and
 * onClick.
 */
public class ReleaseRHouseActivity_ViewBinding<T extends ReleaseRHouseActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; setting it to null at the end of unbind is what makes a
   * repeated unbind fail at the guard.
   */
  protected T target;

  /**
   * Private reference kept only so unbind can detach the click listener from this view; the four
   * View fields below do the same for their own views.
   */
  private View view2131624401;

  private View view2131624399;

  private View view2131624403;

  private View view2131624116;

  private View view2131624407;

  /**
   * Each lookup is a required find, so if source lacks one of these ids, or the view is not of the
   * stated class, the Finder throws with the quoted description and binding stops partway with
   * earlier fields already set.
   */
  public ReleaseRHouseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for every view that also gets a listener, so one found instance can
    // be cast into a field, saved for unbind and given its listener.
    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    // Found first as a plain View and then cast, because the same instance must fill clickHx and
    // also receive the listener.
    view = finder.findRequiredView(source, R.id.click_hx, "field 'clickHx' and method 'onClick'");
    target.clickHx = finder.castView(view, R.id.click_hx, "field 'clickHx'", TextView.class);
    view2131624401 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which has to tell the views apart from the
        // View passed in.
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
    // appeal is only looked up here; unlike btnSubmit it gets no click listener in this binding.
    target.appeal = finder.findRequiredViewAsType(source, R.id.btn_appeal, "field 'appeal'", Button.class);
    target.is_public = finder.findRequiredViewAsType(source, R.id.is_public, "field 'is_public'", RadioGroup.class);
    target.is_public_01 = finder.findRequiredViewAsType(source, R.id.is_public_01, "field 'is_public_01'", RadioButton.class);
    target.is_public_02 = finder.findRequiredViewAsType(source, R.id.is_public_02, "field 'is_public_02'", RadioButton.class);
    target.is_public_03 = finder.findRequiredViewAsType(source, R.id.is_public_03, "field 'is_public_03'", RadioButton.class);
    // click_video fills no activity field; it is found only to attach a listener, and
    // view2131624407 is its sole reference.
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
    // Read once into a local so the null check and every clear below act on the same object.
    T target = this.target;
    // A second call finds target already null and throws instead of dereferencing the nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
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

    // Listeners are removed through the saved references, not the activity fields, because those
    // fields were nulled just above and click_video never had one.
    view2131624401.setOnClickListener(null);
    view2131624401 = null;
    view2131624399.setOnClickListener(null);
    view2131624399 = null;
    view2131624403.setOnClickListener(null);
    view2131624403 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Cleared last, after the activity's fields and listeners, so the activity is released and the
    // guard at the top of unbind is armed.
    this.target = null;
  }
}
