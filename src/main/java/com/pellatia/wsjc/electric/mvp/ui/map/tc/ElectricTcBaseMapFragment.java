/*
 * Shows a Tencent map inside a fragment. It builds the map view, sets its style and gestures,
 * centres the camera at zoom 17, draws markers and ride routes, and reverse-geocodes the camera
 * centre after the user moves the map. getMapView must run before initView, because initView calls
 * onCreate on mMapView and initEvents configures the map through getMapCtrl. getMapCtrl creates
 * the map and the TcMapController lazily on first use. initView posts a runnable that waits for
 * layout, then sets the pixel centre point and moves the camera there. isRegeocodeQuery and
 * lastCamera are shared between the moveToCenter variants and onCameraChangeFinished, and together
 * they decide whether a finished camera move triggers a geocode query.
 */
package com.pellatia.wsjc.electric.mvp.ui.map.tc;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.controller.TcMapController;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for camera moves, location updates and nearby-car updates. Only onCameraChangeFinished
 * and locationInfo do any work; onCameraChange, locationInfoList, nearCarInfo and handlerMessage
 * are empty.
 */
public class ElectricTcBaseMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements TencentMap.OnCameraChangeListener, ILocationInfoListener, INearCarListener {

    private String TAG = "TcmapFragment";
    private MapLocation.Location baseLocation;
    private TcMapController aMapController;
    private TcMapGeocodeSearchManager tcMapGeocodeSearchManager;
    /**
     * Value 1 keeps the map centre point at the exact middle of the view. Value 2 also places the
     * bike marker at the device location once layout is done.
     */
    private int type;
    /**
     * One-shot flag read by onCameraChangeFinished. When it is false, the next finished move skips
     * geocoding and the flag resets to true.
     */
    private boolean isRegeocodeQuery = true;
    /**
     * Initial camera target from the constructors. With the no-arg constructor it is null, and
     * requestMap then falls back to the current location.
     */
    private LatLng latLng;
    ElectricTcBikeMarker electricCentreMarker;
    /**
     * The bike marker returned by addMark. locationInfo moves it to each new location, and it
     * stays null until addMark runs.
     */
    Marker markerNav;
    /**
     * Receives clicks forwarded from the map's own marker click listener. Clicks are consumed even
     * when this is null.
     */
    TencentMap.OnMarkerClickListener mMarkerListener ;
    /**
     * Delegates stored by initMapService. They are read only when getMapCtrl first creates the
     * controller, so initMapService must be called before that to take effect.
     */
    private MapDelegate[] keyPra;
    private IOnMapLoadedListener onMapLoadedListener;
    /**
     * Drawable for a fixed marker at latLng. Zero, the default, means no marker is drawn.
     */
    private int locationIcon;
    /**
     * Pixel point used as the map centre, computed after layout in initView.
     */
    int xCenter, yCenter;

    public ElectricTcBaseMapFragment() {
    }

    public ElectricTcBaseMapFragment(double lat,double lon) {
        this.latLng = new LatLng(lat,lon);
    }

    public ElectricTcBaseMapFragment(double lat, double lon,int locationIcon) {
        this.latLng = new LatLng(lat,lon);
        this.locationIcon = locationIcon;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_map_electric;
    }

    @Override
    protected WSTencentMapView getMapView(View rootView) {
        // Each call builds a new view and appends it to the container. The container is looked up
        // from rootView if initView has not found it yet.
        mMapView = new WSTencentMapView(mContext);
        if (rl_amap_content == null) {
            rl_amap_content = rootView.findViewById(R.id.rl_amap_content);
        }
        rl_amap_content.addView(mMapView);
        return mMapView;
    }

