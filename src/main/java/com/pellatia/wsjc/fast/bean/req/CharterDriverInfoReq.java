package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 包车可指定的司机（/carOrder/charteredbus/selectSpecifiedDriverInfo），parameter 为查询参数。
 */
public class CharterDriverInfoReq extends EcarRequestApi {

    private String parameter;//查询参数

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
