package com.pellatia.wsjc.cityline.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Asks for the cities and districts the intercity lines serve (/carOrder/cityLine/lineInfo/getBusiOpenCitys):
 * queryType 1 the start cities, 2 the end cities of the lines leaving the given start fences.
 */
public class CityAreaReq extends EcarRequestApi {
    private Integer[] fenceIds;
    private Integer queryType;

    public Integer[] getFenceIds() {
        return fenceIds;
    }

    public void setFenceIds(Integer[] fenceIds) {
        this.fenceIds = fenceIds;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }
}
