package com.ellefen.gelvhouse.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Coordinate helpers: GCJ-02 (AMap) to BD-09 (the server's coordinates), and rounding.
 */
public class GpsUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Converts a GCJ-02 point to BD-09.
     *
     * @return {bdLat, bdLon}
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        double x = lon;
        double y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLat, bdLon};
    }

    /** Rounds to 6 decimals (half up). */
    public static double retain6(double value) {
        return new BigDecimal(Double.toString(value)).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }
}
