package com.quadalio.huaweimap_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import v4.e_2;

/** The map jobs, called as a host calls them, into a real Activity's FrameLayout. */
@RunWith(RobolectricTestRunner.class)
public class HuaWeiMapProviderTest {
    private final HuaWeiMapProvider provider = new HuaWeiMapProvider();
    private FrameLayout frame;
    private int ready;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    private MapView initMap(Bundle bundle) {
        provider.initSdk(frame.getContext().getApplicationContext(), "key");
        provider.initMap(bundle, frame.getContext(), frame, new e_2() {
            @Override
            public void a(double latitude, double longitude) {
            }

            @Override
            public void b() {
                ready++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return (MapView) frame.getChildAt(0);
    }

    private static void assertAtConverted(double lat, double lng, double mapLat, double mapLng) {
        LonLat expected = LocationUtils.convertCoord(lat, lng, 1);
        assertEquals(expected.getLatitude(), mapLat, 1e-9);
        assertEquals(expected.getLongitude(), mapLng, 1e-9);
        assertTrue("converted", Math.abs(mapLat - lat) > 1e-5);
    }

    @Test
    public void initSdkKeepsKeyAndEncodesIt() {
        provider.initSdk(frame.getContext(), "my key/1");
        assertEquals("my+key%2F1", provider.getApiKey());
        assertEquals("my key/1", MapsInitializer.apiKey);
    }

    @Test
    public void initMapAddsConfiguredMapAndRestoresState() {
        Bundle saved = new Bundle();
        Bundle mapState = new Bundle();
        saved.putBundle("MapViewBundleKey", mapState);
        MapView mapView = initMap(saved);
        assertEquals(1, frame.getChildCount());
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, mapView.getLayoutParams().width);
        assertSame(mapState, mapView.savedInstanceState);
        assertEquals(1, ready);
        HuaweiMap map = mapView.map;
        assertFalse(map.myLocationEnabled);
        assertFalse(map.getUiSettings().zoomControlsEnabled);
        assertEquals(1, map.mapType);
    }

    @Test
    public void lifecycleIsForwardedToMapView() {
        provider.onStart();
        MapView mapView = initMap(null);
        assertEquals(null, mapView.savedInstanceState);
        provider.onStart();
        assertEquals("started", mapView.state);
        provider.onResume();
        assertEquals("resumed", mapView.state);
        provider.onPause();
        assertEquals("paused", mapView.state);
        provider.onDestroy();
        assertEquals("destroyed", mapView.state);
    }

    @Test
    public void markersGoToConvertedPointsWithTheirIcons() {
        HuaweiMap map = initMap(null).map;
        provider.addMarkersToMap(32.0415, 118.7781, android.R.drawable.ic_menu_mylocation);
        provider.addMarkersToMap(31.2304, 121.4737, android.R.drawable.star_on);
        assertEquals(2, map.markers.size());
        MarkerOptions second = map.markers.get(1);
        assertAtConverted(32.0415, 118.7781, map.markers.get(0).position.latitude, map.markers.get(0).position.longitude);
        assertAtConverted(31.2304, 121.4737, second.position.latitude, second.position.longitude);
        assertEquals(android.R.drawable.ic_menu_mylocation, map.markers.get(0).icon.resourceId);
        assertEquals(android.R.drawable.star_on, second.icon.resourceId);
    }

    @Test
    public void cameraMovesToConvertedPointAndZooms() {
        HuaweiMap map = initMap(null).map;
        provider.move2MyLocation(32.0415, 118.7781);
        assertAtConverted(32.0415, 118.7781, map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        provider.zoomInMapView();
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        provider.zoomOutMapView();
        provider.zoomOutMapView();
        assertEquals(14f, map.getCameraPosition().zoom, 0f);
    }
}
