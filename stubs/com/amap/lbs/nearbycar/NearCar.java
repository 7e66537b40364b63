// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.NearCar): the cars near a point come from AMap's
// vehicle cloud, which cannot be had; this stand-in knows no vehicles, so every (re)request answers a count of
// 0 and no nearest car, on the main thread, repeated every flush time until released.
package com.amap.lbs.nearbycar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

public class NearCar {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_INVALID_REQUEST = 1;

    private static NearCar sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ICarImageResourceProvider carImageResourceProvider;
    private RequestNearCarListener listener;
    private NearCarRequest request;
    private AMap map;

    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            NearCarRequest r = request;
            if (r == null) return;
            answer(r);
            if (r.getFlushTime() > 0) handler.postDelayed(this, r.getFlushTime());
        }
    };

    private NearCar() {
    }

    public static synchronized NearCar getInstance(Context context, AMapPrivacyStatusListener privacyListener) {
        if (sInstance == null) {
            sInstance = new NearCar();
            if (privacyListener != null) privacyListener.privacyStatusCallback(true);
        }
        return sInstance;
    }

    public void setCarImageResourceProvider(ICarImageResourceProvider provider) {
        carImageResourceProvider = provider;
    }

    public void setRequestNearCarListener(RequestNearCarListener listener) {
        this.listener = listener;
    }

    public void showNearCars(Context context, AMap map, NearCarRequest request) {
        handler.removeCallbacks(flush);
        this.map = map;
        this.request = request;
        if (request == null || request.getLatLng() == null) {
            if (listener != null) listener.onNearCarResponse(null, CODE_INVALID_REQUEST, "invalid request");
            return;
        }
        handler.post(flush);
    }

    /** The map stopped moving: the cars are asked for again at once. */
    public void onCameraChangeFinish(CameraPosition position) {
        if (request != null) {
            handler.removeCallbacks(flush);
            handler.post(flush);
        }
    }

    public void release() {
        handler.removeCallbacks(flush);
        request = null;
        map = null;
    }

    private void answer(NearCarRequest r) {
        if (listener != null) listener.onNearCarResponse(new NearCarResult(0, null), CODE_SUCCESS, "no vehicles near");
    }
}
