package com.ellefen.gelvhouse.customer;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.manager.MangerCustomer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the customer tests: the way in (app start, agent login, 我的 tab, 客源管理)
 * and the row menus, confirmations and toasts of the customer screens.
 */
abstract class CustomerTestBase extends AppTestBase {

    /** Starts the app, logs the seed agent in and opens 我的 → 客源管理, once the code tables are in. */
    MangerCustomer openCustomers() throws Exception {
        final MainTabActivity main = launch();
        login(AGENT, PASSWORD);
        waitFor("the code tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.getApp().getDaoSession().getHouseAreaDao().count() > 0;
            }
        });
        ((RadioGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
        final GridView[] grid = new GridView[1];
        waitFor("the agent menu", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                grid[0] = (GridView) main.findViewById(R.id.mine_gridview);
                return grid[0] != null && grid[0].getAdapter() != null && grid[0].getAdapter().getCount() == 8;
            }
        });
        grid[0].performItemClick(null, 7, 7);
        return next(main, MangerCustomer.class);
    }

    /** Clicks a view of the screen and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** Waits until the list shows the number of rows. */
    static ListView rows(Activity screen, int id, final int count) throws Exception {
        final ListView list = (ListView) screen.findViewById(id);
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    /** The text of a view in the list's row at the position, as the adapter draws it. */
    static String cell(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row, then the item of the row menu that pops up. */
    static void rowMenu(ListView list, int position, String item) {
        list.performItemClick(null, position, 0);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) menu.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        fail("no menu item " + item);
    }

    /** Presses the confirming button of the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void waitToast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The stored customer row. */
    Map<String, Object> customer(String demandId) {
        return server.store.find("customers", "demandId", demandId);
    }
}
