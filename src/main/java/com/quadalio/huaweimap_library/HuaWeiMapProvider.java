/*
 * Implements the b_2 provider on Huawei Mobile Services. It hosts a Huawei MapView inside a
 * caller's FrameLayout, adds markers, moves and zooms the camera, takes one-shot fused location
 * fixes, and queries the Huawei Site API over OkHttp for nearby and keyword searches. initSdk has
 * to run first, because it stores the API key that each Site API request puts in its URL.
 * initMap's async callback has to finish before the marker, camera and zoom methods are used,
 * since they work on hMap. getLocation stores its result in mlocationResult, and the camera-idle
 * listener reads it to decide whether to report the camera target.
 */
package com.quadalio.huaweimap_library;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.PoisEntity;
import com.wangjing.utilslibrary.k_2;
import com.wangjing.utilslibrary.m_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import v4.b_2;
import v4.c_2;
import v4.e_2;
import v4.f_2;

/**
 * One instance drives one map view at a time, because each initMap call replaces mMapView and
 * later hMap.
 */
public class HuaWeiMapProvider implements b_2 {
    /**
     * Key under which the caller's saved-state Bundle holds the MapView's own nested Bundle;
     * initMap reads it back.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Assigned only inside onMapReady, so it stays null until the map has loaded; addMarkersToMap,
     * move2MyLocation and the zoom methods dereference it directly.
     */
    private HuaweiMap hMap;
    private MapView mMapView;
    /**
     * Replaced on every getLocation and getPoiDataWithKey call. The callbacks read this field
     * rather than a local, so they act on whichever client was assigned last.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;

    @Override
    public void addMarkersToMap(double latitude, double longitude, int iconRes) {
        // The caller's coordinates go through LocationUtils.convertCoord with type 1 before the
        // marker is placed, and the icon comes from a drawable resource id.
        LonLat coord = LocationUtils.convertCoord(latitude, longitude, 1);
        double lat = coord.getLatitude();
        double lng = coord.getLongitude();
        this.hMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(iconRes)));
    }

    /**
     * Raw key passed to initSdk; each Site API request URL-encodes it into the "?key=" query
     * parameter.
     */
    String apikey;
    /**
     * Latest fix built by getLocation. It stays null until the first location result arrives, and
     * until then the camera-idle listener reports nothing.
     */
    LocationResultEntity mlocationResult;

