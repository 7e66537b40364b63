package com.pellatia.wsjc.cityline.bean.resp;

import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;

import java.io.Serializable;
import java.util.List;

/**
 * A pair of cities with the intercity lines between them (/carOrder/cityLine/lineInfo/getStartlineplanList).
 */
public class CityLineSelectResp implements Serializable {
    private String startCityName;
    private String endCityName;
    private List<StartlineplanResp> planList;

    public String getStartCityName() {
        return startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public List<StartlineplanResp> getPlanList() {
        return planList;
    }
}
