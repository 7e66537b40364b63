/*
 * Carries the detail of one order as a Serializable bean that is filled through setters and read
 * through getters. It holds booking and order identifiers; start, end, pick-up, drop-off and
 * cancel locations; times kept as strings; fee, distance and duration figures; complaint and
 * rating data; and a nested driver record. Every String getter of the outer class returns an empty
 * string instead of null, so callers can display or concatenate the values without null checks.
 * AddressBean, list, driverInfo and numeric values come back exactly as stored, and unset numbers
 * read 0. toString reads the raw fields, not the getters, so it shows nulls where the getters
 * would give empty text.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.wsjc.subdrive.bean.AddressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中的司乘信息
 */
public class EDaiJiaOrderResp implements Serializable {


    /**
     * The String fields stay null until set. Only their getters supply the "" default, so code in
     * this class that reads a field directly, such as toString, still sees null.
     */
    private String bookingId;
    private String bookingTime;
    private String orderId;
    /**
     * orderType and drivingOrderType are plain ints whose setters accept any value, and an unset
     * one reads 0. This class gives no meaning to particular numbers; that is left to the code
     * that fills and reads the bean.
     */
    private int orderType;
    private int drivingOrderType;
    /**
     * startPoint and endPoint are set independently of the startAddr and endAddr text, so nothing
     * here keeps a point and its address string in agreement.
     */
    private AddressBean startPoint;
    private AddressBean endPoint;
    private String startAddr;
    private String endAddr;
    /**
     * payStatus is a String here, whereas FeeDetailResp declares a field of the same name as an
     * int, so copying a value between the two needs a conversion.
     */
    private String payStatus;
    private String orderTime;
    private String tradeOrderId;
    private String getUpAddress;
    private String getUpTime;
    /**
     * The getters for cancelOrderPoint, getOffPoint and the other AddressBean fields return null
     * when the field is unset, so callers must check before reading from them.
     */
    private AddressBean cancelOrderPoint;
    private String cancelOrderAddress;
    private String cancelOrderTime;
    private AddressBean getOffPoint;
    private String getOffAddress;
    private String getOffTime;
    private String carOwnerNickName;
    private String carOwnerPhone;
    private String orderBeginCityName;
    private String acceptTime;
    private String arriveTime;
    private String estimatedTimeArrival;
    /**
     * orderStatus, waitingTime, waitingFee, tip, orderDistance and orderDuration are ints, so an
     * unset value and a real zero cannot be told apart; both read 0.
     */
    private int orderStatus;
    private int waitingTime;
    private int waitingFee;
    private int tip;
    private int orderDistance;
    private int orderDuration;
    /**
     * orderMoney and realPayMoney are kept as text, so any arithmetic on them needs parsing first,
     * and an unset value reads back as an empty string rather than a number.
     */
    private String orderMoney;
    private String realPayMoney;
    private String payTime;
    private String cancelReason;
    /**
     * isDutyCancelOrder is an int rather than a boolean, and this class attaches no meaning to any
     * particular value.
     */
    private int isDutyCancelOrder;
    private String cancelReasonDetail;
    private String complainReason;
    private String complainTime;
    private String replenishComplainContent;
    private String remarkContent;
    private String remarkTime;
    /**
     * remarkStarLevel is not range-checked, so any int can be stored, and it reads 0 when no
     * rating was set.
     */
    private int remarkStarLevel;
    private String createTime;
    private String updateTime;
    private String servicePhone;
    private String dutyCancelTime;
    /**
     * freeWaitTimes is a String while waitingTime is an int, so comparing the two requires parsing
     * this one.
     */
    private String freeWaitTimes;
    private String userId;
    private String payChannel;
    /**
     * Unlike this class's String getters, the getters of the nested driver bean return null for
     * unset fields.
     */
    private SubDriveInfoBean driverInfo;
    /**
     * positionList is not created up front; getPositionList covers the null case.
     */
    private List<MapPositionEntity> positionList;
    //预估里程
    private int estimateDistance;
    //预估总时长
    private int estimateTime;
    private int isDynamicFee;//是否动态计费订单
    private int premiumTips;//优先派单费
    private long channelEstMoney;//渠道预估总费用

