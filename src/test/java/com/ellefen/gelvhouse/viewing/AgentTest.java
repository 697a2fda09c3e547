/*
 * Follows flows that start from the main tabs: the ranked agent lists in AgentListAActivity, the
 * search screen that filters them by area and name, booking a viewing from a house's detail
 * through AgentSelectorActivity and OrderSelectDateActivity, and chats opened from a detail. Each
 * test starts the app with start(), logged out (null) or as a seeded user, and reaches each new
 * screen by taking the activity it started with next(). Lists are read through waitRows() because
 * they fill from the test server after their screens appear. Results are checked on screen and in
 * the server store's rows, such as the last bespeaks row.
 */
package com.ellefen.gelvhouse.viewing;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentCJLFragment;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentHPLFragment;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentListFragment;
import com.ellefen.gelvhouse.fragment.AgentListGFragment.AgentRQGFragment;
import com.ellefen.gelvhouse.fragment.gexin.ChatListFragment;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.ui.AgentListAActivity;
import com.ellefen.gelvhouse.ui.AgentSearchActivity;
import com.ellefen.gelvhouse.ui.AgentSelectorActivity;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.OrderSelectDateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent lists, booking from a house's detail, and chat. */
public class AgentTest extends ViewingTestBase {

    @Test
    public void agentTabsRankTheirOwnWayAndARowOpensAChat() throws Exception {
        MainTabActivity main = start(null);
        grid(main, 4);
        // Index 4 of the home grid must lead to AgentListAActivity.
        AgentListAActivity agents = next(main, AgentListAActivity.class);
        View root = agents.getWindow().getDecorView();
        // 默认: as stored; 好评率: share of 4-5 star ratings; 人气高: viewings led; 成交量: deals.
        inOrder(waitRows(list(root, 0, AgentListFragment.class), R.id.item_name), "李四", "王五", "赵六");
        inOrder(waitRows(list(root, 1, AgentHPLFragment.class), R.id.item_name), "赵六", "王五");
        inOrder(waitRows(list(root, 2, AgentRQGFragment.class), R.id.item_name), "赵六", "王五");
        ListView deals = list(root, 3, AgentCJLFragment.class);
        // The names of the deals tab are kept so that 王五's row can be found by position.
        List<String> names = waitRows(deals, R.id.item_name);
        inOrder(names, "王五", "李四", "赵六");

        // The index comes from the listed names, so the click lands on 王五 even if other agents
        // come before him.
        clickItem(deals, names.indexOf("王五"));
        assertEquals("王五", text(chat(agents), R.id.head_title));
    }

    @Test
    public void theSearchBoxFiltersTheListByAreaAndName() throws Exception {
        MainTabActivity main = start(null);
        grid(main, 4);
        // The activity is built by hand from the intent main started, not with next(), so the
        // controller is kept to pause and resume it around the returned result.
        ActivityController<AgentListAActivity> controller =
                Robolectric.buildActivity(AgentListAActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AgentListAActivity agents = controller.get();
        ListView list = list(agents.getWindow().getDecorView(), 0, AgentListFragment.class);
        // The first load is awaited before searching, so the later wait for one row can only be
        // met by the filtered list.
        waitRows(list, R.id.item_name);

        agents.findViewById(R.id.head_search).performClick();
        // peek leaves the intent queued for next() while keeping it as the request to answer
        // later.
        Intent request = shadowOf(agents).peekNextStartedActivity();
        AgentSearchActivity search = next(agents, AgentSearchActivity.class);
        final Spinner area = (Spinner) search.findViewById(R.id.spinner_area);
        waitFor("the areas", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The spinner must hold one entry more than the five seeded areas.
                return area.getAdapter().getCount() == 1 + 5;
            }
        });
        area.setSelection(1); // 鼓楼区: 李四 and 赵六
        // The selection's posted work runs before the name is typed.
        advance(100);
        ((EditText) search.findViewById(R.id.head_search)).setText("赵");
        // In the search screen head_map must submit: the activity has to finish with a result.
        search.findViewById(R.id.head_map).performClick();
        assertTrue(search.isFinishing());

        // The result is delivered between pause and resume, as it would be on return from the
        // search; the list must then hold only 赵六, the one agent in the chosen area whose name has
        // 赵.
        controller.pause();
        shadowOf(agents).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        controller.resume();
        waitRows(list, R.id.item_name, Arrays.asList("赵六"));

