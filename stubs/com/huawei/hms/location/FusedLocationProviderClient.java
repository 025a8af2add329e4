// Stand-in for the HMS Location Kit's FusedLocationProviderClient: there is no device here, so it
// reports the fix that the host or a test set with setMockLocation.
package com.huawei.hms.location;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    private static HWLocation mockLocation;

    public static void setMockLocation(HWLocation location) {
        mockLocation = location;
    }

    /**
     * Posts one onLocationResult with the set fix to the looper and returns a successful task;
     * with no fix set, the task fails.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        HWLocation location = mockLocation;
        if (location == null) {
            return new Task<>(null, new IllegalStateException("no location fix"));
        }
        new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(location)));
        return new Task<>(null, null);
    }

    /**
     * This stub has an empty body; in the Location Kit, this call turns background location off
     * and returns a task.
     */
    public void disableBackgroundLocation() {
    }
}
