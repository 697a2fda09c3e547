/*
 * Checks the shared-house pool and the agent's taken shares against the stub server store. Tests
 * set up data in two ways: othersHouse adds the other agent's copies of seed houses at chosen
 * share levels, and took adds take records. They then open the lists from the 我的 menu, search them
 * and act on a row. Each act is checked on screen and in the store's shares rows. In these cases
 * the pool lists other agents' houses whose share is not "0". Taking a house adds a shares row and
 * drops it from the pool; deleting a taken share removes its row.
 */
package com.ellefen.gelvhouse.listing;

import android.widget.EditText;
import android.widget.ListView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.manager.MySharePoolRentActivoty;
import com.ellefen.gelvhouse.ui.manager.MySharePoolSearchActivity;
import com.ellefen.gelvhouse.ui.manager.ShareInfoActivity;
import com.ellefen.gelvhouse.ui.manager.ShareListActivity;
import com.ellefen.gelvhouse.ui.manager.SharePoolActivity;
import com.ellefen.gelvhouse.ui.manager.SharePoolSearchActivity;
import com.ellefen.gelvhouse.ui.manager.SharePoolSearchRentActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** The share pool (我的 → 共享池) and the pool houses the agent took (我的 → 我的共享). */
public class SharePoolTest extends ListingTestBase {

    private void took(String houseid, String type) {
        // Records that AGENT took the house, stamped with the current time, as taking it from the
        // pool would.
        server.store.rows("shares").add(Store.obj("userid", AGENT, "houseid", houseid, "type", type, "create_time", Store.now()));
    }

    @Test
    public void salePoolShowsOtherAgentsSharedHousesAndTakingOneMakesItMine() throws Exception {
        // 1101 and 1102 are shared, 1103 is not, and the agent's own 1001 is shared too.
        othersHouse("second", "1003", "1101", "3");
        othersHouse("second", "1005", "1102", "2");
        othersHouse("second", "1002", "1103", "0");
        server.store.house("second", "1001").put("share", "3");
        SharePoolActivity pool = openFromMine(AGENT, "共享池", SharePoolActivity.class);
        ShareInfoActivity sale = open(pool, R.id.click_one, ShareInfoActivity.class);
        // Only 1101 and 1102 show: 1103 has share "0" and 1001 belongs to the agent.
        ListView list = rows(sale, 2);
        assertEquals("江滨新城3#501", text(list, 0, R.id.item_title));
        assertEquals("陈七", text(list, 0, R.id.item_username));
        // The row shows the publisher's name and store.
        assertEquals("台江门店", text(list, 0, R.id.item_info));

        SharePoolSearchActivity search = openSearch(sale, SharePoolSearchActivity.class);
        // Spinner index 3 matches share "2", leaving only 1102.
        select(search, R.id.spinner_share_state, 3); // 大区共享
        runSearch(sale, search);
        list = rows(sale, 1);
        assertEquals("1102", text(list, 0, R.id.item_id));
        rowMenu(list, 0, "共享");
        toast("共享成功");
        // The taken house leaves the pool, which empties the filtered list.
        rows(sale, 0);
        assertEquals(1, server.store.rows("shares").size());
        Map<String, Object> share = server.store.rows("shares").get(0);
        assertEquals(AGENT + " 1102 second", share.get("userid") + " " + share.get("houseid") + " " + share.get("type"));

        // The agent's own shared 1001 is in the other agent's pool, where their own houses are not.
        login(OTHER, PASSWORD);
        // The same pool screen reopens its sale list under the other agent's login.
        list = rows(open(pool, R.id.click_one, ShareInfoActivity.class), 1);
        assertEquals("1001", text(list, 0, R.id.item_id));
    }

    @Test
    public void rentPoolSearchAndAHouseNoLongerSharedCannotBeTaken() throws Exception {
        othersHouse("rent", "2001", "2101", "3");
        // 2102 has share "1", so both rent copies are in the pool.
        othersHouse("rent", "2003", "2102", "1");
        SharePoolActivity pool = openFromMine(AGENT, "共享池", SharePoolActivity.class);
        ShareInfoActivity rent = open(pool, R.id.click_two, ShareInfoActivity.class);
        ListView list = rows(rent, 2);
        // Row 0 is 2101, copied from 2001.
        assertEquals("2800元/月", text(list, 0, R.id.item_money));

        SharePoolSearchRentActivity search = openSearch(rent, SharePoolSearchRentActivity.class);
        // 仓山区 together with the publisher 陈七 narrows the list to 2102.
        select(search, R.id.spinner_area, 3); // 仓山区
        ((EditText) search.findViewById(R.id.release_people)).setText("陈七");
        runSearch(rent, search);
        list = rows(rent, 1);
        assertEquals("2102", text(list, 0, R.id.item_id));
        // The house is unshared after it was listed, so the take must fail.
        server.store.house("rent", "2102").put("share", "0");
        rowMenu(list, 0, "共享");
        toast("共享失败");
        // The failed take leaves the row on screen and adds no shares row.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(0, server.store.rows("shares").size());
    }

    @Test
    public void mySharesListTakenHousesAndDeleteRemovesOne() throws Exception {
        othersHouse("second", "1003", "1101", "3");
        othersHouse("second", "1005", "1102", "2");
        // Both pool copies are already taken by AGENT.
        took("1101", "second");
        took("1102", "second");
        ShareListActivity mine = openFromMine(AGENT, "我的共享", ShareListActivity.class);
        ShareInfoActivity sale = open(mine, R.id.click_one, ShareInfoActivity.class);
        ListView list = rows(sale, 2);
        // Taken houses show the publisher's store, as in the pool.
        assertEquals("台江门店", text(list, 0, R.id.item_info));

        MySharePoolSearchActivity search = openSearch(sale, MySharePoolSearchActivity.class);
        ((EditText) search.findViewById(R.id.price1)).setText("200");
        runSearch(sale, search);
        list = rows(sale, 1);
        assertEquals("1101", text(list, 0, R.id.item_id));
        rowMenu(list, 0, "删除");
        toast("删除成功");
        rows(sale, 0);
        // Only 1101's record is removed; 1102's stays.
        assertEquals(1, server.store.rows("shares").size());
        assertEquals("1102", server.store.rows("shares").get(0).get("houseid"));
    }

    @Test
    public void myRentSharesSearchAndAShareDeletedElsewhereFailsToDelete() throws Exception {
        othersHouse("rent", "2001", "2101", "3");
        othersHouse("rent", "2003", "2102", "1");
        took("2101", "rent");
        took("2102", "rent");
        ShareListActivity mine = openFromMine(AGENT, "我的共享", ShareListActivity.class);
        ShareInfoActivity rent = open(mine, R.id.click_two, ShareInfoActivity.class);
        ListView list = rows(rent, 2);

        MySharePoolRentActivoty search = openSearch(rent, MySharePoolRentActivoty.class);
        // 鼓楼区 alone decides the filter, leaving 2101.
        select(search, R.id.spinner_area, 1); // 鼓楼区
        ((EditText) search.findViewById(R.id.area1)).setText("."); // not a number: no bound
        runSearch(rent, search);
        list = rows(rent, 1);
        assertEquals("2101", text(list, 0, R.id.item_id));
        // Removes 2101's record, which was added first, so the delete finds nothing to remove.
        server.store.rows("shares").remove(0);
        rowMenu(list, 0, "删除");
        toast("删除失败");
        // The failed delete keeps the row on screen.
        assertEquals(1, list.getAdapter().getCount());
    }
}
