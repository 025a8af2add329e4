// Stand-in for the HMS Location Kit's LocationUtils: the WGS-84 to GCJ-02 conversion, done for real.
package com.huawei.hms.location;

import com.huawei.hms.support.api.entity.location.coordinate.LonLat;

public class LocationUtils {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /** Type 1 turns a WGS-84 point into GCJ-02; points outside China come back unchanged. */
    public static LonLat convertCoord(double latitude, double longitude, int coordType) {
        if (coordType != 1 || longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271) {
            return new LonLat(longitude, latitude);
        }
        double x = longitude - 105.0;
        double y = latitude - 35.0;
        double common = (20 * Math.sin(6 * x * Math.PI) + 20 * Math.sin(2 * x * Math.PI)) * 2 / 3;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + common
                + (20 * Math.sin(y * Math.PI) + 40 * Math.sin(y / 3 * Math.PI)) * 2 / 3
                + (160 * Math.sin(y / 12 * Math.PI) + 320 * Math.sin(y * Math.PI / 30)) * 2 / 3;
        double dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + common
                + (20 * Math.sin(x * Math.PI) + 40 * Math.sin(x / 3 * Math.PI)) * 2 / 3
                + (150 * Math.sin(x / 12 * Math.PI) + 300 * Math.sin(x / 30 * Math.PI)) * 2 / 3;
        double radLat = latitude / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * Math.PI);
        dLng = dLng * 180.0 / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LonLat(longitude + dLng, latitude + dLat);
    }
}
