/*
 * Exercises the agent's 我的发布 screens: the sale and rent listing lists, their search screens, and
 * the row menu actions (detail, edit, follow-up, refresh, share and public levels). When a test
 * needs a special case, it first changes the stub server's store. It then opens the lists through
 * openMyRelease and checks both the screen and the stored row. started reads the screens a row
 * menu launched one at a time, so each menu action is followed by its own started call.
 */
package com.ellefen.gelvhouse.listing;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.ManagerLookHouseRentActivity;
import com.ellefen.gelvhouse.ui.ManagerLookHouseSecondActivity;
import com.ellefen.gelvhouse.ui.RentInformationActivity;
import com.ellefen.gelvhouse.ui.SecondInformationActivity;
import com.ellefen.gelvhouse.ui.manager.FollowCollectActivity;
import com.ellefen.gelvhouse.ui.manager.FollowRentCollectActivity;
import com.ellefen.gelvhouse.ui.manager.MyRelaeseSecondHouseSearchActivity;
import com.ellefen.gelvhouse.ui.manager.MyReleaseListActivity;
import com.ellefen.gelvhouse.ui.manager.MyReleaseRentHouseSearchActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseRHouseActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseSHouseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's own sale and rent listings (我的 → 我的发布) and their row menus. */
public class MyReleaseTest extends ListingTestBase {

    private MyReleaseListActivity openMyRelease() throws Exception {
        // Logs in as AGENT and opens 我的发布 from the 我的 tab.
        return openFromMine(AGENT, "我的发布", MyReleaseListActivity.class);
    }

    /** The screen the last menu item started, checked for its class and house. */
    private static Intent started(Activity from, Class<?> type, String houseid) {
        // Robolectric returns and removes the oldest pending start, so each call checks the next
        // action in order and gets null when none is left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(houseid, intent.getStringExtra("houseid"));
        return intent;
    }

    @Test
    public void saleListingsAreTheAgentsOwnAndTheSearchFiltersThem() throws Exception {
        // With 1004 reassigned, the sale list drops from six rows to five.
        server.store.house("second", "1004").put("userid", OTHER); // now another agent's listing
        ManagerLookHouseSecondActivity sale = open(openMyRelease(), R.id.click_one, ManagerLookHouseSecondActivity.class);
        ListView list = rows(sale, 5);
        // Row 0 is 1003, the newest listing.
        assertEquals("江滨新城3#501", text(list, 0, R.id.item_title));
        assertEquals("在售", text(list, 0, R.id.item_zs));
        assertEquals("不共享", text(list, 0, R.id.item_gx));

        MyRelaeseSecondHouseSearchActivity search = openSearch(sale, MyRelaeseSecondHouseSearchActivity.class);
        // Area 1 together with decoration 4 leaves one listing.
        select(search, R.id.spinner_area, 1); // 鼓楼区
        select(search, R.id.spinner_decoration, 4); // 精装
        runSearch(sale, search);
        list = rows(sale, 1);
        assertEquals("西湖花园1#301", text(list, 0, R.id.item_title));
    }

    @Test
    public void rentListingsAndTheirSearch() throws Exception {
        ManagerLookHouseRentActivity rent = open(openMyRelease(), R.id.click_two, ManagerLookHouseRentActivity.class);
        ListView list = rows(rent, 3);
        assertEquals("西湖花园2#402", text(list, 0, R.id.item_title));
        assertEquals("待租", text(list, 0, R.id.item_house_state));
        assertEquals("押一付三", text(list, 0, R.id.item_aprice));

        MyReleaseRentHouseSearchActivity search = openSearch(rent, MyReleaseRentHouseSearchActivity.class);
        select(search, R.id.spinner_rent_mode, 2); // 合租
        runSearch(rent, search);
        list = rows(rent, 1);
        assertEquals("金山小区2#602", text(list, 0, R.id.item_title));
    }

