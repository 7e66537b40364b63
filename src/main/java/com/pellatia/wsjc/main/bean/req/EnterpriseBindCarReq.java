package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Binds a car of the enterprise account by its plate number.
 */
public class EnterpriseBindCarReq extends EcarRequestApi {
    private String carNum;  // 车牌号

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