    /**
     * Returns the key URL-encoded as UTF-8; the catch branch returns null, but UTF-8 is a charset
     * every Java platform must support.
     */
    public String getApiKey() {
        try {
            return URLEncoder.encode(this.apikey, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Requests a single high-accuracy fix with address data and fills a LocationResultEntity from
     * the HWLocation. It then runs a nearby Site API search at that point, copies the first site's
     * administrative names over the first four address fields, and passes the entity to
     * locationListener.locationSuccess. Network, parse-code and setup errors all go to
     * locationError instead.
     */
    @Override
    public void getLocation(Context context, final c_2 locationListener) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // One update only, so the callback below runs at most once per call.
        locationRequest.setNumUpdates(1);
        locationRequest.setNeedAddress(true);
        // The context argument is not used; the client is built from the object returned by
        // com.wangjing.utilslibrary.b_2.i().
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(com.wangjing.utilslibrary.b_2.i());
        this.fusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                HWLocation lastHWLocation = locationResult.getLastHWLocation();
                final LocationResultEntity locationResultEntity = new LocationResultEntity();
                locationResultEntity.setLatitude(lastHWLocation.getLatitude());
                locationResultEntity.setLongitude(lastHWLocation.getLongitude());
                locationResultEntity.setCity(lastHWLocation.getCity());
                // City code and ad code are set to the string "0", and nothing later in this
                // method replaces them.
                locationResultEntity.setCityCode("0");
                // Starting values: feature name as address, state as province, street as district.
                // A successful search with at least one site overwrites these and the city.
                locationResultEntity.setAddress(lastHWLocation.getFeatureName());
                locationResultEntity.setProvince(lastHWLocation.getState());
                locationResultEntity.setDistrict(lastHWLocation.getStreet());
                locationResultEntity.setAdCode("0");
                // Stored before the network call, so the camera-idle check has a value even if the
                // search fails; later changes to the same object are visible through this field.
                HuaWeiMapProvider.this.mlocationResult = locationResultEntity;
                // The search uses converted coordinates, while the entity keeps the unconverted
                // latitude and longitude.
                LonLat coord = LocationUtils.convertCoord(lastHWLocation.getLatitude(), lastHWLocation.getLongitude(), 1);
                double lat = coord.getLatitude();
                double lng = coord.getLongitude();
                JSONObject postdata = null;//JSON格式的POST数据
                JSONObject Slocation = new JSONObject();
                try {
                    Slocation.put("lng", lng);
                    Slocation.put("lat", lat);

                    postdata = new JSONObject();
                    // Request body: radius 50000, poi type MISCELLANEOUS, and a nested location
                    // object holding lng and lat.
                    postdata.put("radius", 50000);
                    postdata.put("hwPoiType", HwLocationType.MISCELLANEOUS);
                    postdata.put("location", Slocation);
                    // String.valueOf serializes the fastjson object to its JSON text for the body.
                    RequestBody body = RequestBody.create(JSON, String.valueOf(postdata));
                    OkHttpClient client = new OkHttpClient();
                    // URL is the nearby-search endpoint, then "?key=", then the encoded key; a
                    // null apikey makes URLEncoder.encode throw, which the catch below reports.
                    Request request = new Request.Builder()
                            .url(HuaWeiMapProvider.ROOT_URL_NEARSEARCH + HuaWeiMapProvider.connection + URLEncoder.encode(HuaWeiMapProvider.this.apikey, "UTF-8"))
                            .post(body)
                            .build();
                    // enqueue returns at once, and OkHttp calls back on its own worker thread.
                    // Each outcome is handed on through m_2.a().b wrapped in a Runnable.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException iOException) {
                            m_2.a().b(new Runnable() {
                                @Override
                                public void run() {
                                    locationListener.locationError("onFailure" + iOException.getMessage());
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Gson gson = new Gson();
                            // The whole body is read and parsed with Gson. The surrounding
                            // try/catch does not cover this code, because it runs after enqueue
                            // has already returned.
                            final HuaWeiPoiResponse poiResponse = gson.fromJson(response.body().string(), HuaWeiPoiResponse.class);
                            String returnCode = poiResponse.getReturnCode();
                            // Only return code "0" counts as success; any other code is reported
                            // together with the response's description.
                            if ("0".equals(returnCode)) {
                                List<HuaWeiPoiResponse.SitesDTO> sites = poiResponse.getSites();
                                // Only the first site is used. With zero sites, the
                                // HWLocation-derived values stay and success is still reported.
                                if (sites.size() > 0) {
                                    HuaWeiPoiResponse.SitesDTO bean = sites.get(0);
                                    HuaWeiPoiResponse.SitesDTO.AddressDTO address = bean.getAddress();
                                    // Mapping from the site address: sub-admin area to city,
                                    // sub-locality to address, admin area to province, tertiary
                                    // admin area to district.
                                    locationResultEntity.setCity(address.getSubAdminArea());
                                    locationResultEntity.setAddress(address.getSubLocality());
                                    locationResultEntity.setProvince(address.getAdminArea());
                                    locationResultEntity.setDistrict(address.getTertiaryAdminArea());
                                }
                                m_2.a().b(new Runnable() {
                                    @Override
                                    public void run() {
                                        locationListener.locationSuccess(locationResultEntity);
                                    }
                                });

                            } else {
                                m_2.a().b(new Runnable() {
                                    @Override
                                    public void run() {
                                        locationListener.locationError("poi搜索返回错误code" + returnCode + " " + poiResponse.getReturnDesc());
                                    }
                                });

                            }
                        }
                    });
                } catch (Exception e) {
                    m_2.a().b(new Runnable() {
                        @Override
                        public void run() {
                            locationListener.locationError(e.getMessage());
                        }
                    });                }
                // Called once the result has been handled. The request task's success and failure
                // listeners below call it too, so it also runs when the request is registered or
                // rejected.
                HuaWeiMapProvider.this.fusedLocationProviderClient.disableBackgroundLocation();
            }
        }, Looper.getMainLooper()).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                HuaWeiMapProvider.this.fusedLocationProviderClient.disableBackgroundLocation();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // This failure path calls the listener directly, not through m_2 as
                // getPoiDataWithKey does.
                locationListener.locationError(e.getMessage());
                HuaWeiMapProvider.this.fusedLocationProviderClient.disableBackgroundLocation();
            }
        });
    }

    /**
     * Converts the given point with convertCoord type 1, runs a nearby search of type BUSINESS
     * within radius 50000, and maps every returned site to a PoisEntity for poiDataListener.
     */
    @Override
    public void getPoiData(Context context, String s, double longitude, double latitude, f_2 poiDataListener) {
        LonLat coord = LocationUtils.convertCoord(latitude, longitude, 1);
        double lat = coord.getLatitude();
        double lng = coord.getLongitude();
        JSONObject postdata = null;//JSON格式的POST数据
        JSONObject Slocation = new JSONObject();
        try {
            Slocation.put("lng", lng);
            Slocation.put("lat", lat);

            postdata = new JSONObject();
            postdata.put("radius", 50000);
            // BUSINESS here, while getLocation searches with MISCELLANEOUS.
            postdata.put("hwPoiType", HwLocationType.BUSINESS);
            postdata.put("location", Slocation);
            RequestBody body = RequestBody.create(JSON, String.valueOf(postdata));
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder()
                    .url(HuaWeiMapProvider.ROOT_URL_NEARSEARCH + HuaWeiMapProvider.connection + URLEncoder.encode(this.apikey, "UTF-8"))
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException iOException) {
                    m_2.a().b(new Runnable() {
                        @Override
                        public void run() {
                            poiDataListener.getPoiDateError("onFailure:"+iOException.toString());
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Gson gson = new Gson();
                    // Parsed the same way as in getLocation; an unparseable body throws out of
                    // this callback and never reaches the catch below.
                    final HuaWeiPoiResponse poiResponse = gson.fromJson(response.body().string(), HuaWeiPoiResponse.class);
                    String returnCode = poiResponse.getReturnCode();
                    if ("0".equals(returnCode)) {
                        List<HuaWeiPoiResponse.SitesDTO> sites = poiResponse.getSites();
                        final List<PoisEntity>poiList = new ArrayList<>();
                        // Every site becomes one PoisEntity in response order; an empty sites list
                        // yields an empty list, which is still delivered as success.
                        for (HuaWeiPoiResponse.SitesDTO sitesDTO : sites) {
                            PoisEntity poisEntity = new PoisEntity();
                            poisEntity.setName(sitesDTO.getName());
                            poisEntity.setAddr(sitesDTO.getFormatAddress());
                            PoisEntity.PointEntity pointEntity = new PoisEntity.PointEntity();
                            // The site's lat and lng go through k_2.d: element 0 is stored as Y
                            // and element 1 as X.
                            double[] doubles = k_2.d(sitesDTO.getLocation().getLat(), sitesDTO.getLocation().getLng());
                            pointEntity.setY(doubles[0]);
                            pointEntity.setX(doubles[1]);
                            poisEntity.setPoint(pointEntity);
                            poiList.add(poisEntity);
                        }
                        m_2.a().b(new Runnable() {
                            @Override
                            public void run() {
                                poiDataListener.getPoiDataSuccess(poiList);
                            }
                        });

                    } else {
                        m_2.a().b(new Runnable() {
                            @Override
                            public void run() {
                                poiDataListener.getPoiDateError("poi搜索返回错误code" + returnCode + " " + poiResponse.getReturnDesc());
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Setup failures are reported with the "try异常信息:" prefix; network failures use
            // "onFailure:" and non-zero codes the "poi搜索返回错误code" prefix.
            m_2.a().b(new Runnable() {
                @Override
                public void run() {
                    poiDataListener.getPoiDateError("try异常信息:"+e.getMessage());
                }
            });
        }
    }
    /**
     * Both endpoints take their host from the siteapi.url system property when it is set,
     * otherwise from the built-in host, and are fixed once when the class initializes.
     */
    public static final String ROOT_URL_NEARSEARCH = System.getProperty("siteapi.url", "https://siteapi.cloud.huawei.com") + "/mapApi/v1/siteService/nearbySearch";
    public static final String ROOT_URL_KEYSEARCH = System.getProperty("siteapi.url", "https://siteapi.cloud.huawei.com") + "/mapApi/v1/siteService/searchByText";
    /**
     * Placed between an endpoint and the URL-encoded key to form each request URL.
     */
    public static final String connection = "?key=";
    /**
     * Content type for every JSON request body sent by this class.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Takes a fresh one-shot fix, then runs a text search for key around it, with language "zh"
     * and children set to true. Each returned site is mapped to a PoisEntity exactly as in
     * getPoiData.
     */
    @Override
    public void getPoiDataWithKey(Context context, final String key, String location, final f_2 poiDataListener) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setNumUpdates(1);
        locationRequest.setNeedAddress(true);
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(com.wangjing.utilslibrary.b_2.i());
        this.fusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                HWLocation lastHWLocation = locationResult.getLastHWLocation();
                // The search is centred on the newly fetched position, converted with type 1; the
                // location argument does not feed into it.
                LonLat coord = LocationUtils.convertCoord(lastHWLocation.getLatitude(), lastHWLocation.getLongitude(), 1);
                double lat = coord.getLatitude();
                double lon = coord.getLongitude();

                // 关键字查询
                JSONObject postdata = null;//JSON格式的POST数据
                JSONObject Slocation = new JSONObject();
                try {
                    Slocation.put("lng", lon);
                    Slocation.put("lat", lat);

                    postdata = new JSONObject();
                    postdata.put("query", key);
                    postdata.put("location", Slocation);
                    postdata.put("language", "zh");
                    postdata.put("children",true);
                    RequestBody body = RequestBody.create(JSON, String.valueOf(postdata));
                    OkHttpClient client = new OkHttpClient();
                    final Request request = new Request.Builder()
                            .url(HuaWeiMapProvider.ROOT_URL_KEYSEARCH + HuaWeiMapProvider.connection + URLEncoder.encode(HuaWeiMapProvider.this.apikey, "UTF-8"))
                            .post(body)
                            .build();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException iOException) {
                            m_2.a().b(new Runnable() {
                                @Override
                                public void run() {
                                    poiDataListener.getPoiDateError("onFailure:"+iOException.toString());
                                }
                            });
                        }
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            Gson gson = new Gson();
                            // Parsed whole with Gson; a return code other than "0" is reported
                            // along with the response description.
                            final HuaWeiPoiResponse poiResponse = gson.fromJson(response.body().string(), HuaWeiPoiResponse.class);
                            String returnCode = poiResponse.getReturnCode();
                            if ("0".equals(returnCode)) {
                                List<HuaWeiPoiResponse.SitesDTO> sites = poiResponse.getSites();
                                final List<PoisEntity>poiList=new ArrayList<>();
                                // Same mapping as getPoiData: name, formatted address, and k_2.d
                                // output stored with element 0 as Y and element 1 as X.
                                for (HuaWeiPoiResponse.SitesDTO sitesDTO : sites) {
                                    PoisEntity poisEntity = new PoisEntity();
                                    poisEntity.setName(sitesDTO.getName());
                                    poisEntity.setAddr(sitesDTO.getFormatAddress());
                                    PoisEntity.PointEntity pointEntity = new PoisEntity.PointEntity();
                                    double[] doubles = k_2.d(sitesDTO.getLocation().getLat(),sitesDTO.getLocation().getLng());
                                    pointEntity.setY(doubles[0]);
                                    pointEntity.setX(doubles[1]);
                                    poisEntity.setPoint(pointEntity);
                                    poiList.add(poisEntity);
                                }
                                m_2.a().b(new Runnable() {
                                    @Override
                                    public void run() {
                                        poiDataListener.getPoiDataSuccess(poiList);
                                    }
                                });

                            } else {
                                m_2.a().b(new Runnable() {
                                    @Override
                                    public void run() {
                                        poiDataListener.getPoiDateError("poi搜索返回错误code" + returnCode + " " + poiResponse.getReturnDesc());
                                    }
                                });

                            }
                        }
                    });
                } catch (Exception e) {
                    // This prefix uses e.toString(), so it includes the exception class name,
                    // while getPoiData's uses only getMessage().
                    m_2.a().b(new Runnable() {
                        @Override
                        public void run() {
                            poiDataListener.getPoiDateError("try异常信息:"+e.toString());
                        }
                    });
                }
                // Runs after the keyword request has been queued, the same as in getLocation.
                HuaWeiMapProvider.this.fusedLocationProviderClient.disableBackgroundLocation();
            }
        }, Looper.getMainLooper()).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                HuaWeiMapProvider.this.fusedLocationProviderClient.disableBackgroundLocation();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Unlike getLocation, a failure to register for updates is reported through m_2.
                m_2.a().b(new Runnable() {
                    @Override
                    public void run() {
                        poiDataListener.getPoiDateError(e.getMessage());
                    }
                });
                HuaWeiMapProvider.this.fusedLocationProviderClient.disableBackgroundLocation();
            }
        });

    }

    @Override
    public void initMap(Bundle bundle, Context context, FrameLayout frameLayout, final e_2 listener) {
        // A new MapView is created on each call and added to fill the frame layout; the previous
        // view is not removed here.
        this.mMapView = new MapView(context);
        frameLayout.addView(mMapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Bundle mapViewBundle = null;
        if (bundle != null) {
            // Only the nested bundle saved under MAPVIEW_BUNDLE_KEY reaches MapView.onCreate; a
            // null outer bundle means a fresh start with null state.
            mapViewBundle = bundle.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // onCreate runs before getMapAsync. The lifecycle methods below forward the later stages
        // to the same view.
        this.mMapView.onCreate(mapViewBundle);
        this.mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(HuaweiMap map) {
                HuaWeiMapProvider.this.hMap = map;
                // Turns off the my-location layer and the built-in zoom buttons; zooming goes
                // through zoomInMapView and zoomOutMapView.
                HuaWeiMapProvider.this.hMap.setMyLocationEnabled(false);
                HuaWeiMapProvider.this.hMap.getUiSettings().setZoomControlsEnabled(false);
                HuaWeiMapProvider.this.hMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);//普通显示
                HuaWeiMapProvider.this.hMap.setOnCameraIdleListener(new HuaweiMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        // Nothing is reported until getLocation has stored a fix. After that, only
                        // the latitude is compared: with stored 30.0 and a target latitude of 30.0
                        // there is no callback, while 30.01 passes the target through k_2.d to
                        // listener.a.
                        if (HuaWeiMapProvider.this.mlocationResult != null) {
                            double lat = HuaWeiMapProvider.this.hMap.getCameraPosition().target.latitude;
                            if (lat != HuaWeiMapProvider.this.mlocationResult.getLatitude()) {
                                double[] doubles= k_2.d(HuaWeiMapProvider.this.hMap.getCameraPosition().target.latitude,
                                        HuaWeiMapProvider.this.hMap.getCameraPosition().target.longitude);
                                listener.a(doubles[0],
                                        doubles[1]);

                            }
                        }
                    }
                });
                // Called once configuration is done, so listener.b marks the point from which
                // hMap-based methods can be used.
                listener.b();
            }
        });
    }

    /**
     * Keeps the key for the Site API requests, initializes the Maps SDK with the given context,
     * then registers the same key with it.
     */
    @Override
    public void initSdk(Context application, String apikey) {
        this.apikey=apikey;
        MapsInitializer.initialize(application);
        MapsInitializer.setApiKey(apikey);
    }

    @Override
    public void move2MyLocation(double latitude, double longitude) {
        LonLat coord = LocationUtils.convertCoord(latitude, longitude, 1);
        double lat = coord.getLatitude();
        double lng = coord.getLongitude();
        // Converts with type 1 and jumps the camera without animation to that point at zoom level
        // 15.
        hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15.0f));
    }

    /**
     * Each lifecycle method forwards to the MapView only if initMap has created one; before that
     * it does nothing.
     */
    @Override
    public void onDestroy() {
        MapView mapView = this.mMapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        // Same null guard as onDestroy; the host forwards its own pause here.
        MapView mapView = this.mMapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        // Same null guard; forwards the host's resume to the map view.
        MapView mapView = this.mMapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        // Same null guard; forwards the host's start to the map view.
        MapView mapView = this.mMapView;
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void zoomInMapView() {
        // One zoom level in, applied immediately; hMap must already be set by onMapReady.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomIn();
        hMap.moveCamera(cameraUpdate);
    }

    @Override
    public void zoomOutMapView() {
        // One zoom level out, applied immediately, with the same dependence on hMap.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomOut();
        hMap.moveCamera(cameraUpdate);
    }

}
