/*
 * Covers the viewing tab (tab 2) and its three pages, bookings (page 0), schedule (page 1) and
 * history (page 2), along with the to-view list, LookHouseManifestActivity, that each page offers
 * when it has nothing to show. Tests log in as a newcomer, as a customer with seeded orders or as
 * an agent with none, then check the pages' rows, the screens their taps start, and the rows the
 * app writes to the server store (bespeaks, orders, comments). The local HouseDao table serves as
 * the to-view list: a house gets there from its detail and leaves once booked.
 */
package com.ellefen.gelvhouse.viewing;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dorretra.map_lib.MapActivity;
import com.dorretra.xlistview.XListView;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.fragment.lookhouse.LHRecord;
import com.ellefen.gelvhouse.fragment.lookhouse.LHScheduleFragment;
import com.ellefen.gelvhouse.fragment.lookhouse.YuyueHouseFragment;
import com.ellefen.gelvhouse.greendao.gen.HouseDao;
import com.ellefen.gelvhouse.ui.AgentSelectorActivity;
import com.ellefen.gelvhouse.ui.CommentActivity;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.OrderSelectDateActivity;
import com.ellefen.gelvhouse.ui.ProcessInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The to-view list, my bookings, my schedule and its detail, history and rating. */
public class LookHouseTest extends ViewingTestBase {

    @Test
    public void bookFromTheToViewListAfterChoosingAnAgent() throws Exception {
        MainTabActivity main = start(NEWCOMER);
        // The empty to-view list offers the sale and the rent search.
        tab(main, 2).getView().findViewById(R.id.btn_go_manifest).performClick();
        LookHouseManifestActivity none = next(main, LookHouseManifestActivity.class);
        none.findViewById(R.id.btn_one).performClick();
        // getNextStartedActivity takes this sale intent off the queue, so next() below gets the
        // one started by the second button.
        Intent sale = shadowOf(none).getNextStartedActivity();
        assertEquals(HouseSelectorActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(0, sale.getIntExtra("type", -1));
        none.findViewById(R.id.btn_two).performClick();
        HouseSelectorActivity search = next(none, HouseSelectorActivity.class);
        // Type 0 asks for the sale search and type 1 for the rent search.
        assertEquals(1, search.getIntent().getIntExtra("type", -1));
        // A rent house goes on the to-view list from its detail (预约看房).
        ListView houses = listIn(search.getWindow().getDecorView(), HouseSoureAdapter.class);
        // AgentTest.row matches rent ids too, so it finds rent house 2001.
        clickItem(houses, AgentTest.row(houses, "2001"));
        InformationActivity info = next(search, InformationActivity.class);
        // For this rent house the button must add the house to the local HouseDao, and the wait
        // asks for exactly one row there.
        info.findViewById(R.id.btn_orderHouse).performClick();
        final HouseDao toView = MyApplication.getApp().getDaoSession().getHouseDao();
        waitFor("the to-view list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toView.count() == 1;
            }
        });

        // With no viewings yet, the bookings and history pages offer the to-view list.
        View look = tab(main, 2).getView();
        LHRecord records = page(look, R.id.found_pager_1, 2, LHRecord.class);
        empty(records.getView());
        // Each empty page's button opens the to-view list; this first one is only checked to
        // start.
        records.getView().findViewById(R.id.btn_go_manifest).performClick();
        next(main, LookHouseManifestActivity.class);
        YuyueHouseFragment booked = page(look, R.id.found_pager_1, 0, YuyueHouseFragment.class);
        empty(booked.getView());
        booked.getView().findViewById(R.id.btn_go_manifest).performClick();
        LookHouseManifestActivity manifest = next(main, LookHouseManifestActivity.class);

        // Row 0 is the only house on the to-view list, 2001.
        clickItem((ListView) manifest.findViewById(R.id.listView), 0);
        OrderSelectDateActivity order = next(manifest, OrderSelectDateActivity.class);
        fill(order);
        // The count is kept so that both the refused submit and the later new row can be checked
        // against it.
        int bookings = server.store.rows("bespeaks").size();
        order.findViewById(R.id.btn_submit).performClick();
        toast("请选择经纪人");
        // With no agent chosen, the form shows the choose-agent toast and sends no booking.
        assertEquals(bookings, server.store.rows("bespeaks").size());

