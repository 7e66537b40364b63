/*
 * Hosts a Tencent map for freight pickup, with a center pin and a title bar drawn over it. The map
 * and its TcMapController are created lazily in getMapCtrl, or earlier by initMapService, which
 * can run before any view exists. Whichever of the two runs second finishes wiring the controller
 * to the map and the delegate. When the view is built, the camera goes to the cached location from
 * TcMapInfoManage if there is one; otherwise the fragment waits for the first started location
 * callback, centers there and stops listening. Camera moves go to the TcMapDelegate and, as the
 * new center's coordinates, to an optional ICameraChangeListener.
 */
package com.pellatia.tcamap.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.service.ICameraChangeListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.utils.AnimationUtil;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.controller.TcMapController;
import com.pellatia.tcamap.controller.TcMapDelegate;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

/**
 * 货运专用定位
 */
public class FreightMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements TencentMap.OnCameraChangeListener, ILocationInfoListener, INearCarListener {
    private TextView tv_msg_start;
    private ImageView iv_pin;

    /**
     * Remembers a setCenterView call made before the views were bound, so initView can apply it
     * later.
     */
    private boolean showCenterView;
    /**
     * Delegate keys passed to initMapService, kept so a controller created later in getMapCtrl can
     * be given them.
     */
    private MapDelegate[] keyPra;
    private TcMapController aMapController;
    private ICameraChangeListener cameraChangeListener;
    private LinearLayout ll_home_title;

    private TextView tvTrainTime;
    /**
     * Pin image resource from the constructor; zero means setMapPinView is not called and the
     * layout's own pin image stays.
     */
    private int resourcesId;

    public FreightMapFragment() {
    }

    @SuppressLint("ValidFragment")
    public FreightMapFragment(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tcmap_fragment_freight;
    }

    @Override
    protected WSTencentMapView getMapView(View rootView) {
        return rootView.findViewById(R.id.freight_tcmap);
    }

    @Override
    protected TencentMap getMapCtrl() {
        mapType = MapEnum.TENCENT;
        // Runs once; later calls return the cached map.
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
            // A controller that initMapService built without a map only needs the view and map
            // attached here; otherwise the controller is created with the map now and the stored
            // keys are applied to its delegate.
            if (aMapController != null) {
                LogUtil.e("初始化控制器====>map: " + (mMapCtrl == null) + "  ===>" + (mMapView == null));
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            } else {
                aMapController = new TcMapController(mMapCtrl, this);
                baseMapDelegate = aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(this, keyPra);
            }
        }
        return mMapCtrl;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iv_pin = view.findViewById(R.id.iv_pin);
        tv_msg_start = view.findViewById(R.id.tv_msg_start);
        tvTrainTime = view.findViewById(R.id.tv_time);
        ll_home_title = view.findViewById(R.id.ll_home_title);
        tvTrainTime.getPaint().setFakeBoldText(true);
        // initEvents calls getMapCtrl, so the map and controller exist from here on, and the check
        // below sees whatever getTencentMap returned.
        initEvents();
        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        // Applies center-view and pin requests that arrived before these views were bound.
        if (showCenterView) {
            setCenterView();
        }
        if (resourcesId != 0) {
            setMapPinView(resourcesId);
        }
    }

    private void initEvents() {
        getMapCtrl().setMapStyle(2);

        LogUtil.w("lat : " + TcMapInfoManage.getInstance().getLocation().getLat() + "    lon: "
                + TcMapInfoManage.getInstance().getLocation().getLon());
        // Registered before the check so that a fix arriving later still recenters the map;
        // locationInfo removes the listener after its first started callback.
        TcMapInfoManage.getInstance().setLocationListener(this);
        // A latitude or longitude of exactly 0 counts as no cached location, so only the zoom is
        // set and centering waits for locationInfo.
        if (TcMapInfoManage.getInstance().getLocation().getLat() != 0 && TcMapInfoManage.getInstance().getLocation().getLon() != 0) {
            requestMap();
        } else {
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17f));
        }
        mMapView.hidePoiMaker();
        UiSettings uiSettings = getMapCtrl().getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Pinch zoom scales around the map center, so the center pin stays over the same point
        // while zooming.
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setFlingGestureEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void setCenterView() {
        super.setCenterView();
        showCenterView = true;
        // Only iv_pin is checked; ll_home_title is bound in the same initView, so it is set up
        // along with it.
        if (iv_pin != null) {
            iv_pin.setVisibility(View.VISIBLE);
            ll_home_title.setVisibility(View.VISIBLE);
        }
    }

    public void setMapPinView(int resource) {
        // Called before the views exist, this does nothing and the resource is not kept; only the
        // constructor's resourcesId is applied later by initView.
        if (iv_pin != null) {
            iv_pin.setImageResource(resource);
            iv_pin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAnimation() {
        super.setAnimation();
        AnimationUtil.beatingPoint(iv_pin);
        AnimationUtil.beatingPoint(ll_home_title);
    }

    @Override
    public void setOnCameraChangeListener(ICameraChangeListener onCameraChangeListener) {
        super.setOnCameraChangeListener(onCameraChangeListener);
        cameraChangeListener = onCameraChangeListener;
    }

    @Override
    public void locationInfo(MapLocation.Location baseLocation, boolean isServiceStart) {
        LogUtil.w("locationInfo===========>" + isServiceStart);
        // Only a started service counts; after centering once, the listener is removed so that
        // later fixes leave the camera alone.
        if (isServiceStart) {
            requestMap();
            TcMapInfoManage.getInstance().removeLocationListener(this);
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locationList) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (baseMapDelegate != null) {
            ((TcMapDelegate) baseMapDelegate).setCameraChange(cameraPosition);
        } else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
        // The listener gets just the new center's latitude and longitude, on every intermediate
        // camera change and not only the final one.
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeMsg(cameraPosition.target.getLatitude(), cameraPosition.target.getLongitude());
        }
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        LogUtil.e("onCameraChangeFinish ！！！");
        if (baseMapDelegate != null) {
            ((TcMapDelegate) baseMapDelegate).setCameraChangeFinish(cameraPosition);
        } else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
    }

    private NearestVehicleEntity nearestVehicleEntity;

    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {
        // Keeps the latest nearest-vehicle data pushed through INearCarListener; each call
        // replaces the previous value.
        this.nearestVehicleEntity = nearestVehicleEntity;
    }

    private void requestMap() {
        // Reads the cached location again, so the camera goes to the newest fix, jumping there
        // without animation at zoom 17.
        LatLng latLng = new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());
        getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    @Override
    public void resetMap() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also removed here because locationInfo drops the listener only after a started fix,
        // which may never arrive.
        TcMapInfoManage.getInstance().removeLocationListener(this);
        if (baseMapDelegate != null) {
            // Turns off the user-location display on the delegate when the view goes away.
            baseMapDelegate.showUserLocation(false);
        }
    }

    @Override
    public void initMapService(MapDelegate... keyObj) {
        super.initMapService(keyObj);
        keyPra = keyObj;
        // With neither a map nor a controller yet, a controller is built without a map and
        // getMapCtrl attaches the map later. If the map already exists, getMapCtrl has already
        // created the controller, so the lines below reuse it and apply the new keys.
        if (mMapCtrl == null && aMapController == null) {
            aMapController = new TcMapController(this);
        }
        baseMapDelegate = aMapController.getBaseMapDelegate();
        aMapController.initMapDeleagate(this, keyPra);
    }
}
