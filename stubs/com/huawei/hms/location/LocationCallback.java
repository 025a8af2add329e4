// Stand-in for the HMS Location Kit's LocationCallback.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult locationResult);
}
