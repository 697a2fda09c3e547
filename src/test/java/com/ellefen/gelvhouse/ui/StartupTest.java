/*
 * Drives the app from its launch into MainTabActivity with the harness from AppTestBase: launch()
 * returns the main activity, advance() runs scheduled work, waitFor() polls a condition until it
 * holds, and server.store holds the seeded rows the app reads. Each test checks one part of
 * startup: the home list, the one-time filling of the local code and area tables, the version
 * dialog and its download, and the fragment behind each of the four tabs.
 */
package com.ellefen.gelvhouse.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.fragment.GexinFragment;
import com.ellefen.gelvhouse.fragment.HouseSourceFragment;
import com.ellefen.gelvhouse.fragment.LookHouseFragment;
import com.ellefen.gelvhouse.fragment.MineFragment;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.DaoSession;
import com.ellefen.gelvhouse.network.OkHttpClientManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, the first-run sync, the update offer, and the four tabs. */
public class StartupTest extends AppTestBase {

    @Test
    public void startsToTheHomeTabListingTheNewestSaleHouses() throws Exception {
        MainTabActivity main = launch();
        // One second of scheduled work runs first, and the list is then polled, because its
        // adapter may still be empty when the activity is set up.
        advance(1000);
        final ListView list = (ListView) main.findViewById(R.id.hs_listview);
        waitFor("the home list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        // The seed must give exactly six rows, with house 1003 in the first place.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("1003", ((House) list.getAdapter().getItem(0)).getShouseid());
    }

    @Test
    public void firstRunLoadsCodesAndAreasOnceOnly() throws Exception {
        launch();
        final DaoSession db = MyApplication.getApp().getDaoSession();
        waitFor("the code and area tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The area table is polled until it holds five rows; the code table is then
                // compared with the whole seeded codes table, so every code row must have come
                // across.
                return db.getHouseAreaDao().count() == 5;
            }
        });
        assertEquals(server.store.rows("codes").size(), db.getHouseCodeDao().count());

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // No service start may be left queued once a second WelcomeActivity is set up over the
        // filled tables, which is how this test shows the load is not repeated.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        launch();
        // The offer must be the latest dialog right after launch; its positive button starts the
        // download.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // advance(0) runs what the click posted without moving the clock, and runStartedServices()
        // then runs the services it started.
        advance(0);
        runStartedServices();
        // The stand-in APK is not signed like the app, so the finished download fails the check.
        waitFor("the downloaded package check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The constant comes first in equals, so a null toast text just reads as not yet.
                return "安装包校验失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aFailedDownloadIsSaid() throws Exception {
        launch();
        // The server property is switched after launch, so the start uses the test server and only
        // the later download tries port 1 of the loopback address, where the connection fails.
        System.setProperty(OkHttpClientManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        runStartedServices();
        toast("下载失败");
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        // The seeded version row is set to 1.0 before launch, so the app reads the same version it
        // runs.
        server.store.rows("version").get(0).put("version", "1.0");
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Some other dialog, or none, may show; only an AlertDialog would be the update offer.
        assertTrue(dialog == null || !(dialog instanceof AlertDialog));
    }

    @Test
    public void eachTabOpens() throws Exception {
        MainTabActivity main = launch();
        // Tab index i must hold the fragment type at index i, so the order of this array is the
        // order of the tabs.
        Class[] fragments = {HouseSourceFragment.class, GexinFragment.class, LookHouseFragment.class, MineFragment.class};
        for (int i = 0; i < fragments.length; i++) {
            assertTrue(fragments[i].isInstance(tab(main, i)));
        }
    }
}
