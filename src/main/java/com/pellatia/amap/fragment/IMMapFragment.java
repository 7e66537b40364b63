/*
 * Displays a styled map whose behaviour depends on the mapType argument. Type 1 centres on the
 * current location and reverse-geocodes the camera target after each drag; type 2 centres on a
 * passed location and marks it. initView gets the map controller, applies the location-dot style
 * and UI settings, reads the arguments and then sets up camera, marker and geocoder. moveToCenter
 * and onCameraChangeFinish share the isRegeocodeQuery flag and lastCamera, so a programmatic move
 * can skip one lookup and nearby stops are not queried again.
 */
package com.pellatia.amap.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.pellatia.amap.R;
import com.pellatia.amap.manage.AmapGeocodeSearchManager;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.amap.utils.FileUtils;
import com.pellatia.amap.view.WSGDMapView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsutils.LogUtil;

public class IMMapFragment extends BaseMapFragment<WSGDMapView, AMap> implements AMap.OnCameraChangeListener {
    private String TAG = "AmapFragment";
    private int mapType;
    private int startMarkerIconRes;
    private MapLocation.Location baseLocation;

    private CameraPosition lastCamera;
    private AmapGeocodeSearchManager amapGeocodeSearchUtils;
    private MyLocationStyle myLocationStyle;
    private boolean isRegeocodeQuery = true;

    @Override
    protected int getLayoutId() {
        return R.layout.amap_fragment_im;
    }

    @Override
    protected WSGDMapView getMapView(View rootView) {
        return rootView.findViewById(R.id.travle_map);
    }

    @Override
    protected AMap getMapCtrl() {
        // Fetched from the view once and cached in the inherited field, which later code reads
        // directly.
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
        // Going through getMapCtrl here assigns mMapCtrl before initEvents uses the field
        // directly; initData must also run before initEvents, which branches on mapType.
        setLocationStyle(getMapCtrl());
        initData();
        initEvents();
    }

    private void initData() {
        if (getArguments() != null) {
            mapType = getArguments().getInt("mapType");
            baseLocation = (MapLocation.Location) getArguments().getSerializable("mapBaseLocation");
            // getInt yields 0 when a key is missing; mapType 0 matches neither branch below, and
            // markerRes 0 selects the default start icon.
            startMarkerIconRes = getArguments().getInt("markerRes");
        }
    }

    private void initEvents() {
        CustomMapStyleOptions customMapStyleOptions= new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(FileUtils.getMapCustomStyleFileByte(mContext,"style.data"));
        customMapStyleOptions.setStyleExtraData(FileUtils.getMapCustomStyleFileByte(mContext,"style_extra.data"));
        customMapStyleOptions.setEnable(true);
        mMapCtrl.setCustomMapStyle(customMapStyleOptions);
        getMapCtrl().setCustomMapStyle(customMapStyleOptions);

        // Only this branch registers the camera listener, so reverse geocoding after drags happens
        // only for type 1.
        if (mapType == 1) {
            mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngZoom(AmapInfoManage.getInstance().getCurrentLatLng(), 17));
            mMapCtrl.setOnCameraChangeListener(this);
        } else if (mapType == 2) {
            if (baseLocation != null) {
                mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(baseLocation.getLat(), baseLocation.getLon()), 17));
                if (startMarkerIconRes == 0) {
                    new AmapUtils().addMarkOnMap(new LatLng(baseLocation.getLat(), baseLocation.getLon()), R.mipmap.icon_call_map_start, null, 0.0f, null, mMapCtrl);
                } else {
                    new AmapUtils().addMarkOnMap(new LatLng(baseLocation.getLat(), baseLocation.getLon()), startMarkerIconRes, null, 0.0f, null, mMapCtrl);
                }
            }
        }
        // Created last; only onCameraChangeFinish uses it, and that runs once the camera settles.
        amapGeocodeSearchUtils = new AmapGeocodeSearchManager();
    }

    public void setLocationStyle(AMap map) {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pointer));//设置小蓝点的图标
        // The transparent stroke and fill hide the accuracy circle, leaving only the icon, which
        // the 0.5 anchor centres on the position.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置圆形的填充颜色
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        setMapUiSetting(map);
    }

    public void setMapUiSetting(AMap mAmap) {
        UiSettings uiSettings = mAmap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setZoomInByScreenCenter(true);
    }

    @Override
    public void handlerMessage(Message msg) {
    }


    @Override//移动地图中心点，并设置下次移动结束时是否逆地理编码
    public void moveToCenter(double lat, double lng, boolean isSearchRegeocode) {
        // The next onCameraChangeFinish uses this flag: passing false skips that one lookup, and
        // lookups then resume.
        isRegeocodeQuery = isSearchRegeocode;
        LatLng latLng = new LatLng(lat, lng);
        mMapCtrl.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    @Override//地图拖动中
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override//地图拖动结束
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // calculateLineDistance is in metres. A stop 3 m from the last queried position sends no
        // query and sets the flag back to true.
        if (lastCamera != null) {
            float dis = AMapUtils.calculateLineDistance(cameraPosition.target,lastCamera.target);
            if (dis < 5) {
                isRegeocodeQuery = true;
                return;//避免相同位置重复请求
            }
        }
        // Example: moveToCenter(lat, lng, false) that ends 40 m from the last query reaches this
        // point, sends nothing and re-arms the flag, so the next drag is looked up.
        if(!isRegeocodeQuery){
            isRegeocodeQuery = true;
            return;
        }
            // lastCamera moves only when a query is sent, so the 5 m check measures from the last
            // looked-up point, not from the last stop.
            this.lastCamera = cameraPosition;
        LogUtil.w( "===========避免相同点重复执行业务=======");
        amapGeocodeSearchUtils.getRegeocodeQuery(cameraPosition.target.latitude, cameraPosition.target.longitude, iRegeocodeCallBack);
    }


}
