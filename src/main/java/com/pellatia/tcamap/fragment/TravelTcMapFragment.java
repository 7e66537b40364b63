/*
 * Shows one trip on a Tencent map. Start and end markers, each with its address, come from the
 * serialized MapBean in the "myTravleResp" argument, and the camera is fitted so both points are
 * on screen. initMap configures gestures and creates tcMapUtils, which initEvents then uses, so
 * initMap must run first.
 */
package com.pellatia.tcamap.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.tcamap.view.WSTencentMapView;

public class TravelTcMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap>{
    private MapBean mapBean;
    public TcMapUtils tcMapUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.tcmap_fragment_trvale;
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
        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        initMap();
        initEvents();
    }

    private void initMap() {
        mMapView.hidePoiMaker();

       // Reads mMapCtrl directly rather than through getMapCtrl, so the map must already be set
       // when initView runs.
       UiSettings aMapUiSettings = mMapCtrl.getUiSettings();
        aMapUiSettings.setRotateGesturesEnabled(false);
        aMapUiSettings.setTiltGesturesEnabled(false);
        aMapUiSettings.setGestureScaleByMapCenter(true);
        aMapUiSettings.setFlingGestureEnabled(true);
        aMapUiSettings.setZoomGesturesEnabled(true);
        aMapUiSettings.setScaleViewEnabled(false);
        aMapUiSettings.setZoomControlsEnabled(false);
        aMapUiSettings.setMyLocationButtonEnabled(false);

        tcMapUtils = new TcMapUtils();
    }

    private void initEvents() {
        if (getArguments() != null){
            mapBean = (MapBean) getArguments().getSerializable("myTravleResp");
            // A missing bundle or bean leaves the map without markers and the camera unmoved.
            if (mapBean == null){
                return;
            }
            LatLng fromPoint = new LatLng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            LatLng toPoint = new LatLng(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle", mapBean.getStartAddr(), mMapCtrl, false);
            tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(), "endMarkerTitle", mapBean.getEndAddr(), mMapCtrl, false);
            // With both markers placed, the camera is fitted to the start and end points; the last
            // argument is passed as null.
            tcMapUtils.showMapInScreen(mMapCtrl, fromPoint, toPoint,  null);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
