/*
 * Follows and unfollows a house from its detail as a logged-in customer and checks the concerns
 * rows on the stub server. The followed house is then reached again through the 消息 tab's 关注 page.
 * A seeded rental concern shows that a followed rental opens as a rental and can be added to the
 * local to-view list. Without a login, both the follow button and the followed list answer with a
 * toast and store nothing. detailOfNewestHouse opens home-list row 0 (house 1003), and
 * openTheFollowedHouse waits for a single followed house before opening it.
 */
package com.ellefen.gelvhouse.house;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.dorretra.xlistview.XListView;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.fragment.gexin.DynamicFragment;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Store.obj;

/** Following a house, the followed list (消息 tab, 关注 page), unfollowing. */
public class FollowTest extends HouseTestBase {

    @Test
    public void followedHouseIsListedUnderTheMessagesTabAndOpensItsDetail() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = home();
        InformationActivity info = detailOfNewestHouse(main);
        info.findViewById(R.id.concern_img).performClick();
        toast("关注成功");
        // The concern stores the customer, house 1003 and type second for a sale house.
        Map<String, Object> follow = server.store.find("concerns", "houseid", "1003");
        assertEquals(CUSTOMER, follow.get("userid"));
        assertEquals("second", follow.get("type"));
        // The follow reply does not replace the detail: 去聊天 still finds the house's agent.
        info.findViewById(R.id.btn_go_chat).performClick();
        assertEquals(AGENT, shadowOf(info).getNextStartedActivity().getData().getQueryParameter("targetId"));

        // Reopened from the followed list, the detail gets the house id as its id extra.
        InformationActivity again = openTheFollowedHouse(main);
        assertEquals("1003", again.getIntent().getStringExtra("id"));
        // The detail's follower count shows the one concern.
        waitText(again, R.id.concern, "1");

        again.findViewById(R.id.concern_img).performClick();
        toast("取消成功");
        // Unfollowing deletes the concern row.
        assertTrue(server.store.rows("concerns").isEmpty());
    }

    @Test
    public void aFollowedRentalOpensAsARentalAndIsAddedToTheToViewList() throws Exception {
        // The concern is seeded straight into the store, so no follow click is needed.
        server.store.rows("concerns").add(obj("userid", CUSTOMER, "houseid", "2001", "type", "rent", "state", "1",
                "create_time", "2026-12-15 10:00:00"));
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = home();
        InformationActivity info = openTheFollowedHouse(main);
        waitText(info, R.id.detail_bh, "2001");
        // Rent terms on the detail show it opened as a rental.
        assertEquals("押一付三", text(info, R.id.measure_n));
        info.findViewById(R.id.btn_orderHouse).performClick();
        toast("添加看房成功");
        // A rental is saved under rhouseid rather than shouseid.
        assertEquals("2001", onlyHouseToView().getRhouseid());
    }

    @Test
    public void followingAndTheFollowedListNeedALogin() throws Exception {
        MainTabActivity main = home();
        InformationActivity info = detailOfNewestHouse(main);
        info.findViewById(R.id.concern_img).performClick();
        assertEquals("登陆后操作", ShadowToast.getTextOfLatestToast());
        followedList(main);
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        // Gives any request that might have gone out time to reach the server before the store is
        // checked for concerns.
        advance(500);
        assertTrue(server.store.rows("concerns").isEmpty());
    }

    private static InformationActivity detailOfNewestHouse(MainTabActivity main) throws Exception {
        ((ListView) main.findViewById(R.id.hs_listview)).performItemClick(null, 0, 0);
        InformationActivity info = next(main, InformationActivity.class);
        waitText(info, R.id.detail_bh, "1003");
        return info;
    }

    /** Waits until the 关注 page lists one house, and opens its detail. */
    private static InformationActivity openTheFollowedHouse(MainTabActivity main) throws Exception {
        final XListView followed = followedList(main);
        waitFor("the followed house", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Headers and footers are subtracted so only house rows are counted.
                return followed.getCount() - followed.getHeaderViewsCount() - followed.getFooterViewsCount() == 1;
            }
        });
        // Position 1 is the first house, past the header view at position 0.
        followed.performItemClick(null, 1, 1);
        return next(main, InformationActivity.class);
    }

    /** The 消息 tab's 关注 page. */
    private static XListView followedList(MainTabActivity main) {
        // Tab 1 is the 消息 tab; its pager's page 1 is 关注.
        Fragment messages = tab(main, 1);
        ((ViewPager) messages.getView().findViewById(R.id.viewpager_gexin)).setCurrentItem(1);
        // Runs pending work so the pager's child fragments exist before they are searched.
        idle();
        for (Fragment page : messages.getChildFragmentManager().getFragments()) {
            if (page instanceof DynamicFragment) {
                return ((DynamicFragment) page).xListView;
            }
        }
        // null is returned when no DynamicFragment is found, and the callers then fail on it.
        return null;
    }
}
