/*
 * Drives the estate map from the home screen and checks three things. The three seeded estates
 * appear as separate markers at the opening zoom. Zooming out merges them into one cluster marker
 * titled with the count. Tapping that cluster lists the estates in a dialog whose entries open
 * that estate's house list.
 */
package com.ellefen.gelvhouse.house;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.map.MapJHActivity;
import com.ellefen.gelvhouse.ui.AreaHouseActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** The estate map (MapJHActivity) with clustered estates, on the AMap stand-in. */
public class MapTest extends HouseTestBase {

    @Test
    public void theMapClustersTheEstatesAndATappedClusterOpensAnEstate() throws Exception {
        MainTabActivity main = home();
        main.findViewById(R.id.go_map).performClick();
        MapJHActivity map = next(main, MapJHActivity.class);
        final AMap aMap = ((MapView) map.findViewById(R.id.map_jh_view)).getMap();
        // The markers appear only after the estate data has been drawn, so the count is polled
        // rather than read once.
        waitFor("a marker per estate", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return aMap.getMapScreenMarkers().size() == 3; // at zoom 12 the estates are kilometres apart
            }
        });

        // Zooming out to 7 around the current centre brings the estates close enough on screen to
        // merge into a single cluster.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(aMap.getCameraPosition().target, 7));
        assertEquals(1, aMap.getMapScreenMarkers().size());
        Marker cluster = aMap.getMapScreenMarkers().get(0);
        assertEquals("3个小区", cluster.getTitle());
        aMap.performMarkerClick(cluster);
        // The cluster tap opens a list dialog with one entry per estate in the cluster.
        ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, names.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // The estate is matched by name rather than position, so the test does not depend on
            // the dialog's order.
            if ("金山小区".equals(names.getAdapter().getItem(i))) {
                names.performItemClick(null, i, i);
            }
        }
        // Choosing 金山小区 starts the estate's house list with estateid "3".
        assertEquals("3", next(map, AreaHouseActivity.class).getIntent().getStringExtra("estateid"));
    }
}
