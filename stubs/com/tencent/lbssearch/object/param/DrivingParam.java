// Stand-in for Tencent LBS search SDK (com.tencent.lbssearch): a driving route request.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrivingParam extends RoutePlanningParam {
    Policy policy = Policy.LEAST_TIME;
    List<Preference> preferences = new ArrayList<>();
    boolean trafficSpeed;
    int multRoute;
    boolean cache;
    String[] extraFields;

    public DrivingParam() {
    }

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public DrivingParam from(LatLng from) { this.from = from; return this; }
    public DrivingParam to(LatLng to) { this.to = to; return this; }
    public DrivingParam fromPOI(String poi) { this.fromPoi = poi; return this; }
    public DrivingParam toPOI(String poi) { this.toPoi = poi; return this; }

    public DrivingParam policy(Policy policy, Preference... preferences) {
        this.policy = policy;
        this.preferences = preferences == null ? new ArrayList<>() : Arrays.asList(preferences);
        return this;
    }

    public DrivingParam trafficSpeed(boolean on) { this.trafficSpeed = on; return this; }
    public DrivingParam setMultRoute(int count) { this.multRoute = count; return this; }
    public DrivingParam cache(boolean on) { this.cache = on; return this; }
    public DrivingParam setExtraFields(String... fields) { this.extraFields = fields; return this; }

    public Policy getPolicy() { return policy; }

    public enum Policy {
        LEAST_TIME, PICKUP, TRIP, LEAST_FEE, REAL_TRAFFIC
    }

    public enum Preference {
        REAL_TRAFFIC, LEAST_FEE, AVOID_HIGHWAY, HIGHWAY_FIRST, NAV_POINT_FIRST
    }
}
