// Stand-in for Tencent recommended boarding spot SDK (its web service): boarding spots and transportation hubs
// taken from the shipped place list (mapstandin.Places); answers are delivered on the main thread.
package com.tencent.recommendspot.recospot.model;

import android.os.Handler;
import android.os.Looper;

import com.tencent.recommendspot.recospot.bean.TMMRecommendSpotBean;
import com.tencent.recommendspot.recospot.bean.TMMTraHubBean;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

final class SpotSource {
    /** Boarding spots are the listed places within this many metres. */
    static final double SPOT_RADIUS = 1000d;
    /** A point this close to a hub lies in it. */
    static final double HUB_RADIUS = 800d;
    /** A point this close to a hub's sub area lies in that area. */
    static final double SUB_FENCE_RADIUS = 300d;
    static final int CODE_RAILWAY_STATION = 271016;
    static final int CODE_AIRPORT = 271020;
    static final int ERR_NO_POINT = 1001;
    static final int ERR_UNKNOWN_AREA = 1002;
    private static final String HUB_CATEGORY = "交通设施";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SpotSource() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static List<TMMRecommendSpotBean.BoardingPointBean> spots(double lat, double lng, int limit) {
        List<TMMRecommendSpotBean.BoardingPointBean> out = new ArrayList<>();
        for (Places.Place p : Places.nearest(lat, lng, 0)) {
            double d = Places.distance(lat, lng, p.lat, p.lng);
            if (d > SPOT_RADIUS || (limit > 0 && out.size() >= limit)) break;
            out.add(new TMMRecommendSpotBean.BoardingPointBean(p.id, p.name, p.lat, p.lng, d));
        }
        return out;
    }

    /** The hub the point lies in, or null. */
    static TMMTraHubBean.TraObjBean.DetailBean.TraHubBean hubAt(double lat, double lng) {
        for (Places.Place p : Places.nearest(lat, lng, 0)) {
            if (Places.distance(lat, lng, p.lat, p.lng) > HUB_RADIUS) break;
            if (!isHub(p)) continue;
            List<TMMTraHubBean.TraObjBean.DetailBean.TraHubBean.SubFenceBean> subs = new ArrayList<>();
            List<TMMTraHubBean.TraObjBean.DetailBean.TraHubBean.SubFenceBean> hits = new ArrayList<>();
            for (Places.Place s : subAreas(p)) {
                TMMTraHubBean.TraObjBean.DetailBean.TraHubBean.SubFenceBean f =
                        new TMMTraHubBean.TraObjBean.DetailBean.TraHubBean.SubFenceBean(s.id, s.name, s.lat, s.lng);
                subs.add(f);
                if (Places.distance(lat, lng, s.lat, s.lng) <= SUB_FENCE_RADIUS) hits.add(f);
            }
            boolean airport = p.name.contains("机场");
            return new TMMTraHubBean.TraObjBean.DetailBean.TraHubBean(p.id, p.name, airport ? "机场" : "火车站",
                    airport ? CODE_AIRPORT : CODE_RAILWAY_STATION, p.lat, p.lng, subs, hits);
        }
        return null;
    }

    /** A listed place that is a sub area of a hub, by id, or null. */
    static Places.Place subArea(String id) {
        Places.Place s = Places.byId(id);
        if (s == null) return null;
        for (Places.Place p : Places.all()) if (isHub(p) && subAreas(p).contains(s)) return s;
        return null;
    }

    private static boolean isHub(Places.Place p) {
        if (!HUB_CATEGORY.equals(p.category)) return false;
        for (Places.Place q : Places.all()) if (q != p && HUB_CATEGORY.equals(q.category) && p.name.startsWith(q.name)) return false;
        return true;
    }

    /** Sub areas of a hub: the listed transport places named after it. */
    private static List<Places.Place> subAreas(Places.Place hub) {
        List<Places.Place> out = new ArrayList<>();
        for (Places.Place q : Places.all()) {
            if (q != hub && HUB_CATEGORY.equals(q.category) && q.name.startsWith(hub.name)) out.add(q);
        }
        return out;
    }
}
