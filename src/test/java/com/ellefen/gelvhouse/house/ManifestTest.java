/*
 * Checks how houses reach the locally stored to-view list: 加入看房 on a detail opened from a search
 * or from the home list, the badge on the 看房 tab, and the manifest screen that lists the houses.
 * The house saved is the one handed to the detail by the list it was opened from. A detail opened
 * with only an id extra, or one reached after another search screen was closed and destroyed, must
 * not save a different house. Each case ends with onlyHouseToView, which fails unless exactly one
 * house is stored.
 */
package com.ellefen.gelvhouse.house;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.ui.AgentSelectorActivity;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.LookHouseManifestActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 加入看房 on a detail, the 看房 tab's badge and the to-view list (待看清单). */
public class ManifestTest extends HouseTestBase {

    @Test
    public void aHouseAddedFromItsDetailIsCountedOnTheBadgeAndListedOnce() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = home();
        // Home grid item 0 opens the sale search, which lists six houses.
        grid(main, 0);
        HouseSelectorActivity selector = next(main, HouseSelectorActivity.class);
        ListView results = results(selector);
        rows(results, 6);
        // Position 1 of the results is house 1001.
        results.performItemClick(null, 1, 1);
        InformationActivity info = next(selector, InformationActivity.class);
        waitText(info, R.id.detail_bh, "1001");
        info.findViewById(R.id.btn_orderHouse).performClick();
        // Adding a house also starts AgentSelectorActivity.
        assertEquals(AgentSelectorActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        toast("添加看房成功");
        info.findViewById(R.id.btn_orderHouse).performClick(); // a second time: still one house
        // Gives a second save time to happen before the list is checked to hold one house.
        advance(100);
        House saved = onlyHouseToView();
        assertEquals("1001", saved.getShouseid());
        // The saved house carries the tag lookHouse_Order.
        assertEquals("lookHouse_Order", saved.getTag());

        Fragment look = tab(main, 2);
        View bad = look.getView().findViewById(R.id.bad);
        ViewGroup around = (ViewGroup) bad.getParent();
        // The badge is the last child of the parent of the view with id bad, so it is found by its
        // position.
        TextView badge = (TextView) around.getChildAt(around.getChildCount() - 1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        look.getView().findViewById(R.id.btn_go_manifest).performClick();
        LookHouseManifestActivity manifest = next(main, LookHouseManifestActivity.class);
        // The title counts the houses in the list.
        assertEquals("待看清单(1)", text(manifest, R.id.head_title));
        ListView list = (ListView) manifest.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("西湖花园 3室2厅 精装", text(list.getAdapter().getView(0, null, list), R.id.house_title));
    }

    @Test
    public void aHouseOpenedFromTheHomeListIsAddedButNotOnTheDetailOfAnother() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = home();
        ((ListView) main.findViewById(R.id.hs_listview)).performItemClick(null, 0, 0);
        InformationActivity info = next(main, InformationActivity.class);
        waitText(info, R.id.detail_bh, "1003");
        info.findViewById(R.id.btn_orderHouse).performClick();
        toast("添加看房成功");
        // A detail opened with an id alone (as 我的订单 opens one) does not add the house handed on before.
        InformationActivity other = Robolectric.buildActivity(InformationActivity.class,
                new Intent(main, InformationActivity.class).putExtra("id", "1001").putExtra("type", 0)).setup().get();
        // This detail was started with only an id and a type, not from a list.
        waitText(other, R.id.detail_bh, "1001");
        // The toast count is taken before the click, so any 添加看房成功 toast from this detail would
        // show as a rise.
        int toasts = ShadowToast.shownToastCount();
        other.findViewById(R.id.btn_orderHouse).performClick();
        advance(100);
        House saved = onlyHouseToView();
        // The house saved earlier, 1003, is still the only one.
        assertEquals("1003", saved.getShouseid());
        // Nor does it say that it added one.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aClosedSearchAddsNothingToTheList() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = home();
        grid(main, 0);
        // The sale search is built through a controller so it can be destroyed below.
        ActivityController<HouseSelectorActivity> sale = Robolectric.buildActivity(HouseSelectorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        rows(results(sale.get()), 6);
        // head_back finishes the sale search, and the controller then takes it through to
        // destruction.
        sale.get().findViewById(R.id.head_back).performClick();
        sale.pause().stop().destroy(); // as Android does with a finished screen

        grid(main, 1);
        HouseSelectorActivity rent = next(main, HouseSelectorActivity.class);
        rows(results(rent), 3);
        // Item 0 of the rent results is house 2001.
        results(rent).performItemClick(null, 0, 0);
        InformationActivity info = next(rent, InformationActivity.class);
        waitText(info, R.id.detail_bh, "2001");
        info.findViewById(R.id.btn_orderHouse).performClick();
        toast("添加看房成功");
        advance(100);
        House saved = onlyHouseToView();
        // Only the rental is saved; the destroyed sale search added nothing.
        assertEquals("2001", saved.getRhouseid());
    }
}
