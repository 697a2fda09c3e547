package com.ellefen.gelvhouse.owner;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** The customer's 我的 tab, and reading what list rows and toasts show. */
public abstract class OwnerTestBase extends AppTestBase {

    /** Starts the app, logs the seed customer in and opens the 我的 tab. */
    protected MainTabActivity mine() throws Exception {
        MainTabActivity main = launch();
        login(CUSTOMER, PASSWORD);
        if (!click(main.getWindow().getDecorView(), "我的")) {
            throw new AssertionError("no tab 我的");
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the first view in the tree that shows this label; false when there is none. */
    private static boolean click(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the entry of the 我的 menu grid with this label. */
    protected static void menu(MainTabActivity main, String label) {
        GridView grid = (GridView) main.findViewById(R.id.mine_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Waits until the list has at least this many rows. */
    protected static void rows(final ListView list, final int count) throws Exception {
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() >= count;
            }
        });
    }

    /** The view of a list row, as the adapter draws it. */
    protected static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    /** Taps the row and picks this entry of the menu (MenuPopWindow) it opens. */
    protected static void pick(ListView list, int position, int entry) {
        list.performItemClick(row(list, position), position, 0);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(entry).performClick();
    }

    /** The position of the first row whose text view shows this text, or -1. */
    protected static int find(ListView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(text(row(list, i), textId))) {
                return i;
            }
        }
        return -1;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until this toast has been shown. */
    protected static void toast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }
}
