package com.ellefen.gelvhouse.collect;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.manager.CollectListActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The agent's 我的 tab and 房源采集 screens; list rows, popups, dialogs and the device's media. */
public abstract class CollectTestBase extends AppTestBase {

    @Before
    public void emptyDevice() {
        Media.images.clear();
        Media.videos.clear();
    }

    /** Starts the app, logs the seed agent in and opens the 我的 tab. */
    protected MainTabActivity mine() throws Exception {
        MainTabActivity main = launch();
        login(AGENT, PASSWORD);
        ((RadioGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
        idle();
        return main;
    }

    /** 我的 → 房源采集, then 出售采集 (click_one) or 出租采集 (click_two): the list once it has rows. */
    protected <T extends Activity> T collections(int click, Class<T> type) throws Exception {
        MainTabActivity main = mine();
        GridView grid = (GridView) main.findViewById(R.id.mine_gridview);
        grid.performItemClick(null, 0, 0);
        assertText("房源采集", grid.getAdapter().getItem(0));
        CollectListActivity menu = next(main, CollectListActivity.class);
        click(menu, click);
        final T list = next(menu, type);
        waitFor("the first page", () -> list(list).getAdapter().getCount() > 0);
        return list;
    }

    /** Hands the result that one screen finished with back to the screen that started it. */
    protected static void result(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listView);
    }

    /** Waits until the list shows this many rows. */
    protected static void rows(Activity activity, final int count) throws Exception {
        final ListView list = list(activity);
        waitFor(count + " rows", () -> list.getAdapter().getCount() == count);
    }

    /** The estate column of each row, as the adapter draws it. */
    protected static List<String> estates(Activity activity) {
        ListView list = list(activity);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(text(list.getAdapter().getView(i, null, list), R.id.estate_name));
        }
        return names;
    }

    /** Taps a row, then the entry of its MenuPopWindow at this index. */
    protected static void rowMenu(Activity activity, int row, int entry) {
        ListView list = list(activity);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(entry).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The message of the dialog on show, which is then closed. */
    protected static String dialogMessage() {
        AlertDialog dialog = dialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    /** Clicks a view, then lets ButterKnife's click debouncing reset. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void toast(final String text) throws Exception {
        try {
            waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the last was " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Presses a button of the dialog on show. */
    protected static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    protected static void finished(final Activity activity) throws Exception {
        waitFor(activity.getLocalClassName() + " to finish", activity::isFinishing);
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void assertText(String expected, Object actual) {
        org.junit.Assert.assertEquals(expected, String.valueOf(actual));
    }

    /** A stored row of the stand-in server. */
    protected Map<String, Object> stored(String table, String field, Object value) {
        return server.store.find(table, field, value);
    }

    /** Puts a file on the device and lists it in MediaStore, where the app's pickers look. */
    protected static String deviceFile(String name, boolean video) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Files.write(file.toPath(), ("bytes of " + name).getBytes("UTF-8"));
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        (video ? Media.videos : Media.images).add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /** The device's MediaStore: image and video rows with their file path (DATA) and title. */
    public static class Media extends ContentProvider {
        static final List<String> images = new ArrayList<String>(), videos = new ArrayList<String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : uri.getPath().contains("video") ? videos : images) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(MediaStore.MediaColumns.DATA) ? path : new File(path).getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
