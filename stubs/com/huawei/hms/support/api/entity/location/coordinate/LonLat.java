// Stand-in for the HMS SDK's LonLat: a converted point.
package com.huawei.hms.support.api.entity.location.coordinate;

public class LonLat {
    private final double longitude;
    private final double latitude;

    public LonLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
