/*
 * Fills the twenty-six view fields of a CreateNewCustomer form from the source through the Finder,
 * then clears them all in unbind. Every lookup is required: a missing id or a view of the wrong
 * class makes the Finder throw, and the quoted field text is used in that error message. One
 * construction pairs with one unbind. Unbind detaches the target, so any later call throws instead
 * of clearing twice.
 */
package com.ellefen.gelvhouse.ui.manager.consumermanger;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class CreateNewCustomer_ViewBinding<T extends CreateNewCustomer> implements Unbinder {
  /**
   * The activity that receives the views. Unbind nulls it, and the null value is what marks this
   * binding as spent.
   */
  protected T target;

  /**
   * Fields are bound in the listed order. If one lookup throws, the fields before it stay set and
   * this.target is already assigned.
   */
  public CreateNewCustomer_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.customer_name = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", EditText.class);
    target.group_sex = finder.findRequiredViewAsType(source, R.id.group_sex, "field 'group_sex'", RadioGroup.class);
    target.sex_man = finder.findRequiredViewAsType(source, R.id.sex_man, "field 'sex_man'", RadioButton.class);
    target.sex_won = finder.findRequiredViewAsType(source, R.id.sex_won, "field 'sex_won'", RadioButton.class);
    target.customer_phone = finder.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", EditText.class);
    target.second = finder.findRequiredViewAsType(source, R.id.second, "field 'second'", CheckBox.class);
    target.rent = finder.findRequiredViewAsType(source, R.id.rent, "field 'rent'", CheckBox.class);
    target.new_house = finder.findRequiredViewAsType(source, R.id.new_house, "field 'new_house'", CheckBox.class);
    target.finance_loan = finder.findRequiredViewAsType(source, R.id.finance_loan, "field 'finance_loan'", CheckBox.class);
    target.spinner_customer_level = finder.findRequiredViewAsType(source, R.id.spinner_customer_level, "field 'spinner_customer_level'", Spinner.class);
    target.expect_estate = finder.findRequiredViewAsType(source, R.id.expect_estate, "field 'expect_estate'", EditText.class);
    target.expect_address = finder.findRequiredViewAsType(source, R.id.expect_address, "field 'expect_address'", EditText.class);
    target.spinner_layout = finder.findRequiredViewAsType(source, R.id.spinner_layout, "field 'spinner_layout'", Spinner.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", EditText.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", EditText.class);
    target.trade_price = finder.findRequiredViewAsType(source, R.id.trade_price, "field 'trade_price'", EditText.class);
    target.customer_company = finder.findRequiredViewAsType(source, R.id.customer_company, "field 'customer_company'", EditText.class);
    target.customer_position = finder.findRequiredViewAsType(source, R.id.customer_position, "field 'customer_position'", EditText.class);
    target.customer_wechat = finder.findRequiredViewAsType(source, R.id.customer_wechat, "field 'customer_wechat'", EditText.class);
    target.customer_qq = finder.findRequiredViewAsType(source, R.id.customer_qq, "field 'customer_qq'", EditText.class);
    target.customer_email = finder.findRequiredViewAsType(source, R.id.customer_email, "field 'customer_email'", EditText.class);
    target.item_img = finder.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.tv_select_pic = finder.findRequiredViewAsType(source, R.id.tv_select_pic, "field 'tv_select_pic'", TextView.class);
    // The field name and the layout id differ here: the id is customer_age_section, while the
    // message quotes the field name apinner_customer_age_section.
    target.apinner_customer_age_section = finder.findRequiredViewAsType(source, R.id.customer_age_section, "field 'apinner_customer_age_section'", Spinner.class);
    target.btn_submit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.demand_desc = finder.findRequiredViewAsType(source, R.id.demand_desc, "field 'demand_desc'", EditText.class);
  }

  /**
   * Sets every field assigned in the constructor back to null so the activity no longer holds the
   * views. Keep this list matched to the constructor when a field is added or removed.
   */
  @Override public void unbind() {
    T target = this.target;
    // Rejects a second call, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customer_name = null;
    target.group_sex = null;
    target.sex_man = null;
    target.sex_won = null;
    target.customer_phone = null;
    target.second = null;
    target.rent = null;
    target.new_house = null;
    target.finance_loan = null;
    target.spinner_customer_level = null;
    target.expect_estate = null;
    target.expect_address = null;
    target.spinner_layout = null;
    target.measure = null;
    target.decoration = null;
    target.trade_price = null;
    target.customer_company = null;
    target.customer_position = null;
    target.customer_wechat = null;
    target.customer_qq = null;
    target.customer_email = null;
    target.item_img = null;
    target.tv_select_pic = null;
    target.apinner_customer_age_section = null;
    target.btn_submit = null;
    target.demand_desc = null;

    // Done last so that the guard above rejects any later unbind.
    this.target = null;
  }
}
