// Stand-in for the HMS Map Kit's BitmapDescriptor: the drawable resource it was made from.
package com.huawei.hms.maps.model;

/**
 * Exposes the resource id as a public field, which the HMS class keeps hidden.
 */
public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
