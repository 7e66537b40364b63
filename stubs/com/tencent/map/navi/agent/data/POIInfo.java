// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a place of a suggestion or reverse-geocoding answer.
package com.tencent.map.navi.agent.data;

import java.io.Serializable;
import java.util.ArrayList;

public class POIInfo implements Serializable {
    private String id;
    private String title;
    private String address;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private double distance;
    private String subPoiProb;
    private SearchLatLng location;
    private ArrayList<POIInfo> subPoiList;

    public POIInfo() {
    }

    /** From a place of the stand-in place list, with its distance from the given point (metres). */
    public static POIInfo of(mapstandin.Places.Place p, double fromLat, double fromLng) {
        POIInfo i = new POIInfo();
        i.id = p.id;
        i.title = p.name;
        i.address = p.address;
        i.province = p.province;
        i.city = p.city;
        i.district = p.district;
        i.adcode = p.adcode;
        i.location = new SearchLatLng(p.lat, p.lng);
        i.distance = fromLat == 0 && fromLng == 0 ? 0 : Math.round(mapstandin.Places.distance(fromLat, fromLng, p.lat, p.lng));
        return i;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getAddress() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdcode() { return adcode; }
    public double getDistance() { return distance; }
    public String getSubPoiProb() { return subPoiProb; }
    public SearchLatLng getLocation() { return location; }
    public ArrayList<POIInfo> getSubPoiList() { return subPoiList; }
    public void setSubPoiList(ArrayList<POIInfo> subPoiList) { this.subPoiList = subPoiList; }
}
