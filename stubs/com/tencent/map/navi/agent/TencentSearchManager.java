// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): search, reverse geocoding and routes. Places come from the stand-in place list
// (mapstandin.Places); routes are straight legs through the stops with distance and time computed from them.
// Answers arrive on the main thread, as the SDK delivers them.
package com.tencent.map.navi.agent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.map.navi.agent.data.POIInfo;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.map.navi.agent.regeo.RegeoOptions;
import com.tencent.map.navi.agent.regeo.beans.RegeoRsp;
import com.tencent.map.navi.agent.regeo.interfaces.RegeoListener;
import com.tencent.map.navi.agent.routes.DrivingOptions;
import com.tencent.map.navi.agent.routes.WalkingOptions;
import com.tencent.map.navi.agent.routes.beans.DrivingRouteData;
import com.tencent.map.navi.agent.routes.beans.DrivingRouteRsp;
import com.tencent.map.navi.agent.routes.beans.DrivingTrafficItem;
import com.tencent.map.navi.agent.routes.beans.WalkingRouteData;
import com.tencent.map.navi.agent.routes.beans.WalkingRouteRsp;
import com.tencent.map.navi.agent.routes.interfaces.DrivingRouteListener;
import com.tencent.map.navi.agent.routes.interfaces.WalkingRouteListener;
import com.tencent.map.navi.agent.sug.SugOptions;
import com.tencent.map.navi.agent.sug.beans.SugRsp;
import com.tencent.map.navi.agent.sug.interfaces.SugListener;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class TencentSearchManager {
    private static String sKey;
    private static Context sContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RegeoListener regeoListener;
    private SugListener sugListener;
    private DrivingRouteListener drivingRouteListener;
    private WalkingRouteListener walkingRouteListener;

    public TencentSearchManager(Context context) {
        if (sContext == null && context != null) sContext = context.getApplicationContext();
    }

    public static void init(Context context, String key, String secretKey) {
        sContext = context == null ? null : context.getApplicationContext();
        sKey = key;
    }

    public void setRegeoListener(RegeoListener l) { regeoListener = l; }
    public void setSugListener(SugListener l) { sugListener = l; }
    public void setDrivingRouteListener(DrivingRouteListener l) { drivingRouteListener = l; }
    public void setWalkingRouteListener(WalkingRouteListener l) { walkingRouteListener = l; }

    public void getRegeo(RegeoOptions options) {
        final SearchLatLng p = options == null ? null : options.getSearchLatLng();
        if (p == null) {
            fail(regeoListener == null ? null : (c, m) -> regeoListener.onError(c, m));
            return;
        }
        ArrayList<POIInfo> list = new ArrayList<>();
        for (Places.Place place : Places.nearest(p.getLat(), p.getLng(), 10)) list.add(POIInfo.of(place, p.getLat(), p.getLng()));
        Places.Place near = Places.nearest(p.getLat(), p.getLng(), 1).get(0);
        final RegeoRsp rsp = new RegeoRsp(new RegeoRsp.RegeoInfo(list, near.adcode,
                new RegeoRsp.AdInfo(near.province, near.city, near.district, near.adcode),
                near.name + "附近", near.fullAddress()));
        handler.post(() -> {
            if (regeoListener != null) regeoListener.onSuccess(rsp);
        });
    }

    public void getSug(SugOptions options) {
        if (options == null || TextUtils.isEmpty(options.getKeyword())) {
            fail(sugListener == null ? null : (c, m) -> sugListener.onError(c, m));
            return;
        }
        SearchLatLng c = options.getLocation();
        double lat = c == null ? 0 : c.getLat(), lng = c == null ? 0 : c.getLng();
        ArrayList<POIInfo> list = new ArrayList<>();
        // the region's places; region_fix 0 widens to the whole country only when the region has none
        List<Places.Place> found = Places.search(options.getKeyword(), options.getRegion(), true, lat, lng, 20);
        if (found.isEmpty() && options.getRegionFix() != 1) found = Places.search(options.getKeyword(), options.getRegion(), false, lat, lng, 20);
        for (Places.Place place : found) {
            list.add(POIInfo.of(place, lat, lng));
        }
        final SugRsp rsp = new SugRsp(list);
        handler.post(() -> {
            if (sugListener != null) sugListener.onSuccess(rsp);
        });
    }

    public void getDriving(DrivingOptions options) {
        if (options == null || options.getFrom() == null || options.getTo() == null) {
            fail(drivingRouteListener == null ? null : (c, m) -> drivingRouteListener.onError(c, m));
            return;
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(new double[]{options.getFrom().getLat(), options.getFrom().getLng()});
        for (SearchLatLng w : options.getWaypoints()) if (w != null) stops.add(new double[]{w.getLat(), w.getLng()});
        stops.add(new double[]{options.getTo().getLat(), options.getTo().getLng()});
        ArrayList<SearchLatLng> points = toPoints(Places.straightRoute(stops));
        double metres = Places.roadDistance(stops);
        ArrayList<DrivingTrafficItem> traffic = new ArrayList<>();
        traffic.add(new DrivingTrafficItem("0", 0, Math.max(0, points.size() - 1)));
        ArrayList<DrivingRouteData> routes = new ArrayList<>();
        routes.add(new DrivingRouteData((float) metres, (int) Math.ceil(Places.driveSeconds(metres) / 60d), points, traffic));
        final DrivingRouteRsp rsp = new DrivingRouteRsp(routes);
        handler.post(() -> {
            if (drivingRouteListener != null) drivingRouteListener.onSuccess(rsp);
        });
    }

    public void getWalking(WalkingOptions options) {
        if (options == null || options.getFrom() == null || options.getTo() == null) {
            fail(walkingRouteListener == null ? null : (c, m) -> walkingRouteListener.onError(c, m));
            return;
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(new double[]{options.getFrom().getLat(), options.getFrom().getLng()});
        stops.add(new double[]{options.getTo().getLat(), options.getTo().getLng()});
        double metres = Places.roadDistance(stops);
        ArrayList<WalkingRouteData> routes = new ArrayList<>();
        routes.add(new WalkingRouteData((float) metres, (int) Math.ceil(Places.walkSeconds(metres) / 60d), toPoints(Places.straightRoute(stops))));
        final WalkingRouteRsp rsp = new WalkingRouteRsp(routes);
        // The listener may be set after the request, so it is read when the answer is delivered.
        handler.post(() -> {
            if (walkingRouteListener != null) walkingRouteListener.onSuccess(rsp);
        });
    }

    private static ArrayList<SearchLatLng> toPoints(List<double[]> pts) {
        ArrayList<SearchLatLng> out = new ArrayList<>();
        for (double[] p : pts) out.add(new SearchLatLng(p[0], p[1]));
        return out;
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }

    private void fail(final ErrorSink sink) {
        if (sink != null) handler.post(() -> sink.onError(-1, "参数错误"));
    }
}
