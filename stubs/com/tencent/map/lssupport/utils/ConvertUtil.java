// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): conversions between search results, sync beans and map points.
package com.tencent.map.lssupport.utils;

import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.lssupport.bean.TLSBRouteTrafficItem;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class ConvertUtil {
    private ConvertUtil() {
    }

    public static LatLng toLatLng(TLSLatlng p) {
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }

    public static List<LatLng> toLatLngList(List<TLSLatlng> pts) {
        List<LatLng> out = new ArrayList<>();
        if (pts != null) for (TLSLatlng p : pts) if (p != null) out.add(toLatLng(p));
        return out;
    }

    public static TLSLatlng toTLSLatLng(LatLng p) {
        return p == null ? null : new TLSLatlng(p.latitude, p.longitude);
    }

    public static List<TLSLatlng> convertLatLngToTLS(List<LatLng> pts) {
        List<TLSLatlng> out = new ArrayList<>();
        if (pts != null) for (LatLng p : pts) if (p != null) out.add(toTLSLatLng(p));
        return out;
    }

    /** Steps as {from index, to index, distance} segments. */
    public static List<int[]> convertStepsToSegments(List<DrivingResultObject.Step> steps) {
        List<int[]> out = new ArrayList<>();
        if (steps == null) return out;
        for (DrivingResultObject.Step s : steps) {
            int from = s.polyline_idx.isEmpty() ? 0 : s.polyline_idx.get(0);
            int to = s.polyline_idx.size() < 2 ? from : s.polyline_idx.get(s.polyline_idx.size() - 1);
            out.add(new int[]{from, to, Math.round(s.distance)});
        }
        return out;
    }

    public static List<TLSBRouteTrafficItem> convertTrafficSpeedToTrafficItem(List<DrivingResultObject.TrafficSpeed> speeds) {
        List<TLSBRouteTrafficItem> out = new ArrayList<>();
        if (speeds == null) return out;
        for (DrivingResultObject.TrafficSpeed s : speeds) out.add(new TLSBRouteTrafficItem(s.level, s.from, s.to));
        return out;
    }

    public static String convertTagsToString(List<String> tags) {
        if (tags == null || tags.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String t : tags) {
            if (sb.length() > 0) sb.append(',');
            sb.append(t);
        }
        return sb.toString();
    }
}
