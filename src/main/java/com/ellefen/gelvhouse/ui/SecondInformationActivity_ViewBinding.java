/*
 * Connects SecondInformationActivity's view fields to its layout through Butter Knife's Finder,
 * and later releases them. The constructor looks up each id in source, checks the view's type and
 * stores the view in the matching field of target. unbind nulls the same fields and then its own
 * target reference. unbind must come after construction and can run only once: a second call finds
 * target null and throws IllegalStateException. Most fields are TextViews; the exceptions are an
 * ObservableScrollView, three LinearLayouts and a JCVideoPlayerStandard.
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
 * T extends SecondInformationActivity, so the binding also accepts any subclass, and the inherited
 * fields get the same views.
 */
public class SecondInformationActivity_ViewBinding<T extends SecondInformationActivity> implements Unbinder {
    /**
     * Kept only so unbind can reach the fields it set; null means the bindings were already
     * released.
     */
    protected T target;

    /**
     * Each lookup searches source. The quoted text names the field in the error Butter Knife
     * raises when the id is missing or the view has another type, and that error leaves the
     * constructor, so one bad id fails the whole bind.
     */
    public SecondInformationActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // The layout must hold an ObservableScrollView at this id; a plain ScrollView there would
        // fail the type check.
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.detail_title = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
        target.house_address = finder.findRequiredViewAsType(source, R.id.house_address, "field 'house_address'", TextView.class);
        target.house_sell_state = finder.findRequiredViewAsType(source, R.id.house_sell_state, "field 'house_sell_state'", TextView.class);
        target.house_county = finder.findRequiredViewAsType(source, R.id.house_county, "field 'house_county'", TextView.class);
        target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.measure = finder.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
        target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.geju = finder.findRequiredViewAsType(source, R.id.geju, "field 'geju'", TextView.class);
        target.decoration = finder.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", TextView.class);
        target.gfloor = finder.findRequiredViewAsType(source, R.id.gfloor, "field 'gfloor'", TextView.class);
        target.orientation = finder.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
        target.chanquan = finder.findRequiredViewAsType(source, R.id.chanquan, "field 'chanquan'", TextView.class);
        target.fzsj = finder.findRequiredViewAsType(source, R.id.fzsj, "field 'fzsj'", TextView.class);
        target.building_age = finder.findRequiredViewAsType(source, R.id.building_age, "field 'building_age'", TextView.class);
        target.decorationTime = finder.findRequiredViewAsType(source, R.id.decorationTime, "field 'decorationTime'", TextView.class);
        target.fwyt = finder.findRequiredViewAsType(source, R.id.fwyt, "field 'fwyt'", TextView.class);
        target.rent_type = finder.findRequiredViewAsType(source, R.id.rent_type, "field 'rent_type'", TextView.class);
        target.fwnx = finder.findRequiredViewAsType(source, R.id.fwnx, "field 'fwnx'", TextView.class);
        target.only_is = finder.findRequiredViewAsType(source, R.id.only_is, "field 'only_is'", TextView.class);
        target.building_jg = finder.findRequiredViewAsType(source, R.id.building_jg, "field 'building_jg'", TextView.class);
        // This field is filled from the view with id houseid, not an id named housecode, so
        // renaming either side must keep that pairing.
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
        target.hxmd = finder.findRequiredViewAsType(source, R.id.hxmd, "field 'hxmd'", TextView.class);
        target.layout_desc = finder.findRequiredViewAsType(source, R.id.layout_desc, "field 'layout_desc'", TextView.class);
        target.jtcx = finder.findRequiredViewAsType(source, R.id.jtcx, "field 'jtcx'", TextView.class);
        target.zbpt = finder.findRequiredViewAsType(source, R.id.zbpt, "field 'zbpt'", TextView.class);
        // layout_head, LL_video and LL_title are typed as LinearLayout, so each of those ids must
        // stay a LinearLayout in the layout.
        target.layout_head = finder.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
        target.LL_video = finder.findRequiredViewAsType(source, R.id.LL_video, "field 'LL_video'", LinearLayout.class);
        // The video view is bound as JCVideoPlayerStandard, so the layout must use that player
        // class at this id.
        target.detail_video = finder.findRequiredViewAsType(source, R.id.detail_video, "field 'detail_video'", JCVideoPlayerStandard.class);
        target.head_title = finder.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
        target.LL_title = finder.findRequiredViewAsType(source, R.id.LL_title, "field 'LL_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Reading target into a local first lets this one null check guard all the clears below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Every field the constructor assigned is cleared here. A field added there needs a
        // matching null here, or the activity keeps a view reference after unbind.
        target.scrollView = null;
        target.detail_title = null;
        target.house_address = null;
        target.house_sell_state = null;
        target.house_county = null;
        target.total_price = null;
        target.measure = null;
        target.price = null;
        target.geju = null;
        target.decoration = null;
        target.gfloor = null;
        target.orientation = null;
        target.chanquan = null;
        target.fzsj = null;
        target.building_age = null;
        target.decorationTime = null;
        target.fwyt = null;
        target.rent_type = null;
        target.fwnx = null;
        target.only_is = null;
        target.building_jg = null;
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
        target.hxmd = null;
        target.layout_desc = null;
        target.jtcx = null;
        target.zbpt = null;
        target.layout_head = null;
        target.LL_video = null;
        target.detail_video = null;
        target.head_title = null;
        target.LL_title = null;

        // Clearing target last is what makes a repeated unbind throw instead of running again.
        this.target = null;
    }
}
