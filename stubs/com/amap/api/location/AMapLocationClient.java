// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): delivers the device position
// (mapstandin.DeviceLocation, set by -Dwsjc.location=lat,lng) with the address of the nearest listed place, on
// the main thread, at once and then every interval unless a single fix was asked for.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mapstandin.DeviceLocation;
import mapstandin.Places;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private AMapLocation lastKnown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation fix = currentFix(option.isNeedAddress());
            lastKnown = fix;
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(fix);
            if (started) handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The device position now, its address taken from the nearest listed place when asked. */
    public static AMapLocation currentFix(boolean withAddress) {
        double[] c = DeviceLocation.current();
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(c[0]);
        l.setLongitude(c[1]);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        if (withAddress) {
            Places.Place p = DeviceLocation.nearestPlace();
            l.setCountry("中国");
            l.setProvince(p.province);
            l.setCity(p.city);
            l.setCityCode(p.cityCode);
            l.setDistrict(p.district);
            l.setAdCode(p.adcode);
            l.setStreet(p.address);
            l.setPoiName(p.name);
            l.setAddress(p.fullAddress());
            l.setLocationDetail(p.name + "附近");
        }
        return l;
    }
}
