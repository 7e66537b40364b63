// Stand-in for Tencent LBS search SDK (com.tencent.lbssearch): the search client. Place details come from the stand-in place list; driving routes are
// straight legs from the start to the destination with distance and time computed from them. Answers arrive
// on the main thread, as the SDK delivers them.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.RoutePlanningParam;
import com.tencent.lbssearch.object.param.SearchIDParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.SearchDetailResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mapstandin.Places;

public class TencentSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    public TencentSearch(Context context) {
        this.context = context;
    }

    public TencentSearch(Context context, String key, String secretKey) {
        this.context = context;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void detail(final SearchIDParam param, final HttpResponseListener listener) {
        if (listener == null) return;
        final SearchDetailResultObject result = new SearchDetailResultObject();
        for (String id : param.getIds()) {
            Places.Place p = Places.byId(id);
            if (p == null) continue;
            SearchDetailResultObject.SearchResultData d = new SearchDetailResultObject.SearchResultData();
            d.id = p.id;
            d.title = p.name;
            d.address = p.fullAddress();
            d.category = p.category;
            d.latLng = new LatLng(p.lat, p.lng);
            result.data.add(d);
        }
        handler.post(() -> listener.onSuccess(200, result));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getRoutePlan(final RoutePlanningParam param, final HttpResponseListener listener) {
        if (listener == null) return;
        if (param == null || param.getFrom() == null || param.getTo() == null) {
            handler.post(() -> listener.onFailure(400, "起终点不能为空", null));
            return;
        }
        final DrivingResultObject result = new DrivingResultObject();
        result.request_id = UUID.randomUUID().toString();
        List<double[]> stops = new ArrayList<>();
        stops.add(new double[]{param.getFrom().latitude, param.getFrom().longitude});
        stops.add(new double[]{param.getTo().latitude, param.getTo().longitude});
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.routeId = UUID.randomUUID().toString().replace("-", "");
        for (double[] p : Places.straightRoute(stops)) route.polyline.add(new LatLng(p[0], p[1]));
        double metres = Places.roadDistance(stops);
        route.distance = (float) metres;
        route.duration = (float) Math.ceil(Places.driveSeconds(metres) / 60d);
        route.traffic_light_count = (int) (metres / 800);
        route.tags.add(param instanceof DrivingParam && ((DrivingParam) param).getPolicy() == DrivingParam.Policy.LEAST_FEE ? "少收费" : "推荐");
        DrivingResultObject.TrafficSpeed speed = new DrivingResultObject.TrafficSpeed();
        speed.level = 0;
        speed.from = 0;
        speed.to = route.polyline.size() - 1;
        route.trafficSpeeds.add(speed);
        DrivingResultObject.Step step = new DrivingResultObject.Step();
        step.instruction = "沿道路行驶" + Math.round(metres) + "米到达终点";
        step.distance = (float) metres;
        step.polyline_idx.add(0);
        step.polyline_idx.add(route.polyline.size() - 1);
        route.steps.add(step);
        result.result.routes.add(route);
        handler.post(() -> listener.onSuccess(200, result));
    }
}
