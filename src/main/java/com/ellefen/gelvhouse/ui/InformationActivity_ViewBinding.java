/*
 * Looks up every view the information screen needs and stores it straight into
 * InformationActivity's fields, then clears those fields again on unbind. The constructor does all
 * lookups through the Finder against the given source, so each id must exist in that layout with
 * the stated widget type, or the Finder throws and no later fields are set. Four groups of related
 * TextViews or LinearLayouts are gathered into lists whose order is fixed by the argument order
 * below. The target field is the shared state that marks whether the bindings are still live, and
 * unbind may run only once per instance.
 */
package com.ellefen.gelvhouse.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.customview.ObservableScrollView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T so a subclass of InformationActivity can be bound by the same code; target holds
 * the bound activity until unbind sets it to null.
 */
public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
    protected T target;

    /**
     * target is set before any lookup; a missing or mistyped view stops the constructor partway,
     * leaving the earlier fields already assigned on the activity.
     */
    public InformationActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The quoted text in each call only labels the field in the Finder's error message and has
        // no effect on which view is returned.
        target.btnOrderHouse = finder.findRequiredViewAsType(source, R.id.btn_orderHouse, "field 'btnOrderHouse'", LinearLayout.class);
        target.btnConsultation = finder.findRequiredViewAsType(source, R.id.btn_consultation, "field 'btnConsultation'", LinearLayout.class);
        target.LL_time = finder.findRequiredViewAsType(source, R.id.LL_time, "field 'LL_time'", LinearLayout.class);
        target.concern = finder.findRequiredViewAsType(source, R.id.concern, "field 'concern'", TextView.class);
        target.certificate_house = finder.findRequiredViewAsType(source, R.id.certificate_house, "field 'certificate_house'", TextView.class);

        //关注模块
        target.LL_concern = finder.findRequiredViewAsType(source, R.id.LL_concern, "field 'LL_concern'", LinearLayout.class);

        //介绍模块
        target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // Every lookup here is required, so a layout that drops any of these ids cannot be used
        // with this binding.
        target.LL_peizhi = finder.findRequiredViewAsType(source, R.id.LL_peizhi, "field 'LL_peizhi'", LinearLayout.class);
        target.measure_n = finder.findRequiredViewAsType(source, R.id.measure_n, "field 'measure_n'", TextView.class);
        target.tv_01 = finder.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = finder.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = finder.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        target.tv_xiaoqu = finder.findRequiredViewAsType(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu'", TextView.class);
        target.LL_shoufu = finder.findRequiredViewAsType(source, R.id.LL_shoufu, "field 'LL_shoufu'", LinearLayout.class);
        target.LL_housetype = finder.findRequiredViewAsType(source, R.id.LL_housetype, "field 'LL_housetype'", LinearLayout.class);

        //更多
        target.layout_show_more_ts = finder.findRequiredViewAsType(source, R.id.layout_show_more_ts, "field 'layout_show_more_ts'", LinearLayout.class);
        // Only the ListView instances are captured here; no adapter or listener is attached during
        // binding.
        target.LL_fyts = finder.findRequiredViewAsType(source, R.id.LL_fyts, "field 'LL_fyts'", LinearLayout.class);
        target.listview_looks = finder.findRequiredViewAsType(source, R.id.listview_looks, "field 'listview_looks'", ListView.class);
        target.detail_week_num = finder.findRequiredViewAsType(source, R.id.detail_week_num, "field 'detail_week_num'", TextView.class);
        target.detail_count_num = finder.findRequiredViewAsType(source, R.id.detail_count_num, "field 'detail_count_num'", TextView.class);


        //整体布局
        target.layout_head = finder.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
        target.LL_video = finder.findRequiredViewAsType(source, R.id.LL_video, "field 'LL_video'", LinearLayout.class);
        // detail_video must be a JCVideoPlayerStandard and scrollView an ObservableScrollView (or
        // subclasses of them), because the type check uses these exact classes.
        target.detail_video = finder.findRequiredViewAsType(source, R.id.detail_video, "field 'detail_video'", JCVideoPlayerStandard.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.listview_houses = finder.findRequiredViewAsType(source, R.id.listview_houses, "field 'listview_houses'", ListView.class);
        target.head_title = finder.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
        target.concern_img = finder.findRequiredViewAsType(source, R.id.concern_img, "field 'concern_img'", ImageView.class);

        //应该是集合
        target.detail_tvs = Utils.listOf(
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_title, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_money, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_room, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_area, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_jj, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_sf, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_lc, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_zx, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_nd, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_gp, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_yt, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_cx, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_lx, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_qy, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_bh, "field 'detail_tvs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_xq, "field 'detail_tvs'", TextView.class));

        // Like detail_tvs above, whose sixteen TextViews keep the order of their ids, detail_hxs,
        // tv_hxs and LL_hxs each hold four entries in the same section order (hxmd, then xqjs or
        // xqms, then jtcx, then zbpt), so index i in one list lines up with index i in the others;
        // reordering the ids in one call breaks that pairing.
        target.detail_hxs = Utils.listOf(
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_hxmd, "field 'detail_hxs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_xqjs, "field 'detail_hxs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_jtcx, "field 'detail_hxs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.detail_zbpt, "field 'detail_hxs'", TextView.class));

        // Same four-slot order as detail_hxs; the error label is the list name for all four
        // lookups.
        target.tv_hxs = Utils.listOf(
                finder.<TextView>findRequiredViewAsType(source, R.id.tv_hxmd, "field 'tv_hxs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.tv_xqms, "field 'tv_hxs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.tv_jtcx, "field 'tv_hxs'", TextView.class),
                finder.<TextView>findRequiredViewAsType(source, R.id.tv_zbpt, "field 'tv_hxs'", TextView.class));

        // Layout containers for the same four sections, in the same order as tv_hxs.
        target.LL_hxs = Utils.listOf(
                finder.<LinearLayout>findRequiredViewAsType(source, R.id.LL_hxmd, "field 'LL_hxs'", LinearLayout.class),
                finder.<LinearLayout>findRequiredViewAsType(source, R.id.LL_xqms, "field 'LL_hxs'", LinearLayout.class),
                finder.<LinearLayout>findRequiredViewAsType(source, R.id.LL_jtcx, "field 'LL_hxs'", LinearLayout.class),
                finder.<LinearLayout>findRequiredViewAsType(source, R.id.LL_zbpt, "field 'LL_hxs'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        // Copying target to a local and checking it for null makes a second unbind fail with
        // IllegalStateException instead of doing nothing.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is nulled here, the four lists included, so the
        // activity no longer holds these views after unbinding.
        target.btnOrderHouse = null;
        target.btnConsultation = null;
        target.LL_time = null;
        target.concern = null;
        target.certificate_house = null;

        //关注模块
        target.LL_concern = null;

        //介绍模块
        target.address = null;
        target.LL_peizhi = null;
        target.measure_n = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_xiaoqu = null;
        target.LL_shoufu = null;
        target.LL_housetype = null;

        //更多
        target.layout_show_more_ts = null;
        target.LL_fyts = null;
        target.listview_looks = null;
        target.detail_week_num = null;
        target.detail_count_num = null;


        //整体布局
        target.layout_head = null;
        target.LL_video = null;
        target.detail_video = null;
        target.scrollView = null;
        target.listview_houses = null;
        target.head_title = null;
        target.concern_img = null;

        // The lists are dropped as whole objects; the views inside them are not touched.
        target.detail_tvs = null;
        target.detail_hxs = null;
        target.tv_hxs = null;
        target.LL_hxs = null;

        // Clearing target last is what marks this binding as spent for the null check above.
        this.target = null;
    }
}
