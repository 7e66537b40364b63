// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a place-suggestion answer.
package com.tencent.map.navi.agent.sug.beans;

import com.tencent.map.navi.agent.data.POIInfo;

import java.util.ArrayList;

public class SugRsp {
    private final ArrayList<POIInfo> poiInfoList;

    public SugRsp(ArrayList<POIInfo> list) {
        this.poiInfoList = list;
    }

    public ArrayList<POIInfo> getPoiInfoList() { return poiInfoList; }
}
