/*
 * Starts the navigation SDK, subscribes to its location stream, and converts each valid fix into a
 * MapLocation.Location. Each fix is pushed into TcMapInfoManage as the current location, followed
 * by a rolling list of the latest ten points. initNaviSdk sets up the navigator from which
 * startGeoLocationAdapter later takes its location API, and isLocation starts or stops that
 * subscription. The isFistLocation flag marks fixes as first until one arrives with a city code.
 */
package com.pellatia.tcamap.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.internal.TencentExtraKeys;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.utils.Singleton;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图定位管理类
 */
public class TcMapNaviLocationManager {

    private static final String TAG = "TcMapNaviLocation";


    /**
     * One shared instance, built through the Singleton helper's create method.
     */
    public static final Singleton<TcMapNaviLocationManager> singleton = new Singleton<TcMapNaviLocationManager>() {
        @Override
        protected TcMapNaviLocationManager create() {
            return new TcMapNaviLocationManager();
        }
    };

    /**
     * Rolling window of at most ten fixes; the same list instance is handed to TcMapInfoManage
     * after every fix.
     */
    private List<MapLocation.Location> currentPointList = new ArrayList<>();

    private MapLocation.Location location = new MapLocation.Location();

    /**
     * Stays true until a fix carries a non-empty city code, so every fix before that is reported
     * as first.
     */
    private boolean isFistLocation = true;
    private LocationApi locationApi;

    /**
     * 当前定位回调
     */

    private GeoLocationObserver mTencentGeoLocationObserver = new GeoLocationObserver() {
        @Override
        public void onGeoLocationChanged(TencentGeoLocation tencentGeoLocation) {

                // A null event is logged and dropped.
                if (tencentGeoLocation == null) {
                    Log.i(TAG,"locationChange error: tencentGeoLocation为null ");
                    return ;
                }
                // Only status 0 with a non-null location is used; any other event is dropped
                // without a log.
                if (tencentGeoLocation.getStatus() == 0 && tencentGeoLocation.getLocation()!=null) {
                    TcMapNaviLocationManager.this.setLocation(tencentGeoLocation.getLocation());
                    // The flag is cleared after setLocation, so the fix that first brings a city
                    // code is itself still reported with isFirst true.
                    if(isFistLocation && !TextUtils.isEmpty(tencentGeoLocation.getLocation().getCityCode())){
                        isFistLocation = false;
                    }
                    Log.i(TAG, "腾讯地图定位: " + " locationChange error:" + tencentGeoLocation.getStatus()+ " msg:" + tencentGeoLocation.getReason()+ " tencent_data:" +tencentGeoLocation+
                            " getCityCode()=" + tencentGeoLocation.getLocation().getCityCode()+" isFistLocation="+isFistLocation);
                }

        }

        @Override
        public void onGNSSInfoChanged(TencentGnssInfo tencentGnssInfo) {
        }

        @Override
        public void onNmeaMsgChanged(String s) {
        }
    };

    /**
     * 初始化导航定位sdk
     */
    public void initNaviSdk(Context context, String id, boolean isOpen) {
        // The same consent flag goes to the map initializer and to the navigator configuration.
        TencentMapInitializer.setAgreePrivacy(context, isOpen);
        TencentMapInitializer.start(context);
        // 初始化导航引擎
        NavigatorZygote.with(context).init(
                // 构建配置
                NavigatorConfig.builder()
                        .setUserAgreedPrivacy(isOpen)
                        .setDeviceId(id)
                        .build());

        // The engine is started only after init has received its configuration.
        NavigatorZygote.with(context).start();

    }


    /**
     * 开启/停止 定位
     * @param isConnect
     */
    public void isLocation(boolean isConnect){
        if(isConnect){
            startGeoLocationAdapter(MapManagerUtils.getInstance().getContext());
            LogUtil.i(MapManagerUtils.getInstance().getContext().getPackageName()+ "tencent ``============initLocation==========>") ;
        }else{
            stopGeoLocationAdapter();
        }
    }

