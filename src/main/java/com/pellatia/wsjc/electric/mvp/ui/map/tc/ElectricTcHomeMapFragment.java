/*
 * Shows a Tencent map in a fragment with electric cabinet markers, a fixed overlay at the map
 * centre, and a route from the device location with a navigation marker. initView calls
 * initEvents, which creates the map controller through getMapCtrl, sets gestures and registers the
 * location listener. After layout, a posted runnable pins the map's centre point to the middle of
 * rootView, places the centre overlay, and moves the camera to the constructor coordinates or the
 * current location at zoom 17. onCameraChangeFinished starts reverse geocoding only when the
 * target has moved and isRegeocodeQuery allows it. onDriverRideRoute hides the overlay, and
 * setCentreVisible(true) restores it.
 */
package com.pellatia.wsjc.electric.mvp.ui.map.tc;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.controller.TcMapController;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetResp;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricTcHomeMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap>
        implements ILocationInfoListener, INearCarListener, TencentMap.OnCameraChangeListener {
    private String TAG="TcmapFragment";

    private RelativeLayout rl_amap_content;
    private RelativeLayout rl_map;
    private TcMapController aMapController;
    private TcMapRouteSearchManage routeSearchManage;
    /**
     * Filled from the "mapBaseLocation" argument in initData, and left null when the fragment has
     * no arguments.
     */
    private MapLocation.Location baseLocation;

    /**
     * Set only by the two-argument constructor; when null, requestMap falls back to the current
     * location from TcMapInfoManage.
     */
    private LatLng latLng;
    private IOnMapLoadedListener onMapLoadedListener;

    /**
     * Kept so that a listener set before the view exists is attached in initView;
     * setSecCabinetClickListener attaches it directly once the view exists.
     */
    private View.OnClickListener secCabinetClickListener;

    /**
     * 中心视图层
     */
    private LinearLayout ll_home_centre;
    private TextView txt_home_centre;

    /**
     * Half of rootView's width and height, measured in the posted runnable after layout; both stay
     * 0 until it runs.
     */
    int xCenter;
    int yCenter;

    // 地址转化服务
    private TcMapGeocodeSearchManager tcMapGeocodeSearchManager;
    // 拖拽地图更新地址 true 需要更新
    private boolean isRegeocodeQuery = true;
    /**
     * Camera position of the last reverse-geocode request; a finish event closer than 5 to its
     * target is skipped.
     */
    private CameraPosition lastCamera;
    /**
     * Saved by initMapService and passed to the controller only when getMapCtrl first creates it,
     * so initMapService must run before that to take effect.
     */
    private MapDelegate[] keyPra;
    TencentMap.OnMarkerClickListener mMarkerListener;

    /**
     * Collects every cabinet marker added by showMarkOnMap; addMark also passes it to the centre
     * marker.
     */
    private List<Marker> markerList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_electric;
    }

    public ElectricTcHomeMapFragment() {
    }

    public ElectricTcHomeMapFragment(double latitude, double longitude){
        this.latLng=new LatLng(latitude,longitude);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        markerList=new ArrayList<>();
        rl_map = (RelativeLayout) view.findViewById(R.id.rl_map);
        rl_amap_content = (RelativeLayout) view.findViewById(R.id.rl_amap_content);
        ll_home_centre = (LinearLayout) view.findViewById(R.id.electric_ll_home_centre);
        txt_home_centre = (TextView) view.findViewById(R.id.electric_txt_home_centre);
        txt_home_centre.getPaint().setFakeBoldText(true);
        // The listener may still be null here; a later setSecCabinetClickListener call replaces
        // it.
        txt_home_centre.setOnClickListener(secCabinetClickListener);
        initData();
        initEvents();

        // Posting defers the work until rootView has been laid out, when getWidth and getHeight
        // return real sizes. For example, a 1080 by 1920 root gives a centre of (540, 960).
        rootView.post(new Runnable() {
            @Override
            public void run() {
                xCenter = rootView.getWidth() / 2;
                yCenter = rootView.getHeight() / 2;
                mMapCtrl.setPointToCenter(xCenter, yCenter);
                setCentralView(rootView.getWidth() / 2, rootView.getHeight() / 2);

                // Moves the camera again after setPointToCenter, so the target lands on the new
                // centre point even if initEvents already moved it.
                requestMap(latLng);
            }
        });
    }

    /**
     * 设置中心视图
     */
    private void setCentralView(final int x, final int y) {
        // Posted so rl_map has its height when the margin is computed.
        rl_map.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams linearLayout = (RelativeLayout.LayoutParams) ll_home_centre.getLayoutParams();
                // The bottom margin is rl_map's height minus y. For example, a height of 1920 and
                // y of 960 gives a bottom margin of 960.
                linearLayout.setMargins(0, 0, 0, rl_map.getHeight() - y);
                ll_home_centre.setLayoutParams(linearLayout);
            }
        });
    }

    @Override
    protected WSTencentMapView getMapView(View view) {
        mMapView = new WSTencentMapView(mContext);
        // getMapView can run before initView has looked up the container, so the lookup is
        // repeated here.
        if (rl_amap_content==null){
            rl_amap_content = (RelativeLayout) view.findViewById(R.id.rl_amap_content);
        }
        rl_amap_content.addView(mMapView);
        return mMapView;
    }

    @Override
    protected TencentMap getMapCtrl() {
        mapType= MapEnum.TENCENT;
        // Builds the controller only on the first call; later calls return the cached map.
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
            // If a controller already exists, it is rebound to the current view and map instead of
            // being created again.
            if (aMapController!=null){
                LogUtil.e("初始化控制器====>map: "+(mMapCtrl==null)+"  ===>"+(mMapView==null));
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            }else {
                // A new controller also supplies baseMapDelegate and receives keyPra, which is
                // null if initMapService has not run yet.
                aMapController = new TcMapController(mMapCtrl, this);
                baseMapDelegate = aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(ElectricTcHomeMapFragment.this,keyPra);
            }
            // This runs only when mMapCtrl is first set, so the loaded callback is added once.
            mMapCtrl.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    if (onMapLoadedListener!=null){
                        onMapLoadedListener.onMapLoaded();
                    }
                }
            });
        }
        return mMapCtrl;
    }

    @Override
    public void setOnMapLoadedListener(IOnMapLoadedListener onMapLoadedListener) {
        super.setOnMapLoadedListener(onMapLoadedListener);
        this.onMapLoadedListener = onMapLoadedListener;
    }

    /**
     * 获取传递过来的数据
     */
    private void initData() {
        // getArguments is null when the fragment was created through a constructor without
        // setArguments.
        if (getArguments() != null) {
            baseLocation = (MapLocation.Location) getArguments().getSerializable("mapBaseLocation");
        }
    }

    /**
     * 事件相关设置
     */
    private void initEvents() {
        getMapCtrl().setMapStyle(2);
        LogUtil.w("lat : "+ TcMapInfoManage.getInstance().getLocation().getLat()+"    lon: "+  TcMapInfoManage.getInstance().getLocation().getLon());
        TcMapInfoManage.getInstance().setLocationListener(this);
        if (mMapView!=null)mMapView.hidePoiMaker();

        // With isMoveCentral set, the camera goes to latLng at zoom 17, or only zooms to 17 around
        // the current target when latLng is null.
        if (latLng != null&&isMoveCentral) {
            requestMap(latLng);
        }else if (isMoveCentral){
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
        }
        UiSettings uiSettings= getMapCtrl().getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Pinch zoom scales around the map centre, so the point under the centre overlay stays
        // under it.
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setFlingGestureEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        // 地址转换服务
        tcMapGeocodeSearchManager = new TcMapGeocodeSearchManager();

        // The same TcMapUtils instance shows the user location and is handed to the route manager.
        TcMapUtils utils=new TcMapUtils();
        utils.initReceiver();
        utils.showUserLocation(getMapCtrl(),true);
        // routeSearchManage exists only after initEvents, so onDriverRideRoute and
        // setCentreVisible(true) must not run before initView.
        routeSearchManage=new TcMapRouteSearchManage(utils);

        LogUtil.w("lat : "+ TcMapInfoManage.getInstance().getLocation().getLat()+"    lon: "+  TcMapInfoManage.getInstance().getLocation().getLon());

        // mMapCtrl is non-null here because getMapCtrl was called above.
        mMapCtrl.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mMarkerListener!=null){
                    mMarkerListener.onMarkerClick(marker);
                }
                // Returns true for every marker, whether or not mMarkerListener is set, reporting
                // the click as handled to the map SDK.
                return true;
            }
        });
    }

    /**
     * Always uses zoom 17; a null argument means the current location held by TcMapInfoManage.
     */
    private void requestMap(LatLng latLng){
        if (latLng != null ) {
            getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        }else {
            LatLng locationLatLng = new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());
            getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 17f));
        }
    }

    @Override
    public void initMapService(MapDelegate... keyPra) {
        super.initMapService(keyPra);
        this.keyPra=keyPra;
    }

    @Override
    public void moveToCenter(double latitude, double longitude, boolean isRegeocodeQuery) {
        // Passing false makes the next finished camera change skip reverse geocoding;
        // onCameraChangeFinished then sets the flag back to true.
        this.isRegeocodeQuery = isRegeocodeQuery;
        LatLng target = new LatLng(latitude, longitude);
        // Uses mMapCtrl directly, so it needs getMapCtrl to have run first.
        mMapCtrl.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 17f));
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {

    }

    @Override
    public void locationInfo(MapLocation.Location info, boolean isChange) {
        // The navigation marker follows the new location.
        if (markerNav != null) {
            LatLng rt1 = new LatLng(info.getLat(), info.getLon());
            markerNav.setPosition(rt1);
        }
    }

    /**
     * 中心移动到当前位置
     */
    public void moveToCenter() {
        // Reads the location from DeviceManager rather than TcMapInfoManage and keeps a zoom
        // derived by TcMapUtils.MAP_SCALE from the current zoom. isRegeocodeQuery is left
        // unchanged, so the resulting camera finish can start a reverse geocode.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mMapCtrl.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLat(),location.getLon()), TcMapUtils.MAP_SCALE(mMapCtrl.getCameraPosition().zoom)));
    }


    public void showMarkOnMap(List<ElectricCabinetResp> list){

        // A non-empty list appends markers without clearing earlier ones, while a null or empty
        // list removes markers titled "ElectricMark" from the map but leaves them in markerList.
        if (list!=null&&list.size()>0){
            ElectricTcCabinetMarker tcCabinetMarker;
            for (ElectricCabinetResp resp : list) {

                LatLng rt9 = new LatLng(resp.getLatitude(), resp.getLongitude());
                tcCabinetMarker = new ElectricTcCabinetMarker(mContext, mMapCtrl);
                // A permutable count of 0 is passed as an empty string, and any other count as its
                // decimal text, for example 3 becomes "3".
                Marker marker = tcCabinetMarker.addMarkOnMap(rt9, resp.getAddress(), resp.getbCabinetNo(),resp.getPermutableCount() == 0 ? "" : resp.getPermutableCount() + "");
                marker.setClickable(true);

                markerList.add(marker);
            }
        }else {
            for (Marker marker : markerList) {
                if (TextUtils.equals(marker.getTitle(),"ElectricMark")){
                    marker.remove();
                }
            }
        }
    }

    public void setSecCabinetClickListener(View.OnClickListener secCabinetClickListener) {
        this.secCabinetClickListener = secCabinetClickListener;
        if (txt_home_centre != null) {
            txt_home_centre.setOnClickListener(secCabinetClickListener);
        }
    }

    public void setmMarkerListener(TencentMap.OnMarkerClickListener mMarkerListener) {
        this.mMarkerListener = mMarkerListener;
    }

    /**
     * Navigation marker created by addMark; locationInfo moves it and setCentreVisible(true)
     * removes it from the map.
     */
    Marker markerNav;


    /**
     * Once the route is found, the marker is placed at the device location from DeviceManager, not
     * at endPoint, and the centre overlay is hidden.
     */
    public void onDriverRideRoute(MapPositionEntity startPoint, MapPositionEntity endPoint, final String addressEnd) {
        MapBean mapBean = new MapBean();
        mapBean.setStartPoint(startPoint);
        mapBean.setEndPoint(endPoint);
        routeSearchManage.onDriverRoute(mMapCtrl, mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity info ) {
                MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
                LatLng rt1 = new LatLng(location.getLat(), location.getLon());
                addMark(rt1, addressEnd, info);
                setCentreVisible(false);
            }
        });

    }

    public void addMark(LatLng latLng, String addressEnd, MapRouteMsgEntity info) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        ElectricTcCentreMarker tcCentreMarker = new ElectricTcCentreMarker(mContext, mMapCtrl);
        // The distance and duration from the route result are formatted by StandardDataUtils, and
        // the duration is cast to int first.
        markerNav = tcCentreMarker.addMarkOnMap(latLng, StandardDataUtils.standardDistance( 1, info. getDistance()), (StandardDataUtils.standardTime(3, (int) info. getDuration(), true)), addressEnd,markerList);
    }

    /**
     * 设置中心视图的显示状态
     */
    public void setCentreVisible(boolean visible) {
        // Showing the overlay recentres on the device, removes the navigation marker and clears
        // the route line, while hiding only changes visibility.
        if (visible) {
            moveToCenter();
            if (markerNav != null) {
                markerNav.remove();
            }
            routeSearchManage.clearRouteLine();
        }
        ll_home_centre.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * The checks run in order. A move of less than 5 from the last query target, as measured by
     * CoorUtils, is ignored. Otherwise a cleared isRegeocodeQuery skips one event. Both early
     * exits set the flag back to true, so only the next event is affected.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        //重复的位置不执行该变化地址的业务
        if (lastCamera != null && CoorUtils.distanceBetweenPoints(cameraPosition.target,lastCamera.target) < 5) {
            isRegeocodeQuery = true;
            return;
        }
        // 由于moveCamera或animateCamera 或者定位都有可能引起位置变化,所以当不是 拖动地图时不执行
        if (!isRegeocodeQuery) {
            isRegeocodeQuery = true;
            return;
        }
        // lastCamera changes only when a query is actually sent, so several small moves that add
        // up to more than 5 still trigger a new query.
        lastCamera = cameraPosition;
        LogUtil.w("===========避免相同点重复执行业务=======");
        tcMapGeocodeSearchManager.getRegeocodeQuery(cameraPosition.target.latitude
                , cameraPosition.target.longitude,iRegeocodeCallBack);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {

    }

    @Override
    public void onDestroy() {
        // Unregisters the listener that initEvents registered, before the base class tears down.
        TcMapInfoManage.getInstance().removeLocationListener(this);
        super.onDestroy();
    }
}
