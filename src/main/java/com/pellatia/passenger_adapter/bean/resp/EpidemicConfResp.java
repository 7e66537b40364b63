package com.pellatia.passenger_adapter.bean.resp;

import com.pellatia.map_export.entity.MapEpidemicFenceBean;

import java.io.Serializable;
import java.util.List;

public class EpidemicConfResp implements Serializable {

    private int configRange;
    private String startPoint;
    private List<MapEpidemicFenceBean> fenceVoList;

    public int getConfigRange() {
        return configRange;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public List<MapEpidemicFenceBean> getFenceVoList() {
        return fenceVoList;
    }
}
