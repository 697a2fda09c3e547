// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.services.core;

/**
 * A named point of interest.
 */
public class PoiItem {
    private String poiId;
    private LatLonPoint point;
    private String title;
    private String snippet;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }
}