        // The back arrow returns the filter too.
        agents.findViewById(R.id.head_search).performClick();
        AgentSearchActivity again = next(agents, AgentSearchActivity.class);
        again.findViewById(R.id.head_back).performClick();
        assertTrue(again.isFinishing());
        // Even leaving by the back arrow, the result intent must carry the agentSearch extra.
        assertTrue(shadowOf(again).getResultIntent().hasExtra("agentSearch"));
    }

    @Test
    public void bookAViewingFromAHouseDetail() throws Exception {
        MainTabActivity main = start(CUSTOMER);
        InformationActivity info = detail(main, "1003");
        info.findViewById(R.id.btn_orderHouse).performClick();
        AgentSelectorActivity selector = next(info, AgentSelectorActivity.class);
        // The agents of the releasing agent's store (李四's), he first.
        ListView agents = (ListView) selector.findViewById(R.id.listView);
        // The exact list checks order too, so index 1 below is 赵六.
        waitRows(agents, R.id.item_name, Arrays.asList("李四", "赵六"));
        clickItem(agents, 1);
        assertTrue(selector.isFinishing());

        // Opened from a detail, the selector starts the booking form itself, while LookHouseTest
        // answers it with a result instead.
        OrderSelectDateActivity order = next(selector, OrderSelectDateActivity.class);
        assertEquals("赵六", text(order, R.id.tv_agent_name));
        fill(order);
        // fill picks month index 11, and DatePicker counts months from zero, so the label must
        // read December.
        assertEquals("2026-12-24", text(order, R.id.tv_click_select_date));
        order.findViewById(R.id.btn_submit).performClick();
        toast("预约成功");
        assertTrue(order.isFinishing());
        Map<String, Object> booking = last("bespeaks");
        // CUSTOMER fills both userid and usermobile, type second goes with the sale house 1003,
        // and agentid is ZHAO, the agent picked above.
        assertEquals(Arrays.asList(CUSTOMER, "小张", CUSTOMER, "1003", "second", ZHAO, "2026-12-24", "11:00-14:00"),
                Arrays.asList(booking.get("userid"), booking.get("username"), booking.get("usermobile"), booking.get("houseid"),
                        booking.get("type"), booking.get("agentid"), booking.get("day"), booking.get("time")));
    }

    @Test
    public void chatsFromADetailAreListedInTheMessagesTab() throws Exception {
        MainTabActivity main = start(CUSTOMER);
        final InformationActivity info = detail(main, "1003");
        // The address text shows that the detail's data has loaded, so the chat buttons have an
        // agent to open.
        waitFor("the detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(info, R.id.address).isEmpty();
            }
        });
        info.findViewById(R.id.btn_go_chat).performClick(); // 去聊天: the house's agent
        assertEquals("李四", text(chat(info), R.id.head_title));
        info.findViewById(R.id.btn_consultation).performClick(); // 咨询: a popup of its agents
        // Object.class accepts any adapter, so this takes the first list in the popup, the list of
        // the house's agents.
        clickItem(listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), Object.class), 0);
        assertEquals("李四", text(chat(info), R.id.head_title));

        View messages = tab(main, 1).getView();
        ChatListFragment chats = page(messages, R.id.viewpager_gexin, 0, ChatListFragment.class);
        ListView list = (ListView) chats.getView().findViewById(R.id.pickers_chat_list);
        // Both chats were with 李四, so the messages tab must list him once only.
        assertEquals(Arrays.asList("李四"), column(list, R.id.pickers_chat_title));
    }

    /** Opens a sale house's detail from the home list. */
    static InformationActivity detail(MainTabActivity main, String shouseid) throws Exception {
        // One second of scheduled work runs before the home list is searched for the house.
        advance(1000);
        ListView home = (ListView) main.findViewById(R.id.hs_listview);
        clickItem(home, row(home, shouseid));
        return next(main, InformationActivity.class);
    }

    /** The position of a house on a list of houses, once listed. */
    static int row(final ListView list, final String id) throws Exception {
        // A one-element array lets the anonymous Callable store the position, as it may only
        // capture final locals.
        final int[] row = {-1};
        waitFor("house " + id, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The loop does not stop at a match, so if an id appears twice the last row wins.
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    House house = (House) list.getAdapter().getItem(i);
                    // Both the sale and the rent id are matched, so the same helper finds rent
                    // houses such as 2001.
                    if (id.equals(house.getShouseid()) || id.equals(house.getRhouseid())) {
                        row[0] = i;
                    }
                }
                return row[0] >= 0;
            }
        });
        return row[0];
    }

    /** The agent list of a tab of AgentListAActivity. */
    static ListView list(View root, int tab, Class<? extends android.support.v4.app.Fragment> type) {
        // The tab's fragment is taken from the found_pager_1 pager, checked against the type, and
        // its listView is returned.
        return (ListView) page(root, R.id.found_pager_1, tab, type).getView().findViewById(R.id.listView);
    }

    /** Asserts that the names are listed once each, in this order (other seeds may add agents between). */
    static void inOrder(List<String> listed, String... names) {
        for (int i = 0; i < names.length; i++) {
            // Each name must appear exactly once, so a duplicate or a missing name fails here,
            // before any order is checked.
            assertEquals(names[i] + " once in " + listed, 1, java.util.Collections.frequency(listed, names[i]));
            // Each name must come after the one before it; for example [李四, X, 王五, 赵六] passes for
            // 李四, 王五, 赵六, but [王五, 李四] fails at 李四.
            assertTrue(listed.toString(), i == 0 || listed.indexOf(names[i - 1]) < listed.indexOf(names[i]));
        }
    }

    Map<String, Object> last(String table) {
        List<Map<String, Object>> rows = server.store.rows(table);
        // The last appended row is returned; an empty table makes get(-1) throw.
        return rows.get(rows.size() - 1);
    }
}
