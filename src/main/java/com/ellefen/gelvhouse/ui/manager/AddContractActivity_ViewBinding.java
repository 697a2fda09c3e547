/*
 * Wires the views of the add-contract screen into fields of an AddContractActivity and detaches
 * them again. The constructor looks up each view by its resource id in the given source, casts it
 * to the expected widget type and stores it on the target. It then attaches a click listener to
 * the submit button that forwards to the activity's onClick. unbind must be called at most once;
 * afterwards the target holds none of these views and the button no longer calls back into it.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

public class AddContractActivity_ViewBinding<T extends AddContractActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same activity; it is null once unbinding has happened, which is
   * how a second unbind is detected.
   */
  protected T target;

  /**
   * The submit button is kept separately because, unlike the other views, it carries a listener
   * that has to be removed on unbind.
   */
  private View btnSubmitView;

  public AddContractActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view is not of the
    // stated class; the quoted description names the field in that error.
    target.contractid = finder.findRequiredViewAsType(source, R.id.contractid, "field 'contractid'", TextView.class);
    target.houseid = finder.findRequiredViewAsType(source, R.id.houseid, "field 'houseid'", AutoCompleteTextView.class);
    target.seller = finder.findRequiredViewAsType(source, R.id.seller, "field 'seller'", EditText.class);
    target.sellerIdentity = finder.findRequiredViewAsType(source, R.id.seller_identity, "field 'sellerIdentity'", EditText.class);
    target.sellerphone = finder.findRequiredViewAsType(source, R.id.sellerphone, "field 'sellerphone'", EditText.class);
    target.buyer = finder.findRequiredViewAsType(source, R.id.buyer, "field 'buyer'", EditText.class);
    target.buyerIdentity = finder.findRequiredViewAsType(source, R.id.buyer_identity, "field 'buyerIdentity'", EditText.class);
    target.buyerphone = finder.findRequiredViewAsType(source, R.id.buyerphone, "field 'buyerphone'", EditText.class);
    target.tradePrice = finder.findRequiredViewAsType(source, R.id.trade_price, "field 'tradePrice'", EditText.class);
    target.buyerFee = finder.findRequiredViewAsType(source, R.id.buyer_fee, "field 'buyerFee'", EditText.class);
    target.sellerFee = finder.findRequiredViewAsType(source, R.id.seller_fee, "field 'sellerFee'", EditText.class);
    target.assessmentFee = finder.findRequiredViewAsType(source, R.id.assessment_fee, "field 'assessmentFee'", EditText.class);
    target.serviceCharge = finder.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", EditText.class);
    target.filePath = finder.findRequiredViewAsType(source, R.id.filePath, "field 'filePath'", TextView.class);
    target.tvSellerName = finder.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvSellerIdentity = finder.findRequiredViewAsType(source, R.id.tvSellerIdentity, "field 'tvSellerIdentity'", TextView.class);
    target.tvSellerPhone = finder.findRequiredViewAsType(source, R.id.tvSellerPhone, "field 'tvSellerPhone'", TextView.class);
    target.tvBuyerName = finder.findRequiredViewAsType(source, R.id.tvBuyerName, "field 'tvBuyerName'", TextView.class);
    target.tvBuyerIdentity = finder.findRequiredViewAsType(source, R.id.tvBuyerIdentity, "field 'tvBuyerIdentity'", TextView.class);
    target.tvBuyerPhone = finder.findRequiredViewAsType(source, R.id.tvBuyerPhone, "field 'tvBuyerPhone'", TextView.class);
    target.tvBuyerFee = finder.findRequiredViewAsType(source, R.id.tvBuyerFee, "field 'tvBuyerFee'", TextView.class);
    target.tvSellerFee = finder.findRequiredViewAsType(source, R.id.tvSellerFee, "field 'tvSellerFee'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.deposit = finder.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", EditText.class);
    target.layoutDeposit = finder.findRequiredViewAsType(source, R.id.layout_deposit, "field 'layoutDeposit'", LinearLayout.class);
    target.leaseTerm = finder.findRequiredViewAsType(source, R.id.lease_term, "field 'leaseTerm'", EditText.class);
    target.layoutLeaseTerm = finder.findRequiredViewAsType(source, R.id.layout_lease_term, "field 'layoutLeaseTerm'", LinearLayout.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.layoutAssessmentFee = finder.findRequiredViewAsType(source, R.id.layout_assessment_fee, "field 'layoutAssessmentFee'", LinearLayout.class);
    target.layoutServiceCharge = finder.findRequiredViewAsType(source, R.id.layout_service_charge, "field 'layoutServiceCharge'", LinearLayout.class);
    // The submit button is looked up without being stored on the activity, since the activity only
    // needs its clicks.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until a re-enable posted on the view has run,
    // so a quick double tap reaches onClick once.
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
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.contractid = null;
    target.houseid = null;
    target.seller = null;
    target.sellerIdentity = null;
    target.sellerphone = null;
    target.buyer = null;
    target.buyerIdentity = null;
    target.buyerphone = null;
    target.tradePrice = null;
    target.buyerFee = null;
    target.sellerFee = null;
    target.assessmentFee = null;
    target.serviceCharge = null;
    target.filePath = null;
    target.tvSellerName = null;
    target.tvSellerIdentity = null;
    target.tvSellerPhone = null;
    target.tvBuyerName = null;
    target.tvBuyerIdentity = null;
    target.tvBuyerPhone = null;
    target.tvBuyerFee = null;
    target.tvSellerFee = null;
    target.tvPrice = null;
    target.deposit = null;
    target.layoutDeposit = null;
    target.leaseTerm = null;
    target.layoutLeaseTerm = null;
    target.tvUserName = null;
    target.layoutAssessmentFee = null;
    target.layoutServiceCharge = null;

    // Removing the listener breaks the link from the button back to the activity, which the
    // anonymous listener holds.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
