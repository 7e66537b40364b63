/*
 * Response describing an order's settled charges: driver and passenger empty-drive and waiting
 * fees, platform charge, compensation, price, lock and punishment settings, cross-city flags and
 * member details. Waiting-fee and empty-drive details sit in two inner classes whose instances
 * belong to an OrderJudgeResp. Most amounts are primitive ints that read 0 when absent, while
 * orderRiskType is a boxed Integer that reads null, and money and orderType are held as strings.
 * Every accessor only stores or returns its field.
 */
package com.pellatia.wsjc.travel.bean;

public class OrderJudgeResp {

    /**
     * These empty-fee values are independent ints; no code here keeps them consistent with one
     * another or with emptyDrive.emptyFee.
     */
    private int driverEmptyFee;
    /**
     * Null unless set. Its nested fields carry the wait detail, while the top-level
     * passengerWaitingFee and driverWaitingFee are separate ints.
     */
    private WaitingFeeEntity waitingFee;
    private String crossCityWarn;
    private String lockCycleUnit;
    private String lockCycleValue;
    /**
     * An int code read as given; no allowed values are checked here.
     */
    private int lockType;
    private String orderStatus;
    /**
     * Driver income, platform charge, compensation and order price are separate ints; nothing here
     * derives one from another.
     */
    private int driverIncome;
    private int maxEmptyFee;
    private String orderId;
    private int platformChargeMoney;
    private String crossCity;
    private int compensate;
    /**
     * Held as a String here, whereas the request beans in this package use int for orderType, so
     * comparisons across them must convert.
     */
    private String orderType;
    /**
     * Kept as a string, unlike the int amounts around it, so any numeric use needs parsing by the
     * caller.
     */
    private String money;
    private int passengerWaitingFee;
    private int  driverWaitingFee;
    private  int  passengerEmptyFee;
    private int  punishType;
    private String   rideChannelName;
    private int  orderPrice;
    /**
     * Null until set. Its emptyFee is in cents according to its own field comment, while no unit
     * is stated for the top-level fee ints.
     */
    private EmptyDriveEntity  emptyDrive; //空驶相关信息
    /**
     * Primitive int, so an absent flag reads 0, the same as a non-member order.
     */
    private int  memberFlag ; //	是否为会员订单[0否,1是]
    /**
     * Stored as one string; the activity details are not parsed here.
     */
    private String passengerPayActivityVo; //参与活动的详情
    private String  memberLevelName;
    private  int freeEmptyFee; //乘客承担的空驶费
    /**
     * Boxed Integer, so a missing risk type stays null and callers must check it before unboxing
     * into an int.
     */
    private Integer orderRiskType;//订单风险类型


    public void setDriverEmptyFee(int driverEmptyFee) {
        this.driverEmptyFee = driverEmptyFee;
    }

    public void setWaitingFee(WaitingFeeEntity waitingFee) {
        this.waitingFee = waitingFee;
    }

    public void setCrossCityWarn(String crossCityWarn) {
        this.crossCityWarn = crossCityWarn;
    }

    public void setLockCycleUnit(String lockCycleUnit) {
        this.lockCycleUnit = lockCycleUnit;
    }

