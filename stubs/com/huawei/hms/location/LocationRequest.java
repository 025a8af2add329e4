// Stand-in for the HMS Location Kit's LocationRequest: the stand-in client always reports one fix.
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public void setPriority(int priority) {
    }

    public void setNumUpdates(int numUpdates) {
    }

    /**
     * This stub ignores the flag; in the Location Kit, it makes fixes carry address information.
     */
    public void setNeedAddress(boolean needAddress) {
    }
}
