/*
 * Supplies the drawable used to draw a cluster at a given zoom level.
 */
package com.dorretra.map_lib;

import android.graphics.drawable.Drawable;

public interface ClusterRender  {
    Drawable getDrawAble(int currentZoom);
}
