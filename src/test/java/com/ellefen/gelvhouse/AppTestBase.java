package com.ellefen.gelvhouse;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorretra.zviewpager.ui.ZViewPager;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.fragment.MineFragment;
import com.ellefen.gelvhouse.network.OkHttpClientManager;
import com.ellefen.gelvhouse.timeutil.TimeThread;
import com.ellefen.gelvhouse.ui.LoginActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.WelcomeActivity;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server for each test and points the app at it; runs the app as Android
 * would: the manifest's Application, the launcher activity, then what it starts. Also the steps
 * the tests of every package share: tabs, taps, typing, texts, list rows, row menus, dialogs, toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seed users (stubs/server/seed/base.json): a customer and an agent. */
    public static final String CUSTOMER = "13800000001", AGENT = "13900000002", PASSWORD = "123456";

    protected StubServer server;

    /** How many toasts had been shown when toast(...) last found its toast. */
    private static int toastsSeen;

    @Before
    public void startServer() throws Exception {
        // Statics that outlive a test: ButterKnife's click debounce switch, and the broadcast
        // manager, whose receivers of earlier tests' screens would get this test's broadcasts.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        toastsSeen = 0;
        server = new StubServer(new File("stubs/server/seed")).start(0);
        System.setProperty(OkHttpClientManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() throws Exception {
        // Runs what the test left queued (a redraw, say, or a reply on its way) while its
        // application is still up.
        settle();
        System.clearProperty(OkHttpClientManager.SERVER_PROPERTY);
        server.stop();
        // The carousels' and the countdowns' threads run until interrupted, posting to the main
        // looper that later tests share.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() instanceof TimeThread || Arrays.toString(thread.getValue()).contains(ZViewPager.class.getName())) {
                thread.getKey().interrupt();
            }
        }
    }

    /** Waits until no request is on its way, then runs what the replies posted. */
    public static void settle() throws Exception {
        final Dispatcher calls = ReflectionHelpers.<OkHttpClient>getField(OkHttpClientManager.getInstance(), "mOkHttpClient").getDispatcher();
        waitFor("the replies on their way", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.getRunningCallCount() + calls.getQueuedCallCount() == 0;
            }
        });
        idle();
    }

    /** Runs the main looper until the condition holds; replies arrive from OkHttp's threads. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Runs what the main looper has queued; ButterKnife's click debouncing re-arms there. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run, for the code's delayed messages. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates and starts every service the app has asked to start since the last call. */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Opens the activity that the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through LoginActivity, as the 我的 tab's login button does; returns when it has finished. */
    public static void login(String phone, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
    }

    /**
     * Starts the app from its launcher activity: the splash asks for the version and starts the
     * code sync on a first run, then opens MainTabActivity after three seconds.
     */
    public MainTabActivity launch() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runStartedServices();
        waitFor("the version reply", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new com.ellefen.gelvhouse.util.VersionConfig(welcome).getserverVersion() > 0;
            }
        });
        advance(3000);
        return next(welcome, MainTabActivity.class);
    }

    /** Starts the app, logs the user in and opens the 我的 tab. */
    public MainTabActivity mine(String phone) throws Exception {
        MainTabActivity main = launch();
        login(phone, PASSWORD);
        mineTab(main);
        return main;
    }

    /** Starts the app, logs the seed agent in and shows the 我的 tab's agent menu, once the code tables are in. */
    public MainTabActivity agentMenu() throws Exception {
        final MainTabActivity main = mine(AGENT);
        waitFor("the code tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.getApp().getDaoSession().getHouseAreaDao().count() > 0;
            }
        });
        waitFor("the agent menu", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                GridView grid = (GridView) main.findViewById(R.id.mine_gridview);
                return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() == 8;
            }
        });
        return main;
    }

    /** Shows a tab of the main screen (0 房源, 1 消息, 2 看房, 3 我的) and returns its fragment. */
    public static Fragment tab(MainTabActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(index).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** Shows the 我的 tab and returns its view. */
    public static View mineTab(MainTabActivity main) {
        Fragment mine = tab(main, 3);
        assertTrue("no 我的 tab", mine instanceof MineFragment);
        return mine.getView();
    }

    /** Taps the entry of the 我的 tab's menu grid with this label. */
    public static void mineMenu(MainTabActivity main, String label) {
        GridView grid = (GridView) main.findViewById(R.id.mine_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        fail("no menu entry " + label);
    }

    /** Taps a cell of the home grid: 0 sale, 1 rent, 2 video, 3 estates, 4 agents, 5 mortgage. */
    public static void grid(MainTabActivity main, int position) {
        ((AdapterView<?>) main.findViewById(R.id.hs_gridview)).performItemClick(null, position, position);
    }

    /** Turns the pager under the root to a page and returns that page's fragment. */
    public static <T extends Fragment> T page(View root, int pagerId, int index, Class<T> type) {
        ViewPager pager = (ViewPager) root.findViewById(pagerId);
        pager.setCurrentItem(index);
        idle();
        return type.cast(((FragmentPagerAdapter) pager.getAdapter()).getItem(index));
    }

    /** Clicks a view of the screen and opens the screen that the click started. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** Hands the result that one screen finished with back to the screen that started it. */
    public static void result(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** Waits until the activity has finished. */
    public static void finished(final Activity activity) throws Exception {
        waitFor(activity.getLocalClassName() + " to finish", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** Clicks the view, then runs the main looper. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of a view in the list's row, as the adapter draws it. */
    public static String text(ListView list, int row, int id) {
        return text(list.getAdapter().getView(row, null, list), id);
    }

    /** Waits until the view under the root shows the text. */
    public static void waitText(final View root, final int id, final String text) throws Exception {
        waitFor("the text " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(root, id));
            }
        });
    }

    public static void waitText(Activity activity, int id, String text) throws Exception {
        waitText(activity.getWindow().getDecorView(), id, text);
    }

    /** The screen's list (R.id.listView). */
    public static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.listView);
    }

    /** Waits until the list shows this many rows; returns it. */
    public static <T extends AdapterView<?>> T rows(final T list, final int count) throws Exception {
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    /** Waits until the screen's list shows this many rows; returns it. */
    public static ListView rows(Activity screen, int count) throws Exception {
        return rows(list(screen), count);
    }

    /** Taps the list's row, then the item with this label of the row menu (MenuPopWindow) that pops up. */
    public static void rowMenu(ListView list, int row, String item) {
        list.performItemClick(null, row, row);
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        fail("no menu item " + item);
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits until the latest toast is a new one (shown since the last wait for a toast) with this text. */
    public static void toast(final String text) throws Exception {
        try {
            waitFor("the toast " + text, new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.shownToastCount() > toastsSeen && text.equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the last was " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = ShadowToast.shownToastCount();
    }
}
