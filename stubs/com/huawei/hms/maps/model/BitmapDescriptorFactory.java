// Stand-in for the HMS Map Kit's BitmapDescriptorFactory.
package com.huawei.hms.maps.model;

/**
 * Loads no bitmap, so any int gives a descriptor, even one that names no drawable.
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
