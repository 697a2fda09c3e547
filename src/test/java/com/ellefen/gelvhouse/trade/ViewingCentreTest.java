/*
 * Exercises the agent's 看房中心: the four tabs of the customer-bookings centre, the badge and button
 * for houses to view, deleting from the bookings and schedule tabs, and setting a viewing time.
 * openCentre() keeps the menu screen in menuScreen so a test can also open the agent's own
 * bookings from it. Changes are checked twice, in the server store and, after a pull-down refresh
 * of a tab's fragment, in its list.
 */
package com.ellefen.gelvhouse.trade;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.greendao.TableTAG;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.ui.manager.AgentLookHouseCenterActivity;
import com.ellefen.gelvhouse.ui.manager.ManagerLookHouseCenterActivity;
import com.ellefen.gelvhouse.ui.manager.ManagerLookHouseDateModifyActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 我的 → 看房中心, its tabs, and confirming or changing a viewing time. */
public class ViewingCentreTest extends TradeTestBase {

    /**
     * Set by openCentre(); tests that open 我的预约 reuse it, so openCentre() must run first.
     */
    private ManagerLookHouseCenterActivity menuScreen;

    /** 看房中心 → 客户预约, which passes no sign. */
    private AgentLookHouseCenterActivity openCentre() throws Exception {
        main = agentMenu();
        menuScreen = menu("看房中心", ManagerLookHouseCenterActivity.class);
        // click_two opens the centre for customers' bookings; click_one opens the agent's own.
        return open(menuScreen, R.id.click_two, AgentLookHouseCenterActivity.class);
    }

    @Test
    public void theFourTabsShowBookingsScheduleRecordsAndRatings() throws Exception {
        AgentLookHouseCenterActivity centre = openCentre();
        // Tab 0 lists bookings, tab 1 the schedule, tab 2 viewing records and tab 3 ratings;
        // rows() waits for each expected count.
        ListView bookings = rows(centreTab(centre, 0), 2);
        assertEquals("西湖花园1栋301号", text(bookings, 0, R.id.item_title));
        assertEquals("预约", text(bookings, 0, R.id.item_concern));
        assertEquals("2026-12-22 09:00-11:00", text(bookings, 0, R.id.item_update_date));
        assertEquals("小钱 13800000090", text(bookings, 0, R.id.item_user_info));
        assertEquals("2800元/月", text(bookings, 1, R.id.item_money));

        ListView schedule = rows(centreTab(centre, 1), 1);
        assertEquals("待看", text(schedule, 0, R.id.item_concern));
        assertEquals("2026-12-19 15:00", text(schedule, 0, R.id.item_update_date));

        ListView records = rows(centreTab(centre, 2), 2);
        assertEquals("已看", text(records, 0, R.id.item_concern));
        assertEquals("已交易", text(records, 1, R.id.item_concern));
        assertEquals("签单", text(records, 1, R.id.item_house_state));

        ListView ratings = rows(centreTab(centre, 3), 1);
        View rating = ratings.getAdapter().getView(0, null, ratings);
        // The phone number is masked except for its last four digits.
        assertEquals("**********0090", text(ratings, 0, R.id.item_id));
        // Star four visible and star five gone means a rating of four stars.
        assertEquals(View.VISIBLE, rating.findViewById(R.id.item_star4).getVisibility());
        assertEquals(View.GONE, rating.findViewById(R.id.item_star5).getVisibility());

        // 我的预约 (sign 1) shows the agent's own bookings as a customer instead.
        AgentLookHouseCenterActivity own = open(menuScreen, R.id.click_one, AgentLookHouseCenterActivity.class);
        // The agent's own view has three pages instead of four.
        assertEquals(3, ((ViewPager) own.findViewById(R.id.found_pager_1)).getAdapter().getCount());
    }

    @Test
    public void theManifestButtonCountsTheHousesToViewAndOpensTheirList() throws Exception {
        // A house saved in the local database with the lookHouse_Order tag is what the badge
        // counts.
        House house = new House();
        house.setShouseid("1001");
        house.setEstate_name("西湖花园");
        house.setTag(TableTAG.lookHouse_Order.toString());
        MyApplication.getApp().getDaoSession().getHouseDao().insert(house);
        AgentLookHouseCenterActivity centre = openCentre();
        AgentLookHouseCenterActivity own = open(menuScreen, R.id.click_one, AgentLookHouseCenterActivity.class);
        // Both centres, the customers' and the agent's own, must show the same count and open the
        // same manifest.
        for (AgentLookHouseCenterActivity screen : new AgentLookHouseCenterActivity[]{centre, own}) {
            // The badge is the last child of the view that holds R.id.bad, so it is reached
            // through that parent.
            ViewGroup around = (ViewGroup) screen.findViewById(R.id.bad).getParent();
            TextView badge = (TextView) around.getChildAt(around.getChildCount() - 1);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("1", badge.getText().toString());
            screen.findViewById(R.id.btn_go_manifest).performClick();
            // The manifest's title repeats the count in parentheses.
            assertEquals("待看清单(1)", text(next(screen, LookHouseManifestActivity.class), R.id.head_title));
        }
    }

