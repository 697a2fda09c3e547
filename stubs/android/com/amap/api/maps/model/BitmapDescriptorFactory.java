// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Makes marker icons.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
