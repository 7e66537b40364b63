/*
 * Holds a list of fee estimates, each a ValuationBean that breaks a fare into the order total,
 * prepaid amounts, discounts, pickup and mileage fees, carpool return, distances and estimated
 * travel time. The beans only store values. No field is computed from another here, so totals and
 * discounts are read exactly as they were set. The list getter never returns null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.ArrayList;
import java.util.List;

public class EstimateFeeResp {

    private List<ValuationBean> estmateFeeList;

    public void setEstmateFeeList(List<ValuationBean> estmateFeeList) {
        this.estmateFeeList = estmateFeeList;
    }

    public List<ValuationBean> getEstmateFeeList() {
        // Returns a new empty list when unset; that list is not stored, so items added to it are
        // lost.
        return estmateFeeList == null ? new ArrayList<ValuationBean>() : estmateFeeList;
    }



    /**
     * Not Serializable, unlike CouponResp and CommentBean, so it cannot go through standard Java
     * serialization.
     */
    public static class ValuationBean{
        /**
         *  折扣归属   1：拼车 2：普通
             拼车的状态值
         * */
        private String carShareDiscount;
        /*
        普通订单的状态值
         */
        private String noCarShareDiscount;
        /**
         * 拼车预付金额
         * */
        private double carSharePrePayMoney;//拼车预付金额
        /**
         * 订单总额
         * */
        private double orderMoney;//订单总额
        /**
         * 折扣金额
         * */
        private double carShareDiscountMoney;
        /**
         * 折扣金额
         * */
        private double noCarShareDiscountMoney;
        /**
         * 车费
         * */
        private double prePayMoney;
        /**
         * 预付接单费
         * */
        private double carshareMoney;//预付接单费
        /**
         * 拼车返还
         * */
        private double returnMoney;//拼车返还
        /**
         * 拼车人数 周人数类型   1：3人 2：4 3：多  16状态都没有了
         * */
        private int personCountType;
        /**
         * 贴现率
         * */
        private double discount;//贴现率
        /**
         * 接单费
         * */
        private double recieveFee;//接单费
        /**
         * 里程费
         * */
        private double mileageFee;//里程费
        /**
         * 接驾里程
         * */
        private String recieveMileage;
        /**
         * 行驶里程
         * */
        private String mileage;
        /**
         * The only boolean field; its getter is named isActHighLimit, following the JavaBeans rule
         * for booleans.
         */
        private boolean actHighLimit;
/**
 * 预计行驶时长
 * */
        private int estTravelTime;
        /**
         * 折扣类型  预付     1
         * */
        private int discountType;
        /**
         * Accessors are not grouped with their fields, but every field of this class has both a
         * setter and a getter.
         */
        public void setActHighLimit(boolean actHighLimit){
            this.actHighLimit = actHighLimit;
        }
        public boolean isActHighLimit(){
            return this.actHighLimit;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }



        public void setNoCarShareDiscount(String noCarShareDiscount) {
            this.noCarShareDiscount = noCarShareDiscount;
        }

        public void setCarShareDiscount(String carShareDiscount) {
            this.carShareDiscount = carShareDiscount;
        }

        public int getDiscountType() {
            return discountType;
        }

        /**
         * The two discount status strings are returned as stored and may be null, unlike the two
         * mileage strings, which fall back to an empty string.
         */
        public String getCarShareDiscount() {
            return carShareDiscount;
        }

        public String getNoCarShareDiscount() {
            return noCarShareDiscount;
        }

        /**
         * Money values are doubles, so sums can carry binary rounding error; for example, 0.1 +
         * 0.2 gives 0.30000000000000004. Round before showing or comparing them.
         */
        public double getCarSharePrePayMoney() {
            return carSharePrePayMoney;
        }

        public void setCarSharePrePayMoney(double carSharePrePayMoney) {
            this.carSharePrePayMoney = carSharePrePayMoney;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getCarShareDiscountMoney() {
            return carShareDiscountMoney;
        }

        public void setCarShareDiscountMoney(double carShareDiscountMoney) {
            this.carShareDiscountMoney = carShareDiscountMoney;
        }

        public double getNoCarShareDiscountMoney() {
            return noCarShareDiscountMoney;
        }

        public void setNoCarShareDiscountMoney(double noCarShareDiscountMoney) {
            this.noCarShareDiscountMoney = noCarShareDiscountMoney;
        }

        public double getPrePayMoney() {
            return prePayMoney;
        }

        public void setPrePayMoney(double prePayMoney) {
            this.prePayMoney = prePayMoney;
        }

        public double getCarshareMoney() {
            return carshareMoney;
        }

        public void setCarshareMoney(double carshareMoney) {
            this.carshareMoney = carshareMoney;
        }

        public double getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(double returnMoney) {
            this.returnMoney = returnMoney;
        }

        public int getPersonCountType() {
            return personCountType;
        }

        public void setPersonCountType(int personCountType) {
            // A raw code; nothing here limits it to the values listed in the field comment.
            this.personCountType = personCountType;
        }

        public double getDiscount() {
            // The rate is stored as received; nothing here applies it to orderMoney or checks its
            // range.
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getRecieveFee() {
            return recieveFee;
        }

        public void setRecieveFee(double recieveFee) {
            this.recieveFee = recieveFee;
        }

        public double getMileageFee() {
            return mileageFee;
        }

        public void setMileageFee(double mileageFee) {
            this.mileageFee = mileageFee;
        }

        public String getRecieveMileage() {
            // Distances are strings shown as given; an unset one reads as an empty string.
            return recieveMileage == null ? "" : recieveMileage;
        }

        public void setRecieveMileage(String recieveMileage) {
            this.recieveMileage = recieveMileage;
        }

        public String getMileage() {
            return mileage == null ? "" : mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        /**
         * An int returned as set, with no unit conversion here.
         */
        public int getEstTravelTime() {
            return estTravelTime;
        }

        public void setEstTravelTime(int estTravelTime) {
            this.estTravelTime = estTravelTime;
        }
    }
}
