package com.ellefen.gelvhouse.viewing;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.greendao.gen.DaoSession;
import com.ellefen.gelvhouse.ui.ConversationActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.OrderSelectDateActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the app's start, list rows and their texts, chats, the booking form. */
abstract class ViewingTestBase extends AppTestBase {

    /** Another agent and a customer with no viewings (stubs/server/seed/viewing.json). */
    static final String WANG = "13900000003", ZHAO = "13900000004", NEWCOMER = "13800000005";

    /** Starts the app, waits for the code tables the detail screens read, and logs in if asked. */
    MainTabActivity start(String phone) throws Exception {
        MainTabActivity main = launch();
        final DaoSession db = MyApplication.getApp().getDaoSession();
        waitFor("the code tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return db.getHouseCodeDao().count() == server.store.rows("codes").size()
                        && db.getHouseAreaDao().count() == server.store.rows("areas").size();
            }
        });
        if (phone != null) {
            login(phone, PASSWORD);
        }
        return main;
    }

    /** The text of one view in each row the list shows (header rows left out). */
    static List<String> column(ListView list, int id) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits until the list shows these texts in the view of its rows, and returns them. */
    static List<String> waitRows(final ListView list, final int id, final List<String> expected) throws Exception {
        waitFor("rows " + expected, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && column(list, id).equals(expected);
            }
        });
        return column(list, id);
    }

    /** Waits until the list shows rows, and returns the texts of the view in each. */
    static List<String> waitRows(final ListView list, final int id) throws Exception {
        waitFor("rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && !column(list, id).isEmpty();
            }
        });
        return column(list, id);
    }

    /** The first list under the root whose adapter has the type. */
    static ListView listIn(View root, Class<?> adapterType) {
        if (root instanceof ListView && adapterType.isInstance(((ListView) root).getAdapter())) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) root).getChildAt(i), adapterType);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Taps the list's item at the position. */
    static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
    }

    /** The chat the activity opened (through the IM's rong:// link), with its title. */
    static ConversationActivity chat(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("rong", intent.getData().getScheme());
        assertEquals(ConversationActivity.class.getName(),
                intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    /** Fills the booking form: name, 2026-12-24, the second time slot (11:00-14:00). */
    static void fill(OrderSelectDateActivity order) {
        ((EditText) order.findViewById(R.id.et_input_name)).setText("小张");
        order.findViewById(R.id.tv_click_select_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 24);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(); // ButterKnife takes one click at a time
        order.findViewById(R.id.tv_click_select_time).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.time2).performClick();
        idle();
    }
}
