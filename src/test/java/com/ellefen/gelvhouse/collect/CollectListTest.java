/*
 * Checks the sale and rent collection lists an agent sees: which rows show and how their estate
 * text is drawn, the search screens that filter them, the detail screens, the public level dialog
 * and the follow-up screens. Each test opens a list with collections, acts through a row's menu,
 * then reads views or the server's stored rows. Actions on another agent's house are expected to
 * end in a refusal dialog that starts no screen and changes nothing.
 */
package com.ellefen.gelvhouse.collect;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.RentInformationActivity;
import com.ellefen.gelvhouse.ui.SecondInformationActivity;
import com.ellefen.gelvhouse.ui.manager.FollowCollectActivity;
import com.ellefen.gelvhouse.ui.manager.FollowRentCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectRentActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectSearchActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseRentCollectSearchActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The collection lists and their search, detail, public level and follow-ups. */
public class CollectListTest extends CollectTestBase {

    @Test
    public void saleCollectionsAreListedAndSearched() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        // The seeded data gives three sale rows, and the list must show all three before the
        // estate text is read.
        rows(list, 3);
        // Another agent's house under 受控公开 hides its building and door.
        assertEquals(Arrays.asList("西湖花园5#502", "江滨新城", "西湖花园1#301"), estates(list));

