package com.pellatia.wsjc.fast.bean.resp;

/**
 * 驿站站长信息（/passenger/station/queryStationEmployeeInfo）：头像、姓名、所属驿站，以及账号是否已停用。
 */
public class ManagerInfoResp {

    private String imagePath;//头像
    private String name;//姓名
    private String stationName;//驿站名称
    private boolean accountDisable;//账号是否停用

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public boolean isAccountDisable() {
        return accountDisable;
    }

    public void setAccountDisable(boolean accountDisable) {
        this.accountDisable = accountDisable;
    }
}
