// Stand-in for AMap search SDK (com.amap.api.services.core.PoiItem): one place of a search answer, made from a
// place of the shipped list (mapstandin.Places).
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class PoiItem {
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String provinceName, cityName, cityCode, adName, adCode, typeDes;
    private int distance = -1;
    private String direction = "";
    private LatLonPoint enter, exit;
    private List<SubPoiItem> subPois = new ArrayList<>();

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this(poiId, point, title, snippet, "", "", "", "", "", "");
    }

    private PoiItem(String poiId, LatLonPoint point, String title, String snippet, String provinceName, String cityName,
                    String cityCode, String adName, String adCode, String typeDes) {
        this.poiId = poiId;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
        this.typeDes = typeDes;
    }

    /** The listed place as a search item; distance in metres from the given centre, -1 without one. */
    public static PoiItem of(Places.Place p, double fromLat, double fromLng) {
        PoiItem item = new PoiItem(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address, p.province, p.city,
                p.cityCode, p.district, p.adcode, p.category);
        if (fromLat != 0 || fromLng != 0) {
            item.distance = (int) Math.round(Places.distance(fromLat, fromLng, p.lat, p.lng));
            item.direction = direction(fromLat, fromLng, p.lat, p.lng);
        }
        item.enter = item.latLonPoint;
        item.exit = item.latLonPoint;
        // Listed places named after this one (a square of a station) are its sub places.
        for (Places.Place q : Places.all()) {
            if (q != p && q.name.startsWith(p.name)) {
                item.subPois.add(new SubPoiItem(q.id, new LatLonPoint(q.lat, q.lng), q.address, q.name.substring(p.name.length()),
                        (int) Math.round(Places.distance(p.lat, p.lng, q.lat, q.lng))));
            }
        }
        return item;
    }

    private static String direction(double fromLat, double fromLng, double lat, double lng) {
        double dy = lat - fromLat, dx = (lng - fromLng) * Math.cos(Math.toRadians(fromLat));
        if (Math.abs(dx) < 1e-9 && Math.abs(dy) < 1e-9) return "";
        String[] names = {"东", "东北", "北", "西北", "西", "西南", "南", "东南"};
        double deg = (Math.toDegrees(Math.atan2(dy, dx)) + 360 + 22.5) % 360;
        return names[(int) (deg / 45)];
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getCityCode() { return cityCode; }
    public String getAdName() { return adName; }
    public String getAdCode() { return adCode; }
    public String getTypeDes() { return typeDes; }
    public int getDistance() { return distance; }
    public String getDirection() { return direction; }
    public LatLonPoint getEnter() { return enter; }
    public LatLonPoint getExit() { return exit; }
    public List<SubPoiItem> getSubPois() { return subPois; }

    @Override
    public String toString() {
        return title;
    }
}
