/*
 * Opens an estate from the estate grid and checks its sale and rent tabs, including that each tab
 * still lists its own kind after the screen is re-created. AreaHouseActivity is built through an
 * ActivityController instead of being picked up with next, because the controller is what allows
 * recreate().
 */
package com.ellefen.gelvhouse.house;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.ui.AreaHouseActivity;
import com.ellefen.gelvhouse.ui.EstateActivity;
import com.ellefen.gelvhouse.ui.InformationActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The estates (EstateActivity) and an estate's sale and rent houses. */
public class EstateTest extends HouseTestBase {

    @Test
    public void anEstateListsItsSaleAndRentHousesWhichOpenTheirDetail() throws Exception {
        MainTabActivity main = home();
        // Home grid item 3 opens the estate list, which shows three estates.
        grid(main, 3);
        EstateActivity estates = next(main, EstateActivity.class);
        GridView grid = (GridView) estates.findViewById(R.id.gridView);
        rows(grid, 3);
        assertEquals("江滨新城", text(grid.getAdapter().getView(1, null, grid), R.id.item_xq));

        // Item 1 is the second estate, whose id reaches the new screen as the estateid extra 2.
        grid.performItemClick(null, 1, 1);
        ActivityController<AreaHouseActivity> controller =
                Robolectric.buildActivity(AreaHouseActivity.class, shadowOf(estates).getNextStartedActivity()).setup();
        AreaHouseActivity area = controller.get();
        assertEquals("2", area.getIntent().getStringExtra("estateid"));
        ListView sale = page(area, 0);
        rows(sale, 2);
        // The sale tab's first house is 1003, read from the adapter's House item.
        assertEquals("1003", ((House) sale.getAdapter().getItem(0)).getShouseid());
        ((ViewPager) area.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The rent page is read only after the pager has moved to it.
        ListView rent = page(area, 1);
        rows(rent, 1);

        // Re-created, as on a rotation, each tab keeps its kind.
        controller.recreate();
        // recreate replaces the activity instance, so the activity and its fragments must be
        // fetched again.
        area = controller.get();
        rent = rows(page(area, 1), 1);
        rent.performItemClick(null, 0, 0);
        InformationActivity info = next(area, InformationActivity.class);
        // The rental opens its detail with type 1.
        assertEquals(1, info.getIntent().getIntExtra("type", 0));
        waitText(info, R.id.detail_bh, "2002");
    }

    /** The list of the estate's tab: 0 小区二手房, 1 小区租房. */
    private static ListView page(AreaHouseActivity area, int index) {
        // The fragment manager is expected to list the tab fragments in tab order; any other order
        // would return the wrong tab's list.
        Fragment page = area.getSupportFragmentManager().getFragments().get(index);
        return (ListView) page.getView().findViewById(R.id.listView);
    }
}
