// Stand-in for Tencent LBS search SDK (com.tencent.lbssearch): a driving route answer.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingResultObject {
    public int status;
    public String message;
    public String request_id;
    public Result result = new Result();

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    public static class Route {
        public String routeId;
        public String mode = "DRIVING";
        /** Metres. */
        public float distance;
        /** Minutes. */
        public float duration;
        public int traffic_light_count;
        public List<LatLng> polyline = new ArrayList<>();
        public List<Step> steps = new ArrayList<>();
        public List<TrafficSpeed> trafficSpeeds = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
    }

    public static class Step {
        public String instruction;
        public List<Integer> polyline_idx = new ArrayList<>();
        public String road_name;
        public float distance;
    }

    public static class TrafficSpeed {
        /** 0 smooth, 1 slow, 2 jammed. */
        public int level;
        public int from;
        public int to;
    }
}
