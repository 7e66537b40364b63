/*
 * Switches device location between two map providers according to the persisted MAP_TYPE
 * preference, which defaults to the TENCENT value.
 */
package com.pellatia.passenger_adapter.manager;

import com.pellatia.amap.manage.AmapLocationManager;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.tcamap.manager.TcMapNaviLocationManager;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class AppLocationManager {

    //定位次数
    public static int locFlag;

    //是否定位
    public static void isLocation(boolean isLocation) {
        if (isLocation) {
            startLocation();
        } else {
            stopLocation();
        }
    }

    //开始定位
    public static void startLocation() {
        // An AMAP setting starts the TcMapNaviLocationManager geolocation adapter alongside the
        // Amap client. A TENCENT setting turns Amap off before turning the other on, and any other
        // value changes nothing.
        int mapType = (int) SharedPreferencesUtils.getPersistence("MAP_TYPE", MapEnum.TENCENT.getValue());
        if (mapType == MapEnum.AMAP.getValue()) {//高德
            TcMapNaviLocationManager.singleton.get().startGeoLocationAdapter(PassengerApplication.mContext);
            AmapLocationManager.getInstance().isLocation(true);
        } else if (mapType == MapEnum.TENCENT.getValue()) {//腾讯
            AmapLocationManager.getInstance().isLocation(false);
            TcMapNaviLocationManager.singleton.get().isLocation(true);
        }
    }

    //停止定位
    public static void stopLocation() {
        // Stopping always stops the TcMapNaviLocationManager adapter, but tears down Amap only
        // when its client exists.
        TcMapNaviLocationManager.singleton.get().stopGeoLocationAdapter();
        if (AmapLocationManager.getInstance().mLocationClient != null) {
            AmapLocationManager.getInstance().onDestroyMapParameter();
        }
    }

}
