// Stand-in for the HMS Map Kit's MapView: a plain FrameLayout that draws nothing. It keeps the
// bundle given to onCreate, its lifecycle state and the map it hands out, for a host or test to read.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Unlike the HMS MapView, the lifecycle calls only set the state string and never start, stop or
 * release any map rendering.
 */
public class MapView extends FrameLayout {
    public Bundle savedInstanceState;
    public String state = "new";
    public HuaweiMap map;

    public MapView(Context context) {
        super(context);
    }

    public void onCreate(Bundle bundle) {
        savedInstanceState = bundle;
        state = "created";
    }

    /** Posts onMapReady with a new map to the main looper. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            map = new HuaweiMap();
            callback.onMapReady(map);
        });
    }

    public void onStart() {
        state = "started";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onDestroy() {
        state = "destroyed";
    }
}
