/*
 * Feeds user locations into the map as its LocationSource and keeps a separate marker at the
 * user's position, linked to a direction sensor helper. Locations arrive through locationInfo from
 * TcMapInfoManage but reach the map only between activate and deactivate. showUserLocation
 * switches the map's location layer, the marker and the sensor listener on or off together. The
 * one-argument constructor does all the setup; the no-argument one leaves tencentMap null, so
 * showUserLocation only logs. onDestory unregisters and releases everything.
 */
package com.pellatia.tcamap.manager;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.helper.SensorEventHelper;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

/**
 * description：腾讯用户位置管理器
 */

public class MyLocationMananger implements LocationSource, ILocationInfoListener {

    private TencentMap tencentMap;
    /**
     * Set by activate and cleared by deactivate; while it is null, location updates are ignored.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;

    private Marker marker;
    private MyLocationStyle myLocationStyle;
    //方向传感器
    private SensorEventHelper mSensorHelper;
    private Location location;
    /**
     * Reused on each update instead of being reallocated.
     */
    private LatLng locationLatLng;
    /**
     * The same Location is handed to the map on each update; its provider comes from the first
     * update only.
     */
    private Location locationInfo;


    /**
     * Creates the sensor helper once; later calls keep the existing one.
     */
    private void initSensor() {
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(MapManagerUtils.getInstance().getContext());
        }
    }

    private void setMapUiSetting(TencentMap tencentMap) {
        if (tencentMap != null) {
            this.tencentMap = tencentMap;
            tencentMap.setLocationSource(this);
             initSensor();//监听
        }
    }

    public MyLocationMananger() {
    }

    /**
     * 构造方法
     *
     * @param tencentMap
     */
    public MyLocationMananger(TencentMap tencentMap) {
        this.tencentMap = tencentMap;
        initMapSetting();
        //小蓝点
        setMapUiSetting(tencentMap);

    }

    /**
     * 地图位置相关公共设置
     */
    public void initMapSetting() {
        // The style uses the bg_empty icon centred, stroke and fill colour 0, which is fully
        // transparent, and location type 1; showUserLocation(true) applies it.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.anchor(0.5F, 0.5F);
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap
                .bg_empty));
        myLocationStyle.strokeColor(0);
        myLocationStyle.fillColor(0);
        myLocationStyle.myLocationType(1);
        // Registration happens here, so the no-argument constructor gets no location updates
        // unless this method is called.
        TcMapInfoManage.getInstance().setLocationListener(this);
    }


    /**
     * 显示用户小蓝点
     *
     * @param isShow
     */
    public void showUserLocation(boolean isShow) {
        if (tencentMap == null) {
            LogUtil.e("showUserLocation 定位蓝点管理类暂无初始化/aMap为null Backgroun");
            return;
        }
        // Showing enables the map layer, applies the style, places the marker at the current
        // position and starts the sensor. Hiding reverses each step and detaches the marker from
        // the sensor before removing it.
        if (isShow) {
            LogUtil.d("showUserLocation 显示小蓝点Backgroun: " + " isShow" + isShow + "  enabled" + tencentMap.isMyLocationEnabled());
            tencentMap.setMyLocationEnabled(true);
            tencentMap.setMyLocationStyle(myLocationStyle);
            addMarker(TcMapInfoManage.getInstance().getCurrentLatLng());//增加marker
            if (mSensorHelper != null) {
                mSensorHelper.registerSensorListener();//监听
            }
        } else {
            tencentMap.setMyLocationEnabled(false);
            if (mSensorHelper != null) {
                mSensorHelper.unRegisterSensorListener();
                mSensorHelper.setCurrentMarker(null);
            }
            removeMarker();
        }
    }

    private void addMarker(LatLng latLng) {
        // Locks on the class, so all instances share one lock. An existing marker is moved;
        // otherwise a new one is created only if a map is set.
        synchronized (MyLocationMananger.class) {
            if (marker != null) {
                marker.setPosition(latLng);
            } else {
                LogUtil.w("showUserLocation  添加小兰点marker Backgroun");
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pointer));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.position(latLng);
                if (marker != null) {
                    return;
                }
                // Without a map, the marker stays null and the sensor helper is given null.
                if (tencentMap != null) {
                    marker = tencentMap.addMarker(markerOptions);
                }
                if (mSensorHelper != null) {
                    mSensorHelper.setCurrentMarker(marker);
                }
            }
        }
    }


    /**
     * 销毁小蓝点
     */
    public void removeMarker() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
    }

    //定位完成后，调用方法
    @Override
    public void locationInfo(MapLocation.Location location, boolean isIfly) {
        // Nothing happens before activate, so the marker does not move then either.
        if (locationChangedListener != null && location != null) {
            LogUtil.w("showUserLocation:    locationInfo: Backgroun");
            if (locationInfo == null) {
                locationInfo = new Location(location.getProvider());
            }
            locationInfo.setLatitude(location.getLat());
            locationInfo.setLongitude(location.getLon());
            locationInfo.setAccuracy((float) location.getAccuracy());
            //更新小蓝点位置
            if (locationLatLng == null) {
                locationLatLng = new LatLng(location.getLat(), location.getLon());
            } else {
                locationLatLng.setLatitude(location.getLat());
                locationLatLng.setLongitude(location.getLon());
            }
            addMarker(locationLatLng);
            if (mSensorHelper != null) {
                mSensorHelper.setCurrentMarker(marker);
            }
            locationChangedListener.onLocationChanged(locationInfo);
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }

    /**
     * 销毁资源
     */
    public void onDestory() {
        // Unregistering first stops new updates during teardown; the map is released last, so a
        // later showUserLocation only logs.
        TcMapInfoManage.getInstance().removeLocationListener(this);

        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        removeMarker();
        locationChangedListener = null;
        tencentMap = null;
    }
}