    @Test
    public void bookingsAndScheduledViewingsAreDeletedAfterConfirming() throws Exception {
        AgentLookHouseCenterActivity centre = openCentre();
        ListView bookings = rows(centreTab(centre, 0), 2);
        rowMenu(bookings, 0, "删除");
        // Deleting asks first; nothing is removed until the dialog is confirmed.
        confirm();
        toast("删除成功");
        // After the delete, the list shrinks to one row, the rent booking.
        assertEquals("2800元/月", text(rows(bookings, 1), 0, R.id.item_money));
        assertNull(server.store.find("bespeaks", "id", "8101"));

        ListView schedule = rows(centreTab(centre, 1), 1);
        rowMenu(schedule, 0, "删除");
        confirm();
        toast("删除成功");
        // Waits until the schedule is empty.
        rows(schedule, 0);
        assertNull(server.store.find("orders", "orderid", "8201"));
    }

    @Test
    public void aConfirmedBookingTimeMovesTheBookingToTheSchedule() throws Exception {
        AgentLookHouseCenterActivity centre = openCentre();
        rowMenu(rows(centreTab(centre, 0), 2), 0, "确认看房时间");
        ManagerLookHouseDateModifyActivity modify = next(centre, ManagerLookHouseDateModifyActivity.class);
        waitText(modify, R.id.tv_02, "鼓楼区");
        assertEquals("1001", text(modify, R.id.tv_01));
        assertEquals("小钱", text(modify, R.id.tv_07));
        assertEquals("2026-12-22", text(modify, R.id.btn_date));
        // Only the time is picked; the date stays the one taken from the booking.
        pickTime(modify, R.id.btn_time, 15, 30);
        modify.findViewById(R.id.btn_submit).performClick();
        toast("修改成功");
        assertTrue(modify.isFinishing());

        Map<String, Object> order = server.store.find("orders", "bespeakid", "8101");
        // Confirming creates an order linked to booking 8101, with the booking's date and the
        // picked time of 15:30.
        assertEquals("2026-12-22 15:30", order.get("create_time"));
        assertEquals(VIEWER, order.get("userid"));
        assertEquals("0", Store.text(order.get("state")));
        // Pulled down, the bookings lose it and the schedule gains it.
        ((SwipeRefreshLayout.OnRefreshListener) centreTab(centre, 0)).onRefresh();
        // After a refresh, the bookings tab holds only the rent booking, and the schedule gains
        // the new viewing as its second row.
        assertEquals("2800元/月", text(rows(centreTab(centre, 0), 1), 0, R.id.item_money));
        ((SwipeRefreshLayout.OnRefreshListener) centreTab(centre, 1)).onRefresh();
        ListView schedule = rows(centreTab(centre, 1), 2);
        assertEquals("2026-12-22 15:30", text(schedule, 1, R.id.item_update_date));
    }

    @Test
    public void aScheduledTimeChangesOnlyOnceATimeIsPicked() throws Exception {
        AgentLookHouseCenterActivity centre = openCentre();
        rowMenu(rows(centreTab(centre, 1), 1), 0, "修改看房时间");
        ManagerLookHouseDateModifyActivity modify = next(centre, ManagerLookHouseDateModifyActivity.class);
        waitText(modify, R.id.btn_date, "2026-12-19");
        // Submitting before a time is picked is refused, and the screen stays open.
        modify.findViewById(R.id.btn_submit).performClick();
        toast("请选择时间");
        assertFalse(modify.isFinishing());

        // Months count from 0, so 11 is the twelfth month; with a time of 9:05, the stored time
        // becomes day 24 at 09:05.
        pickDate(modify, R.id.btn_date, 2026, 11, 24);
        pickTime(modify, R.id.btn_time, 9, 5);
        modify.findViewById(R.id.btn_submit).performClick();
        toast("修改成功");
        assertEquals("2026-12-24 09:05", server.store.find("orders", "orderid", "8201").get("create_time"));
    }
}
