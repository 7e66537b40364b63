package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 城市业务基础配置（/passenger/config/cityBizBasiCtrl/getBasicCtrl），按区域编码查询。
 */
public class BasicCtrlReq extends EcarRequestApi {

    private String areaCode;//区域编码

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
