package com.ellefen.gelvhouse.house;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.greendao.gen.DaoSession;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the issue #4 tests: the app's start to its 房源 tab, list rows, texts, tabs. */
abstract class HouseTestBase extends AppTestBase {

    /**
     * Starts the app and waits for the home list and for the local code tables that the detail
     * screens read (MyService loads them on a first run).
     */
    MainTabActivity home() throws Exception {
        MainTabActivity main = launch();
        advance(1000);
        final ListView list = (ListView) main.findViewById(R.id.hs_listview);
        final DaoSession db = MyApplication.getApp().getDaoSession();
        waitFor("the home list and the code tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0 && db.getHouseAreaDao().count() == server.store.rows("areas").size()
                        && db.getHouseCodeDao().count() == server.store.rows("codes").size();
            }
        });
        return main;
    }

    /** Taps a cell of the home grid: 0 sale, 1 rent, 2 video, 3 estates, 4 agents, 5 mortgage. */
    static void grid(MainTabActivity main, int position) {
        ((AdapterView<?>) main.findViewById(R.id.hs_gridview)).performItemClick(null, position, position);
    }

    /** Shows a tab of the main screen (0 房源, 1 消息, 2 看房, 3 我的) and returns its fragment. */
    static Fragment tab(MainTabActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(index).performClick();
        shadowOf(main.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Waits until the list holds the number of rows. */
    static void rows(final AdapterView<?> list, final int count) throws Exception {
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == count;
            }
        });
    }

    /** Waits until the view of the activity shows the text. */
    static void shows(final Activity activity, final int id, final String text) throws Exception {
        waitFor("'" + text + "'", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(activity, id));
            }
        });
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The search result list, under the filter bar (DropDownMenu: tabs, line, then the content and popups). */
    static ListView results(HouseSelectorActivity selector) {
        ViewGroup swipe = (ViewGroup) content(selector).getChildAt(0);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ListView) {
                return (ListView) swipe.getChildAt(i);
            }
        }
        return null;
    }

    static ViewGroup content(HouseSelectorActivity selector) {
        return (ViewGroup) ((ViewGroup) selector.findViewById(R.id.dropDownMenu)).getChildAt(2);
    }

    /** Waits for the toast. */
    static void toast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
