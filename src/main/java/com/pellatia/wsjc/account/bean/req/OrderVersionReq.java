/*
 * Request payload of a city code, an integer platform, a version number string and a data version
 * string. Each value passes straight through its accessors with no defaulting or validation, so
 * unset strings stay null and platform stays 0.
 */
package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderVersionReq extends EcarRequestApi {
    private String cityCode;
    private int platform;
    private String versionNum;
    private String dataVersion;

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

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

}
