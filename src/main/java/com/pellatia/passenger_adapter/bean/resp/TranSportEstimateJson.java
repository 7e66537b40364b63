/*
 * Carries an estimate reply: total time and distance, an int flag on whether an order can be
 * created, a request id, and a list of PricesBean entries. Each PricesBean describes one product
 * and ride type with its estimate id, dynamic rate and price. It also holds a list of DetailBean
 * items, each giving a description, amount, type and op for one part of that price. All members
 * are plain accessors; nothing here sums detail amounts or checks them against estimatePrice.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class TranSportEstimateJson implements Serializable {

    private int estimateTime;
    /**
     * 预估距离
     */
    private int estimateDistance;
    /**
     * 能不能创建订单
     */
    private int orderCreateFlag;

    /**
     * This is a String, while PricesBean.requestId is an Object; the two are distinct fields and
     * neither is copied into the other.
     */
    private String requestId;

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
     * Returned as the raw int; this class defines no mapping from its values to yes or no, so
     * callers compare the value themselves.
     */
    public int getOrderCreateFlag() {
        return orderCreateFlag;
    }

    public void setOrderCreateFlag(int orderCreateFlag) {
        this.orderCreateFlag = orderCreateFlag;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Returned as stored, so it is null when the reply had no prices; entries keep the order they
     * were set in.
     */
    private List<PricesBean> prices;

    public List<PricesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    /**
     * One priced option, keyed by productType and rideType, with a ride type name, an icon string
     * and a tip string.
     */
    public static class PricesBean implements Serializable {

        private int productType;
        private int rideType;
        private String rideTypeName;
        private String rideIcon;
        private String tip;
        private String estimateId;
        /**
         * estimatePrice is an int and dynamicRate a double; no method here applies the rate to the
         * price.
         */
        private double dynamicRate;
        private int estimatePrice;
        private int estimateType;
        /**
         * detailWs, tenantId, platformDiscount and requestId are typed Object, so their runtime
         * type depends on whatever filled them, and callers must check it before casting.
         */
        private Object detailWs;
        private Object tenantId;
        private Object platformDiscount;
        private Object requestId;
        /**
         * Price breakdown items; returned as stored and may be null.
         */
        private List<DetailBean> detail;

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getRideType() {
            return rideType;
        }

        public void setRideType(int rideType) {
            this.rideType = rideType;
        }

        public String getRideTypeName() {
            return rideTypeName;
        }

        public void setRideTypeName(String rideTypeName) {
            this.rideTypeName = rideTypeName;
        }

        public String getRideIcon() {
            return rideIcon;
        }

        public void setRideIcon(String rideIcon) {
            this.rideIcon = rideIcon;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getEstimateId() {
            return estimateId;
        }

        public void setEstimateId(String estimateId) {
            this.estimateId = estimateId;
        }

        public double getDynamicRate() {
            return dynamicRate;
        }

        public void setDynamicRate(double dynamicRate) {
            this.dynamicRate = dynamicRate;
        }

        public int getEstimatePrice() {
            return estimatePrice;
        }

        public void setEstimatePrice(int estimatePrice) {
            this.estimatePrice = estimatePrice;
        }

        public int getEstimateType() {
            return estimateType;
        }

        public void setEstimateType(int estimateType) {
            this.estimateType = estimateType;
        }

        public Object getDetailWs() {
            return detailWs;
        }

        public void setDetailWs(Object detailWs) {
            this.detailWs = detailWs;
        }

        public Object getTenantId() {
            return tenantId;
        }

        public void setTenantId(Object tenantId) {
            this.tenantId = tenantId;
        }

        public Object getPlatformDiscount() {
            return platformDiscount;
        }

        public void setPlatformDiscount(Object platformDiscount) {
            this.platformDiscount = platformDiscount;
        }

        public Object getRequestId() {
            return requestId;
        }

        public void setRequestId(Object requestId) {
            this.requestId = requestId;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One breakdown line: amount is an int, op is an int whose values this class does not
         * interpret, and type is free text.
         */
        public static class DetailBean implements Serializable {

            private String description;
            private int amount;
            private String type;
            private int op;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getOp() {
                return op;
            }

            public void setOp(int op) {
                this.op = op;
            }
        }
    }
}
