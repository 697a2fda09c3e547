package com.ellefen.gelvhouse.owner;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ellefen.gelvhouse.AppTestBase;

import java.util.concurrent.Callable;

/** Waiting for and finding list rows by what they show. */
public abstract class OwnerTestBase extends AppTestBase {

    /** Waits until the list has at least this many rows. */
    protected static void rowsAtLeast(final ListView list, final int count) throws Exception {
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

    /** The position of the first row whose text view shows this text, or -1. */
    protected static int find(ListView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(text(row(list, i), textId))) {
                return i;
            }
        }
        return -1;
    }
}
