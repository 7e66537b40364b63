// Stand-in for AMap search SDK (com.amap.api.services.route.RouteSearch): driving routes computed from the
// coordinates, straight legs through the pass points (mapstandin.Places), distance and time from them; the
// answer comes on the main thread, code 1000 on success.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mapstandin.Places;

public class RouteSearch {
    public static final int DrivingDefault = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final DriveRouteResult result;
        final int code;
        FromAndTo ft = query == null ? null : query.getFromAndTo();
        List<LatLonPoint> stops = new ArrayList<>();
        if (ft != null) {
            stops.add(ft.getFrom());
            if (query.getPassedByPoints() != null) stops.addAll(query.getPassedByPoints());
            stops.add(ft.getTo());
        }
        boolean valid = ft != null;
        for (LatLonPoint p : stops) valid &= p != null && !(p.getLatitude() == 0 && p.getLongitude() == 0);
        if (!valid) {
            result = null;
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            List<double[]> coords = new ArrayList<>();
            for (LatLonPoint p : stops) coords.add(new double[]{p.getLatitude(), p.getLongitude()});
            List<LatLonPoint> line = new ArrayList<>();
            for (double[] c : Places.straightRoute(coords)) line.add(new LatLonPoint(c[0], c[1]));
            double metres = Places.roadDistance(coords);
            DrivePath path = new DrivePath((float) metres, Places.driveSeconds(metres), line, query.getMode());
            result = new DriveRouteResult(query, Collections.singletonList(path), ft.getFrom(), ft.getTo());
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDriveRouteSearched(result, code);
            }
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;
        private String startPoiID;
        private String destinationPoiID;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
        public String getStartPoiID() { return startPoiID; }
        public void setStartPoiID(String id) { startPoiID = id; }
        public String getDestinationPoiID() { return destinationPoiID; }
        public void setDestinationPoiID(String id) { destinationPoiID = id; }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
        public List<LatLonPoint> getPassedByPoints() { return passedByPoints; }
        public List<List<LatLonPoint>> getAvoidpolygons() { return avoidpolygons; }
        public String getAvoidRoad() { return avoidRoad; }
    }
}
