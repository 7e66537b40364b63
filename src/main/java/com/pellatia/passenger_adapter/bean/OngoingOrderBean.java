/*
 * Summarizes a passenger's in-progress bookings: a flag and a count, summary text, and a list of
 * order entries, each holding type, status, times and start and end places. Most String getters
 * and the list getter return an empty value instead of null, so display code can read them without
 * null checks. The flag, count and instruction are returned exactly as stored. The flag, count and
 * list are set independently, so nothing here keeps runningOrderSize equal to the list's size.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OngoingOrderBean implements Serializable {

    private String instruction;
    private boolean isHaveRunningOrder;     // 是否存在进行中预约单
    private int runningOrderSize;           // 进行中的预约单数量
    private String travelOrderDesc;
    private List<OrderBean> order;

    /**
     * Separate time text for the summary; unlike getTravelOrderDesc, its getter can return null.
     */
    private String travelOrderDescTime;

    public String getTravelOrderDescTime() {
        return travelOrderDescTime;
    }

    public void setTravelOrderDescTime(String travelOrderDescTime) {
        this.travelOrderDescTime = travelOrderDescTime;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public boolean isHaveRunningOrder() {
        return isHaveRunningOrder;
    }

    public void setHaveRunningOrder(boolean haveRunningOrder) {
        isHaveRunningOrder = haveRunningOrder;
    }

    public int getRunningOrderSize() {
        return runningOrderSize;
    }

    public void setRunningOrderSize(int runningOrderSize) {
        this.runningOrderSize = runningOrderSize;
    }

    public String getTravelOrderDesc() {
        return travelOrderDesc == null ? "" : travelOrderDesc;
    }

    public void setTravelOrderDesc(String travelOrderDesc) {
        this.travelOrderDesc = travelOrderDesc;
    }

    /**
     * A null list yields a new empty ArrayList on each call, so items added to the returned list
     * are not kept in the bean; call setOrder to store a list.
     */
    public List<OrderBean> getOrder() {
        return order == null ? new ArrayList<OrderBean>() : order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Non-static inner class, so every OrderBean holds a reference to the OngoingOrderBean that
     * created it. Serializing an OrderBean therefore also writes that outer object, and creating
     * one needs an outer instance.
     */
    public class OrderBean implements Serializable{

        private int serviceType;
        private String orderId;
        private int orderType; // 订单类型 0-正常订单，3-拼车订单，11-包车订单
        private String orderTypeDesc;
        private int chargeType; // 计费类型 ，1-代表顺风车行程（去程）；2-代表顺风车行程（返程）；0-代表非顺风车行程；3-导乘预约行程；4-代驾预约行程；5-企业预约
        private int orderStatus;
        private String orderStatusDesc;
        private String startTime; // 20200425095003
        private String endTime;
        private int startCityCode;      // 计费城市
        private String startCityName;
        private String startLocation;   // 起点经纬度 ：纬度，经度
        private String startAddress;
        private int endCityCode;
        private String endCityName;
        private String endLocation;
        private String endAddress;
        private String isForOthers;//是否是代叫单,1:是，0：否

        /**
         * True only for the exact string "1". Null, "0" or any other text gives false, and the raw
         * value is still available through getIsForOthers.
         */
        public boolean isForOthers(){
            return TextUtils.equals(isForOthers,"1");
        }

        public String getIsForOthers() {
            return isForOthers;
        }

        public void setIsForOthers(String isForOthers) {
            this.isForOthers = isForOthers;
        }


        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        /**
         * Returns "" when unset, so an empty string rather than null marks a missing id.
         */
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

        public String getOrderTypeDesc() {
            return orderTypeDesc == null ? "" : orderTypeDesc;
        }

        public void setOrderTypeDesc(String orderTypeDesc) {
            this.orderTypeDesc = orderTypeDesc;
        }

        /**
         * Raw status number; orderStatusDesc holds the matching text, and nothing here keeps the
         * two in step.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc == null ? "" : orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        /**
         * Returns the raw digit text without parsing it; a caller that needs a time must parse it,
         * and gets "" when unset.
         */
        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Int code that reads 0 when the data omits it, which cannot be told apart from a real
         * code of 0.
         */
        public int getStartCityCode() {
            return startCityCode;
        }

        public void setStartCityCode(int startCityCode) {
            this.startCityCode = startCityCode;
        }

        public String getStartCityName() {
            return startCityName == null ? "" : startCityName;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public String getStartLocation() {
            return startLocation == null ? "" : startLocation;
        }

        public void setStartLocation(String startLocation) {
            this.startLocation = startLocation;
        }

        public String getStartAddress() {
            return startAddress == null ? "" : startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public int getEndCityCode() {
            return endCityCode;
        }

        public void setEndCityCode(int endCityCode) {
            this.endCityCode = endCityCode;
        }

        public String getEndCityName() {
            return endCityName == null ? "" : endCityName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public String getEndLocation() {
            return endLocation == null ? "" : endLocation;
        }

        public void setEndLocation(String endLocation) {
            this.endLocation = endLocation;
        }

        public String getEndAddress() {
            return endAddress == null ? "" : endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        /**
         * Int type code whose values are listed on the field; any other int is stored unchanged.
         */
        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

    }

}
