/*
 * A point placed on the map, with its coordinates and a title.
 */
package com.dorretra.map_lib;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
    String getTitle();
}
