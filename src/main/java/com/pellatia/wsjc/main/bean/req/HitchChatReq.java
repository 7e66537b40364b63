/*
 * Hitch chat request built on HitchRequestApi rather than EcarRequestApi. It carries a passenger
 * order id, a car owner id, a city code and a type that chooses which side's information to fetch.
 * Every string getter turns null into "".
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.HitchRequestApi;

public class HitchChatReq extends HitchRequestApi {
    private String passengerOrderId;
    private String carOwnerId;
    /**
     * Defaults to 0 when unset, a value outside the 1 and 2 described beside it; this class does
     * not check it.
     */
    private int type;// 1 表示获取乘客信息 2 表示获取车主信息
    private String cityCode;// 城市编码

    public String getPassengerOrderId() {
        return (passengerOrderId == null) ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerId() {
        return (carOwnerId == null) ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCityCode() {
        return (cityCode == null) ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
