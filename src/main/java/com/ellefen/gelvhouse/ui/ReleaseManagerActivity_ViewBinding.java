/*
 * Connects a ReleaseManagerActivity's view fields to the views in its layout, and sends clicks on
 * nine of those views to the activity's single onClick method. The constructor looks up each view
 * by resource id through the Butterknife Finder and casts it to the field's widget type. For each
 * clickable view it also attaches a DebouncingOnClickListener that passes the clicked view on to
 * target.onClick. Every clickable view is kept in one of the private View fields so that unbind
 * can reach it later. That includes the six click-only views that have no field on the activity.
 * unbind works once; after that the instance can no longer be used.
 */
package com.ellefen.gelvhouse.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 *
 * 销售房源
 */

public class ReleaseManagerActivity_ViewBinding<T extends ReleaseManagerActivity> implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener. The activity's appeal field holds the same
   * view instance, cast to Button.
   */
  private View appealView;

  /**
   * Same instance as target.price. It is held here because unbind clears target.price before it
   * detaches the listener.
   */
  private View priceView;

  /**
   * Same instance as target.decorationTime, kept for the same listener-removal reason as
   * priceView.
   */
  private View decorationTimeView;

  /**
   * click_hx is never assigned to an activity field, so this is the only reference through which
   * its listener can be removed.
   */
  private View clickHxView;

  /**
   * Only reference to the click_sn view; the activity has no field for it.
   */
  private View clickSnView;

  /**
   * Only reference to the click_hj view; the activity has no field for it.
   */
  private View clickHjView;

  /**
   * Only reference to the click_fc view; the activity has no field for it.
   */
  private View clickFcView;

  /**
   * Only reference to the submit button, which reaches the activity solely through onClick.
   */
  private View btnSubmitView;

  /**
   * Only reference to the click_video view, needed to detach its listener.
   */
  private View clickVideoView;

  /**
   * Binds every view at once, searching source through finder. Every lookup is required, so a
   * layout missing any of these ids stops construction with the Finder's exception, which quotes
   * the description string. Fields and listeners set before that point stay set.
   */
  public ReleaseManagerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class. A title that is not an
    // EditText therefore fails here, not at first use in the activity.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.spinnerCounty = finder.findRequiredViewAsType(source, R.id.spinner_county, "field 'spinnerCounty'", Spinner.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", AutoCompleteTextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast.
    // This way the same instance receives the listener and lands in the field.
    View view = finder.findRequiredView(source, R.id.appeal, "field 'appeal' and method 'onClick'");
    target.appeal = finder.castView(view, R.id.appeal, "field 'appeal'", Button.class);
    // Saved before the listener is attached, so that unbind can detach it later.
    appealView = view;
    // The debouncing listener drops rapid repeated taps, so one double tap does not run onClick
    // twice. It captures the constructor parameter target, not this.target, so removing the
    // listener in unbind is what releases that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method. The clicked view p0 is all onClick receives
        // for telling the nine sources apart.
        target.onClick(p0);
      }
    });
    target.buildingNum = finder.findRequiredViewAsType(source, R.id.buildingNum, "field 'buildingNum'", EditText.class);
    target.doorNum = finder.findRequiredViewAsType(source, R.id.doorNum, "field 'doorNum'", EditText.class);
    target.measureW = finder.findRequiredViewAsType(source, R.id.measureW, "field 'measureW'", EditText.class);
    target.buildingAge = finder.findRequiredViewAsType(source, R.id.buildingAge, "field 'buildingAge'", EditText.class);
    target.measureN = finder.findRequiredViewAsType(source, R.id.measureN, "field 'measureN'", EditText.class);
    target.spinnerTransactionOwnership = finder.findRequiredViewAsType(source, R.id.spinner_transactionOwnership, "field 'spinnerTransactionOwnership'", Spinner.class);
    target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", EditText.class);
    target.ubiety = finder.findRequiredViewAsType(source, R.id.ubiety, "field 'ubiety'", EditText.class);
    target.spinnerSfloor = finder.findRequiredViewAsType(source, R.id.spinner_sfloor, "field 'spinnerSfloor'", Spinner.class);
    target.spinnerPurpose = finder.findRequiredViewAsType(source, R.id.spinner_purpose, "field 'spinnerPurpose'", Spinner.class);
    target.spinnerLayout = finder.findRequiredViewAsType(source, R.id.spinner_layout, "field 'spinnerLayout'", Spinner.class);
    target.spinnerPropertyOwnership = finder.findRequiredViewAsType(source, R.id.spinner_propertyOwnership, "field 'spinnerPropertyOwnership'", Spinner.class);
    target.spinnerPropertyType = finder.findRequiredViewAsType(source, R.id.spinner_propertyType, "field 'spinnerPropertyType'", Spinner.class);
    target.spinnerOrientation = finder.findRequiredViewAsType(source, R.id.spinner_orientation, "field 'spinnerOrientation'", Spinner.class);
    target.spinnerDecoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinnerDecoration'", Spinner.class);
    target.certificateHouse = finder.findRequiredViewAsType(source, R.id.certificateHouse, "field 'certificateHouse'", EditText.class);
    target.spinnerPropertyAge = finder.findRequiredViewAsType(source, R.id.spinner_propertyAge, "field 'spinnerPropertyAge'", Spinner.class);
    target.room = finder.findRequiredViewAsType(source, R.id.room, "field 'room'", EditText.class);
    target.hall = finder.findRequiredViewAsType(source, R.id.hall, "field 'hall'", EditText.class);
    target.toilet = finder.findRequiredViewAsType(source, R.id.toilet, "field 'toilet'", EditText.class);
    target.totalPrice = finder.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", EditText.class);
    // The local view variable is reused for each clickable view. Each one is copied to its own
    // field right after lookup, so overwriting it loses nothing.
    view = finder.findRequiredView(source, R.id.price, "field 'price' and method 'onClick'");
    // price is a clickable TextView here, unlike the EditText totalPrice bound just above.
    target.price = finder.castView(view, R.id.price, "field 'price'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.decorationTime, "field 'decorationTime' and method 'onClick'");
    target.decorationTime = finder.castView(view, R.id.decorationTime, "field 'decorationTime'", TextView.class);
    decorationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerMortgage = finder.findRequiredViewAsType(source, R.id.spinner_mortgage, "field 'spinnerMortgage'", Spinner.class);
    target.mortgagePrice = finder.findRequiredViewAsType(source, R.id.mortgagePrice, "field 'mortgagePrice'", EditText.class);
    target.spinnerLease = finder.findRequiredViewAsType(source, R.id.spinner_lease, "field 'spinnerLease'", Spinner.class);
    target.spinnerStructure = finder.findRequiredViewAsType(source, R.id.spinner_structure, "field 'spinnerStructure'", Spinner.class);
    target.spinnerLandCertificate = finder.findRequiredViewAsType(source, R.id.spinner_landCertificate, "field 'spinnerLandCertificate'", Spinner.class);
    target.landProperty = finder.findRequiredViewAsType(source, R.id.landProperty, "field 'landProperty'", EditText.class);
    target.attic = finder.findRequiredViewAsType(source, R.id.attic, "field 'attic'", EditText.class);
    target.garage = finder.findRequiredViewAsType(source, R.id.garage, "field 'garage'", EditText.class);
    target.ownerName = finder.findRequiredViewAsType(source, R.id.ownerName, "field 'ownerName'", EditText.class);
    target.spinnerCertificateType = finder.findRequiredViewAsType(source, R.id.spinner_certificateType, "field 'spinnerCertificateType'", Spinner.class);
    target.certificateIdcard = finder.findRequiredViewAsType(source, R.id.certificateIdcard, "field 'certificateIdcard'", EditText.class);
    target.ownerPhone = finder.findRequiredViewAsType(source, R.id.ownerPhone, "field 'ownerPhone'", EditText.class);
    target.spinnerTelevision = finder.findRequiredViewAsType(source, R.id.spinner_television, "field 'spinnerTelevision'", Spinner.class);
    target.spinnerNetwork = finder.findRequiredViewAsType(source, R.id.spinner_network, "field 'spinnerNetwork'", Spinner.class);
    target.spinnerGas = finder.findRequiredViewAsType(source, R.id.spinner_gas, "field 'spinnerGas'", Spinner.class);
    target.spinnerHouseholdWater = finder.findRequiredViewAsType(source, R.id.spinner_householdWater, "field 'spinnerHouseholdWater'", Spinner.class);
    target.spinnerHouseholdElectricity = finder.findRequiredViewAsType(source, R.id.spinner_householdElectricity, "field 'spinnerHouseholdElectricity'", Spinner.class);
    target.sellingPoint = finder.findRequiredViewAsType(source, R.id.sellingPoint, "field 'sellingPoint'", EditText.class);
    target.communityDesc = finder.findRequiredViewAsType(source, R.id.communityDesc, "field 'communityDesc'", EditText.class);
    target.transportation = finder.findRequiredViewAsType(source, R.id.transportation, "field 'transportation'", EditText.class);
    target.decorationDesc = finder.findRequiredViewAsType(source, R.id.decorationDesc, "field 'decorationDesc'", EditText.class);
    target.surrounding = finder.findRequiredViewAsType(source, R.id.surrounding, "field 'surrounding'", EditText.class);
    target.taxationDesc = finder.findRequiredViewAsType(source, R.id.taxationDesc, "field 'taxationDesc'", EditText.class);
    target.layoutDesc = finder.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDesc'", EditText.class);
    target.recyclerViewHxImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hx_img, "field 'recyclerViewHxImg'", RecyclerView.class);
    // The description names only the method, so click_hx is wired for clicks and never stored on
    // the activity.
    view = finder.findRequiredView(source, R.id.click_hx, "method 'onClick'");
    clickHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewSnImg = finder.findRequiredViewAsType(source, R.id.recyclerView_sn_img, "field 'recyclerViewSnImg'", RecyclerView.class);
    target.recyclerViewHjImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hj_img, "field 'recyclerViewHjImg'", RecyclerView.class);
    target.recyclerViewFcImg = finder.findRequiredViewAsType(source, R.id.recyclerView_fc_img, "field 'recyclerViewFcImg'", RecyclerView.class);
    target.recyclerViewVideo = finder.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    // Like click_hx, these photo-section triggers are click-only. The matching RecyclerViews are
    // separate fields bound just above.
    view = finder.findRequiredView(source, R.id.click_sn, "method 'onClick'");
    clickSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_hj, "method 'onClick'");
    clickHjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_fc, "method 'onClick'");
    clickFcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button gets no activity field; its only effect is to call onClick.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
   * Releases the views so the activity no longer references its layout's widgets. The local copy
   * keeps the target for the clearing below.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after a previous unbind, so a second call fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned. That includes appeal, price and decorationTime,
    // whose listeners are handled further down.
    target.title = null;
    target.spinnerCounty = null;
    target.address = null;
    target.estate = null;
    target.appeal = null;
    target.buildingNum = null;
    target.doorNum = null;
    target.measureW = null;
    target.buildingAge = null;
    target.measureN = null;
    target.spinnerTransactionOwnership = null;
    target.gfloor = null;
    target.ubiety = null;
    target.spinnerSfloor = null;
    target.spinnerPurpose = null;
    target.spinnerLayout = null;
    target.spinnerPropertyOwnership = null;
    target.spinnerPropertyType = null;
    target.spinnerOrientation = null;
    target.spinnerDecoration = null;
    target.certificateHouse = null;
    target.spinnerPropertyAge = null;
    target.room = null;
    target.hall = null;
    target.toilet = null;
    target.totalPrice = null;
    target.price = null;
    target.decorationTime = null;
    target.spinnerMortgage = null;
    target.mortgagePrice = null;
    target.spinnerLease = null;
    target.spinnerStructure = null;
    target.spinnerLandCertificate = null;
    target.landProperty = null;
    target.attic = null;
    target.garage = null;
    target.ownerName = null;
    target.spinnerCertificateType = null;
    target.certificateIdcard = null;
    target.ownerPhone = null;
    target.spinnerTelevision = null;
    target.spinnerNetwork = null;
    target.spinnerGas = null;
    target.spinnerHouseholdWater = null;
    target.spinnerHouseholdElectricity = null;
    target.sellingPoint = null;
    target.communityDesc = null;
    target.transportation = null;
    target.decorationDesc = null;
    target.surrounding = null;
    target.taxationDesc = null;
    target.layoutDesc = null;
    target.recyclerViewHxImg = null;
    target.recyclerViewSnImg = null;
    target.recyclerViewHjImg = null;
    target.recyclerViewFcImg = null;
    target.recyclerViewVideo = null;

    // Listeners are detached through the saved View fields rather than the activity's fields.
    // Those are already null, and for the six click-only views they never existed. Detaching also
    // drops each listener's captured reference to the activity.
    appealView.setOnClickListener(null);
    appealView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    decorationTimeView.setOnClickListener(null);
    decorationTimeView = null;
    clickHxView.setOnClickListener(null);
    clickHxView = null;
    clickSnView.setOnClickListener(null);
    clickSnView = null;
    clickHjView.setOnClickListener(null);
    clickHjView = null;
    clickFcView.setOnClickListener(null);
    clickFcView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    clickVideoView.setOnClickListener(null);
    clickVideoView = null;

    // Marks the binding as spent; any later unbind call throws IllegalStateException.
    this.target = null;
  }
}
