/*
 * Checks the house search screen in three ways: area filtering of sale houses from the home grid,
 * rent filtering through the 更多 panel and a typed keyword, and paging when the list is scrolled to
 * its end. Each case reaches the screen from the home screen and reads its results list. shows
 * then waits until the listed ids match in order. menu and popup reach the dropdown's tabs and
 * their panels by child position.
 */
package com.ellefen.gelvhouse.house;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** Searching and filtering sale and rent houses (HouseSelectorActivity). */
public class SearchTest extends HouseTestBase {

    @Test
    public void saleSearchFiltersByAreaAndShowsNothingWhenNothingMatches() throws Exception {
        MainTabActivity main = home();
        grid(main, 0);
        HouseSelectorActivity selector = next(main, HouseSelectorActivity.class);
        ListView list = results(selector);
        shows(list, "1003", "1001", "1002", "1005", "1004", "1006"); // newest first
        ListView areas = (ListView) popup(selector, 0);
        // The area panel has one row more than the stored areas.
        rows(areas, 1 + server.store.rows("areas").size());

        menu(selector, 0);
        // The area tab is opened again before each pick, as a user would do it.
        areas.performItemClick(null, 2, 2); // 台江区 (areaid 2)
        // Only 1003 and 1004 of the six sale houses lie in area 2.
        shows(list, "1003", "1004");

        menu(selector, 0);
        areas.performItemClick(null, 5, 5); // 马尾区: no houses
        // With no ids given, the list is expected to be empty.
        shows(list);
    }

    @Test
    public void rentSearchFromTheSearchBoxFiltersByTheMorePanelAndAKeyword() throws Exception {
        // Switching the home screen's type spinner to rent makes the search box open rent houses,
        // as the 2001–2003 results below show.
        MainTabActivity main = home();
        ((Spinner) main.findViewById(R.id.spinner_house_type)).setSelection(1); // 租房
        // Advancing by 100 lets the spinner's selection be handled before the search box is
        // tapped.
        advance(100);
        main.findViewById(R.id.edit_serarch).performClick();
        HouseSelectorActivity selector = next(main, HouseSelectorActivity.class);
        ListView list = results(selector);
        shows(list, "2001", "2002", "2003");

        menu(selector, 3);
        advance(100);
        ViewGroup more = (ViewGroup) popup(selector, 3);
        Spinner mode = (Spinner) more.findViewById(R.id.spinner_2);
        // The rent-mode spinner offers three choices.
        rows(mode, 3);
        mode.setSelection(2); // 合租
        advance(100);
        // Submitting applies the panel; of the three rent houses only 2003 has that mode.
        more.findViewById(R.id.btn_submit).performClick();
        shows(list, "2003");

        // The mode is set back to the first choice so that only the keyword narrows the next
        // search.
        mode.setSelection(0);
        advance(100);
        EditText keyword = (EditText) selector.findViewById(R.id.head_search);
        keyword.setText("江滨");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would; only 2002 matches
        // 江滨.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(list, "2002");
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageOfTwenty() throws Exception {
        // Adds 25 sale houses copied from 1006, with ids 9000 to 9024 and a shared creation time,
        // giving 6 + 25 = 31 sale houses.
        for (int i = 0; i < 25; i++) {
            Map<String, Object> row = Store.copy(server.store.house("second", "1006"));
            row.put("id", 9000 + i);
            // shouseid holds the string form of the same number, since that is the id the rows
            // report.
            row.put("shouseid", "" + (9000 + i));
            row.put("create_time", "2026-01-01 10:00:00");
            server.store.rows("shouses").add(row);
        }
        MainTabActivity main = home();
        grid(main, 0);
        HouseSelectorActivity selector = next(main, HouseSelectorActivity.class);
        ListView list = results(selector);
        // The first page holds 20 of the 31.
        rows(list, 20);
        // Row 19 is the last row of the first page.
        list.setSelection(19);
        advance(100);
        // What the list reports when a scroll stops with its last row shown:
        selector.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second page brings the remaining 11, so 20 + 11 = 31 rows.
        rows(list, 31);
        assertEquals("9024", ((House) list.getAdapter().getItem(30)).getShouseid());
    }

    /** Opens the filter tab (0 区域, 1 房型, 2 价格, 3 更多). */
    private static void menu(HouseSelectorActivity selector, int index) {
        ((ViewGroup) ((ViewGroup) selector.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(index).performClick();
    }

    /** The popup of the filter tab. */
    private static View popup(HouseSelectorActivity selector, int index) {
        // The panels sit in the dropdown content's third child, indexed like the tabs.
        return ((ViewGroup) content(selector).getChildAt(2)).getChildAt(index);
    }

    /** Waits until the list shows exactly these houses (sale or rent ids), in this order. */
    private static void shows(final ListView list, final String... ids) throws Exception {
        waitFor(java.util.Arrays.toString(ids), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                StringBuilder shown = new StringBuilder();
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    House house = (House) list.getAdapter().getItem(i);
                    // Rent rows are identified by rhouseid and all other rows by shouseid.
                    shown.append("rent".equals(house.getType()) ? house.getRhouseid() : house.getShouseid()).append(",");
                }
                // Each id is followed by a comma on both sides, so one string comparison checks
                // count and order together; no ids means an empty list.
                return shown.toString().equals(ids.length == 0 ? "" : String.join(",", ids) + ",");
            }
        });
    }
}