    /**
     * 开始位置更新通知
     */

    public void startGeoLocationAdapter(Context context) {
        // Returns at once if already started, so repeated calls never register a second observer.
        if (locationApi!=null){
            return;
        }
        TencentExtraKeys.setContext(context);
        locationApi = NavigatorZygote.with(context).locationApi();
        // Registers the observer with an interval argument of 15 * 1000 = 15000.
        locationApi.addLocationObserver(mTencentGeoLocationObserver, 15 * 1000);

        LogUtil.w("腾讯地图定位： locationChange : 启动定位时间：  " + TimeUtils.getMMddHHmmss(System.currentTimeMillis()));
    }

    /**
     * 停止更新
     */
    public void stopGeoLocationAdapter() {
        if (locationApi!=null){
            locationApi.removeLocationObserver(mTencentGeoLocationObserver);
            // Cleared so a later startGeoLocationAdapter call can subscribe again.
            locationApi = null;
        }
    }


    /**
     * 设置定位信息
     *
     * @param tencentLocation 定位信息
     */
    public void setLocation(TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return;
        }
        try {


            // Each fix gets a new object, so earlier entries in currentPointList and references
            // held by listeners are not overwritten.
            location = new MapLocation.Location();
            //模拟定位原因
            location.setFakeReason(tencentLocation.getFakeReason());
            //定位提供商
            location.setSourceProvider(tencentLocation.getSourceProvider());
            //精度
            location.setAccuracy(tencentLocation.getAccuracy());
            // Provider strings map to fixed codes, and any unknown provider becomes 0.
            location.setLocType(getNetWorkType(tencentLocation.getProvider()));
            location.setLat(tencentLocation.getLatitude());
            location.setLon(tencentLocation.getLongitude());
            location.setSpeed(tencentLocation.getSpeed());
            location.setAngle(tencentLocation.getBearing());

            location.setLocTime(tencentLocation.getTime());
            location.setElevation(tencentLocation.getAltitude());

            location.setMapType(4);

            // A non-numeric city code is replaced by "0" before use: "110000" is kept and "abc"
            // becomes "0". An empty code leaves the area and city codes unset.
            if (!TextUtils.isEmpty(tencentLocation.getCityCode())) {
                String areaCode = tencentLocation.getCityCode();
                if (!TcMapUtils.isNumeric(areaCode)) {
                    areaCode = "0";
                }
                location.setAreaCode(areaCode);
                location.setCityCode(TcMapUtils.areaCode2CityCode(areaCode));
            }

            location.setCity(tencentLocation.getCity());
            location.setName(tencentLocation.getName());
            Log.i(TAG, "TcMap Name: "+tencentLocation.getName());
            location.setAddress(tencentLocation.getAddress());
            location.setFullAddress(tencentLocation.getAddress());
            // Joined with dashes, so province A, city B and district C give "A-B-C".
            location.setAreaCity(tencentLocation.getProvince() + "-" + tencentLocation.getCity() + "-" + tencentLocation.getDistrict());

            // The single location is published before the point list, so location listeners get
            // locationInfo before locationInfoList for the same fix.
            TcMapInfoManage.getInstance().setLocation(location, isFistLocation);

            // When ten points are already held, the oldest is removed before appending, so an 11th
            // fix drops index 0 and the size stays at ten.
            if (currentPointList.size() >= 10) {
                currentPointList.remove(0);
            }
            currentPointList.add(location);

            TcMapInfoManage.getInstance().setCurrentPointList(currentPointList);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 定位方式转换
     *
     * @return
     */
    private int getNetWorkType(String provider) {
        int locType = 0;
        // Only the five listed provider strings get non-zero codes.
        switch (provider) {
            case "network":
                locType = 5;
                break;
            case "gps":
                locType = 1;
                break;
            case "network_dr":
                locType = 2;
                break;
            case "gps_dr":
                locType = 4;
                break;
            case "low_conf":
                locType = 3;
                break;
            default:
                break;
        }
        return locType;
    }

}
