package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Receives one member coupon.
 */
public class CouponReceiveBean extends EcarRequestApi {
    private String recordId;  // 券记录ID
    private String cityCode;  // 城市编码

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
