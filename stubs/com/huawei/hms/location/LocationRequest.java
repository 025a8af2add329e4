// Stand-in for the HMS Location Kit's LocationRequest: keeps what the provider asks for.
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public int priority;
    public int numUpdates;
    public boolean needAddress;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
