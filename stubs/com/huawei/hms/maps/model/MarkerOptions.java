// Stand-in for the HMS Map Kit's MarkerOptions.
package com.huawei.hms.maps.model;

/**
 * Unlike Map Kit's MarkerOptions, this stub exposes its fields publicly and offers no title,
 * anchor or other options.
 */
public class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