        order.findViewById(R.id.iv_click_addAgent).performClick();
        // The request is peeked, so next() still gets it and the result can be answered to it
        // later.
        Intent request = shadowOf(order).peekNextStartedActivity();
        AgentSelectorActivity selector = next(order, AgentSelectorActivity.class);
        // Setting a calling activity makes the selector answer with a result and finish, instead
        // of starting a new form as it does from a detail.
        shadowOf(selector).setCallingActivity(order.getComponentName());
        ListView agents = (ListView) selector.findViewById(R.id.listView);
        waitRows(agents, R.id.item_name, Arrays.asList("李四", "赵六"));
        clickItem(agents, 1);
        assertTrue(selector.isFinishing());
        // The result is handed back to the form by hand; it must fill in the chosen agent's name.
        shadowOf(order).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("赵六", text(order, R.id.tv_agent_name));

        order.findViewById(R.id.btn_submit).performClick();
        toast("预约成功");
        // The table had exactly bookings rows before, so index bookings is the first new row.
        Map<String, Object> booking = server.store.rows("bespeaks").get(bookings);
        assertEquals(Arrays.asList(NEWCOMER, "2001", "rent", ZHAO),
                Arrays.asList(booking.get("userid"), booking.get("houseid"), booking.get("type"), booking.get("agentid")));
        // Booking the house must remove it from the to-view list.
        assertEquals(0, toView.count());
    }

    @Test
    public void myBookingsListTheirHouseAndAgentAndDialTheAgent() throws Exception {
        MainTabActivity main = start(CUSTOMER);
        YuyueHouseFragment bookings = page(tab(main, 2).getView(), R.id.found_pager_1, 0, YuyueHouseFragment.class);
        ListView list = (ListView) bookings.getView().findViewById(R.id.listView);
        assertEquals(Arrays.asList("王五"), waitRows(list, R.id.item_name));
        // The texts are compared exactly, with the double spaces the rows show.
        assertEquals(Arrays.asList("2026-12-01  2026-12-28 14:00-17:00", "西湖花园 2室1厅  精装 70.0㎡", "2800元/月", "预约中"),
                Arrays.asList(column(list, R.id.item_title).get(0), column(list, R.id.item_content).get(0),
                        column(list, R.id.item_info).get(0), column(list, R.id.item_state).get(0)));

        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted first, so the tap goes straight to an ACTION_CALL intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // A row view is built from the adapter and its call button tapped; the call is then taken
        // from main, the activity the list belongs to.
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_call).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + WANG, call.getDataString());
    }

    @Test
    public void myScheduleShowsTheViewingItsPlaceAndMarksItDone() throws Exception {
        MainTabActivity main = start(CUSTOMER);
        View look = tab(main, 2).getView();
        LHScheduleFragment schedule = page(look, R.id.found_pager_1, 1, LHScheduleFragment.class);
        // The schedule's XListView is read from its field.
        XListView list = schedule.xListView;
        assertEquals(Arrays.asList("王五"), waitRows(list, R.id.item_name));
        // Content and info of the first row are joined with one space and compared together.
        assertEquals("江滨新城 4室2厅  豪装 132.0㎡ 380万元", column(list, R.id.item_content).get(0) + " " + column(list, R.id.item_info).get(0));

        clickItem(list, 1); // the list's first row comes after its header
        ProcessInfoActivity process = next(main, ProcessInfoActivity.class);
        assertEquals(Arrays.asList("江滨新城 ", "380万元", "2026-12-20 10:00 ", "王五", WANG),
                Arrays.asList(text(process, R.id.estate_name), text(process, R.id.total_price), text(process, R.id.info_date),
                        text(process, R.id.agent_name), text(process, R.id.agent_phone)));
        waitFor("the estate's place", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait ends once the latest dialog has closed, after the estate's place has
                // loaded.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        process.findViewById(R.id.map_pic).performClick();
        MapActivity map = next(process, MapActivity.class);
        List<Marker> markers = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        // The one marker must sit at the seeded point converted from BD-09 to GCJ-02 by
        // MapActivity, within 1e-9 of latitude.
        assertEquals(MapActivity.bd09ToGcj02(26.06352, 119.31523).latitude, markers.get(0).getPosition().latitude, 1e-9);

        process.findViewById(R.id.btn_success).performClick();
        toast("看房完成");
        // String.valueOf lets the state match whether the store holds a number or a string.
        assertEquals("1", String.valueOf(server.store.find("orders", "orderid", "9001").get("state")));
        // onRefresh is called directly to reload the schedule, which must now be empty.
        schedule.onRefresh();
        // This layout has no layout_go inside, so empty() waits on the layout itself.
        empty(schedule.getView().findViewById(R.id.layout_show_lable));
        schedule.getView().findViewById(R.id.btn_go_yy).performClick(); // 去预约
        next(main, LookHouseManifestActivity.class);
        LHRecord records = page(look, R.id.found_pager_1, 2, LHRecord.class);
        records.onRefresh();
        // History now holds three rows: 王五's finished viewing, then the two with 赵六.
        waitRows((ListView) records.getView().findViewById(R.id.listView), R.id.item_name, Arrays.asList("王五", "赵六", "赵六"));
    }

    @Test
    public void historyOpensTheRatingOfAnUnratedViewingWhichIsStored() throws Exception {
        MainTabActivity main = start(CUSTOMER);
        LHRecord records = page(tab(main, 2).getView(), R.id.found_pager_1, 2, LHRecord.class);
        ListView list = (ListView) records.getView().findViewById(R.id.listView);
        assertEquals(Arrays.asList("赵六", "赵六"), waitRows(list, R.id.item_name));
        // The first viewing is unrated and the second rated, so only row 0 may open a rating.
        assertEquals(Arrays.asList("去评价", "已评价"), column(list, R.id.item_state));
        clickItem(list, 1);
        // Tapping the rated row must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        clickItem(list, 0);
        CommentActivity comment = next(main, CommentActivity.class);
        List<Map<String, Object>> comments = server.store.rows("comments");
        // The size check below reuses this list object, so it expects rows() to return the store's
        // live list.
        int rated = comments.size();
        ((EditText) comment.findViewById(R.id.content)).setText("准时，介绍清楚");
        click(comment, R.id.btn_submit); // no stars yet: nothing is sent
        click(comment, R.id.item_star4);
        // Once the fourth star is chosen, the submit sends a comment.
        click(comment, R.id.btn_submit);
        toast("评价成功");
        assertTrue(comment.isFinishing());
        assertEquals(rated + 1, comments.size());
        Map<String, Object> stored = comments.get(rated);
        // The level is compared through String.valueOf, so a number or string form both match.
        assertEquals(Arrays.asList("9002", CUSTOMER, ZHAO, "准时，介绍清楚", "270004"),
                Arrays.asList(stored.get("orderid"), stored.get("userid"), stored.get("agentid"), stored.get("content"),
                        String.valueOf(stored.get("level"))));
        records.onRefresh();
        // After a refresh, the rating just sent must show both rows as rated.
        waitRows(list, R.id.item_state, Arrays.asList("已评价", "已评价"));
    }

    @Test
    public void anAgentWithNoViewingsIsOfferedTheToViewListOnEachPage() throws Exception {
        MainTabActivity main = start("13900001001"); // 周七, an agent with no viewings
        View look = tab(main, 2).getView();
        for (int i = 0; i < 3; i++) { // 预约, 看房, 记录
            // Fragment.class accepts each page, as the three pages are of different types.
            View page = page(look, R.id.found_pager_1, i, Fragment.class).getView();
            empty(page);
            page.findViewById(R.id.btn_go_manifest).performClick();
            next(main, LookHouseManifestActivity.class);
        }
    }

    /** Waits until the page shows its empty-list layout. */
    static void empty(View page) throws Exception {
        // A page that has a layout_go view is judged by that view; any other page by its own
        // visibility.
        final View go = page.findViewById(R.id.layout_go) != null ? page.findViewById(R.id.layout_go) : page;
        waitFor("the empty list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return go.getVisibility() == View.VISIBLE;
            }
        });
    }
}
