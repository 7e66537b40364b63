// Stand-in for Tencent navigation SDK (com.tencent.navix.api.plan.RoutePlanRequester): a route request, made
// through RoutePlanRequester.Companion.newBuilder(mode).
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanRequester {
    public static final Companion Companion = new Companion();

    private final NavRouteReqParam.TravelMode travelMode;
    private final NavSearchPoint start;
    private final NavSearchPoint end;
    private final List<NavSearchPoint> wayPoints;

    private RoutePlanRequester(Builder b) {
        travelMode = b.travelMode;
        start = b.start;
        end = b.end;
        wayPoints = Collections.unmodifiableList(new ArrayList<>(b.wayPoints));
    }

    public NavRouteReqParam.TravelMode getTravelMode() { return travelMode; }
    public NavSearchPoint getStart() { return start; }
    public NavSearchPoint getEnd() { return end; }
    public List<NavSearchPoint> getWayPoints() { return wayPoints; }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(NavRouteReqParam.TravelMode travelMode) {
            return new Builder(travelMode);
        }
    }

    public static final class Builder {
        private final NavRouteReqParam.TravelMode travelMode;
        private NavSearchPoint start;
        private NavSearchPoint end;
        private final List<NavSearchPoint> wayPoints = new ArrayList<>();

        private Builder(NavRouteReqParam.TravelMode travelMode) {
            this.travelMode = travelMode;
        }

        public Builder start(NavSearchPoint start) { this.start = start; return this; }
        public Builder end(NavSearchPoint end) { this.end = end; return this; }

        public Builder wayPoints(List<NavSearchPoint> points) {
            wayPoints.clear();
            if (points != null) wayPoints.addAll(points);
            return this;
        }

        /** Throws when start or end is missing, as the SDK's builder does. */
        public RoutePlanRequester build() {
            if (start == null || end == null) {
                throw new IllegalArgumentException("start and end are required");
            }
            return new RoutePlanRequester(this);
        }
    }
}
