/*
 * Plays a host's whole session against the local site search server and a fix set with
 * setMockLocation. It creates an Activity and a FrameLayout, sets the utility context, calls
 * initSdk and initMap, and forwards start and resume. When the map reports ready, it asks for the
 * location. The location listener moves the camera, adds a marker, zooms in, prints the map's
 * state and starts two searches, whose listener counts the replies. The test method pumps the main
 * looper until both searches have answered, then pauses, destroys and stops the server.
 */
package com.quadalio.huaweimap_library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.model.MarkerOptions;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.PoisEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import sitesearch.SiteSearchServer;
import v4.c_2;
import v4.e_2;
import v4.f_2;

/**
 * Does a host's part, no more, and prints what a host would see: run it with
 * {@code mvn -q test -Dtest=HuaWeiMapExample}. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaWeiMapExample {
    private final HuaWeiMapProvider provider = new HuaWeiMapProvider();
    /**
     * Taken from the MapView's field once the map is ready; the location listener reads its
     * markers and camera, which is why the location request waits for ready.
     */
    private HuaweiMap map;
    private Activity host;
    /**
     * Counts search replies; the pump loop ends at 2.
     */
    private int searches;

    @Test
    public void run() throws Exception {
        // Started first, because every search goes to this server; it is stopped at the very end.
        HttpServer siteService = SiteSearchServer.start();
        HWLocation fix = new HWLocation();
        fix.setLatitude(32.0440);
        fix.setLongitude(118.7784);
        // Must be set before getLocation, or the location client fails with no location fix.
        FusedLocationProviderClient.setMockLocation(fix);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        host = activity.get();
        FrameLayout frame = new FrameLayout(host);
        host.setContentView(frame);
        com.wangjing.utilslibrary.b_2.setContext(host.getApplication());

        provider.initSdk(host.getApplication(), "example key");
        provider.initMap(null, host, frame, new e_2() {
            @Override
            public void a(double latitude, double longitude) {
                System.out.println("camera at rest: " + latitude + ", " + longitude);
            }

            @Override
            public void b() {
                // initMap put the MapView in as the frame's first child.
                map = ((MapView) frame.getChildAt(0)).map;
                // Starting here, not earlier, guarantees that map is set before the location
                // listener uses it.
                provider.getLocation(host, location);
            }
        });
        // Each Activity step is followed by the matching provider call, as a host forwards its
        // lifecycle.
        activity.start();
        provider.onStart();
        activity.resume();
        provider.onResume();
        // Runs the posted main-thread work, such as the location result and the listeners, until
        // both searches have answered or 1000 rounds of a 10 ms sleep, about ten seconds, have
        // passed.
        for (int i = 0; searches < 2 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Tears down in the reverse order of start-up, and stops the server without waiting for
        // open exchanges.
        activity.pause();
        provider.onPause();
        activity.destroy();
        provider.onDestroy();
        siteService.stop(0);
    }

    private final c_2 location = new c_2() {
        @Override
        public void locationSuccess(LocationResultEntity l) {
            System.out.println("location: " + l.getLatitude() + ", " + l.getLongitude() + " " + l.getProvince() + " "
                    + l.getCity() + " " + l.getDistrict() + " " + l.getAddress());
            // The camera goes to the GCJ-02 form of the fix at zoom 15; with a location now known,
            // each camera rest is also reported through a in WGS-84.
            provider.move2MyLocation(l.getLatitude(), l.getLongitude());
            provider.addMarkersToMap(l.getLatitude(), l.getLongitude(), android.R.drawable.ic_menu_mylocation);
            // 15 plus one, so the printed zoom is 16.
            provider.zoomInMapView();
            // Marker positions print in GCJ-02, so they differ slightly from the fix printed
            // above.
            for (MarkerOptions marker : map.markers) {
                System.out.println("marker at " + marker.position.latitude + ", " + marker.position.longitude
                        + " with icon " + marker.icon.resourceId);
            }
            System.out.println("camera: " + map.getCameraPosition().target.latitude + ", "
                    + map.getCameraPosition().target.longitude + " zoom " + map.getCameraPosition().zoom);
            // Longitude comes before latitude here; for this same fix the tests expect six places,
            // nearest first.
            provider.getPoiData(host, "", l.getLongitude(), l.getLatitude(), places);
            // Keyword search with a null location; the tests see only the two names that contain
            // the key.
            provider.getPoiDataWithKey(host, "咖啡", null, places);
        }

        @Override
        public void locationError(String error) {
            System.out.println("location error: " + error);
            // No search will start, so setting the count to 2 ends the pump loop at once.
            searches = 2;
        }
    };

    private final f_2 places = new f_2() {
        @Override
        public void getPoiDataSuccess(List<PoisEntity> poiList) {
            System.out.println(poiList.size() + " places:");
            for (PoisEntity poi : poiList) {
                // Prints y, then x: latitude, then longitude, in WGS-84.
                System.out.println("  " + poi.getName() + ", " + poi.getAddr() + " at " + poi.getPoint().getY() + ", "
                        + poi.getPoint().getX());
            }
            // Successes and errors both count once, so the loop ends after both searches whatever
            // their outcome.
            searches++;
        }

        @Override
        public void getPoiDateError(String error) {
            System.out.println("search error: " + error);
            searches++;
        }
    };
}
