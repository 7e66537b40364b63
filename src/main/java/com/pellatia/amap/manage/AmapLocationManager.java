/*
 * Runs the AMap location client as a lazily created singleton and turns each accepted fix into a
 * MapLocation.Location handed to AmapInfoManage. initLocation builds the client and its options,
 * registers mLocationListener and starts it through isLocation. The listener filters fixes,
 * rebuilds the client on error code 10, ignores code 12, and otherwise calls setLocation.
 * setLocation replaces the current location, keeps a rolling list of at most ten recent fixes, and
 * pushes both to AmapInfoManage. isFistLocation stays true until a stored fix carries a non-empty
 * area code.
 */
package com.pellatia.amap.manage;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

public class AmapLocationManager {


    private static final String TAG = "LocationService";

    public static AmapLocationManager locationServiceManager;

    /**
     * Lazily creates the shared instance; synchronized so two threads entering at once create only
     * one instance through this method.
     */
    public static synchronized AmapLocationManager getInstance() {
        if (locationServiceManager == null) {
            locationServiceManager = new AmapLocationManager();
        }
        return locationServiceManager;
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Rebuilt on every stored fix, so AmapInfoManage receives a new object each time rather than a
     * changed one.
     */
    private MapLocation.Location location = new MapLocation.Location();
    /**
     * Rolling history of recent stored fixes, capped at ten by setLocation; the same list object
     * is handed to AmapInfoManage on every update.
     */
    private List<MapLocation.Location> currentPointList = new ArrayList<>();
    /**
     * True until the first stored fix with a non-empty area code; that fix is still reported with
     * true, and later ones with false.
     */
    private boolean isFistLocation = true;


    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {


        @Override
        public void onLocationChanged(AMapLocation aLocation) {
            // A fix is dropped, and the previous location kept, when it is null or when its
            // latitude or longitude is zero or negative and its error code is not 10.
            if (aLocation == null || (aLocation.getErrorCode() != 10 && (aLocation.getLatitude() <= 0 || aLocation.getLongitude() <= 0))) {
                Log.i(TAG, "amapLocation has exception errorCode:" + (aLocation == null ? "amapLocation=null " : aLocation.getErrorCode()));
                return;
            }
            Log.w("声明定位回调监听器", "locationChange errorCode:  " + aLocation.getErrorCode() + "    adCode:  " + aLocation.getAdCode() + "   address: " + aLocation.getAddress() + "  latlng :" + aLocation.getLongitude() + "," + aLocation.getLatitude());
            // Code 10 tears down the current client and builds a fresh one, which starts itself;
            // the fix is not stored.
            if (aLocation.getErrorCode() == 10) {
                onDestroyMapParameter();
                initLocation();
                return;
            }

            // Code 12 fixes that passed the coordinate filter above are still not stored.
            if (aLocation.getErrorCode() == 12) {
                return;
            }
            setLocation(aLocation);
            // Cleared only after setLocation, so the first fix with an area code is itself
            // delivered as the first location.
            if (isFistLocation && !TextUtils.isEmpty(aLocation.getAdCode())) {
                isFistLocation = false;
            }
        }
    };


    /**
     * 初始化
     */
    public void initLocation() {
        // Any exception while building or starting the client is printed and swallowed, and fields
        // already assigned before it keep their new values.
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(MapManagerUtils.getInstance().getContext());
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔，单位毫秒
            mLocationOption.setInterval(15000);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // 设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            isLocation(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将高德定位结果转换为定位信息并保存
     */
    public void setLocation(AMapLocation aMapLocation) {
        // A new object each time, so earlier entries in currentPointList keep their own values.
        location = new MapLocation.Location();
        location.setAccuracy(aMapLocation.getAccuracy());
        location.setLocType(aMapLocation.getLocationType());
        location.setLat(aMapLocation.getLatitude());
        location.setLon(aMapLocation.getLongitude());
        location.setSpeed(aMapLocation.getSpeed());
        location.setAngle(aMapLocation.getBearing());
        location.setLocTime(aMapLocation.getTime());
        location.setElevation(aMapLocation.getAltitude());
        // An empty area code, city or location detail is left unset on the new object rather than
        // copied.
        if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
            location.setAreaCode(aMapLocation.getAdCode());
        }
        location.setCityCode(aMapLocation.getCityCode());
        if (!TextUtils.isEmpty(aMapLocation.getCity())) {
            location.setCity(aMapLocation.getCity());
        }
        // Falls back to the AOI name when there is no POI name.
        if (!TextUtils.isEmpty(aMapLocation.getPoiName())) {
            location.setName(aMapLocation.getPoiName());
            Log.i(TAG, "Amap Name: " + aMapLocation.getPoiName());

        } else {
            location.setName(aMapLocation.getAoiName());
            Log.i(TAG, "Amap Name: " + aMapLocation.getAoiName());
        }
        if (!TextUtils.isEmpty(aMapLocation.getLocationDetail())) {
            location.setLocationDetail(aMapLocation.getLocationDetail());
        }
        location.setAddress(aMapLocation.getAddress());
        location.setFullAddress(aMapLocation.getAddress());
        location.setMapType(MapEnum.AMAP.getValue());

        location.setErrorCode(aMapLocation.getErrorCode());
        location.setErrorInfo(aMapLocation.getErrorInfo());
        // Joined as province, city and district separated by hyphens.
        location.setAreaCity(aMapLocation.getProvince() + "-" + aMapLocation.getCity() + "-" + aMapLocation.getDistrict());

        // isFistLocation is read here before the listener clears it.
        AmapInfoManage.getInstance().setLocation(location, isFistLocation);

        // Drops the oldest entry before adding, so a full list stays at ten: entries 1 to 10 plus
        // a new fix become 2 to 11.
        if (currentPointList.size() >= 10) {
            currentPointList.remove(0);
        }
        currentPointList.add(location);
        AmapInfoManage.getInstance().setCurrentPointList(currentPointList);
        if (location != null) {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("声明定位回调监听器 -->{}", "locationChange errorCode:  " + location.getErrorCode() + "    adCode:  " + location.getAreaCode() + "   address: " + location.getAddress() + "  latlng :" + location.getLat() + "," + location.getLon() + ",getLocationDetail=" + location.getLocationDetail());
        }

    }

    /**
     * 是否开启定位
     *
     * @param b
     */
    public void isLocation(boolean b) {
        // Starting with no client or options builds them first; initLocation calls back here with
        // both set and then starts the client.
        if (b && (mLocationClient == null || mLocationOption == null)) {
            initLocation();
            return;
        }

        // Stopping when no client exists does nothing.
        if (mLocationClient == null) return;

        Log.d("   是否开启定位    ", b + " ------>" + mLocationClient.isStarted());
        // isStarted is checked in both directions, so a repeated start or stop request does
        // nothing.
        if (b && !mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        } else if (!b && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Stops and destroys the client and clears its reference; mLocationOption is kept, so a later
     * isLocation(true) rebuilds through initLocation because the client is null.
     */
    public void onDestroyMapParameter() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


}
