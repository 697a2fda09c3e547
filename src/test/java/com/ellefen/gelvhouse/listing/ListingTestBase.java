package com.ellefen.gelvhouse.listing;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.Store;

/** Test helpers: the 我的 tab's agent menu, choice dialogs, searches, other agents' houses. */
public abstract class ListingTestBase extends AppTestBase {

    /** The second agent of stubs/server/seed/listing.json. */
    static final String OTHER = "13900000080";

    /** Starts the app, logs in and opens the entry of the 我的 tab's agent menu. */
    <T extends Activity> T openFromMine(String agent, String entry, Class<T> type) throws Exception {
        MainTabActivity main = mine(agent);
        mineMenu(main, entry);
        return next(main, type);
    }

    /** In the dialog on screen, picks the option (none when negative) and presses OK. */
    static void choose(int option) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (option >= 0) {
            dialog.getListView().performItemClick(null, option, 0);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
        idle();
    }

    /** Presses 搜索 and hands the search screen's result back to the list. */
    static void runSearch(Activity list, Activity search) {
        search.findViewById(R.id.btn_search).performClick();
        result(list, search);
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
