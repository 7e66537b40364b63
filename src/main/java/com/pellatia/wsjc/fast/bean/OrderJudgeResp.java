/*
 * Carries the fee and settlement figures of one order as a plain mutable holder. Each field has
 * its own getter and setter pair, with no checks, defaults or derived values. Unlike most beans in
 * this package, the string getters return null when unset rather than an empty string. The two
 * nested objects are also returned as stored, so callers must null-check getWaitingFee() and
 * getEmptyDrive(). Waiting-fee and empty-drive details live in the two inner classes, which are
 * non-static, so each instance is bound to an enclosing OrderJudgeResp.
 */
package com.pellatia.wsjc.fast.bean;

public class OrderJudgeResp {
    private String orderId;
    private String orderStatus;
    /**
     * The int amount fields default to 0 when never set, so a zero cannot be told apart from a
     * missing value; only orderRiskType, an Integer, can be null.
     */
    private int orderPrice;
    private int passengerEmptyFee;
    private int driverEmptyFee;
    private int driverIncome;
    private int platformChargeMoney;
    private int maxEmptyFee;
    /**
     * lockCycleValue and lockCycleUnit are both kept as strings and are never combined or parsed
     * in this class; turning them into a period is left to the caller.
     */
    private String lockCycleValue;
    private String lockCycleUnit;
    private int lockType;
    /**
     * The name waitingFee is used both for this nested object and for the int inside
     * WaitingFeeEntity, which is distinct from driverWaitingFee and passengerWaitingFee below;
     * resp.getWaitingFee().getWaitingFee() reaches the inner amount.
     */
    private WaitingFeeEntity waitingFee;

    private int driverWaitingFee;
    private int passengerWaitingFee;
    private int compensate;//保险赔付
    private int punishType;//处罚方式
    private String orderType;//订单类型
    /**
     * money is a String while orderPrice and the other amounts are ints, so any arithmetic across
     * them needs a parse that this class does not do.
     */
    private String money;
    private String rideChannelName;
    private String passengerPayActivityVo;//优惠活动
    private String crossCity;//跨城
    private String crossCityWarn;

    //记录乘客空驶费用
    private EmptyDriveEntity emptyDrive;

    /**
     * freeEmptyFee is separate from passengerEmptyFee, driverEmptyFee and maxEmptyFee; no method
     * in this class caps or subtracts one from another.
     */
    private int freeEmptyFee;

    //判断是否是会员
    private int memberFlag;

    /**
     * memberLevelName is stored independently of memberFlag, and nothing here keeps the two
     * consistent.
     */
    private String memberLevelName;

    /**
     * The only boxed field, so getOrderRiskType() returns null when never set, and unboxing that
     * result straight into an int throws NullPointerException.
     */
    private Integer orderRiskType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setLockCycleValue(String lockCycleValue) {
        this.lockCycleValue = lockCycleValue;
    }

    public void setDriverIncome(int driverIncome) {
        this.driverIncome = driverIncome;
    }

    public void setMaxEmptyFee(int maxEmptyFee) {
        this.maxEmptyFee = maxEmptyFee;
    }

    public void setPassengerEmptyFee(int passengerEmptyFee) {
        this.passengerEmptyFee = passengerEmptyFee;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDriverEmptyFee(int driverEmptyFee) {
        this.driverEmptyFee = driverEmptyFee;
    }

    public void setPlatformChargeMoney(int platformChargeMoney) {
        this.platformChargeMoney = platformChargeMoney;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCrossCity(String crossCity) {
        this.crossCity = crossCity;
    }



    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setLockCycleUnit(String lockCycleUnit) {
        this.lockCycleUnit = lockCycleUnit;
    }

    public void setWaitingFee(WaitingFeeEntity waitingFee) {
        this.waitingFee = waitingFee;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPassengerWaitingFee(int passengerWaitingFee) {
        this.passengerWaitingFee = passengerWaitingFee;
    }

    public void setDriverWaitingFee(int driverWaitingFee) {
        this.driverWaitingFee = driverWaitingFee;
    }

    public void setPunishType(int punishType) {
        this.punishType = punishType;
    }

    public void setRideChannelName(String rideChannelName) {
        this.rideChannelName = rideChannelName;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setEmptyDrive(EmptyDriveEntity emptyDrive) {
        this.emptyDrive = emptyDrive;
    }

    public void setCrossCityWarn(String crossCityWarn) {
        this.crossCityWarn = crossCityWarn;
    }

    public void setCompensate(int compensate) {
        this.compensate = compensate;
    }

    public void setPassengerPayActivityVo(String passengerPayActivityVo) {
        this.passengerPayActivityVo = passengerPayActivityVo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getLockCycleValue() {
        return lockCycleValue;
    }

    public int getDriverIncome() {
        return driverIncome;
    }

    public int getMaxEmptyFee() {
        return maxEmptyFee;
    }

    public int getPassengerEmptyFee() {
        return passengerEmptyFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getDriverEmptyFee() {
        return driverEmptyFee;
    }

    public int getPlatformChargeMoney() {
        return platformChargeMoney;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCrossCity() {
        return crossCity;
    }


    public int getLockType() {
        return lockType;
    }

    public String getLockCycleUnit() {
        return lockCycleUnit;
    }

    public WaitingFeeEntity getWaitingFee() {
        return waitingFee;
    }

    public String getMoney() {
        return money;
    }

    public int getPassengerWaitingFee() {
        return passengerWaitingFee;
    }

    public int getDriverWaitingFee() {
        return driverWaitingFee;
    }

    public int getPunishType() {
        return punishType;
    }

    public String getRideChannelName() {
        return rideChannelName;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    /**
     * The field holds an EmptyDriveEntity whose own emptyDrive is a String, so
     * resp.getEmptyDrive().getEmptyDrive() yields the path text and
     * resp.getEmptyDrive().getEmptyFee() yields the fee.
     */
    public EmptyDriveEntity getEmptyDrive() {
        return emptyDrive;
    }

    public String getCrossCityWarn() {
        return crossCityWarn;
    }

    public int getCompensate() {
        return compensate;
    }

    public String getPassengerPayActivityVo() {
        return passengerPayActivityVo;
    }

    /**
     * As a non-static inner class, it can only be created through an existing outer instance, as
     * in resp.new WaitingFeeEntity().
     */
    public class WaitingFeeEntity {
        /**
         * driverWatiMinute is a double and can hold fractional minutes, while waitingTime and
         * freeWaitTime are ints; the class neither converts between them nor subtracts the free
         * time.
         */
        private double driverWatiMinute;
        private int waitingFee;
        private int waitingTime;
        private int freeWaitTime;

        public double getDriverWatiMinute() {
            return driverWatiMinute;
        }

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
     * Also a non-static inner class, so it needs an enclosing OrderJudgeResp to be created; both
     * values are returned as stored, including a null path.
     */
    public class EmptyDriveEntity {
        /**
         * 空驶路径
         */
        private String emptyDrive;
        /**
         * 空驶费用
         */
        private int emptyFee;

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

    public int getFreeEmptyFee() {
        return freeEmptyFee;
    }

    public void setFreeEmptyFee(int freeEmptyFee) {
        this.freeEmptyFee = freeEmptyFee;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public Integer getOrderRiskType() {
        return orderRiskType;
    }

    public void setOrderRiskType(Integer orderRiskType) {
        this.orderRiskType = orderRiskType;
    }
}
