// Stand-in for the HMS Location Kit's LocationResult: one fix.
package com.huawei.hms.location;

public class LocationResult {
    private final HWLocation location;

    public LocationResult(HWLocation location) {
        this.location = location;
    }

    public HWLocation getLastHWLocation() {
        return location;
    }
}
