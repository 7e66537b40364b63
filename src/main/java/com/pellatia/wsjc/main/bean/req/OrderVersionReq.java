/*
 * Order-list version check request carrying the list data version, the city code, a platform flag
 * and the client version string.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderVersionReq extends EcarRequestApi {
    private String dataVersion;//  数字  订单列表数据版本
    private String cityCode;// 城市编码
    /**
     * Defaults to 0 when never set, which matches neither platform value described beside it.
     * Unlike HitchChatReq, none of this class's getters replaces null with "".
     */
    private int platform;//平台标识：1-车机-9-乘客端
    private String versionNum;//客户端版本


    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
