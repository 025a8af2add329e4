/*
 * Undoes the GCJ-02 shift that LocationUtils.convertCoord applies, so that map and site points can
 * be turned back into the host's coordinates.
 */
package com.wangjing.utilslibrary;

import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;

/** Coordinate helpers. */
public class k_2 {
    /**
     * Turns a GCJ-02 point (the map's and the site service's) back into WGS-84 (the host's) and
     * returns {lat, lng}. GCJ-02 has no closed-form inverse, so the WGS-84 point is refined until
     * convertCoord(..., 1) maps it onto the given point; points outside China come back unchanged.
     */
    public static double[] d(double lat, double lng) {
        double wgsLat = lat;
        double wgsLng = lng;
        // Ten rounds with no early exit: each round moves the guess by the gap between the target
        // and the guess's forward conversion, and that gap shrinks because the shift changes
        // little between nearby points.
        for (int i = 0; i < 10; i++) {
            LonLat gcj = LocationUtils.convertCoord(wgsLat, wgsLng, 1);
            wgsLat += lat - gcj.getLatitude();
            wgsLng += lng - gcj.getLongitude();
        }
        return new double[]{wgsLat, wgsLng};
    }
}