    @Override
    protected TencentMap getMapCtrl() {
        mapType = MapEnum.TENCENT;
        // The map is fetched only once. An existing controller is re-bound to the current view and
        // map, while a first call creates the controller and takes its baseMapDelegate.
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
            //实例化腾讯地图服务控制器
            if (aMapController != null) {
                LogUtil.e("初始化控制器====>map: " + (mMapCtrl == null) + "  ===>" + (mMapView == null));
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            } else {
                aMapController = new TcMapController(mMapCtrl, this);
                baseMapDelegate = aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(this, keyPra);
            }
            // This runs only when mMapCtrl is first set. The listener is notified once per
            // registration.
            mMapCtrl.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    if(onMapLoadedListener!=null){
                        onMapLoadedListener.onMapLoaded();
                    }
                }
            });
        }

        return mMapCtrl;
    }

    private RelativeLayout rl_map;
    private RelativeLayout rl_amap_content;
    private TcMapRouteSearchManage routeSearchManage;

    @Override
    public void setOnMapLoadedListener(IOnMapLoadedListener listener) {
        super.setOnMapLoadedListener(listener);
        // Kept here as well because the map-loaded callback registered in getMapCtrl reads this
        // field.
        onMapLoadedListener = listener;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        rl_map = view.findViewById(R.id.rl_map);
        rl_amap_content = view.findViewById(R.id.rl_amap_content);
        initData();
        initEvents();
        // Posted so that the root view has been measured, since width and height read 0 before
        // layout. For example, a 1080×1920 root with type 1 gives a centre of (540, 960); other
        // types push the y value down by the wsresx8 dimension.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                xCenter = rootView.getWidth() / 2;
                yCenter = (int) (rootView.getHeight() / 2 + (type == 1 ? 0 : getResources().getDimension(com.pellatia.ws_resources.R.dimen.wsresx8)));
                mMapCtrl.setPointToCenter(xCenter, yCenter);
                if (type == 2) {
                    MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
                    addMark(location, true);
                }
                // Repeats the camera move after the centre point changes, so the target lands on
                // the new centre point.
                requestMap(latLng);
            }
        });
        // The fixed marker is not clickable and is not kept, so this class cannot remove it later.
        if (locationIcon > 0) {
            addMarker(latLng, locationIcon);
        }
    }

    private void initData() {
        if (getArguments() != null) {
            // Null when no arguments were given or the "mapBaseLocation" key is missing.
            baseLocation = (MapLocation.Location) getArguments().getSerializable("mapBaseLocation");
        }
    }

    private void initEvents() {
        //指定地图样式
        getMapCtrl().setMapStyle(2);

        LogUtil.w("lat : " + TcMapInfoManage.getInstance().getLocation().getLat() + "    lon: " + TcMapInfoManage.getInstance().getLocation().getLon());
        TcMapInfoManage.getInstance().setLocationListener(this);

        if (mMapView != null) {
            mMapView.hidePoiMaker();
        }

        // isMoveCentral comes from the base class. When there is no target, only the zoom is set
        // and the camera position is left as it is.
        if (null != latLng && isMoveCentral) {
            requestMap(latLng);
        } else if (isMoveCentral) {
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
        }

        final UiSettings uiSettings = getMapCtrl().getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setFlingGestureEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);


        // Creates the geocode search manager used by onCameraChangeFinished. That method depends
        // on this having run first.
        TcMapInfoManage.getInstance().setLocationListener(this);
        tcMapGeocodeSearchManager = new TcMapGeocodeSearchManager();
        TcMapUtils tcMapUtils = new TcMapUtils();
        tcMapUtils.initReceiver();
        tcMapUtils.showUserLocation(getMapCtrl(), true);
        routeSearchManage = new TcMapRouteSearchManage(tcMapUtils);
        LogUtil.w("lat : " + TcMapInfoManage.getInstance().getLocation().getLat() + "    lon: " + TcMapInfoManage.getInstance().getLocation().getLon());

        // Returning true marks every marker click as handled, whether or not mMarkerListener is
        // set.
        mMapCtrl.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mMarkerListener!=null){
                    mMarkerListener.onMarkerClick(marker);
                }
                return true;
            }
        });
    }

    //移动到指定点，没有指定点时移动到当前定位点
    private void requestMap(LatLng target) {
        // For example, new LatLng(30.5, 114.3) moves there at zoom 17. A null target reads the
        // latest location from TcMapInfoManage instead.
        if (target != null) {
            getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17));
        } else {
            LatLng current = new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());
            getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(current, 17));
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean isSuccess) {
        // The isSuccess flag is ignored. Only the bike marker follows the location, and only after
        // addMark has created it.
        if (markerNav != null) {
            LatLng latLng = new LatLng(location.getLat(), location.getLon());
            markerNav.setPosition(latLng);
        }
    }

    @Override
    public void moveToCenter(double lat, double lon, boolean isNeedAnim) {
        // The move is always animated. The flag only decides whether the move's end triggers a
        // geocode: false makes onCameraChangeFinished skip one query.
        this.isRegeocodeQuery = isNeedAnim;
        LatLng latLng = new LatLng(lat, lon);
        mMapCtrl.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    //让当前位置和目标点同时显示在地图可视范围内
    public void moveToCenter(double lat, double lon) {
        // Frames the device location and the target together through baseMapDelegate. On a
        // 1080×1920 screen the padding is left 360, right 216, top 320 and bottom 640 pixels.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        MapPadding padding = new MapPadding();
        padding.setPaddingLeft(SystemUtils.width / 3);
        padding.setPaddingRight(SystemUtils.width / 5);
        padding.setPaddingTop(SystemUtils.height / 6);
        padding.setPaddingBottom(SystemUtils.height / 3);
        baseMapDelegate.moveToSpecifyPoint(location.getLat(), location.getLon(), lat, lon, padding);
    }

    /**
     * Draws a non-clickable icon whose bottom-centre sits on the point. The marker is not stored,
     * so it stays on the map until the map is cleared elsewhere.
     */
    private void addMarker(LatLng latLng, int iconId) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(iconId));
        options.visible(true);
        options.zIndex(10);
        options.anchor(0.5f, 1.0f);
        options.infoWindowEnable(false);
        Marker marker = mMapCtrl.addMarker(options);
        marker.setClickable(false);
    }

    @Override
    public void initMapService(MapDelegate... mapDelegate) {
        super.initMapService(mapDelegate);
        this.keyPra = mapDelegate;
    }

    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {

    }

    public void setmMarkerListener(TencentMap.OnMarkerClickListener l) {
        mMarkerListener = l;
    }

    /**
     * The end marker is added at once, while the camera is reframed only after the route result
     * arrives through the listener. end is captured by the callback, so it must stay unchanged
     * until then.
     */
    public void onDriverRideRoute(MapPositionEntity start, MapPositionEntity end, String orderId) {
        MapBean mapBean = new MapBean();
        mapBean.setStartPoint(start);
        mapBean.setEndPoint(end);
        routeSearchManage.onDriverRoute(mMapCtrl, mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity routeEntity) {
                moveToCenter(end.getLat(), end.getLon());
            }
        });
        addMarker(new LatLng(end.getLat(), end.getLon()), R.mipmap.map_icon_central);
    }

    public void drawRouteLine(MapLocation.Location startLocation, MapLocation.Location endLocation, List<MapLocation.Location> list) {
        // Does nothing for a null or empty list. startLocation and endLocation are read only in
        // the non-empty branch.
        if (list != null && !list.isEmpty()) {
            LatLng lat1 = new LatLng(startLocation.getLat(), startLocation.getLon());
            LatLng lat2 = new LatLng(endLocation.getLat(), endLocation.getLon());
            // The ride icons go on the first and last recorded points, while the flag icons go on
            // the given start and end locations.
            MapLocation.Location startLa = list.get(0);
            MapLocation.Location endLa = list.get(list.size() - 1);
            LatLng latLng1 = new LatLng(startLa.getLat(), startLa.getLon());
            LatLng latLng2 = new LatLng(endLa.getLat(), endLa.getLon());
            ArrayList<LatLng> latList = CoorUtils.convertLatLngFromLocation(list);
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(latList);
            polylineOptions.width(DensityUtil.dp2px(MapManagerUtils.getInstance().getContext(), 6)).
                    color(Color.parseColor("#6f6f6f")).
                    arrow(false);
            // Draws through the map taken from the view rather than mMapCtrl. Both come from the
            // same mMapView.getTencentMap() call.
            getMap().addPolyline(polylineOptions);
            addMarker(latLng1, R.mipmap.icon_ride_start);
            addMarker(latLng2, R.mipmap.icon_ride_end);
            addMarker(lat1, R.mipmap.flag_icon_start);
            addMarker(lat2, R.mipmap.flag_icon_end);
            // The camera fits only the recorded points, so a start or end flag outside them can
            // fall off screen.
            moveToCenter(list);
        }
    }

    private void moveToCenter(List<MapLocation.Location> list) {
        LatLngBounds latLngBounds = getLatLngBounds(list);
        if (mMapCtrl != null && latLngBounds != null) {
            // Uses a quarter of the screen as padding on each side. On a 1080×1920 screen that is
            // 270 pixels left and right and 480 pixels top and bottom.
            mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, SystemUtils.width / 4, SystemUtils.width / 4, SystemUtils.height / 4, SystemUtils.height / 4));
        }
    }

    /**
     * Returns null for an empty list, and moveToCenter then leaves the camera alone.
     */
    private LatLngBounds getLatLngBounds(List<MapLocation.Location> list) {
        if (!StringUtils.isEmpty(list)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < list.size(); i++) {
                MapLocation.Location location = list.get(i);
                LatLng latLng = new LatLng(location.getLat(), location.getLon());
                builder.include(latLng);
            }
            return builder.build();
        }
        return null;
    }

    /**
     * Shows the address on the marker and moves without triggering a geocode, so the shown point
     * keeps its given address.
     */
    public void showPoint(MapLocation.Location location) {
        addMark(location, false);
        moveToCenter(location.getLat(), location.getLon(), false);
    }

    public void addMark(MapLocation.Location location, boolean isShow) {
        // The helper is created once and reused, so each call replaces the previous bike marker
        // instead of adding another.
        if (null == electricCentreMarker) {
            electricCentreMarker = new ElectricTcBikeMarker(mContext, mMapCtrl);
        }
        markerNav = electricCentreMarker.addMarkOnMap(location, isShow);
    }

    public TencentMap getMap() {
        return mMapView.getTencentMap();
    }

    /**
     * Camera position of the last move that was geocoded. Skipped moves leave it unchanged.
     */
    private CameraPosition lastCamera;
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // A finished move within 5 of the last geocoded centre, in CoorUtils distance units, is
        // ignored, and isRegeocodeQuery is set back to true.
        if (lastCamera != null) {
            float distance = CoorUtils.distanceBetweenPoints(cameraPosition.target, lastCamera.target);
            if (distance < 5) {
                //相同点不需要再执行业务了
                isRegeocodeQuery = true;
                return;
            }
        }
        if (!isRegeocodeQuery) {
            isRegeocodeQuery = true;
            //本次移动不需要逆地理编码
            return;
        }

        // Stored only when a query is sent, so the distance check compares against the last
        // geocoded centre.
        lastCamera = cameraPosition;
        LogUtil.w("===========避免相同点重复执行业务=======");

        // Results go to iRegeocodeCallBack, which belongs to the base class.
        tcMapGeocodeSearchManager.getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude, iRegeocodeCallBack);
    }
}
