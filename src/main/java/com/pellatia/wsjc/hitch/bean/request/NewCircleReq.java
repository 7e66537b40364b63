package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 热门商圈/跨城乘客列表请求, timeStamp 为上一页返回的时间戳
 */
public class NewCircleReq extends HitchRequestApi {
    private String circleId;
    private int type;
    private String cityCode;
    private long timeStamp;

    public String getCircleId() {
        return circleId == null ? "" : circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
