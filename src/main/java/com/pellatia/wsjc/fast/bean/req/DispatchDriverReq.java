package com.pellatia.wsjc.fast.bean.req;

/**
 * 调度请求：附近司机列表、继续等待（订单号，沿用 com.pellatia.wsjc.travel.bean.DispatchDriverReq）
 * 和邀请指定司机接单（bindDriver 为被邀请的司机 id）。
 */
public class DispatchDriverReq extends com.pellatia.wsjc.travel.bean.DispatchDriverReq {

    private String bindDriver;//指定司机id

    public String getBindDriver() {
        return bindDriver;
    }

    public void setBindDriver(String bindDriver) {
        this.bindDriver = bindDriver;
    }
}
