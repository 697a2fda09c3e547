/*
 * Receives a tapped map marker together with the cluster items it groups.
 */
package com.dorretra.map_lib;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
