/*
 * Binds the views of ReleaseSecondHouseCollectActivity's layout into the activity's fields and
 * routes seven clickable views to its one onClick method, then reverses that in unbind. All
 * lookups happen in the constructor, so a layout missing any of these ids, or holding the wrong
 * widget type, makes binding throw at once. The field set matches the ReleaseSHouseActivity
 * binding except that there is no title, estate is a plain EditText, and the LL_is_public
 * container is bound. The views that carry listeners are also kept privately so unbind can detach
 * them; unbind is valid only once.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * The generic bound allows subclasses of ReleaseSecondHouseCollectActivity to reuse this binding,
 * since only fields and onClick from that class are touched.
 */
public class ReleaseSecondHouseCollectActivity_ViewBinding<T extends ReleaseSecondHouseCollectActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; that null doubles as the
   * already-cleared flag.
   */
  protected T target;

  /**
   * Stored so unbind can reach the view and clear its listener after target.certificate_time has
   * already been nulled.
   */
  private View certificateTimeView;

  private View priceView;

  /**
   * These three views and the submit and video views have no target field, so the private
   * references below are all unbind has to detach their listeners.
   */
  private View clickHxView;

  private View clickSnView;

  private View clickHjView;

  private View btnSubmitView;

  private View clickVideoView;

  /**
   * Every lookup runs here, in order, against the given source; the quoted strings only name the
   * field or method in the exception thrown when an id is missing or its widget has another type.
   */
  public ReleaseSecondHouseCollectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.spinnerCounty = finder.findRequiredViewAsType(source, R.id.spinner_county, "field 'spinnerCounty'", Spinner.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // Typed as EditText here, so the layout may use an EditText or any subclass for estate,
    // including an auto-complete field.
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", EditText.class);
    target.buildingNum = finder.findRequiredViewAsType(source, R.id.buildingNum, "field 'buildingNum'", EditText.class);
    target.doorNum = finder.findRequiredViewAsType(source, R.id.doorNum, "field 'doorNum'", EditText.class);
    target.room = finder.findRequiredViewAsType(source, R.id.room, "field 'room'", EditText.class);
    target.hall = finder.findRequiredViewAsType(source, R.id.hall, "field 'hall'", EditText.class);
    target.measureW = finder.findRequiredViewAsType(source, R.id.measureW, "field 'measureW'", EditText.class);
    target.measureN = finder.findRequiredViewAsType(source, R.id.measureN, "field 'measureN'", EditText.class);
    target.spinnerTransactionOwnership = finder.findRequiredViewAsType(source, R.id.spinner_transactionOwnership, "field 'spinnerTransactionOwnership'", Spinner.class);
    target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", EditText.class);
    target.ubiety = finder.findRequiredViewAsType(source, R.id.ubiety, "field 'ubiety'", EditText.class);
    target.spinnerOrientation = finder.findRequiredViewAsType(source, R.id.spinner_orientation, "field 'spinnerOrientation'", Spinner.class);
    target.spinnerDecoration = finder.findRequiredViewAsType(source, R.id.spinner_decoration, "field 'spinnerDecoration'", Spinner.class);
    target.decorationTime = finder.findRequiredViewAsType(source, R.id.decorationTime, "field 'decorationTime'", EditText.class);
    target.buildingAge = finder.findRequiredViewAsType(source, R.id.buildingAge, "field 'buildingAge'", EditText.class);
    // The view is fetched untyped first because it is needed both as the TextView field and as the
    // target of a listener that unbind must later remove.
    View view = finder.findRequiredView(source, R.id.certificate_time, "field 'certificate_time' and method 'onClick'");
    target.certificate_time = finder.castView(view, R.id.certificate_time, "field 'certificate_time'", TextView.class);
    certificateTimeView = view;
    // The listener captures target, so it must be cleared in unbind or the view keeps the activity
    // alive. Debouncing drops a further click on any debounced view until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the seven listeners calls this same method with the tapped view, so onClick must
        // tell the sources apart by that view.
        target.onClick(p0);
      }
    });
    target.spinnerPropertyAge = finder.findRequiredViewAsType(source, R.id.spinner_propertyAge, "field 'spinnerPropertyAge'", Spinner.class);
    target.spinnerPurpose = finder.findRequiredViewAsType(source, R.id.spinner_purpose, "field 'spinnerPurpose'", Spinner.class);
    target.totalPrice = finder.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", EditText.class);
    // The local view is reused; certificateTimeView already holds its earlier value.
    view = finder.findRequiredView(source, R.id.price, "field 'price' and method 'onClick'");
    target.price = finder.castView(view, R.id.price, "field 'price'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerLease = finder.findRequiredViewAsType(source, R.id.spinner_lease, "field 'spinnerLease'", Spinner.class);
    target.spinnerStructure = finder.findRequiredViewAsType(source, R.id.spinner_structure, "field 'spinnerStructure'", Spinner.class);
    // These ids do not follow the field names (house_years for spinnerHouseYears, only_house for
    // spinnerOnlyHouse); the layout needs the ids as written here.
    target.spinnerHouseYears = finder.findRequiredViewAsType(source, R.id.house_years, "field 'spinnerHouseYears'", Spinner.class);
    target.spinnerOnlyHouse = finder.findRequiredViewAsType(source, R.id.only_house, "field 'spinnerOnlyHouse'", Spinner.class);
    target.owner_name = finder.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", EditText.class);
    target.owner_phone = finder.findRequiredViewAsType(source, R.id.owner_phone, "field 'owner_phone'", EditText.class);
    // appeal receives no listener in this binding; it is only exposed as a field.
    target.appeal = finder.findRequiredViewAsType(source, R.id.appeal, "field 'appeal'", Button.class);
    target.recyclerViewHxImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hx_img, "field 'recyclerViewHxImg'", RecyclerView.class);
    target.recyclerViewSnImg = finder.findRequiredViewAsType(source, R.id.recyclerView_sn_img, "field 'recyclerViewSnImg'", RecyclerView.class);
    target.recyclerViewHjImg = finder.findRequiredViewAsType(source, R.id.recyclerView_hj_img, "field 'recyclerViewHjImg'", RecyclerView.class);
    target.recyclerViewFcImg = finder.findRequiredViewAsType(source, R.id.recyclerView_fc_img, "field 'recyclerViewFcImg'", RecyclerView.class);
    target.recyclerViewVideo = finder.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.sellingPoint = finder.findRequiredViewAsType(source, R.id.sellingPoint, "field 'sellingPoint'", EditText.class);
    target.communityDesc = finder.findRequiredViewAsType(source, R.id.communityDesc, "field 'communityDesc'", EditText.class);
    target.transportation = finder.findRequiredViewAsType(source, R.id.transportation, "field 'transportation'", EditText.class);
    target.surrounding = finder.findRequiredViewAsType(source, R.id.surrounding, "field 'surrounding'", EditText.class);
    // The radio group and its three buttons are each required, so the layout must define all four
    // ids.
    target.is_public = finder.findRequiredViewAsType(source, R.id.is_public, "field 'is_public'", RadioGroup.class);
    target.is_public_01 = finder.findRequiredViewAsType(source, R.id.is_public_01, "field 'is_public_01'", RadioButton.class);
    target.is_public_02 = finder.findRequiredViewAsType(source, R.id.is_public_02, "field 'is_public_02'", RadioButton.class);
    target.is_public_03 = finder.findRequiredViewAsType(source, R.id.is_public_03, "field 'is_public_03'", RadioButton.class);
    // LL_is_public is the one view bound here and not in the ReleaseSHouseActivity binding; the
    // layout must define it or binding throws.
    target.LL_is_public = finder.findRequiredViewAsType(source, R.id.LL_is_public, "field 'LL_is_public'", LinearLayout.class);
    // Only the method is named in the description, since these views are bound for clicks alone
    // and never stored on the activity.
    view = finder.findRequiredView(source, R.id.click_hx, "method 'onClick'");
    clickHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Submission shares onClick with the pickers; debouncing means a rapid double tap calls it
    // once.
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
   * Clears the activity's fields, then each listener and its private reference, then target;
   * calling it again throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Working from a local copy leaves this.target set until the final step, keeping the guard
    // meaningful.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once nulled, late access to these fields from the activity meets null rather than a view
    // from the discarded layout.
    target.spinnerCounty = null;
    target.address = null;
    target.estate = null;
    target.buildingNum = null;
    target.doorNum = null;
    target.room = null;
    target.hall = null;
    target.measureW = null;
    target.measureN = null;
    target.spinnerTransactionOwnership = null;
    target.gfloor = null;
    target.ubiety = null;
    target.spinnerOrientation = null;
    target.spinnerDecoration = null;
    target.decorationTime = null;
    target.buildingAge = null;
    target.certificate_time = null;
    target.spinnerPropertyAge = null;
    target.spinnerPurpose = null;
    target.totalPrice = null;
    target.price = null;
    target.spinnerLease = null;
    target.spinnerStructure = null;
    target.spinnerHouseYears = null;
    target.spinnerOnlyHouse = null;
    target.owner_name = null;
    target.owner_phone = null;
    target.appeal = null;
    target.recyclerViewHxImg = null;
    target.recyclerViewSnImg = null;
    target.recyclerViewHjImg = null;
    target.recyclerViewFcImg = null;
    target.recyclerViewVideo = null;
    target.sellingPoint = null;
    target.communityDesc = null;
    target.transportation = null;
    target.surrounding = null;
    target.is_public = null;
    target.is_public_01 = null;
    target.is_public_02 = null;
    target.is_public_03 = null;
    // LL_is_public is nulled along with the rest so the extra container is not kept past unbind.
    target.LL_is_public = null;

    // Listeners are cleared before the references are dropped, since a view whose listener
    // survives would still reach the activity through the captured target.
    certificateTimeView.setOnClickListener(null);
    certificateTimeView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    clickHxView.setOnClickListener(null);
    clickHxView = null;
    clickSnView.setOnClickListener(null);
    clickSnView = null;
    clickHjView.setOnClickListener(null);
    clickHjView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    clickVideoView.setOnClickListener(null);
    clickVideoView = null;

    // Nulling target last makes the check at the top reject any later call.
    this.target = null;
  }
}