    /**
     * channelEstMoney is the only long field, while waitingFee, tip and premiumTips are ints, so
     * assigning it to any of them needs an explicit narrowing cast.
     */
    public long getChannelEstMoney() {
        return channelEstMoney;
    }

    public void setChannelEstMoney(long channelEstMoney) {
        this.channelEstMoney = channelEstMoney;
    }

    public int getPremiumTips() {
        return premiumTips;
    }

    public void setPremiumTips(int premiumTips) {
        this.premiumTips = premiumTips;
    }

    public int getIsDynamicFee() {
        return isDynamicFee;
    }

    public void setIsDynamicFee(int isDynamicFee) {
        this.isDynamicFee = isDynamicFee;
    }

    public String getBookingId() {
        // Example: with no setter call, or after setBookingId(null), this returns "" while the
        // field keeps null, so toString still prints bookingId='null'.
        return bookingId == null ? "" : bookingId;
    }

    /**
     * Setters store the argument as given, null included. The empty-string default is applied only
     * on read, never at write time.
     */
    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingTime() {
        return bookingTime == null ? "" : bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getDrivingOrderType() {
        return drivingOrderType;
    }

    public void setDrivingOrderType(int drivingOrderType) {
        this.drivingOrderType = drivingOrderType;
    }

    /**
     * No copy is made: the caller receives the same AddressBean instance that was passed to
     * setStartPoint, or null if none was set.
     */
    public AddressBean getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(AddressBean startPoint) {
        this.startPoint = startPoint;
    }

    public AddressBean getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(AddressBean endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * driverPosition is declared among the accessors rather than with the other fields, and
     * toString does not include it.
     */
    private AddressBean driverPosition;

    public AddressBean getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(AddressBean driverPosition) {
        this.driverPosition = driverPosition;
    }

    public String getStartAddr() {
        return startAddr == null ? "" : startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr == null ? "" : endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getPayStatus() {
        return payStatus == null ? "" : payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getTradeOrderId() {
        return tradeOrderId == null ? "" : tradeOrderId;
    }

    public void setTradeOrderId(String tradeOrderId) {
        this.tradeOrderId = tradeOrderId;
    }

    public String getGetUpAddress() {
        return getUpAddress == null ? "" : getUpAddress;
    }

    public void setGetUpAddress(String getUpAddress) {
        this.getUpAddress = getUpAddress;
    }

    public String getGetUpTime() {
        return getUpTime == null ? "" : getUpTime;
    }

    public void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public AddressBean getCancelOrderPoint() {
        return cancelOrderPoint;
    }

    public void setCancelOrderPoint(AddressBean cancelOrderPoint) {
        this.cancelOrderPoint = cancelOrderPoint;
    }

    public String getCancelOrderAddress() {
        return cancelOrderAddress == null ? "" : cancelOrderAddress;
    }

    public void setCancelOrderAddress(String cancelOrderAddress) {
        this.cancelOrderAddress = cancelOrderAddress;
    }

    public String getCancelOrderTime() {
        return cancelOrderTime == null ? "" : cancelOrderTime;
    }

    public void setCancelOrderTime(String cancelOrderTime) {
        this.cancelOrderTime = cancelOrderTime;
    }

    public AddressBean getGetOffPoint() {
        return getOffPoint;
    }

    public void setGetOffPoint(AddressBean getOffPoint) {
        this.getOffPoint = getOffPoint;
    }

    public String getGetOffAddress() {
        return getOffAddress == null ? "" : getOffAddress;
    }

    public void setGetOffAddress(String getOffAddress) {
        this.getOffAddress = getOffAddress;
    }

    public String getGetOffTime() {
        return getOffTime == null ? "" : getOffTime;
    }

    public void setGetOffTime(String getOffTime) {
        this.getOffTime = getOffTime;
    }

    public String getCarOwnerNickName() {
        return carOwnerNickName == null ? "" : carOwnerNickName;
    }

    public void setCarOwnerNickName(String carOwnerNickName) {
        this.carOwnerNickName = carOwnerNickName;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone == null ? "" : carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    public String getOrderBeginCityName() {
        return orderBeginCityName == null ? "" : orderBeginCityName;
    }

    public void setOrderBeginCityName(String orderBeginCityName) {
        this.orderBeginCityName = orderBeginCityName;
    }

    public String getAcceptTime() {
        return acceptTime == null ? "" : acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getArriveTime() {
        return arriveTime == null ? "" : arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getEstimatedTimeArrival() {
        return estimatedTimeArrival == null ? "" : estimatedTimeArrival;
    }

    public void setEstimatedTimeArrival(String estimatedTimeArrival) {
        this.estimatedTimeArrival = estimatedTimeArrival;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public int getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(int waitingFee) {
        this.waitingFee = waitingFee;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public int getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(int orderDistance) {
        this.orderDistance = orderDistance;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public void setOrderDuration(int orderDuration) {
        this.orderDuration = orderDuration;
    }

    public String getOrderMoney() {
        return orderMoney == null ? "" : orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getRealPayMoney() {
        return realPayMoney == null ? "" : realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCancelReason() {
        return cancelReason == null ? "" : cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getIsDutyCancelOrder() {
        return isDutyCancelOrder;
    }

    public void setIsDutyCancelOrder(int isDutyCancelOrder) {
        this.isDutyCancelOrder = isDutyCancelOrder;
    }

    public String getCancelReasonDetail() {
        return cancelReasonDetail == null ? "" : cancelReasonDetail;
    }

    public void setCancelReasonDetail(String cancelReasonDetail) {
        this.cancelReasonDetail = cancelReasonDetail;
    }

    public String getComplainReason() {
        return complainReason == null ? "" : complainReason;
    }

    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public String getComplainTime() {
        return complainTime == null ? "" : complainTime;
    }

    public void setComplainTime(String complainTime) {
        this.complainTime = complainTime;
    }

    public String getReplenishComplainContent() {
        return replenishComplainContent == null ? "" : replenishComplainContent;
    }

    public void setReplenishComplainContent(String replenishComplainContent) {
        this.replenishComplainContent = replenishComplainContent;
    }

    public String getRemarkContent() {
        return remarkContent == null ? "" : remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkTime() {
        return remarkTime == null ? "" : remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public int getRemarkStarLevel() {
        return remarkStarLevel;
    }

    public void setRemarkStarLevel(int remarkStarLevel) {
        this.remarkStarLevel = remarkStarLevel;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getDutyCancelTime() {
        return dutyCancelTime == null ? "" : dutyCancelTime;
    }

    public void setDutyCancelTime(String dutyCancelTime) {
        this.dutyCancelTime = dutyCancelTime;
    }

    public String getFreeWaitTimes() {
        return freeWaitTimes == null ? "" : freeWaitTimes;
    }

    public void setFreeWaitTimes(String freeWaitTimes) {
        this.freeWaitTimes = freeWaitTimes;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayChannel() {
        return payChannel == null ? "" : payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Returns null when unset, so a chained call such as getDriverInfo().getName() needs a null
     * check on the first call.
     */
    public SubDriveInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(SubDriveInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }


    public List<MapPositionEntity> getPositionList() {
        // When no list was set, each call creates a new empty ArrayList that is not stored, so
        // items added to it are lost; build the list and pass it to setPositionList instead. Once
        // a list has been set, the same instance is returned, and changes to it are visible
        // through this bean.
        return positionList == null ? new ArrayList<>() : positionList;
    }

    public void setPositionList(List<MapPositionEntity> positionList) {
        this.positionList = positionList;
    }

    /**
     * estimateDistance and estimateTime read 0 when unset, and this class does not fix their
     * units.
     */
    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }

    /**
     * Concatenates the fields directly, so unset Strings and objects appear as null rather than as
     * the getters' empty text, and nested beans print through their own toString.
     * estimateDistance, estimateTime, isDynamicFee, premiumTips, channelEstMoney and
     * driverPosition are not part of the output, so a new field must be added here by hand to
     * appear.
     */
    @Override
    public String toString() {
        return "EDaiJiaOrderResp{" +
                "bookingId='" + bookingId + '\'' +
                ", bookingTime='" + bookingTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderType=" + orderType +
                ", drivingOrderType=" + drivingOrderType +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", startAddr='" + startAddr + '\'' +
                ", endAddr='" + endAddr + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", tradeOrderId='" + tradeOrderId + '\'' +
                ", getUpAddress='" + getUpAddress + '\'' +
                ", getUpTime='" + getUpTime + '\'' +
                ", cancelOrderPoint=" + cancelOrderPoint +
                ", cancelOrderAddress='" + cancelOrderAddress + '\'' +
                ", cancelOrderTime='" + cancelOrderTime + '\'' +
                ", getOffPoint=" + getOffPoint +
                ", getOffAddress='" + getOffAddress + '\'' +
                ", getOffTime='" + getOffTime + '\'' +
                ", carOwnerNickName='" + carOwnerNickName + '\'' +
                ", carOwnerPhone='" + carOwnerPhone + '\'' +
                ", orderBeginCityName='" + orderBeginCityName + '\'' +
                ", acceptTime='" + acceptTime + '\'' +
                ", arriveTime='" + arriveTime + '\'' +
                ", estimatedTimeArrival='" + estimatedTimeArrival + '\'' +
                ", orderStatus=" + orderStatus +
                ", waitingTime=" + waitingTime +
                ", waitingFee=" + waitingFee +
                ", tip=" + tip +
                ", orderDistance=" + orderDistance +
                ", orderDuration=" + orderDuration +
                ", orderMoney='" + orderMoney + '\'' +
                ", realPayMoney='" + realPayMoney + '\'' +
                ", payTime='" + payTime + '\'' +
                ", cancelReason='" + cancelReason + '\'' +
                ", isDutyCancelOrder=" + isDutyCancelOrder +
                ", cancelReasonDetail='" + cancelReasonDetail + '\'' +
                ", complainReason='" + complainReason + '\'' +
                ", complainTime='" + complainTime + '\'' +
                ", replenishComplainContent='" + replenishComplainContent + '\'' +
                ", remarkContent='" + remarkContent + '\'' +
                ", remarkTime='" + remarkTime + '\'' +
                ", remarkStarLevel=" + remarkStarLevel +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", servicePhone='" + servicePhone + '\'' +
                ", dutyCancelTime='" + dutyCancelTime + '\'' +
                ", freeWaitTimes='" + freeWaitTimes + '\'' +
                ", userId='" + userId + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", driverInfo=" + driverInfo +
                ", positionList=" + positionList +
                '}';
    }

    /**
     * As a static nested class, it can be created without an outer order bean. It implements
     * Serializable so that serializing an order with a non-null driverInfo can include it.
     */
    public static class SubDriveInfoBean implements Serializable {
        private String driverId;
        /**
         * 手机号
         */
        private String phone;
        /**
         * 姓名
         */
        private String name;
        /**
         * year, picUrl and level are all Strings, so a numeric-looking year or level must be
         * parsed before any numeric comparison.
         */
        private String year;
        private String picUrl;
        private String level;

        /**
         * Returns the field as stored. Unlike the outer class, null passes straight through here,
         * so display code must supply its own default.
         */
        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
