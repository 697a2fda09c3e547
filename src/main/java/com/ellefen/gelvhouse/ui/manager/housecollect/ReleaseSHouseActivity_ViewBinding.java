/*
 * Binds the views of ReleaseSHouseActivity's layout into the activity's fields and sends seven
 * clickable views to its single onClick handler, then undoes all of it in unbind. The constructor
 * does every lookup eagerly through the Finder, so a missing id or a wrong widget type fails at
 * bind time instead of leaving a null field for later. Seven views are also kept in private
 * fields, because unbind needs them to detach their listeners. unbind may run once; after it,
 * neither the activity fields nor this object hold any view.
 */
package com.ellefen.gelvhouse.ui.manager.housecollect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

/**
 * The bound T lets this binding serve subclasses of ReleaseSHouseActivity, since every step only
 * uses fields and the onClick method declared on that class.
 */
public class ReleaseSHouseActivity_ViewBinding<T extends ReleaseSHouseActivity> implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and a null here is
   * what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached below; target.certificate_time points at
   * the same view but is nulled before the listeners are detached.
   */
  private View certificateTimeView;

  private View priceView;

  /**
   * The click_hx, click_sn, click_hj, btn_submit and click_video views are not stored on any
   * target field, so these private references are the only handles unbind has for clearing their
   * listeners.
   */
  private View clickHxView;

  private View clickSnView;

  private View clickHjView;

  private View btnSubmitView;

  private View clickVideoView;

  /**
   * Binds in a fixed order against source, which is whatever the Finder searches. The quoted
   * description strings only feed the exception message when an id is absent or has another widget
   * type, so a layout that drops one of these ids makes construction throw.
   */
  public ReleaseSHouseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // title is bound only in this binding; ReleaseSecondHouseCollectActivity's binding has no such
    // field.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.spinnerCounty = finder.findRequiredViewAsType(source, R.id.spinner_county, "field 'spinnerCounty'", Spinner.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // estate is typed AutoCompleteTextView here, so the layout must use that widget or a subclass
    // of it; a plain EditText would be rejected by the type check.
    target.estate = finder.findRequiredViewAsType(source, R.id.estate, "field 'estate'", AutoCompleteTextView.class);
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
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // View in hand so it can receive the listener and be stored in certificateTimeView.
    View view = finder.findRequiredView(source, R.id.certificate_time, "field 'certificate_time' and method 'onClick'");
    target.certificate_time = finder.castView(view, R.id.certificate_time, "field 'certificate_time'", TextView.class);
    certificateTimeView = view;
    // The anonymous listener captures the final target parameter, which is why unbind must remove
    // it, or the view would keep the activity reachable. ButterKnife's debouncing shares one
    // enabled flag across its listeners, so a second click on any of these views before the main
    // thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onClick with the tapped view, so that handler
        // has only the passed view and its id to tell the sources apart.
        target.onClick(p0);
      }
    });
    target.spinnerPropertyAge = finder.findRequiredViewAsType(source, R.id.spinner_propertyAge, "field 'spinnerPropertyAge'", Spinner.class);
    target.spinnerPurpose = finder.findRequiredViewAsType(source, R.id.spinner_purpose, "field 'spinnerPurpose'", Spinner.class);
    target.totalPrice = finder.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", EditText.class);
    // Reusing the local is harmless because its previous value is already saved in
    // certificateTimeView.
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
    // Ids and field names differ here (house_years feeds spinnerHouseYears, only_house feeds
    // spinnerOnlyHouse); it is the ids that must exist in the layout.
    target.spinnerHouseYears = finder.findRequiredViewAsType(source, R.id.house_years, "field 'spinnerHouseYears'", Spinner.class);
    target.spinnerOnlyHouse = finder.findRequiredViewAsType(source, R.id.only_house, "field 'spinnerOnlyHouse'", Spinner.class);
    target.owner_name = finder.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", EditText.class);
    target.owner_phone = finder.findRequiredViewAsType(source, R.id.owner_phone, "field 'owner_phone'", EditText.class);
    // appeal is bound only as a field; no listener is attached to it in this binding.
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
    // The group and each of its three buttons are bound as separate required fields, so all four
    // ids must be present even though the buttons sit inside the group.
    target.is_public = finder.findRequiredViewAsType(source, R.id.is_public, "field 'is_public'", RadioGroup.class);
    target.is_public_01 = finder.findRequiredViewAsType(source, R.id.is_public_01, "field 'is_public_01'", RadioButton.class);
    target.is_public_02 = finder.findRequiredViewAsType(source, R.id.is_public_02, "field 'is_public_02'", RadioButton.class);
    target.is_public_03 = finder.findRequiredViewAsType(source, R.id.is_public_03, "field 'is_public_03'", RadioButton.class);
    // The description names only the method because these views bind no field, so a missing id is
    // reported against onClick.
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
    // The submit button goes to the same onClick as the picker views; with debouncing, a quick
    // double tap reaches the handler once.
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
   * Nulls every field the constructor assigned, then detaches and drops the seven listeners, then
   * clears target; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // The local copy is used for all the clearing below while this.target stays set until the last
    // step.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any late use of these activity fields, such as from a pending callback, meets
    // null instead of a view from the torn-down layout.
    target.title = null;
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

    // Each listener is set to null before its reference is dropped; dropping only the reference
    // would leave the view's listener still holding the activity.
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

    // Cleared last; this null is what the guard at the top tests, so each binding can be unbound
    // exactly once.
    this.target = null;
  }
}
