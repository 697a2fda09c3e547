// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.maps.model;

/**
 * Where the map looks: its centre and zoom level.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