    @Test
    public void rowMenusOpenDetailEditAndFollowUpOfTheListing() throws Exception {
        // state 1 puts 1001 into signing.
        server.store.house("second", "1001").put("state", 1L);
        MyReleaseListActivity menu = openMyRelease();
        ManagerLookHouseSecondActivity sale = open(menu, R.id.click_one, ManagerLookHouseSecondActivity.class);
        // All six sale listings belong to the agent here; row 1 is 1001.
        ListView list = rows(sale, 6);
        rowMenu(list, 0, "详情");
        // The detail screen gets isrelease "1" along with the house id.
        assertEquals("1", started(sale, SecondInformationActivity.class, "1003").getStringExtra("isrelease"));
        rowMenu(list, 0, "修改");
        Intent edit = started(sale, ReleaseSHouseActivity.class, "1003");
        // The edit screen also gets xiugai 1.
        assertEquals(1, edit.getIntExtra("xiugai", 0));
        assertEquals("1", edit.getStringExtra("isrelease"));
        rowMenu(list, 0, "跟进");
        Intent follow = started(sale, FollowCollectActivity.class, "1003");
        assertEquals("second", follow.getStringExtra("type"));
        // Follow-up gets the house type and the logged-in agent.
        assertEquals(AGENT, follow.getStringExtra("userid"));
        // 1001 is being signed: it can be looked at but not edited.
        rowMenu(list, 1, "修改");
        // The blocked edit starts nothing; a message dialog shows instead.
        assertNull(shadowOf(sale).getNextStartedActivity());
        assertEquals("交易中的房源不能进行该操作！", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        ManagerLookHouseRentActivity rent = open(menu, R.id.click_two, ManagerLookHouseRentActivity.class);
        list = rows(rent, 3);
        // Row 1 of the rent list is 2002.
        rowMenu(list, 1, "详情");
        assertEquals("1", started(rent, RentInformationActivity.class, "2002").getStringExtra("isrelease"));
        rowMenu(list, 1, "修改");
        assertEquals(1, started(rent, ReleaseRHouseActivity.class, "2002").getIntExtra("xiugai", 0));
        rowMenu(list, 1, "跟进");
        assertEquals("rent", started(rent, FollowRentCollectActivity.class, "2002").getStringExtra("type"));
    }

    @Test
    public void refreshPutsTheListingOnTop() throws Exception {
        MyReleaseListActivity menu = openMyRelease();
        ManagerLookHouseSecondActivity sale = open(menu, R.id.click_one, ManagerLookHouseSecondActivity.class);
        final ListView list = rows(sale, 6);
        // Row 5 is 1006, the oldest sale listing.
        rowMenu(list, 5, "刷新");
        toast("刷新成功");
        String now = (String) server.store.house("second", "1006").get("refresh_time");
        // Stored times are yyyy-MM-dd text, so comparing the strings compares the dates: the new
        // refresh time is after 2026-12-12.
        assertTrue(now.compareTo("2026-12-12") > 0);
        // Reloads the list; the refreshed listing then sorts first.
        sale.onRefresh();
        waitFor("1006 on top", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(list, 0, R.id.item_title).equals("金山小区6#801");
            }
        });
        // The update line shows the stored refresh time followed by 更新.
        assertEquals(now + " 更新", text(list, 0, R.id.item_update_date));

        ManagerLookHouseRentActivity rent = open(menu, R.id.click_two, ManagerLookHouseRentActivity.class);
        // Row 2 of the rent list is 2003.
        rowMenu(rows(rent, 3), 2, "刷新");
        toast("刷新成功");
        assertTrue(((String) server.store.house("rent", "2003").get("refresh_time")).compareTo("2026-12-12") > 0);
    }

    @Test
    public void shareAndPublicLevelsAreSetEachFromItsOwnChoice() throws Exception {
        MyReleaseListActivity menu = openMyRelease();
        ManagerLookHouseSecondActivity sale = open(menu, R.id.click_one, ManagerLookHouseSecondActivity.class);
        ListView list = rows(sale, 6);
        Map<String, Object> house = server.store.house("second", "1003");
        rowMenu(list, 0, "共享设置");
        // A share option is stored as its index: index 1 gives "1" here, and index 3 gives "3"
        // below.
        choose(1); // 店内共享
        toast("共享成功");
        assertEquals("1", house.get("share"));
        // OK in the public dialog without a choice sends nothing, not the share dialog's "1".
        rowMenu(list, 0, "公开设置");
        choose(-1);
        toast("请选择分享类型");
        rowMenu(list, 0, "公开设置");
        // A public option is stored as one above its index: index 1 gives "2" here, and index 0
        // gives "1" below.
        choose(1); // 中级公开
        toast("设置成功");
        assertEquals("2", house.get("is_public"));

        ManagerLookHouseRentActivity rent = open(menu, R.id.click_two, ManagerLookHouseRentActivity.class);
        list = rows(rent, 3);
        house = server.store.house("rent", "2001");
        rowMenu(list, 0, "公开设置");
        choose(0); // 受控公开
        toast("设置成功");
        assertEquals("1", house.get("is_public"));
        // OK in the share dialog without a choice must not send the public dialog's "1".
        rowMenu(list, 0, "共享设置");
        choose(-1);
        toast("请选择操作类型");
        rowMenu(list, 0, "共享设置");
        choose(3); // 平台共享
        toast("共享成功");
        assertEquals("3", house.get("share"));
    }
}
