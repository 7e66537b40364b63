/*
 * Holds a car owner's current order state: the owner and passenger order ids, both order statuses,
 * which card to show and whether to show the bottom card, plus a result code and its message. The
 * id and message getters return "" for null; numeric values are returned as stored. cardType and
 * isVisibleBottomCard are stored as primitive ints but exposed as Integer.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 车主端订单状态返回bean
 **/
public class CarOwnerStatusResp implements Serializable {

    /**
     * 车主订单号
     */
    private String carOwnerOrderId;

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    /**
     * 卡片类型
     * 0 准备中
     * 1 寻找乘客中
     * 2 已找到乘客，展示乘客卡片部分
     * 3 开始行程
     */
    private int cardType;

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException; callers must pass a value.
     */
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    /**
     * Boxes the stored int, so this never returns null; an unset card type reads as 0.
     */
    public Integer getCardType() {
        return cardType;
    }

    /**
     * 是否展示底部卡片部分
     * 1 展示
     * 0 不展示
     */
    private int isVisibleBottomCard;

    /**
     * Same unboxing rule as setCardType: a null argument throws, and values are otherwise stored
     * unchecked, so values other than 1 and 0 are kept as given.
     */
    public void setIsVisibleBottomCard(Integer isVisibleBottomCard) {
        this.isVisibleBottomCard = isVisibleBottomCard;
    }

    public Integer getIsVisibleBottomCard() {
        return isVisibleBottomCard;
    }

    /**
     * 乘客订单状态
     */
    private int passengerOrderStatus;

    /**
     * 车主订单状态
     * 0 未开始
     * 1 行程已开始,尚未付款
     * 2 行程已完成,付款中
     * 3 已付款/付款成功
     * 4 车主取消行程,付款终止
     */
    private int carOwnerOrderStatus;

    /**
     * 乘客订单号
     */
    private String passengerOrderId;

    /**
     * 系统错误码 101系统错误，102失效role，103orderId不存在，104乘客角色状态，105乘客角色状态，106没有进行实名认证
     */
    private int sysCode;
    private String sysMsg;

    /**
     * A missing passenger order id is returned as "", so callers must check for "" rather than
     * null.
     */
    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public void setPassengerOrderStatus(int passengerOrderStatus) {
        this.passengerOrderStatus = passengerOrderStatus;
    }

    public void setCarOwnerOrderStatus(int carOwnerOrderStatus) {
        this.carOwnerOrderStatus = carOwnerOrderStatus;
    }

    public int getCarOwnerOrderStatus() {
        return carOwnerOrderStatus;
    }

    public int getPassengerOrderStatus() {
        return passengerOrderStatus;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }

    /**
     * Returned as stored; 0 is the default when no code was set.
     */
    public int getSysCode() {
        return sysCode;
    }

    public String getSysMsg() {
        return sysMsg == null ? "" : sysMsg;
    }
}
