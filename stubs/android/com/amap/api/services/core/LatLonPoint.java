// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.services.core;

/**
 * A search-side latitude/longitude pair (GCJ-02, as AMap returns it).
 */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
