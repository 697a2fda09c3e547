package com.dorretra.camrea_lib.util;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks camera picture/preview sizes that match the screen aspect.
 */
public class CamParaUtil {
    // Allowed difference between a size's w/h and the wanted rate.
    private static final float RATE_TOLERANCE = 0.03f;
    private static CamParaUtil instance;

    private CamParaUtil() {
    }

    public static synchronized CamParaUtil getInstance() {
        if (instance == null) {
            instance = new CamParaUtil();
        }
        return instance;
    }

    public Camera.Size getPropPictureSize(List<Camera.Size> sizes, float rate, int minWidth) {
        return getPropSize(sizes, rate, minWidth);
    }

    public Camera.Size getPropPreviewSize(List<Camera.Size> sizes, float rate, int minWidth) {
        return getPropSize(sizes, rate, minWidth);
    }

    /**
     * The largest size by area.
     */
    public Camera.Size getPreviewSizeMax(List<Camera.Size> sizes) {
        List<Camera.Size> sorted = sortAscending(sizes);
        return sorted.get(sorted.size() - 1);
    }

    /**
     * The smallest size at least minWidth wide whose width/height is close to rate; the camera's
     * sizes are landscape, so the rate is height/width of the portrait screen. Falls back to the
     * size with the closest aspect.
     */
    private Camera.Size getPropSize(List<Camera.Size> sizes, float rate, int minWidth) {
        List<Camera.Size> sorted = sortAscending(sizes);
        Camera.Size closest = sorted.get(0);
        for (Camera.Size s : sorted) {
            float r = (float) s.width / (float) s.height;
            if (s.width >= minWidth && Math.abs(r - rate) <= RATE_TOLERANCE) {
                return s;
            }
            if (Math.abs(r - rate) < Math.abs((float) closest.width / closest.height - rate)) {
                closest = s;
            }
        }
        return closest;
    }

    private List<Camera.Size> sortAscending(List<Camera.Size> sizes) {
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        Collections.sort(sorted, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                return a.width * a.height - b.width * b.height;
            }
        });
        return sorted;
    }
}