        click(list, R.id.head_more);
        HouseCollectSearchActivity search = next(list, HouseCollectSearchActivity.class);
        final Spinner area = (Spinner) search.findViewById(R.id.spinner_area);
        waitFor("the areas", () -> area.getAdapter().getCount() > 1);
        // Area position 1 with house type position 3 leaves two of the three rows, both in the
        // same estate.
        area.setSelection(1);
        ((Spinner) search.findViewById(R.id.spinner_house_type)).setSelection(3);
        idle();
        click(search, R.id.btn_search);
        // The search screen's result is handed to the list, which reloads with the filter.
        result(list, search);
        rows(list, 2);
        assertEquals(Arrays.asList("西湖花园5#502", "西湖花园1#301"), estates(list));
    }

    @Test
    public void rentCollectionsAreListedSearchedAndShown() throws Exception {
        HouseCollectRentActivity list = collections(R.id.click_two, HouseCollectRentActivity.class);
        rows(list, 3);
        assertEquals(Arrays.asList("金山小区2#301", "江滨新城5#801", "西湖花园2#402"), estates(list));

        click(list, R.id.head_more);
        HouseRentCollectSearchActivity search = next(list, HouseRentCollectSearchActivity.class);
        final Spinner people = (Spinner) search.findViewById(R.id.spinner_people_type);
        waitFor("the search options", () -> people.getAdapter().getCount() > 1);
        people.setSelection(2);
        idle();
        // Backing out of the search screen also returns its choice, and the list applies the
        // filter just as the search button does.
        search.onBackPressed();
        result(list, search);
        rows(list, 1);
        assertEquals(Arrays.asList("江滨新城5#801"), estates(list));

        // Row 0 of the filtered list is the only remaining house, 7202, so the detail opens that
        // house.
        rowMenu(list(list), 0, "房源详情");
        final RentInformationActivity info = next(list, RentInformationActivity.class);
        waitFor("the detail", () -> !text(info, R.id.houseid).isEmpty());
        assertEquals("7202", text(info, R.id.houseid));
        assertEquals("信息员", text(info, R.id.collect_ly));
        assertEquals("公寓", text(info, R.id.fwlx));
        // Another agent's 中级公开 house hides its owner.
        assertEquals("未公开", text(info, R.id.owner_phone));
        assertEquals("孙八", text(info, R.id.agent_name));
    }

    @Test
    public void saleCollectionDetailShowsTheHouseItsCollectorAndLastFollowUp() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        // Row 0 is the caller's own house, 7101, so its owner phone and last follow-up are shown
        // in full.
        rowMenu(list(list), 0, "房源详情");
        final SecondInformationActivity info = next(list, SecondInformationActivity.class);
        waitFor("the detail", () -> !text(info, R.id.houseid).isEmpty());
        assertEquals("西湖花园  5栋502号", text(info, R.id.house_address));
        assertEquals("鼓楼区", text(info, R.id.house_county));
        assertEquals("260万", text(info, R.id.total_price));
        assertEquals("精装", text(info, R.id.decoration));
        assertEquals("未发布", text(info, R.id.house_state));
        assertEquals("13700000071", text(info, R.id.owner_phone));
        assertEquals("福房地产-鼓楼门店", text(info, R.id.store));
        // zjgj shows the latest follow-up text, the same entry the follow-up list shows for 7101.
        assertEquals("房东同意降价", text(info, R.id.zjgj));
    }

    /**
     * Position 0 of the level dialog stores "1" and position 1 stores "2"; row 1 belongs to
     * someone else and is refused.
     */
    @Test
    public void ownerSetsThePublicLevelOthersAreRefused() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        rowMenu(list(list), 0, "公开设置");
        ListView levels = dialog().getListView();
        levels.performItemClick(levels.getAdapter().getView(0, null, levels), 0, 0);
        confirm();
        toast("设置成功");
        assertEquals("1", stored("scollections", "houseid", "7101").get("is_public"));

        // Released: the listing keeps the level too.
        rowMenu(list(list), 2, "公开设置");
        levels = dialog().getListView();
        levels.performItemClick(levels.getAdapter().getView(1, null, levels), 1, 1);
        confirm();
        // For a released row the level is also written to its listing in shouses, and that write
        // lands later, so the test polls the store.
        waitFor("the listing's level", () -> "2".equals(stored("shouses", "shouseid", "1001").get("is_public")));

        rowMenu(list(list), 1, "公开设置");
        assertEquals("抱歉，你无权设置该房源的公开级别！", dialogMessage());
        // After the refusal the stored level of 7102 is still "1".
        assertEquals("1", stored("scollections", "houseid", "7102").get("is_public"));
    }

    @Test
    public void anotherAgentsPrivateHouseCannotBeEditedNorAReleasedOnePublishedAgain() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        // Row 1 is another agent's private house and row 2 is already released; both menu actions
        // are refused with a dialog.
        rowMenu(list(list), 1, "修改");
        assertEquals("抱歉，你无权修改该房源！", dialogMessage());
        rowMenu(list(list), 2, "发布房源");
        assertEquals("抱歉，你无权发布该房源或该房源已经发布过了！", dialogMessage());
        rowMenu(list(list), 1, "发布房源");
        assertEquals("抱歉，你无权发布该房源或该房源已经发布过了！", dialogMessage());
        // No screen was started by any of the three refused actions.
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void saleFollowUpsAreListedAndAdded() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        rowMenu(list(list), 0, "跟进");
        final FollowCollectActivity follow = next(list, FollowCollectActivity.class);
        final ListView history = (ListView) follow.findViewById(R.id.listview);
        // The history adapter holds three items for house 7101; the test reads position 1 and
        // expects the text that the detail screen shows as the latest follow-up.
        waitFor("the history", () -> history.getAdapter().getCount() == 3);
        assertEquals("西湖花园  5栋502号", text(follow, R.id.house_address));
        assertEquals("2026-12-15", text(follow, R.id.cjsj));
        View first = history.getAdapter().getView(1, null, history);
        assertEquals("房东同意降价", text(first, R.id.follow_content));
        assertEquals("正常跟进", text(first, R.id.follow_type));

        click(follow, R.id.sub_follow);
        // An empty follow-up is refused before anything is sent.
        toast("请输入内容");
        type(follow, R.id.follow_content, "业主下周出差");
        click(follow, R.id.sub_follow);
        toast("跟进成功");
        finished(follow);
        // One follow-up already existed for 7101, so two shows that exactly one was added.
        assertEquals(2, server.store.rows("follows").stream().filter(f -> "7101".equals(f.get("houseid"))).count());
        // A normal follow-up leaves the collection's state at 0.
        assertEquals(0L, stored("scollections", "houseid", "7101").get("state"));
    }

    @Test
    public void rentDealIsRecordedAsAFollowUp() throws Exception {
        HouseCollectRentActivity list = collections(R.id.click_two, HouseCollectRentActivity.class);
        rowMenu(list(list), 0, "跟进");
        final FollowRentCollectActivity follow = next(list, FollowRentCollectActivity.class);
        waitFor("the house", () -> !text(follow, R.id.house_address).isEmpty());
        assertEquals("金山小区  2栋301号", text(follow, R.id.house_address));
        // Choosing rb_cj records a deal, which sets the rent collection's state to 2.
        click(follow, R.id.rb_cj);
        type(follow, R.id.follow_content, "已签约出租");
        click(follow, R.id.sub_follow);
        toast("跟进成功");
        assertEquals(2L, stored("rcollections", "houseid", "7201").get("state"));
        assertEquals("已签约出租", stored("follows", "follow_content", "已签约出租").get("follow_content"));
    }
}
