package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Deletes search history (all, or one record by id) or a common address (by type).
 */
public class ClearSearchHistoryReq extends EcarRequestApi {
    private String passengerId;  // 乘客ID
    private String id;  // 历史记录ID
    private int type;  // 常用地址类型
    private int mapType;  // 地图类型

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
