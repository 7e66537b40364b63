// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a reverse-geocoding answer: the places around the point, nearest first.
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

        public RegeoInfo(ArrayList<POIInfo> list) {
            this.poiInfoList = list;
        }

        public ArrayList<POIInfo> getPoiInfoList() { return poiInfoList; }
    }
}
