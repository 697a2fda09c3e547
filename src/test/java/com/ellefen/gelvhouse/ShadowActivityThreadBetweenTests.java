package com.ellefen.gelvhouse;

import android.app.ActivityThread;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Robolectric's ActivityThread shadow, save that currentApplication() answers the last
 * application while the next test's ActivityThread is being made. Robolectric runs the main
 * looper then, so what the app's threads and late replies posted after a test (a countdown, a
 * carousel page, a list's rows) runs there, and laying out their text asks for the application;
 * Robolectric's shadow then fails with a NullPointerException instead.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowActivityThreadBetweenTests extends ShadowActivityThread {

    private static Application last;

    @Implementation
    protected static Application currentApplication() {
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        if (thread == null) {
            return last;
        }
        Application application = thread.getApplication();
        if (application != null) {
            last = application;
        }
        return application;
    }
}
