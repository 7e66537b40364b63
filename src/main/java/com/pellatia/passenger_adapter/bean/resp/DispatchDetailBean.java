package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 加价调度设置 (/carOrder/exp/dispatch/getMarkUpSetting).
 * markUp "1" opens the markup tip, polling "1" asks for another fetch; distance is the current
 * dispatch radius.
 */
public class DispatchDetailBean implements Serializable {

    private List<ScheduleFee> scheduleFeeList;
    private String markUp;//加价弹窗开关 1开启
    private double distance;//调度距离
    private String polling;//1 继续轮询

    public List<ScheduleFee> getScheduleFeeList() {
        return scheduleFeeList;
    }

    public String getMarkUp() {
        return markUp;
    }

    public double getDistance() {
        return distance;
    }

    public String getPolling() {
        return polling;
    }

    /**
     * One markup option: dispatch radius and the most it costs. selected marks an option already
     * paid for.
     */
    public static class ScheduleFee implements Serializable {
        private boolean selected;//是否已加价
        private Double distance;//调度距离
        private Double fee;//调度费

        public boolean isSelected() {
            return selected;
        }

        public Double getDistance() {
            return distance;
        }

        public Double getFee() {
            return fee;
        }
    }
}
