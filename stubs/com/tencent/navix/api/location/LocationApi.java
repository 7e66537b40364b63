// Stand-in for Tencent navigation SDK (LocationApi): delivers the device position (mapstandin.DeviceLocation,
// set by -Dwsjc.location=lat,lng) to observers on the main thread, at once and then every interval.
package com.tencent.navix.api.location;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.Map;

import mapstandin.DeviceLocation;
import mapstandin.Places;

public class LocationApi {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<GeoLocationObserver, Runnable> observers = new HashMap<>();

    public void addLocationObserver(final GeoLocationObserver observer, final long intervalMs) {
        if (observer == null || observers.containsKey(observer)) return;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!observers.containsKey(observer)) return;
                observer.onGeoLocationChanged(new TencentGeoLocation(currentFix(), 0, "OK"));
                handler.postDelayed(this, Math.max(1000L, intervalMs));
            }
        };
        observers.put(observer, tick);
        handler.post(tick);
    }

    public void removeLocationObserver(GeoLocationObserver observer) {
        Runnable tick = observers.remove(observer);
        if (tick != null) handler.removeCallbacks(tick);
    }

    /** The current device fix, its address taken from the nearest listed place. */
    public static TencentLocation currentFix() {
        final double[] c = DeviceLocation.current();
        final Places.Place p = DeviceLocation.nearestPlace();
        final long time = System.currentTimeMillis();
        return new TencentLocation() {
            @Override public double getLatitude() { return c[0]; }
            @Override public double getLongitude() { return c[1]; }
            @Override public double getAltitude() { return 0; }
            @Override public float getAccuracy() { return 10f; }
            @Override public float getBearing() { return 0f; }
            @Override public float getSpeed() { return 0f; }
            @Override public long getTime() { return time; }
            @Override public String getProvider() { return GPS_PROVIDER; }
            @Override public String getSourceProvider() { return GPS_PROVIDER; }
            @Override public int getFakeReason() { return 0; }
            @Override public String getName() { return p.name; }
            @Override public String getAddress() { return p.fullAddress(); }
            @Override public String getProvince() { return p.province; }
            @Override public String getCity() { return p.city; }
            @Override public String getCityCode() { return p.adcode; }
            @Override public String getDistrict() { return p.district; }
        };
    }
}
