package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class EpidemicConfResp implements Serializable {

    private int configRange;
    private String startPoint;
    private List<Object> fenceVoList;

    public int getConfigRange() {
        return configRange;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public List<Object> getFenceVoList() {
        return fenceVoList;
    }
}
