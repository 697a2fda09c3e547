// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * A marker icon.
 */
public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
