/*
 * Shows one marker on an AMap map view for the coordinates passed in the launching intent. The
 * coordinates go through bd09ToGcj02 before the marker is placed and the camera is centred on it.
 * Each activity lifecycle callback is also forwarded to the MapView, so the map keeps in step with
 * the activity. The back button in the shared header layout only finishes the activity.
 */
package com.dorretra.map_lib;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * Shows one location on the map with a marker. Extras: double "lat" and "lon", in the server's
 * BD-09 coordinates; the map itself uses GCJ-02.
 */
public class MapActivity extends AppCompatActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ((TextView) findViewById(R.id.head_title)).setText("位置");
        View back = findViewById(R.id.head_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView = (MapView) findViewById(R.id.map_view);
        // Hands the saved bundle to the map, paired with the onSaveInstanceState call further
        // down.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        // Missing extras default to 0, so the marker then lands near 0,0 after the conversion.
        LatLng latLng = bd09ToGcj02(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lon", 0));
        aMap.addMarker(new MarkerOptions().position(latLng));
        // Centres the camera on the marker at zoom level 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * Converts a BD-09 (Baidu) position, as the server stores it, to GCJ-02 (AMap).
     */
    public static LatLng bd09ToGcj02(double lat, double lon) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // Removes fixed offsets and treats the result as a point in the plane. It then nudges its
        // radius z and angle theta by small sine and cosine terms, and turns it back into latitude
        // (the sine part) and longitude (the cosine part).
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This and the other lifecycle overrides below pass each call on to the MapView after the
        // activity's own.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
