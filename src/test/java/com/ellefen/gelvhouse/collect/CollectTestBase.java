package com.ellefen.gelvhouse.collect;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.manager.CollectListActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The agent's 房源采集 screens: the way to the collection lists, their rows, dialogs and stored rows. */
public abstract class CollectTestBase extends AppTestBase {

    /** 我的 → 房源采集, then 出售采集 (click_one) or 出租采集 (click_two): the list once it has rows. */
    protected <T extends Activity> T collections(int click, Class<T> type) throws Exception {
        MainTabActivity main = mine(AGENT);
        mineMenu(main, "房源采集");
        CollectListActivity menu = next(main, CollectListActivity.class);
        click(menu, click);
        final T list = next(menu, type);
        waitFor("the first page", () -> list(list).getAdapter().getCount() > 0);
        return list;
    }

    /** The estate column of each row, as the adapter draws it. */
    protected static List<String> estates(Activity activity) {
        ListView list = list(activity);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(text(list, i, R.id.estate_name));
        }
        return names;
    }

    /** The message of the dialog on show, which is then closed. */
    protected static String dialogMessage() {
        AlertDialog dialog = dialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A stored row of the stand-in server. */
    protected Map<String, Object> stored(String table, String field, Object value) {
        return server.store.find(table, field, value);
    }
}
