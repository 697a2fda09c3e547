package com.ellefen.gelvhouse;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import com.ellefen.gelvhouse.network.OkHttpClientManager;
import com.ellefen.gelvhouse.ui.LoginActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server for each test and points the app at it; runs the app as Android
 * would: the manifest's Application, the launcher activity, then what it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seed users (stubs/server/seed/base.json): a customer and an agent. */
    public static final String CUSTOMER = "13800000001", AGENT = "13900000002", PASSWORD = "123456";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Statics that outlive a test: ButterKnife's click debounce switch, and the broadcast
        // manager, whose receivers of earlier tests' screens would get this test's broadcasts.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        server = new StubServer(new File("stubs/server/seed")).start(0);
        System.setProperty(OkHttpClientManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Runs what the test left queued (a redraw, say) while its application is still up.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(OkHttpClientManager.SERVER_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds; replies arrive from OkHttp's threads. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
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
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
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
}
