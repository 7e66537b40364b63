/*
 * Represents one entry in a history list of battery swaps, returns and borrows, and supplies the
 * view type that a multi-item adapter reads through MultiItemEntity. The fields are filled through
 * plain setters. getItemType reads only pageType and statusExt and maps them to a type from 1 to
 * 7. pageType picks the family (3 return, 4 borrow, anything else swap) and statusExt is matched
 * against values of the two state enums. A row's type therefore changes as soon as either field is
 * set. Door numbers here are strings, unlike the int door numbers in ElectricChangeBatteryResp.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.wsjc.electric.enums.ElectricChangeRecordStateEnum;
import com.pellatia.wsjc.electric.enums.ElectricGetRecordStateEnum;

public class ElectricChangeRecordResp implements MultiItemEntity {
    private String orderNo;//换电订单号
    private String bCabinetNo;  //换电柜编号
    /**
     * Door numbers are strings in this record, so they are shown as received and never used in
     * arithmetic here.
     */
    private String stillDoorNo; // 归还电池柜开门号
    private String takeDoorNo; // 租借电池柜开门号
    private String stillBatteryNo; // 归还电池编号
    private String takeBatteryNo; // 租借电池编号
    private String createTime;
    private String updateTime;
    private String takeOpenTime; // 开门时间
    private String statusName;//状态
    private String cabinetAddr; //换电柜地址
    private String ruleName; //换电规则
    private int effectDay; // 生效天数
    private int btyCount; // 适用电池数量
    private int pageType; //界面类型 3-归还电池、4-租借电池、其余-换电
    private int statusExt; //订单状态，需要结合pageType使用

    /**
     * reserveTimeout is a long stored as received, and its unit is not defined in this class.
     */
    private long reserveTimeout;//预付款订单超时时间
    private String orderStartTime; //订单开始时间
    private int orderType;

    /**
     * oncePrice is a long integer amount with no scaling applied here.
     */
    private long oncePrice; //一次费用

    /**
     * Returns follow this scheme: 4 for a cancelled or completed return, 5 for one still opening,
     * 6 or 7 for the same borrow states, and 1, 2 or 3 for a cancelled, completed or in-progress
     * swap. For example, pageType 4 with statusExt equal to GET_BATTERY_CANCEL gives 6, and
     * pageType 0 with CHANGE_COMPLETE gives 2.
     */
    @Override
    public int getItemType() {
        // Both return-page cases compare against ElectricChangeRecordStateEnum, the same enum the
        // swap branch uses, not the borrow enum.
        if (pageType == 3) {
            if (statusExt == ElectricChangeRecordStateEnum.RETURN_RETURN_CANCEL.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.RETURN_RETURN_COMPLETE.getValue()) {
                //归还电池已取消或已完成
                return 4;
            } else if (statusExt == ElectricChangeRecordStateEnum.RETURN_DOOR_OPEN_RETURN_OLD.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.RETURN_OPENING.getValue()) {
                //归还电池开门中
                return 5;
            }

        } else if (pageType == 4) {
            // The borrow page compares against ElectricGetRecordStateEnum instead, so the same int
            // in statusExt can mean a different state here than in the other branches.
            if (statusExt == ElectricGetRecordStateEnum.GET_BATTERY_COMPLETE.getValue() ||
                    statusExt == ElectricGetRecordStateEnum.GET_BATTERY_CANCEL.getValue()) {
                //租借电池已完成或已取消
                return 6;
            } else if (statusExt == ElectricGetRecordStateEnum.GET_BATTERY_OPENING.getValue() ||
                    statusExt == ElectricGetRecordStateEnum.Get_BATTERY_DOOR_OPEN.getValue()) {
                //租借电池开门中
                return 7;
            }
        } else {
            // Every pageType other than 3 or 4, including the default 0, is handled as a swap.
            // Waiting-for-close and new-door-opening count as complete, while pre-swap and
            // pre-cancel count as in progress.
            if (statusExt == ElectricChangeRecordStateEnum.CHANGE_CANCEL_STATE.getValue()) {
                //换电已取消
                return 1;
            } else if (statusExt == ElectricChangeRecordStateEnum.CHANGE_COMPLETE.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.BORROW_NEW_WAITE_CLOSE.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.RETURN_OLD_NEW_OPENING.getValue()) {
                //换电完成
                return 2;
            } else if (statusExt == ElectricChangeRecordStateEnum.DOOR_OPEN_RETURN_OLD.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.DOOR_OPENING.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.HAS_PRE_CHANGE.getValue() ||
                    statusExt == ElectricChangeRecordStateEnum.PRE_CANCEL.getValue()) {
                //正在换电中
                return 3;
            }

        }

        // Any statusExt that matches nothing in its branch ends here. That includes unknown return
        // and borrow states, so by type alone they look the same as a cancelled swap.
        return 1;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public String getStillDoorNo() {
        return stillDoorNo;
    }

    public void setStillDoorNo(String stillDoorNo) {
        this.stillDoorNo = stillDoorNo;
    }

    public String getTakeDoorNo() {
        return takeDoorNo;
    }

    public void setTakeDoorNo(String takeDoorNo) {
        this.takeDoorNo = takeDoorNo;
    }

    public String getStillBatteryNo() {
        return stillBatteryNo;
    }

    public void setStillBatteryNo(String stillBatteryNo) {
        this.stillBatteryNo = stillBatteryNo;
    }

    public String getTakeBatteryNo() {
        return takeBatteryNo;
    }

    public void setTakeBatteryNo(String takeBatteryNo) {
        this.takeBatteryNo = takeBatteryNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTakeOpenTime() {
        return takeOpenTime;
    }

    public void setTakeOpenTime(String takeOpenTime) {
        this.takeOpenTime = takeOpenTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCabinetAddr() {
        return cabinetAddr;
    }

    public void setCabinetAddr(String cabinetAddr) {
        this.cabinetAddr = cabinetAddr;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getEffectDay() {
        return effectDay;
    }

    public void setEffectDay(int effectDay) {
        this.effectDay = effectDay;
    }

    public int getBtyCount() {
        return btyCount;
    }

    public void setBtyCount(int btyCount) {
        this.btyCount = btyCount;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getStatusExt() {
        return statusExt;
    }

    public void setStatusExt(int statusExt) {
        this.statusExt = statusExt;
    }

    public long getReserveTimeout() {
        return reserveTimeout;
    }

    public void setReserveTimeout(long reserveTimeout) {
        this.reserveTimeout = reserveTimeout;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getOncePrice() {
        return oncePrice;
    }

    public void setOncePrice(long oncePrice) {
        this.oncePrice = oncePrice;
    }
}
