/*
 * Shows a styled map of one trip. It reads a serialized MapBean from the arguments, marks the
 * trip's start and end points with their addresses and fits both on screen. initView applies the
 * UI settings and creates the AmapUtils helper before initEvents uses it.
 */
package com.pellatia.amap.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.pellatia.amap.R;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.amap.utils.FileUtils;
import com.pellatia.amap.view.WSGDMapView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;

public class TravelMapFragment extends BaseMapFragment<WSGDMapView, AMap> {

    public AmapUtils amapUtils;
    private MapBean mapBean;

    @Override
    protected int getLayoutId() {
        return R.layout.amap_fragment_trvale;
    }

    @Override
    protected WSGDMapView getMapView(View rootView) {
        return rootView.findViewById(R.id.travle_map);
    }

    @Override
    protected AMap getMapCtrl() {
        // Cached from the view on first call; initMap and initEvents read mMapCtrl directly.
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getMap();
        }
        return mMapCtrl;
    }
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        initMap();
        initEvents();
    }

    private void initMap() {
        UiSettings uiSettings = mMapCtrl.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示，非必需设置。
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setZoomInByScreenCenter(true);
        // Must exist before initEvents, which draws the markers through it; the field is null
        // until initView runs.
        amapUtils = new AmapUtils();
    }

    private void initEvents() {
        CustomMapStyleOptions customMapStyleOptions= new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(FileUtils.getMapCustomStyleFileByte(mContext,"style.data"));
        customMapStyleOptions.setStyleExtraData(FileUtils.getMapCustomStyleFileByte(mContext,"style_extra.data"));
        customMapStyleOptions.setEnable(true);
        mMapCtrl.setCustomMapStyle(customMapStyleOptions);
        // Without arguments, or without a MapBean, the custom style is still applied, but no
        // markers are added and the camera is not fitted.
        if (getArguments()!=null){
            mapBean = (MapBean) getArguments().getSerializable("myTravleResp");
            if(mapBean==null) return;
            // Built once and passed to both helper calls below, so the markers and the camera fit
            // use the same points.
            LatLng startLatLng = new LatLng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            LatLng endLatLng = new LatLng(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            amapUtils.addStartAndEndMark(startLatLng,endLatLng, mMapCtrl,
                    mapBean.getStartAddr(), mapBean.getEndAddr(), true,true,false);
            amapUtils.showMapInScreen(mMapCtrl,startLatLng,endLatLng,null);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
