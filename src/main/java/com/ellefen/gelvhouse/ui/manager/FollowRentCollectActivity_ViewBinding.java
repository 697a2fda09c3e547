/*
 * Looks up every view that FollowRentCollectActivity marks with @BindView, by id in the given
 * source, and stores it in the matching field. unbind sets each field back to null. All lookups
 * happen in the constructor, and unbind works only once because it also clears target.
 */
package com.ellefen.gelvhouse.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;

// Generated code from Butter Knife. Do not modify!
public class FollowRentCollectActivity_ViewBinding<T extends FollowRentCollectActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * findRequiredViewAsType fails if an id is missing from source or its view is not the given
   * class, so the layout must hold every id listed; the quoted field names label that failure.
   */
  public FollowRentCollectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.house_address = finder.findRequiredViewAsType(source, R.id.house_address, "field 'house_address'", TextView.class);
    target.house_county = finder.findRequiredViewAsType(source, R.id.house_county, "field 'house_county'", TextView.class);
    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.zjyf = finder.findRequiredViewAsType(source, R.id.zjyf, "field 'zjyf'", TextView.class);
    target.geju = finder.findRequiredViewAsType(source, R.id.geju, "field 'geju'", TextView.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
    target.rent_type = finder.findRequiredViewAsType(source, R.id.rent_type, "field 'rent_type'", TextView.class);
    target.orientation = finder.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    target.follow_rg = finder.findRequiredViewAsType(source, R.id.follow_rg, "field 'follow_rg'", RadioGroup.class);
    target.rb_zc = finder.findRequiredViewAsType(source, R.id.rb_zc, "field 'rb_zc'", RadioButton.class);
    target.rb_cj = finder.findRequiredViewAsType(source, R.id.rb_cj, "field 'rb_cj'", RadioButton.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", EditText.class);
    target.sub_follow = finder.findRequiredViewAsType(source, R.id.sub_follow, "field 'sub_follow'", Button.class);
    // The id listview goes into the field listView; the names differ only in case.
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views after unbind.
    target.swipe = null;
    target.house_address = null;
    target.house_county = null;
    target.total_price = null;
    target.measure = null;
    target.zjyf = null;
    target.geju = null;
    target.decoration = null;
    target.rent_type = null;
    target.orientation = null;
    target.follow_rg = null;
    target.rb_zc = null;
    target.rb_cj = null;
    target.follow_content = null;
    target.sub_follow = null;
    target.listView = null;

    // Cleared last, so a repeat call is caught by the check above.
    this.target = null;
  }
}
