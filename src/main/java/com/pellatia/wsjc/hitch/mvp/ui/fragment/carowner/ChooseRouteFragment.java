/*
 * Map screen that draws every candidate driving route held by TSLDExtendDelegate as a polyline on
 * a Tencent map and moves the camera to fit all their points. getMapCtrl lazily takes the map from
 * the view and either creates a TcMapController or reattaches an existing one. initView calls
 * getMapCtrl first, so the controller exists before styling and drawing. The camera-change
 * callbacks take no action.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.tcamap.controller.TcMapController;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.map.synchro.HitchMapNewUtils;
import com.pellatia.wsjc.hitch.map.synchro.TSLDExtendDelegate;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择路线
 */
public class ChooseRouteFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements TencentMap.OnCameraChangeListener {

    /**
     * Created on the first getMapCtrl call; if it already exists, it is reattached to the current
     * view and map instead.
     */
    TcMapController aMapController;

    @Override
    protected void initView(View view, Bundle bundle) {
        // This first getMapCtrl call is what creates the map controller before anything is drawn.
        getMapCtrl().setMapStyle(2);
        LogUtil.w("定位初始化完成");
        mMapView.hidePoiMaker();
        UiSettings uiSettings = getMapCtrl().getUiSettings();
        // Rotation and tilt are disabled, while fling and zoom gestures stay on, with zoom centred
        // on the map centre; the scale bar, zoom buttons and location button are hidden.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setFlingGestureEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScaleViewEnabled(false);// 隐藏地图比例尺
        uiSettings.setZoomControlsEnabled(false); //隐藏地图放大，缩小按钮
        uiSettings.setMyLocationButtonEnabled(false);
        // Each route adds one polyline, and its points are collected so the camera fits the union
        // of all routes; an empty list draws nothing and passes no points.
        List<NavDriveRoute> navDriveRoutes = TSLDExtendDelegate.getInstance().getRouteArrayList();
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < navDriveRoutes.size(); i++) {
            mMapView.getTencentMap().addPolyline(HitchMapNewUtils.getPolylineOption(getActivity(), navDriveRoutes.get(i)));
            latLngs.addAll(navDriveRoutes.get(i).getRoutePoints());
        }
        // Paddings of 32, 64, 32 and 64 dp are converted to pixels with NaviUtil.dip2px before
        // being passed, in the argument order SHelper defines.
        SHelper.fitsWithRoute(mMapView.getTencentMap(), latLngs, NaviUtil.dip2px(getActivity(),
                32f), NaviUtil.dip2px(getActivity(), 64f), NaviUtil.dip2px(getActivity(), 32f), NaviUtil.dip2px(getActivity(), 64f));

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_choose_route;
    }

    @Override
    public void handlerMessage(Message msg) {
    }


    @Override
    protected WSTencentMapView getMapView(View v) {
        return v.findViewById(R.id.tcmap);
    }

    @Override
    protected TencentMap getMapCtrl() {
        // mapType is reset on every call, but the map and controller are only set up while
        // mMapCtrl is still null; later calls return the cached map.
        mapType = MapEnum.TENCENT;
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
            if (aMapController != null) {
                LogUtil.e("初始化控制器====>map: " + (null == mMapCtrl) + "  ===>" + (null == mMapView));
                // An existing controller is rebound to the new view and map rather than replaced.
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            } else {
                // On first creation, baseMapDelegate is taken from the new controller.
                aMapController = new TcMapController(mMapCtrl, this);
                baseMapDelegate = aMapController.getBaseMapDelegate();
            }
        }
        return mMapCtrl;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }
}
