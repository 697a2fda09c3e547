package com.ellefen.gelvhouse.listing;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the issue #8 tests: the 我的 tab's agent menu, list rows, row menus, dialogs, searches. */
public abstract class ListingTestBase extends AppTestBase {

    /** The second agent of stubs/server/seed/listing.json. */
    static final String OTHER = "13900000080";

    /** Starts the app, logs in and opens the entry at the position of the 我的 tab's agent grid. */
    <T extends Activity> T openFromMine(String agent, int position, Class<T> type) throws Exception {
        MainTabActivity main = launch();
        login(agent, PASSWORD);
        ((RadioGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick(); // 我的
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) main.findViewById(R.id.mine_gridview)).performItemClick(null, position, 0);
        return next(main, type);
    }

    /** Clicks a view of the screen and opens the screen that the click started. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** Waits until the screen's list shows the number of rows. */
    static ListView rows(Activity screen, final int count) throws Exception {
        final ListView list = (ListView) screen.findViewById(R.id.listView);
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    /** The text of a view in a list row. */
    static String text(ListView list, int row, int id) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a row, then the item of the row menu that pops up. */
    static void menu(ListView list, int row, int item) {
        list.performItemClick(null, row, 0);
        LinearLayout menu = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(item).performClick();
    }

    /** In the dialog on screen, picks the option (none when negative) and presses OK. */
    static void choose(int option) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (option >= 0) {
            dialog.getListView().performItemClick(null, option, 0);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits for the toast, then forgets the toasts shown, so the next wait needs a new one. */
    static void waitToast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        ShadowToast.reset();
    }

    /** Opens a search screen from the list's search icon and waits for its code lists. */
    static <T extends Activity> T openSearch(Activity list, Class<T> type) throws Exception {
        final T search = open(list, R.id.head_more, type);
        waitFor("the code lists", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((Spinner) search.findViewById(R.id.spinner_area)).getAdapter().getCount() > 1;
            }
        });
        return search;
    }

    /** Picks the spinner's option as the user would. */
    static void select(Activity screen, int spinner, int position) {
        Spinner view = (Spinner) screen.findViewById(spinner);
        view.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses 搜索 and hands the search screen's result back to the list. */
    static void runSearch(Activity list, Activity search) {
        search.findViewById(R.id.btn_search).performClick();
        shadowOf(list).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** A copy of a seed listing published by the second agent with the share level, as if stored. */
    Map<String, Object> othersHouse(String type, String fromId, String id, String share) {
        boolean rent = type.equals("rent");
        Map<String, Object> row = Store.copy(server.store.house(type, fromId));
        row.put(rent ? "rhouseid" : "shouseid", id);
        row.put("id", Long.parseLong(id));
        row.put("userid", OTHER);
        row.put("realname", "陈七");
        row.put("share", share);
        server.store.rows(rent ? "rhouses" : "shouses").add(row);
        return row;
    }
}
