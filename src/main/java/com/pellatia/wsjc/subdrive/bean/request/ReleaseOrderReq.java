/*
 * Carries what is needed to place an order. This covers rider phone and nickname, order type and
 * resource codes, a channel id, start, end and current AddressBeans, and estimated distance,
 * duration and money. It also holds an appointment time and, for driver-placed orders, the driver
 * and device ids plus the isForOther flag. Only driverId and driverDevId turn null into "". Other
 * strings and the addresses read null when unset, and numeric fields read 0. Values are stored as
 * given, with no check against the codes listed in the comment below.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;
import com.pellatia.wsjc.subdrive.bean.AddressBean;

/**
 * orderType：1 实时发单 ，2为接私人预约单 、3为接顺风车预约单、4为代叫单 5为拼车单
 * resource：来源, 0:正常, 1:一口价, 2:老客务端溢价, 3:定制充值滚动调价(后台责任一口价服务端去实现定制充值), 4:定制充值一口价
 * riderNick, 乘客昵称
 * channelId, 渠道id  -1表示未知（多渠道app需告知）
 * riderPhone，
 * startAddr  格式{"point":{"lat","lon"},"addr"}
 * endAddr ，同附近司机请求
 * curAddr, 同附近司机请求
 * estDistance，预计距离
 * estDuration，预计时长
 * estMoney，预计金额
 * appointTime，预约时间 格式：时间戳   顺风车的预约时间
 *
 * 司机离线发单特有的参数
 * driverId ,司机id
 * driverDevId,司机端设备id
 * isForOther,是否是代叫单
 */
public class ReleaseOrderReq extends SubDriverRequestApi {

    private String riderPhone;
    private String riderNick;
    /**
     * Set to 0 explicitly, the same value an int gets by default, so a new request is not marked
     * isForOther until setIsForOther is called.
     */
    private int isForOther= 0;
    /**
     * A String although the comment above gives -1 for unknown, so callers pass "-1".
     */
    private String channelId;
    /**
     * An int here, while ChangeEndPointReq keeps its resource as a String.
     */
    private int resource;
    private int orderType;
    private AddressBean startAddr;
    private AddressBean endAddr;
    private AddressBean curAddr;
    /**
     * Distance and money are doubles while duration is an int, so a fractional duration must be
     * rounded by the caller before setting.
     */
    private double estDistance;
    private int estDuration;
    private double estMoney;
    /**
     * Per the comment above this is a timestamp; 0 means it was never set.
     */
    private long appointTime;
    private String driverId;
    private String driverDevId;
    /**
     * Defaults to 0 when unset.
     */
    private int chargeType;

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public String getRiderNick() {
        return riderNick;
    }

    public void setRiderNick(String riderNick) {
        this.riderNick = riderNick;
    }

    public int getIsForOther() {
        return isForOther;
    }

    public void setIsForOther(int isForOther) {
        this.isForOther = isForOther;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public AddressBean getCurAddr() {
        return curAddr;
    }

    public void setCurAddr(AddressBean curAddr) {
        this.curAddr = curAddr;
    }

    public double getEstDistance() {
        return estDistance;
    }

    public void setEstDistance(double estDistance) {
        this.estDistance = estDistance;
    }

    public int getEstDuration() {
        return estDuration;
    }

    public void setEstDuration(int estDuration) {
        this.estDuration = estDuration;
    }

    public double getEstMoney() {
        return estMoney;
    }

    public void setEstMoney(double estMoney) {
        this.estMoney = estMoney;
    }

    public long getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime;
    }

    public String getDriverId() {
        // These two getters read "" when null; per the comment above the fields apply only to
        // driver-placed orders, so other orders still read a non-null value.
        return driverId == null ? "" : driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverDevId() {
        return driverDevId == null ? "" : driverDevId;
    }

    public void setDriverDevId(String driverDevId) {
        this.driverDevId = driverDevId;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }
}