    public void setLockCycleValue(String lockCycleValue) {
        this.lockCycleValue = lockCycleValue;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDriverIncome(int driverIncome) {
        this.driverIncome = driverIncome;
    }

    public void setMaxEmptyFee(int maxEmptyFee) {
        this.maxEmptyFee = maxEmptyFee;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlatformChargeMoney(int platformChargeMoney) {
        this.platformChargeMoney = platformChargeMoney;
    }

    public void setCrossCity(String crossCity) {
        this.crossCity = crossCity;
    }

    public void setCompensate(int compensate) {
        this.compensate = compensate;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getDriverEmptyFee() {
        return driverEmptyFee;
    }

    public WaitingFeeEntity getWaitingFee() {
        return waitingFee;
    }

    public String getCrossCityWarn() {
        return crossCityWarn;
    }

    public String getLockCycleUnit() {
        return lockCycleUnit;
    }

    public String getLockCycleValue() {
        return lockCycleValue;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public int getLockType() {
        return lockType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getDriverIncome() {
        return driverIncome;
    }

    public int getMaxEmptyFee() {
        return maxEmptyFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPlatformChargeMoney() {
        return platformChargeMoney;
    }

    public String getCrossCity() {
        return crossCity;
    }

    public int getCompensate() {
        return compensate;
    }


    public String getMoney() {
        return money;
    }


    public void setPassengerWaitingFee(int passengerWaitingFee) {
        this.passengerWaitingFee = passengerWaitingFee;
    }

    public int getPassengerWaitingFee() {
        return passengerWaitingFee;
    }


    public void setDriverWaitingFee(int driverWaitingFee) {
        this.driverWaitingFee = driverWaitingFee;
    }

    public int getDriverWaitingFee() {
        return driverWaitingFee;
    }

    public int getPassengerEmptyFee() {
        return passengerEmptyFee;
    }

    public void setPassengerEmptyFee(int passengerEmptyFee) {
        this.passengerEmptyFee = passengerEmptyFee;
    }


    public void setPunishType(int punishType) {
        this.punishType = punishType;
    }

    public int getPunishType() {
        return punishType;
    }

    public void setRideChannelName(String rideChannelName) {
        this.rideChannelName = rideChannelName;
    }

    public String getRideChannelName() {
        return rideChannelName;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public EmptyDriveEntity getEmptyDrive() {
        return emptyDrive;
    }

    public void setEmptyDrive(EmptyDriveEntity emptyDrive) {
        this.emptyDrive = emptyDrive;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    /**
     * Non-static inner class, so a new instance needs an enclosing OrderJudgeResp and is created
     * as resp.new WaitingFeeEntity().
     */
    public class WaitingFeeEntity {

        /**
         * A double, so fractional minutes survive, while waitingTime and freeWaitTime are whole
         * ints with no unit stated here.
         */
        private double driverWatiMinute;
        private int waitingFee;
        private int waitingTime;
        private int freeWaitTime;

        public void setDriverWatiMinute(double driverWatiMinute) {
            this.driverWatiMinute = driverWatiMinute;
        }

        public void setWaitingFee(int waitingFee) {
            this.waitingFee = waitingFee;
        }

        public void setWaitingTime(int waitingTime) {
            this.waitingTime = waitingTime;
        }

        public void setFreeWaitTime(int freeWaitTime) {
            this.freeWaitTime = freeWaitTime;
        }

        public double getDriverWatiMinute() {
            return driverWatiMinute;
        }

        public int getWaitingFee() {
            return waitingFee;
        }

        public int getWaitingTime() {
            return waitingTime;
        }

        public int getFreeWaitTime() {
            return freeWaitTime;
        }
    }

    /**
     * Also a non-static inner class, so it too is created only through an OrderJudgeResp instance.
     */
    public class EmptyDriveEntity{
        /**
         * The mileage arrives as text and is not converted here.
         */
        private String emptyDrive; //计算空驶里程
        private int emptyFee; //空驶费，cent为单位

        public void setEmptyDrive(String emptyDrive) {
            this.emptyDrive = emptyDrive;
        }

        public void setEmptyFee(int emptyFee) {
            this.emptyFee = emptyFee;
        }

        public String getEmptyDrive() {
            return emptyDrive;
        }

        public int getEmptyFee() {
            return emptyFee;
        }
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    public String getPassengerPayActivityVo() {
        return passengerPayActivityVo;
    }

    public void setPassengerPayActivityVo(String passengerPayActivityVo) {
        this.passengerPayActivityVo = passengerPayActivityVo;
    }
    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public int getFreeEmptyFee() {
        return freeEmptyFee;
    }

    public void setFreeEmptyFee(int freeEmptyFee) {
        this.freeEmptyFee = freeEmptyFee;
    }

    /**
     * Returns null when the response carried no risk type.
     */
    public Integer getOrderRiskType() {
        return orderRiskType;
    }

    public void setOrderRiskType(Integer orderRiskType) {
        this.orderRiskType = orderRiskType;
    }
}
