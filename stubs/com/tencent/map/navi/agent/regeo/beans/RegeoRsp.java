// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a reverse-geocoding answer: the places around the point, nearest first,
// and the address of the point (district codes and names, a formatted address and the street address).
package com.tencent.map.navi.agent.regeo.beans;

import com.tencent.map.navi.agent.data.POIInfo;

import java.util.ArrayList;

public class RegeoRsp {
    private final RegeoInfo regeoInfo;

    public RegeoRsp(RegeoInfo info) {
        this.regeoInfo = info;
    }

    public RegeoInfo getRegeoInfo() { return regeoInfo; }

    public static class RegeoInfo {
        private final ArrayList<POIInfo> poiInfoList;
        private final String adcode;
        private final AdInfo adInfo;
        private final String formattedAddresses;
        private final String address;

        public RegeoInfo(ArrayList<POIInfo> list) {
            this(list, null, null, null, null);
        }

        public RegeoInfo(ArrayList<POIInfo> list, String adcode, AdInfo adInfo, String formattedAddresses, String address) {
            this.poiInfoList = list;
            this.adcode = adcode;
            this.adInfo = adInfo;
            this.formattedAddresses = formattedAddresses;
            this.address = address;
        }

        public ArrayList<POIInfo> getPoiInfoList() { return poiInfoList; }
        public String getAdcode() { return adcode; }
        public AdInfo getAdInfo() { return adInfo; }
        /** A short readable address ("near the nearest place"). */
        public String getFormattedAddresses() { return formattedAddresses; }
        public String getAddress() { return address; }
    }

    /** District of the point. */
    public static class AdInfo {
        private final String province;
        private final String city;
        private final String district;
        private final String adcode;

        public AdInfo(String province, String city, String district, String adcode) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
        }

        public String getProvince() { return province; }
        public String getCity() { return city; }
        public String getDistrict() { return district; }
        public String getAdcode() { return adcode; }
    }
}
