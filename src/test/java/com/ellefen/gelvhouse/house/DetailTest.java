/*
 * Checks the house detail screen (InformationActivity) for a sale house opened from the home list
 * and for a rental opened from the rent search. It reads labels, adapters and started intents once
 * the detail has loaded. The sale test seeds an order for house 1003, so the viewings list and its
 * count each have one entry. It then checks the head bar's fade on scroll, the photo pager's tap
 * into a full-screen viewer, and the consultation popup's chat intent. The rental test checks that
 * the same screen shows rent terms and configuration tags and hides the LL_shoufu block.
 */
package com.ellefen.gelvhouse.house;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorretra.zviewpager.ui.ZViewPager;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.customview.ObservableScrollView;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.ShowPictureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Store.obj;

/** A house's detail (InformationActivity), sale and rent. */
public class DetailTest extends HouseTestBase {

    @Test
    public void saleDetailFromTheHomeListShowsTheHouseItsPhotosVideoSimilarHousesViewingsAndAgents() throws Exception {
        // The order links the customer, the agent and house 1003; it supplies the one 带看 row and
        // the count of 1 checked below.
        server.store.rows("orders").add(obj("orderid", "4401", "userid", CUSTOMER, "agentid", AGENT, "houseid", "1003",
                "type", "second", "create_time", "2026-12-14 15:00", "state", 2));
        MainTabActivity main = home();
        ((ListView) main.findViewById(R.id.hs_listview)).performItemClick(null, 0, 0);
        InformationActivity info = next(main, InformationActivity.class);
        // The title is awaited because the detail fills in after its reply arrives.
        waitText(info, R.id.detail_title, "江滨新城 4室2厅 南北通透");
        assertEquals("380万", text(info, R.id.detail_money));
        assertEquals("高楼层/18", text(info, R.id.detail_lc));
        assertEquals("豪装", text(info, R.id.detail_zx));
        assertEquals("台江区", text(info, R.id.detail_qy));
        assertEquals("1003", text(info, R.id.detail_bh));

        ListView similar = (ListView) info.findViewById(R.id.listview_houses);
        // Exactly one similar house is listed for 1003.
        assertEquals(1, similar.getAdapter().getCount());
        assertEquals("江滨新城 1室1厅 南北通透", text(similar.getAdapter().getView(0, null, similar), R.id.info_house_title));
        ListView looks = (ListView) info.findViewById(R.id.listview_looks);
        assertEquals(1, looks.getAdapter().getCount());
        assertEquals("李四 带看", text(looks.getAdapter().getView(0, null, looks), R.id.look_name));
        assertEquals("1", text(info, R.id.detail_count_num));

        assertEquals(View.VISIBLE, info.findViewById(R.id.LL_video).getVisibility());
        // The video player's url ends with the upload path built from the house id 1003.
        assertTrue(((JCVideoPlayerStandard) info.findViewById(R.id.detail_video)).url.endsWith("/upload/video1003.mp4"));

        ((ObservableScrollView) info.findViewById(R.id.scrollView)).scrollTo(0, 150);
        // At a scroll offset of 150 the head bar is half transparent, within a tolerance of 0.01.
        assertEquals(0.5f, info.findViewById(R.id.layout_head).getAlpha(), 0.01f);

        // Photos: 2 indoor and 1 layout picture; a tap opens them full screen.
        ZViewPager photos = (ZViewPager) info.findViewById(R.id.detail_viewpager_img);
        assertEquals(3, photos.getAdapter().getCount());
        // The first page's image has to be loaded before the tap, or the tap may not open the
        // viewer.
        final ImageView shown = (ImageView) photos.getChildAt(0);
        waitFor("the first photo", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown.getDrawable() != null;
            }
        });
        // ZViewPager takes an UP within the tap timeout of the DOWN for a tap. A slow tap is
        // tried again.
        for (int tries = 0; tries < 5 && shadowOf(info).peekNextStartedActivity() == null; tries++) {
            // Each try sends DOWN, two MOVEs and UP at the same point (10,10) with down and event
            // times of 0, so neither drag distance nor elapsed time is seen. The outer loop stops
            // once an activity start is pending, after at most five tries.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                photos.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
            }
        }
        ShowPictureActivity picture = next(info, ShowPictureActivity.class);
        // path carries the three photo paths joined by commas, and the index label counts out of
        // 3.
        assertEquals(3, picture.getIntent().getStringExtra("path").split(",").length);
        assertTrue(text(picture, R.id.pickers_picture_index).endsWith("/3"));

        // The agents: the consultation popup lists the releasing agent; a tap opens a chat.
        info.findViewById(R.id.btn_consultation).performClick();
        // The consultation popup is not a view of the activity, so it is fetched as the
        // application's latest popup window.
        PopupWindow agents = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(agents.isShowing());
        ListView agentList = (ListView) agents.getContentView().findViewById(R.id.pop_agent_list);
        assertEquals(1, agentList.getAdapter().getCount());
        agentList.performItemClick(null, 0, 0);
        // Tapping the only agent starts a chat whose target is that agent's id.
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(AGENT, chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void rentDetailShowsItsRentTermsAndConfigurationTags() throws Exception {
        MainTabActivity main = home();
        // Home grid item 1 opens the search on rentals.
        grid(main, 1);
        HouseSelectorActivity selector = next(main, HouseSelectorActivity.class);
        ListView list = results(selector);
        // Three rentals are listed, and item 0 is house 2001.
        rows(list, 3);
        list.performItemClick(null, 0, 0); // 2001
        InformationActivity info = next(selector, InformationActivity.class);
        waitText(info, R.id.detail_title, "西湖花园 2室1厅 出租");
        assertEquals("2800元/月", text(info, R.id.detail_money));
        assertEquals("押一付三", text(info, R.id.measure_n));
        // The label next to measure_n in the same parent names the field as rent deposit terms.
        assertEquals("租金押付：", ((TextView) ((ViewGroup) info.findViewById(R.id.measure_n).getParent()).getChildAt(0)).getText().toString());
        assertEquals("整租", text(info, R.id.detail_xq));
        assertEquals("普通住宅", text(info, R.id.detail_nd));
        assertEquals("6/18", text(info, R.id.detail_lc));
        ViewGroup tags = (ViewGroup) info.findViewById(R.id.id_flowlayout);
        // There are three configuration tags, and child 1 is the second of them.
        assertEquals(3, tags.getChildCount());
        assertEquals("空调", ((TextView) tags.getChildAt(1)).getText().toString());
        // The LL_shoufu block is hidden for a rental.
        assertEquals(View.GONE, info.findViewById(R.id.LL_shoufu).getVisibility());
    }
}
