/*
 * Holds an aggregated order response: top-level order, price and prepayment fields beside a nested
 * driver record, order detail and fare estimate. Callers read the merged result through
 * getOrderDetail. That method writes most top-level fields (driverStartTime is not among them),
 * the driver and car fields and the estimate prices into the nested TravleOrderResp and returns
 * that same object. The merge mutates the nested object in place on every call, so a value a
 * caller sets on the returned detail is overwritten by the next getOrderDetail call.
 * setOrderDetail replaces the object the merge writes into.
 */
package com.pellatia.passenger_adapter.bean.resp;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聚合订单
 */

public class AggTravleOrderResp implements Serializable {

    //补齐差价
    private int stillNeedPrice;
    //是否需要预付款
    private boolean isPrePay;
    //订单预付款金额
    private long prePayPrice;
    //是否已预付款
    private boolean hasPrePay;
    // 预约时间
    private String reserveStartTime;
    //下单时间
    private String createTime;
    // arrive driverArriveTime
    private String driverArriveTime;
    // start
    private String driverStartTime;
    //订单号
    private String orderId;
    //0实时，1预约
    private int rideType;
    /**
     * Plain start time; getOrderDetail copies it into the detail but replaces it with
     * reserveStartTime whenever that is non-empty.
     */
    private String startTime;
    //1快车，3公务车
    private int orderType;
    //优惠金额
    private int discountAmount;
    //订单金额(应付金额)
    private int orderPrice;
    //司机详情
    private DriverInfoResp driverDetail;
    //订单详情
    private TravleOrderResp orderDetail;
    //预估详情
    private TranSportEstimateDetail estimateDetail;
    //订单状态
    private int status;
    /**
     * driverId and driverPhone are copied straight into the detail whether or not driverDetail is
     * present.
     */
    private String driverId;
    private String driverPhone;

    public int getStillNeedPrice() {
        return stillNeedPrice;
    }

    public void setStillNeedPrice(int stillNeedPrice) {
        this.stillNeedPrice = stillNeedPrice;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public long getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(long prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public boolean isHasPrePay() {
        return hasPrePay;
    }

    public void setHasPrePay(boolean hasPrePay) {
        this.hasPrePay = hasPrePay;
    }

    public String getReserveStartTime() {
        return reserveStartTime;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverArriveTime() {
        return driverArriveTime;
    }

    public void setDriverArriveTime(String driverArriveTime) {
        this.driverArriveTime = driverArriveTime;
    }

    public String getDriverStartTime() {
        return driverStartTime;
    }

    public void setDriverStartTime(String driverStartTime) {
        this.driverStartTime = driverStartTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public DriverInfoResp getDriverDetail() {
        return driverDetail;
    }

    public void setDriverDetail(DriverInfoResp driverDetail) {
        this.driverDetail = driverDetail;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getRideType() {
        return rideType;
    }

    public void setRideType(int rideType) {
        this.rideType = rideType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null and does nothing when no nested detail was set. Order matters: startTime is
     * written first and then overridden, so startTime "A" with reserveStartTime "B" yields "B",
     * while a null or empty reserveStartTime leaves "A". reserveStartTime is also written to the
     * reserve-to-end field unconditionally, null included.
     */
    public TravleOrderResp getOrderDetail() {
        if (orderDetail != null) {
            orderDetail.setOrderId(orderId);
            orderDetail.setOrderType(orderType);
            orderDetail.setRideType(rideType);
            orderDetail.setStartTime(startTime);
            orderDetail.setOrderStatus(status);
            orderDetail.setOrderPrice(orderPrice);
            // The order price and the concessionar amount both receive orderPrice; the discount
            // goes separately into discountMoney.
            orderDetail.setConcessionarAmount(orderPrice);
            orderDetail.setDiscountMoney(discountAmount);
            orderDetail.setDriverPhone(driverPhone);
            orderDetail.setDriverId(driverId);
            orderDetail.setDriverArriveTime(driverArriveTime);
            orderDetail.setCreateTime(createTime);
            orderDetail.setReserveToEndExtendTime(reserveStartTime);
            if (!TextUtils.isEmpty(reserveStartTime)) {
                orderDetail.setStartTime(reserveStartTime);
            }
            orderDetail.setPrePay(isPrePay);
            orderDetail.setPrePayPrice(prePayPrice);
            orderDetail.setHasPrePay(hasPrePay);
            orderDetail.setStillNeedPrice(stillNeedPrice);
            // Without a driver record the driver and car fields keep whatever the nested detail
            // already held. Car model and brand-and-model both receive carBrandAndModel.
            if (driverDetail != null) {
                orderDetail.setDriverHeadUrl(driverDetail.getDriverHeadImag());
                orderDetail.setDriverName(driverDetail.getDriverName());
                orderDetail.setCarNum(driverDetail.getCarNum());
                orderDetail.setCarBrandAndModel(driverDetail.getCarBrandAndModel());
                orderDetail.setCarModel(driverDetail.getCarBrandAndModel());
                orderDetail.setCarColor(driverDetail.getCarColor());
                orderDetail.setRideChannelId(driverDetail.getRideChannelId());
            }
            // Runs only when the estimate, its JSON and its price list all exist; otherwise the
            // detail's estimate lists are left unchanged. Each price entry yields one
            // PassengerOrderEstimatePrice carrying its price and ride type name. Its price is
            // appended to the scope list in the same order, so entries 1200 and 1500 give the
            // scope [1200, 1500]. An empty price list sets two empty lists.
            if (estimateDetail != null && estimateDetail.getEstimateJson() != null
                    && estimateDetail.getEstimateJson().getPrices() != null) {
                List<PassengerOrderEstimatePrice> beanList = new ArrayList<>();
                List<Integer> estimatePriceScope = new ArrayList<>();
                for (TranSportEstimateJson.PricesBean pricesBean : estimateDetail.getEstimateJson().getPrices()) {
                    PassengerOrderEstimatePrice bean = new PassengerOrderEstimatePrice();
                    bean.setEstimatePrice(pricesBean.getEstimatePrice());
                    bean.setRideType(pricesBean.getRideTypeName());
                    beanList.add(bean);
                    estimatePriceScope.add(pricesBean.getEstimatePrice());
                }
                orderDetail.setEstimatePriceScope(estimatePriceScope);
                orderDetail.setRideEstimatePriceList(beanList);
            }
            // Applied last, so a ride name already present on the detail is kept and only a null
            // or empty one gets the fixed default label.
            if (TextUtils.isEmpty(orderDetail.getDriverRideName())) {
                orderDetail.setDriverRideName("快车");
            }
        }
        return orderDetail;
    }

    public void setOrderDetail(TravleOrderResp orderDetail) {
        this.orderDetail = orderDetail;
    }
}
