// Stand-in for the HMS Map Kit's CameraPosition.
package com.huawei.hms.maps.model;

/**
 * Holds only target and zoom, without the tilt and bearing that the HMS CameraPosition also
 * carries.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
