package com.ellefen.gelvhouse.trade;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.FragAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the issue #9 tests: the agent's way in (app start, login, 我的 tab's agent menu), the
 * tabs of the viewing centre, list rows and their menus, pickers, dialogs and toasts. The seed
 * (stubs/server/seed/trade.json) has the customer 13800000090's bookings and viewings with the
 * seed agent, and October 2026 deals: the agent's sale of 1006 and another agent's rent of the
 * agent's listing 2003.
 */
abstract class TradeTestBase extends AppTestBase {

    static final String VIEWER = "13800000090";

    MainTabActivity main;

    /** Starts the app, logs the seed agent in and shows the 我的 tab's agent menu. */
    void startAsAgent() throws Exception {
        main = launch();
        login(AGENT, PASSWORD);
        waitFor("the code tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.getApp().getDaoSession().getHouseAreaDao().count() > 0;
            }
        });
        ((RadioGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
        shadowOf(main.getMainLooper()).idle();
        final GridView grid = (GridView) main.findViewById(R.id.mine_gridview);
        waitFor("the agent menu", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter() != null && grid.getAdapter().getCount() == 8;
            }
        });
    }

    /** Opens an entry of the agent menu: 4 看房中心, 5 交易中心, 6 资金管理. */
    <T extends Activity> T menu(int position, Class<T> type) {
        ((GridView) main.findViewById(R.id.mine_gridview)).performItemClick(null, position, position);
        return next(main, type);
    }

    /** Clicks a view of the screen and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** The fragment of a viewing-centre tab, shown. */
    static Fragment tab(Activity centre, int index) {
        ViewPager pager = (ViewPager) centre.findViewById(R.id.found_pager_1);
        pager.setCurrentItem(index);
        shadowOf(centre.getMainLooper()).idle();
        return ((FragAdapter) pager.getAdapter()).getItem(index);
    }

    /** The list of a tab's fragment once it shows the number of rows. */
    static ListView rows(Fragment fragment, int count) throws Exception {
        return rows((ListView) fragment.getView().findViewById(R.id.listView), count);
    }

    static ListView rows(final ListView list, final int count) throws Exception {
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
        return list;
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

    /** The text of a view in a list row, as the adapter draws it. */
    static String text(ListView list, int row, int id) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void waitText(final Activity screen, final int id, final String text) throws Exception {
        waitFor("the text " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(screen, id));
            }
        });
    }

    /** Types into the screen's fields, in the order of the ids. */
    static void type(Activity screen, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) screen.findViewById(ids[i])).setText(texts[i]);
        }
    }

    /** Taps the row, then the item of the row menu that pops up. */
    static void rowMenu(ListView list, int row, String item) {
        list.performItemClick(null, row, row);
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        fail("no menu item " + item);
    }

    /** Presses 确认 in the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks a date in the date dialog the click opens (month from 0). */
    static void pickDate(Activity screen, int id, int year, int month, int day) {
        screen.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(screen.getMainLooper()).idle();
    }

    static void pickTime(Activity screen, int id, int hour, int minute) {
        screen.findViewById(id).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(screen.getMainLooper()).idle();
    }

    /** Waits for the toast, then forgets the toasts shown so far. */
    static void waitToast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        ShadowToast.reset();
    }
}
