// Stand-in for AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): geocoding over the shipped place
// list (mapstandin.Places). A point is described by the listed places within the query radius and the district
// of the nearest one; an address is found by matching the listed places. Answers come on the main thread, code
// 1000 on success.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    /** Most places listed around a point. */
    static final int MAX_POIS = 10;
    static final int MAX_ADDRESSES = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result;
        final int code;
        LatLonPoint p = query == null ? null : query.getPoint();
        if (p == null) {
            result = null;
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            result = new RegeocodeResult(query, describe(p.getLatitude(), p.getLongitude(), query.getRadius(),
                    "all".equalsIgnoreCase(query.getExtensions())));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, code);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final GeocodeResult result;
        final int code;
        if (query == null || query.getLocationName() == null || query.getLocationName().trim().isEmpty()) {
            result = null;
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            List<GeocodeAddress> list = new ArrayList<>();
            for (Places.Place pl : Places.search(query.getLocationName(), query.getCity(), true, 0, 0, MAX_ADDRESSES)) {
                list.add(new GeocodeAddress(pl.fullAddress(), pl.province, pl.city, pl.district, pl.adcode,
                        new LatLonPoint(pl.lat, pl.lng)));
            }
            result = new GeocodeResult(query, list);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(result, code);
            }
        });
    }

    static RegeocodeAddress describe(double lat, double lng, float radius, boolean withPois) {
        Places.Place near = Places.nearest(lat, lng, 1).get(0);
        List<PoiItem> pois = new ArrayList<>();
        List<AoiItem> aois = new ArrayList<>();
        if (withPois) {
            for (Places.Place pl : Places.nearest(lat, lng, MAX_POIS)) {
                if (Places.distance(lat, lng, pl.lat, pl.lng) > radius) break;
                pois.add(PoiItem.of(pl, lat, lng));
            }
        }
        String format = near.province + near.district + near.address + near.name + "附近";
        return new RegeocodeAddress(format, near.province, near.city, near.cityCode, near.district, near.adcode, pois, aois);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
