/*
 * Checks the provider as a host would call it. Each test builds a fresh Activity with a
 * FrameLayout, sets the utility context and the default fix, and then drives the provider. Map
 * tests read the MapView's and HuaweiMap's public fields directly. Asynchronous calls go through
 * reply, which pumps the main looper until a listener answers. Positions are checked with
 * assertAtConverted, which requires each map point to equal the forward conversion of its WGS-84
 * input.
 */
package com.quadalio.huaweimap_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.PoisEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import sitesearch.SiteSearchServer;
import v4.c_2;
import v4.e_2;
import v4.f_2;

/**
 * The jobs called as a host calls them, into a real Activity's FrameLayout, with the site search
 * replacement serving the searches and a device fix near Xinjiekou, Nanjing.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaWeiMapProviderTest {
    /**
     * The names the nearby search must return for the fix at 32.0440, 118.7784, in the server's
     * order; names() joins them the same way, so the order is checked too.
     */
    private static final String BUSINESS_NEAR_FIX = "[金鹰国际购物中心, 德基广场, 星巴克咖啡(新街口店), 瑞幸咖啡(大行宫店), 苏果超市(汉中路店), 南京南站]";
    /**
     * One server for the whole class: it starts before the first test and stops after the last.
     */
    private static HttpServer siteService;
    private final HuaWeiMapProvider provider = new HuaWeiMapProvider();
    private FrameLayout frame;
    private Context context;
    /**
     * Counts calls to the map listener's b; the initMap test expects exactly one.
     */
    private int ready;
    /**
     * The last camera rest reported through a, in WGS-84; it stays null while no location is
     * known.
     */
    private double[] moved;

    @BeforeClass
    public static void startSiteService() throws IOException {
        siteService = SiteSearchServer.start();
    }

    @AfterClass
    public static void stopSiteService() {
        siteService.stop(0);
    }

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so the frame sits in a live
        // Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
        context = activity.getApplicationContext();
        // Set again in every test, because each test gets a new application.
        com.wangjing.utilslibrary.b_2.setContext(context);
        // The default fix; tests that need another fix or none replace it after setUp.
        FusedLocationProviderClient.setMockLocation(fix(32.0440, 118.7784));
    }

    /**
     * Fills the four names that the location answer falls back to when no site is near; the fix
     * prefix makes them easy to tell apart from site names.
     */
    private static HWLocation fix(double latitude, double longitude) {
        HWLocation location = new HWLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity("fix city");
        location.setFeatureName("fix feature");
        location.setState("fix state");
        location.setStreet("fix street");
        return location;
    }

    /** Makes the call with a listener, then runs the main looper until the listener has been called. */
    @SuppressWarnings("unchecked")
    private static <T> T reply(Consumer<Reply> call) throws InterruptedException {
        Reply reply = new Reply();
        call.accept(reply);
        // idle runs what is already posted, and the sleep gives later posts time to arrive; it
        // gives up after 1000 rounds.
        for (int i = 0; !reply.done && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("listener called", reply.done);
        return (T) reply.value;
    }

    /**
     * One object serves as either listener; set records whichever callback came, so a test
     * compares value with a result or with an error string.
     */
    private static class Reply implements c_2, f_2 {
        Object value;
        boolean done;

        private void set(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void locationSuccess(LocationResultEntity locationResultEntity) {
            set(locationResultEntity);
        }

        @Override
        public void locationError(String error) {
            set(error);
        }

        @Override
        public void getPoiDataSuccess(List<PoisEntity> poiList) {
            set(poiList);
        }

        @Override
        public void getPoiDateError(String error) {
            set(error);
        }
    }

    /**
     * Keeps list order, for example [星巴克咖啡(新街口店), 瑞幸咖啡(大行宫店)], so comparing strings also checks
     * order.
     */
    private static String names(List<PoisEntity> pois) {
        List<String> names = new ArrayList<>();
        pois.forEach(poi -> names.add(poi.getName()));
        return names.toString();
    }

    /**
     * Calls initSdk first, then initMap, then idles the looper so that anything initMap posted,
     * such as the ready call, has run before the test reads the frame's first child.
     */
    private MapView initMap(Bundle bundle) {
        provider.initSdk(context, "key");
        provider.initMap(bundle, frame.getContext(), frame, new e_2() {
            @Override
            public void a(double latitude, double longitude) {
                moved = new double[]{latitude, longitude};
            }

            @Override
            public void b() {
                ready++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return (MapView) frame.getChildAt(0);
    }

    /**
     * Passes only if the map point is within 1e-9 degrees of convertCoord(lat, lng, 1) and more
     * than 1e-5 degrees of latitude away from the input, so a point left unconverted fails.
     */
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

    @Test
    public void getLocationNamesTheFixAfterTheNearestPlace() throws InterruptedException {
        provider.initSdk(context, "key");
        LocationResultEntity location = reply(listener -> provider.getLocation(context, listener));
        assertEquals(32.0440, location.getLatitude(), 0);
        assertEquals(118.7784, location.getLongitude(), 0);
        assertEquals("南京市", location.getCity());
        assertEquals("新街口街道", location.getAddress());
        assertEquals("江苏省", location.getProvince());
        assertEquals("秦淮区", location.getDistrict());
    }

    @Test
    public void getPoiDataListsBusinessesNearestFirstInWgs84() throws InterruptedException {
        provider.initSdk(context, "key");
        List<PoisEntity> pois = reply(listener -> provider.getPoiData(context, "", 118.7784, 32.0440, listener));
        assertEquals(BUSINESS_NEAR_FIX, names(pois));
        assertEquals("江苏省南京市秦淮区汉中路89号", pois.get(0).getAddr());
        assertAtConverted(pois.get(0).getPoint().getY(), pois.get(0).getPoint().getX(), 32.0402, 118.7812);
        assertAtConverted(pois.get(5).getPoint().getY(), pois.get(5).getPoint().getX(), 31.9686, 118.7968);
    }

    @Test
    public void getPoiDataWithKeyListsOnlyMatchingNames() throws InterruptedException {
        provider.initSdk(context, "key");
        List<PoisEntity> pois = reply(listener -> provider.getPoiDataWithKey(context, "咖啡", null, listener));
        assertEquals("[星巴克咖啡(新街口店), 瑞幸咖啡(大行宫店)]", names(pois));
    }

    @Test
    public void serviceErrorsReachTheErrorListeners() throws InterruptedException {
        provider.initSdk(context, "");
        assertEquals("poi搜索返回错误code1 key is missing", reply(listener -> provider.getLocation(context, listener)));
        assertEquals("poi搜索返回错误code1 key is missing",
                reply(listener -> provider.getPoiData(context, "", 118.7784, 32.0440, listener)));
        // The key is set again before the keyword case, so only the empty query can cause the
        // error.
        provider.initSdk(context, "key");
        assertEquals("poi搜索返回错误code1 query is empty",
                reply(listener -> provider.getPoiDataWithKey(context, "", null, listener)));
    }

    @Test
    public void missingSdkOrFixReachesTheListeners() throws InterruptedException {
        Object noSdk = reply(listener -> provider.getLocation(context, listener));
        assertTrue(String.valueOf(noSdk), noSdk instanceof String);
        provider.initSdk(context, "key");
        FusedLocationProviderClient.setMockLocation(null);
        assertEquals("no location fix", reply(listener -> provider.getLocation(context, listener)));
        assertEquals("no location fix", reply(listener -> provider.getPoiDataWithKey(context, "咖啡", null, listener)));
    }

    @Test
    public void noSiteNearbyKeepsTheFixNames() throws InterruptedException {
        FusedLocationProviderClient.setMockLocation(fix(39.9087, 116.3975));
        provider.initSdk(context, "key");
        LocationResultEntity location = reply(listener -> provider.getLocation(context, listener));
        assertEquals(Arrays.asList("fix city", "fix feature", "fix state", "fix street"), Arrays.asList(
                location.getCity(), location.getAddress(), location.getProvince(), location.getDistrict()));
    }

    @Test
    public void cameraMovesAreReportedInWgs84OnceALocationIsKnown() throws InterruptedException {
        initMap(null);
        provider.move2MyLocation(32.0440, 118.7784);
        assertNull(moved);
        reply(listener -> provider.getLocation(context, listener));
        provider.move2MyLocation(32.0500, 118.7900);
        assertEquals(32.0500, moved[0], 1e-7);
        assertEquals(118.7900, moved[1], 1e-7);
    }
}
