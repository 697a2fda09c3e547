/*
 * Creates the VideoInfoActivity screen's view bindings by looking up each view by its id in source
 * and storing it in the matching field of the target activity. Some views are grouped into ordered
 * lists. The btn_more_ts button also gets a click listener that forwards to the activity's
 * onClick. unbind reverses this. It nulls every field, detaches that listener and clears target,
 * so a binding can be unbound only once.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.customview.ObservableScrollView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T so a subclass of VideoInfoActivity can use the same binding; target is the
 * activity whose fields are filled, and a null target marks the binding as already cleared.
 */
public class VideoInfoActivity_ViewBinding<T extends VideoInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the btn_more_ts view that received a click listener, kept only so unbind can detach
     * that listener later.
     */
    private View view2131624565;

    /**
     * Every lookup is a required one: it fails when the id is missing from source or the view is
     * not of the requested class, and the quoted description names the field in that failure.
     */
    public VideoInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.btnOrderHouse = finder.findRequiredViewAsType(source, R.id.btn_orderHouse, "field 'btnOrderHouse'", LinearLayout.class);
        target.btnConsultation = finder.findRequiredViewAsType(source, R.id.btn_consultation, "field 'btnConsultation'", LinearLayout.class);
        target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.LL_peizhi = finder.findRequiredViewAsType(source, R.id.LL_peizhi, "field 'LL_peizhi'", LinearLayout.class);
        target.measure_n = finder.findRequiredViewAsType(source, R.id.measure_n, "field 'measure_n'", TextView.class);
        target.tv_01 = finder.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = finder.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = finder.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        target.tv_xiaoqu = finder.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu'", TextView.class);
        target.LL_shoufu = finder.findRequiredViewAsType(source, R.id.LL_shoufu, "field 'LL_shoufu'", LinearLayout.class);
        target.LL_housetype = finder.findRequiredViewAsType(source, R.id.LL_housetype, "field 'LL_housetype'", LinearLayout.class);
        // This view is both a field and a click source, so it is fetched once as a plain View,
        // then cast for the field; the same instance keeps the listener, and the description names
        // the onClick method as well so a missing view reports both uses.
        view = finder.findRequiredView(source, R.id.btn_more_ts, "field 'btn_more_ts' and method 'onClick'");
        target.btn_more_ts = finder.castView(view, R.id.btn_more_ts, "field 'btn_more_ts'", Button.class);
        view2131624565 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps reaches the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked button itself to the activity's shared onClick, which must
                // tell it apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.layout_show_more_ts = finder.findRequiredViewAsType(source, R.id.layout_show_more_ts, "field 'layout_show_more_ts'", LinearLayout.class);
        target.LL_fyts = finder.findRequiredViewAsType(source, R.id.LL_fyts, "field 'LL_fyts'", LinearLayout.class);
        target.listview_looks = finder.findRequiredViewAsType(source, R.id.listview_looks, "field 'listview_looks'", ListView.class);
        target.detail_week_num = finder.findRequiredViewAsType(source, R.id.detail_week_num, "field 'detail_week_num'", TextView.class);
        target.detail_count_num = finder.findRequiredViewAsType(source, R.id.detail_count_num, "field 'detail_count_num'", TextView.class);
        target.layout_head = finder.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
        target.LL_video = finder.findRequiredViewAsType(source, R.id.LL_video, "field 'LL_video'", LinearLayout.class);
        target.detail_video = finder.findRequiredViewAsType(source, R.id.detail_video, "field 'detail_video'", JCVideoPlayerStandard.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.listview_houses = finder.findRequiredViewAsType(source, R.id.listview_houses, "field 'listview_houses'", ListView.class);
        target.head_title = finder.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
        target.concern_img = finder.findRequiredViewAsType(source, R.id.concern_img, "field 'concern_img'", ImageView.class);
        // Sixteen views are gathered into one list in argument order; an element is reached by its
        // position, so inserting or moving an argument shifts every later index.
        target.detail_tvs = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_money, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_room, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_area, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_jj, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_sf, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_lc, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_zx, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_nd, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_gp, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_yt, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_cx, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_lx, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_qy, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_bh, "field 'detail_tvs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_xq, "field 'detail_tvs'", TextView.class));
        // This list, tv_hxs and LL_hxs each hold seven views; tv_hxs and LL_hxs use the same seven
        // id suffixes in the same order, so one index picks matching entries in those two lists.
        target.detail_hxs = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.detail_hxmd, "field 'detail_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_xqjs, "field 'detail_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_jtcx, "field 'detail_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_zxms, "field 'detail_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_zbpt, "field 'detail_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_sfjx, "field 'detail_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.detail_hxjs, "field 'detail_hxs'", TextView.class));
        target.tv_hxs = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.tv_hxmd, "field 'tv_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_xqms, "field 'tv_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_jtcx, "field 'tv_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_zxms, "field 'tv_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_zbpt, "field 'tv_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_sfjx, "field 'tv_hxs'", TextView.class),
                finder.findRequiredViewAsType(source, R.id.tv_hxjs, "field 'tv_hxs'", TextView.class));
        target.LL_hxs = Utils.listOf(
                finder.findRequiredViewAsType(source, R.id.LL_hxmd, "field 'LL_hxs'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.LL_xqms, "field 'LL_hxs'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.LL_jtcx, "field 'LL_hxs'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.LL_zxms, "field 'LL_hxs'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.LL_zbpt, "field 'LL_hxs'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.LL_sfjx, "field 'LL_hxs'", LinearLayout.class),
                finder.findRequiredViewAsType(source, R.id.LL_hxjs, "field 'LL_hxs'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the views be released even while the activity object
        // itself is still referenced.
        target.btnOrderHouse = null;
        target.btnConsultation = null;
        target.address = null;
        target.LL_peizhi = null;
        target.measure_n = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_xiaoqu = null;
        target.LL_shoufu = null;
        target.LL_housetype = null;
        target.btn_more_ts = null;
        target.layout_show_more_ts = null;
        target.LL_fyts = null;
        target.listview_looks = null;
        target.detail_week_num = null;
        target.detail_count_num = null;
        target.layout_head = null;
        target.LL_video = null;
        target.detail_video = null;
        target.scrollView = null;
        target.listview_houses = null;
        target.head_title = null;
        target.concern_img = null;
        target.detail_tvs = null;
        target.detail_hxs = null;
        target.tv_hxs = null;
        target.LL_hxs = null;

        // The anonymous listener captured target, so removing it from the view breaks the
        // view-to-activity reference before the stored view is dropped.
        view2131624565.setOnClickListener(null);
        view2131624565 = null;

        // Cleared last so the already-cleared check above fires on any later call.
        this.target = null;
    }
}
