// Stand-in for the HMS Map Kit's LatLng: a point in the map's coordinates (GCJ-02).
package com.huawei.hms.maps.model;

/**
 * Stores both values as given, without the latitude clamping and longitude wrapping that the HMS
 * LatLng applies.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
