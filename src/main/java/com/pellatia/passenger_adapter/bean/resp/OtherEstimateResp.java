package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 聚合预估 (/transport/passenger/estimatePriceList): one price entry per offered ride type, with
 * the route's distance and time.
 */
public class OtherEstimateResp implements Serializable {

    private List<PricesBean> prices;
    private long estimateDistance;//预估距离
    private long estimateTime;//预估时间

    public List<PricesBean> getPrices() {
        return prices;
    }

    public long getEstimateDistance() {
        return estimateDistance;
    }

    public long getEstimateTime() {
        return estimateTime;
    }

    /**
     * One priced ride type. Prices are in cents; estimateType 10 is an estimate, others a fixed
     * price. select is the checked state of the row.
     */
    public static class PricesBean implements Serializable {
        private int rideType;
        private String rideTypeName;
        private String rideIcon;
        private String tip;
        private String estimateId;
        private int estimatePrice;
        private int maxEstimatedPrice;
        private int estimateType;
        private boolean select;

        public int getRideType() {
            return rideType;
        }

        public String getRideTypeName() {
            return rideTypeName;
        }

        public String getRideIcon() {
            return rideIcon;
        }

        public String getTip() {
            return tip;
        }

        public String getEstimateId() {
            return estimateId;
        }

        public int getEstimatePrice() {
            return estimatePrice;
        }

        public int getMaxEstimatedPrice() {
            return maxEstimatedPrice;
        }

        public int getEstimateType() {
            return estimateType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
