// Stand-in for Tencent car preview SDK (com.tencent.map.carpreview.PreviewMapManager): nearby cars from the vendor's cloud. That cloud cannot be had:
// each query and refresh answers, on the main thread, with no cars nearby.
package com.tencent.map.carpreview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.carpreview.nearby.beans.NearbyBean;
import com.tencent.map.carpreview.nearby.contract.INearbyListener;
import com.tencent.map.carpreview.ui.TencentCarsMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewMapManager {
    private static Context sContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<INearbyListener> listeners = new ArrayList<>();
    private TencentCarsMap carsMap;
    private Map<String, CarTypeConfig> carTypeConfigMap = new HashMap<>();
    private List<String> carsType = new ArrayList<>();
    private int carsCount = 10;
    private int radius = 1000;
    private int timeDelta = 10;
    private int city;
    private boolean mock;
    private boolean show = true;
    private boolean log;
    private String webServiceKey;
    private LatLng lastPosition;
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (lastPosition != null) getNearbyCars(lastPosition);
            handler.postDelayed(this, Math.max(1, timeDelta) * 1000L);
        }
    };

    public static void init(Context context) {
        if (context != null) sContext = context.getApplicationContext();
    }

    public void attachCarsMap(TencentCarsMap map) { carsMap = map; }
    public void setCarsCount(int count) { carsCount = count; }
    public void setMock(boolean mock) { this.mock = mock; }
    public void setRadius(int radius) { this.radius = radius; }
    public void setTimeDelta(int seconds) { timeDelta = seconds; }
    public void isOpenLog(boolean open) { log = open; }
    public void setWebServiceKey(String key, boolean isSign) { webServiceKey = key; }
    public void setCarTypeConfigMap(Map<String, CarTypeConfig> map) { carTypeConfigMap = map == null ? new HashMap<>() : map; }
    public void setCarsType(List<String> types) { carsType = types == null ? new ArrayList<>() : types; }
    public void setCity(int city) { this.city = city; }

    public void isNearCarShow(boolean show) {
        this.show = show;
        if (!show && carsMap != null) carsMap.clearCarsMarkers();
    }

    public void registerNearbyCarsListener(INearbyListener l) {
        if (l != null && !listeners.contains(l)) listeners.add(l);
    }

    public void unregisterNearbyCarsListener(INearbyListener l) { listeners.remove(l); }

    public void getNearbyCars(LatLng position) {
        lastPosition = position;
        final ArrayList<NearbyBean.DriversBean> drivers = new ArrayList<>();
        final List<INearbyListener> snapshot = new ArrayList<>(listeners);
        handler.post(() -> {
            if (carsMap != null) carsMap.clearCarsMarkers();
            for (INearbyListener l : snapshot) l.onNearbyDataSu(drivers);
        });
    }

    /** Seconds between refreshes. */
    public void startRefresh(int seconds) {
        timeDelta = seconds;
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, Math.max(1, seconds) * 1000L);
    }

    public void stopRefresh() {
        handler.removeCallbacks(refreshTask);
    }
}
