/*
 * Declares the provider's jobs; the tests call initSdk and then initMap before any marker or
 * camera call, and they get location and search answers only through the listeners.
 */
package v4;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The host's map provider: the host creates one, calls initSdk and initMap, forwards its lifecycle
 * and asks it for markers, camera moves, the device location and place searches.
 */
public interface b_2 {
    void addMarkersToMap(double latitude, double longitude, int iconRes);

    void getLocation(Context context, c_2 locationListener);

    /**
     * Takes longitude before latitude, both in WGS-84; the tests pass s empty.
     */
    void getPoiData(Context context, String s, double longitude, double latitude, f_2 poiDataListener);

    /**
     * With a null location the search still needs a device fix: without one, the listener gets no
     * location fix.
     */
    void getPoiDataWithKey(Context context, String key, String location, f_2 poiDataListener);

    void initMap(Bundle bundle, Context context, FrameLayout frameLayout, e_2 listener);

    void initSdk(Context application, String apikey);

    void move2MyLocation(double latitude, double longitude);

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void zoomInMapView();

    void zoomOutMapView();
}
