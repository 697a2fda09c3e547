/*
 * Binds the views of a RentInformationActivity layout into fields of that activity, and later
 * releases them. The constructor looks up each view by resource id in source through the Finder,
 * checks its type, and assigns it to the matching field of target. It keeps target so that
 * unbind() can later set every one of those fields to null. After that it drops target, so the
 * binding can be undone only once.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.customview.ObservableScrollView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T so that a subclass of RentInformationActivity can be bound by the same code; the
 * fields are assigned directly, so none of them can be private.
 */
public class RentInformationActivity_ViewBinding<T extends RentInformationActivity> implements Unbinder {
  /**
   * Set from construction until unbind(); null afterwards, which is how unbind() detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each lookup fails with an exception whose message uses the quoted field description when the
   * id is absent or the view has another type, so construction stops at the first such view.
   */
  public RentInformationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Requested as the project's ObservableScrollView, so the layout element with this id must be
    // that class or a subclass of it.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.detail_title = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    target.house_address = finder.findRequiredViewAsType(source, R.id.house_address, "field 'house_address'", TextView.class);
    target.house_county = finder.findRequiredViewAsType(source, R.id.house_county, "field 'house_county'", TextView.class);
    target.rent_price = finder.findRequiredViewAsType(source, R.id.rent_price, "field 'rent_price'", TextView.class);
    target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.rent_yf = finder.findRequiredViewAsType(source, R.id.rent_yf, "field 'rent_yf'", TextView.class);
    target.geju = finder.findRequiredViewAsType(source, R.id.geju, "field 'geju'", TextView.class);
    target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
    target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", TextView.class);
    target.orientation = finder.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    target.rent_mode = finder.findRequiredViewAsType(source, R.id.rent_mode, "field 'rent_mode'", TextView.class);
    target.fwlx = finder.findRequiredViewAsType(source, R.id.fwlx, "field 'fwlx'", TextView.class);
    // Id and field name differ here: R.id.houseid fills housecode, while the description string
    // uses the field name.
    target.housecode = finder.findRequiredViewAsType(source, R.id.houseid, "field 'housecode'", TextView.class);
    target.weizhi = finder.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    target.collect_ly = finder.findRequiredViewAsType(source, R.id.collect_ly, "field 'collect_ly'", TextView.class);
    target.house_state = finder.findRequiredViewAsType(source, R.id.house_state, "field 'house_state'", TextView.class);
    target.owner_name = finder.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", TextView.class);
    target.owner_phone = finder.findRequiredViewAsType(source, R.id.owner_phone, "field 'owner_phone'", TextView.class);
    target.agent_name = finder.findRequiredViewAsType(source, R.id.agent_name, "field 'agent_name'", TextView.class);
    target.agent_phone = finder.findRequiredViewAsType(source, R.id.agent_phone, "field 'agent_phone'", TextView.class);
    target.share_sz = finder.findRequiredViewAsType(source, R.id.share_sz, "field 'share_sz'", TextView.class);
    target.public_sz = finder.findRequiredViewAsType(source, R.id.public_sz, "field 'public_sz'", TextView.class);
    target.store = finder.findRequiredViewAsType(source, R.id.store, "field 'store'", TextView.class);
    target.zjgj = finder.findRequiredViewAsType(source, R.id.zjgj, "field 'zjgj'", TextView.class);
    target.layout_desc = finder.findRequiredViewAsType(source, R.id.layout_desc, "field 'layout_desc'", TextView.class);
    target.jtcx = finder.findRequiredViewAsType(source, R.id.jtcx, "field 'jtcx'", TextView.class);
    target.zbpt = finder.findRequiredViewAsType(source, R.id.zbpt, "field 'zbpt'", TextView.class);
    // These containers and the video player below are typed as LinearLayout or
    // JCVideoPlayerStandard rather than TextView; changing the element type in the layout means
    // changing the class passed here too.
    target.layout_head = finder.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
    target.LL_video = finder.findRequiredViewAsType(source, R.id.LL_video, "field 'LL_video'", LinearLayout.class);
    target.detail_video = finder.findRequiredViewAsType(source, R.id.detail_video, "field 'detail_video'", JCVideoPlayerStandard.class);
    target.head_title = finder.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
    target.LL_title = finder.findRequiredViewAsType(source, R.id.LL_title, "field 'LL_title'", LinearLayout.class);
    target.house_sell_state = finder.findRequiredViewAsType(source, R.id.house_sell_state, "field 'house_sell_state'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that the check and all the clearing below act on one
    // reference.
    T target = this.target;
    // A second unbind() reaches this check with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field leaves the activity holding no references to the layout's views; this
    // must happen before target is dropped, since target is the only route to those fields.
    target.scrollView = null;
    target.detail_title = null;
    target.house_address = null;
    target.house_county = null;
    target.rent_price = null;
    target.measure = null;
    target.rent_yf = null;
    target.geju = null;
    target.decoration = null;
    target.gfloor = null;
    target.orientation = null;
    target.rent_mode = null;
    target.fwlx = null;
    target.housecode = null;
    target.weizhi = null;
    target.collect_ly = null;
    target.house_state = null;
    target.owner_name = null;
    target.owner_phone = null;
    target.agent_name = null;
    target.agent_phone = null;
    target.share_sz = null;
    target.public_sz = null;
    target.store = null;
    target.zjgj = null;
    target.layout_desc = null;
    target.jtcx = null;
    target.zbpt = null;
    target.layout_head = null;
    target.LL_video = null;
    target.detail_video = null;
    target.head_title = null;
    target.LL_title = null;
    target.house_sell_state = null;

    // Marks the binding as spent, so any later unbind() call fails at the check above.
    this.target = null;
  }
}
