package com.ellefen.gelvhouse.trade;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * Test steps: the agent menu's entries, the tabs of the viewing centre, their
 * lists, finding a row, typing a form, and the date and time pickers. The seed
 * (stubs/server/seed/trade.json) has the customer 13800000090's bookings and viewings with the
 * seed agent, and October 2026 deals: the agent's sale of 1006 and another agent's rent of the
 * agent's listing 2003.
 */
abstract class TradeTestBase extends AppTestBase {

    static final String VIEWER = "13800000090";

    MainTabActivity main;

    /** Opens an entry of the agent menu: 看房中心, 交易中心, 资金管理. */
    <T extends Activity> T menu(String entry, Class<T> type) {
        mineMenu(main, entry);
        return next(main, type);
    }

    /** The fragment of a viewing-centre tab, shown. */
    static Fragment centreTab(Activity centre, int index) {
        return page(centre.getWindow().getDecorView(), R.id.found_pager_1, index, Fragment.class);
    }

    /** The list of a tab's fragment once it shows the number of rows. */
    static ListView rows(Fragment fragment, int count) throws Exception {
        return rows((ListView) fragment.getView().findViewById(R.id.listView), count);
    }

    /** The position of the row whose view shows the text, once there is one. */
    static int rowOf(final ListView list, final int id, final String text) throws Exception {
        final int[] found = {-1};
        waitFor("a row with " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < list.getAdapter().getCount() && found[0] < 0; i++) {
                    found[0] = text.equals(text(list, i, id)) ? i : -1;
                }
                return found[0] >= 0;
            }
        });
        return found[0];
    }

    /** Types into the screen's fields, in the order of the ids. */
    static void type(Activity screen, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            type(screen, ids[i], texts[i]);
        }
    }

    /** Picks a date in the date dialog the click opens (month from 0). */
    static void pickDate(Activity screen, int id, int year, int month, int day) {
        screen.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void pickTime(Activity screen, int id, int hour, int minute) {
        screen.findViewById(id).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
