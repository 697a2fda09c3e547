// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A camera move, made by CameraUpdateFactory.
 */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
