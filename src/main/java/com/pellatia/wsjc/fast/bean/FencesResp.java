package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_adapter.bean.resp.PoiDataBean;

import java.util.List;

/**
 * 电子围栏及其推荐上车点（/mapService/fencePoi/getFencePoi 的结果）
 */
public class FencesResp {
    /**
     * 围栏id，与地图围栏 MapPolygonBean 的 fenceId 对应
     */
    private int fenceId;
    /**
     * 围栏名称
     */
    private String fenceName;
    /**
     * 围栏所在区域编码，选中上车点时带给上车点
     */
    private String areaCode;
    /**
     * 围栏内的推荐上车点
     */
    private List<PoiDataBean> poiData;

    public int getFenceId() {
        return fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public List<PoiDataBean> getPoiData() {
        return poiData;
    }

    public void setPoiData(List<PoiDataBean> poiData) {
        this.poiData = poiData;
    }
}
