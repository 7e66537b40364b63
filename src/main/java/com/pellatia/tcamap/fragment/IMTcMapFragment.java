/*
 * Tencent map fragment with two modes, chosen by the "mapType" argument. Mode 1 centers on the
 * current location and reverse-geocodes the map center when a camera move finishes, passing
 * results to iRegeocodeCallBack. Mode 2 shows a fixed location from "mapBaseLocation" with a start
 * marker. initData must run before initEvents, which reads the mode, location and marker icon that
 * initData fills in. lastCamera and isRegeocodeQuery together keep small moves and suppressed
 * programmatic moves from starting a new lookup.
 */
package com.pellatia.tcamap.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.manager.MyLocationMananger;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsutils.LogUtil;

/**
 * 腾讯地图通用封装类
 */
public class IMTcMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements TencentMap.OnCameraChangeListener {
    private String TAG = "AmapFragment";

    private MapLocation.Location baseLocation;
    private int mapType;
    private int startMarkerIconRes;
    private MyLocationMananger myLocation;
    private TcMapGeocodeSearchManager tcMapGeocodeSearchManager;
    /**
     * Camera of the last move that started a lookup; later moves are measured against it, not
     * against the previous move.
     */
    private CameraPosition lastCamera;
    /**
     * One-shot switch: false skips the lookup for the next finished move and is then set back to
     * true.
     */
    private boolean isRegeocodeQuery=true;

    @Override
    protected int getLayoutId() {
        return R.layout.tcmap_fragment_im;
    }

    @Override
    protected WSTencentMapView getMapView(View rootView) {
        return rootView.findViewById(R.id.travle_tcmap);
    }

    @Override
    protected TencentMap getMapCtrl() {
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
        }
        return mMapCtrl;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // This check runs before initEvents calls getMapCtrl, so onCreate is reached here only if
        // mMapCtrl was already set.
        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        initData();
        initEvents();
    }

    private void initData() {
        if (getArguments() != null) {
            mapType = getArguments().getInt("mapType");
            baseLocation = (MapLocation.Location) getArguments().getSerializable("mapBaseLocation");
            startMarkerIconRes = getArguments().getInt("markerRes");
        }
    }

    private void initEvents() {
        mMapView.hidePoiMaker();
        getMapCtrl().setMapStyle(2);
        myLocation = new MyLocationMananger(mMapCtrl);
        myLocation.showUserLocation(true);
        UiSettings aMapUiSettings = getMapCtrl().getUiSettings();
        aMapUiSettings.setRotateGesturesEnabled(false);
        aMapUiSettings.setTiltGesturesEnabled(false);
        aMapUiSettings.setGestureScaleByMapCenter(true);
        aMapUiSettings.setFlingGestureEnabled(true);
        aMapUiSettings.setZoomGesturesEnabled(true);
        aMapUiSettings.setScaleViewEnabled(false);
        aMapUiSettings.setZoomControlsEnabled(false);
        aMapUiSettings.setMyLocationButtonEnabled(false);
        // Any other mapType, including a missing argument read as 0, leaves the camera where it is
        // and adds no listener or marker.
        if (mapType == 1) {
            mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngZoom(TcMapInfoManage.getInstance().getCurrentLatLng(), 17f));
            // Camera callbacks are registered only in mode 1, so mode 2 never reverse-geocodes.
            mMapCtrl.setOnCameraChangeListener(this);
        } else if (mapType == 2) {
            if (baseLocation != null) {
                mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(baseLocation.getLat(), baseLocation.getLon()), 17f));
                // A markerRes of 0 means no icon was given, so the default start marker is used.
                if (startMarkerIconRes == 0) {
                    new TcMapUtils().addStartMarker(baseLocation.getLat(), baseLocation.getLon(), "startMarkerTitle", null, mMapCtrl, false);
                } else {
                    new TcMapUtils().addStartMarker(baseLocation.getLat(), baseLocation.getLon(), "startMarkerTitle", null, mMapCtrl, startMarkerIconRes, false);
                }
            }
        }
        tcMapGeocodeSearchManager = new TcMapGeocodeSearchManager();
    }

    @Override
    public void moveToCenter(double lat, double lon, boolean isRegeocodeQuery) {
        this.isRegeocodeQuery = isRegeocodeQuery;
        LatLng latLng = new LatLng(lat, lon);
        // Animated move; in mode 1 the resulting onCameraChangeFinished uses the flag set above to
        // decide whether a lookup runs.
        mMapCtrl.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // lastCamera changes only when a lookup runs, so drift adds up. For example, two 3-unit
        // pans in one direction skip the first (3 < 5) but look up the second (6 from the last
        // lookup). This branch also re-arms isRegeocodeQuery.
        if (lastCamera != null && CoorUtils.distanceBetweenPoints(cameraPosition.target, lastCamera.target) < 5) {
            isRegeocodeQuery = true;
            return;
        }
        // A moveToCenter with isRegeocodeQuery false suppresses exactly one finished move, then
        // re-arms.
        if (!isRegeocodeQuery){
            isRegeocodeQuery=true;
            return;
        }
        lastCamera = cameraPosition;
        LogUtil.w("===========避免相同点重复执行业务=======");
        tcMapGeocodeSearchManager.getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude, iRegeocodeCallBack);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myLocation != null) {
            // Hides the user-location layer that initEvents turned on.
            myLocation.showUserLocation(false);
        }
    }
}
