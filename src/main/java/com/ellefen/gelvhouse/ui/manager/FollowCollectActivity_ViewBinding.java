/*
 * Binds the activity's view fields by looking each id up in source through the finder, and clears
 * them on unbind. The constructor sets all eighteen fields at once, and unbind sets every one of
 * them to null. target is kept so unbind can reach the activity, and it is set to null afterwards
 * so that a second unbind throws instead of passing silently.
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

public class FollowCollectActivity_ViewBinding<T extends com.ellefen.gelvhouse.ui.manager.FollowCollectActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  protected T target;

  public FollowCollectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into its error message.
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.house_address = finder.findRequiredViewAsType(source, R.id.house_address, "field 'house_address'", TextView.class);
    target.house_county = finder.findRequiredViewAsType(source, R.id.house_county, "field 'house_county'", TextView.class);
    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.geju = finder.findRequiredViewAsType(source, R.id.geju, "field 'geju'", TextView.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
    target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", TextView.class);
    target.orientation = finder.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    target.chanquan = finder.findRequiredViewAsType(source, R.id.chanquan, "field 'chanquan'", TextView.class);
    target.cjsj = finder.findRequiredViewAsType(source, R.id.cjsj, "field 'cjsj'", TextView.class);
    target.follow_rg = finder.findRequiredViewAsType(source, R.id.follow_rg, "field 'follow_rg'", RadioGroup.class);
    target.rb_zc = finder.findRequiredViewAsType(source, R.id.rb_zc, "field 'rb_zc'", RadioButton.class);
    target.rb_cj = finder.findRequiredViewAsType(source, R.id.rb_cj, "field 'rb_cj'", RadioButton.class);
    target.follow_content = finder.findRequiredViewAsType(source, R.id.follow_content, "field 'follow_content'", EditText.class);
    target.sub_follow = finder.findRequiredViewAsType(source, R.id.sub_follow, "field 'sub_follow'", Button.class);
    // The id is R.id.listview while the field is listView; the description names the field.
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after this.target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.swipe = null;
    target.house_address = null;
    target.house_county = null;
    target.total_price = null;
    target.measure = null;
    target.price = null;
    target.geju = null;
    target.decoration = null;
    target.gfloor = null;
    target.orientation = null;
    target.chanquan = null;
    target.cjsj = null;
    target.follow_rg = null;
    target.rb_zc = null;
    target.rb_cj = null;
    target.follow_content = null;
    target.sub_follow = null;
    target.listView = null;

    // Marks the bindings as cleared so the check above rejects any later unbind call.
    this.target = null;
  }
}
