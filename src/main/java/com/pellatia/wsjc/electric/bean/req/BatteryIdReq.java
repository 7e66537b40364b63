/*
 * Request carrying a battery number, a title, a location point and a verification code.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class BatteryIdReq extends EcarRequestApi {
    // 电池id
    private String batteryNo;
    private String title;
    /**
     * Stored as given and null until setPoint is called.
     */
    private MapLocation.Location point;
    // 验证码
    private String verifyCode;

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }
}
