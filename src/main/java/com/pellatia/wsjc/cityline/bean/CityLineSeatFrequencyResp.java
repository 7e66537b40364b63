/*
 * Line data with id, reservation days, mileage, duration, maximum seats, plan type, and start and
 * end fences both as ids and as MapPolygonBean shapes. It also holds two lists of FrequencyRes
 * entries, curDayPlanList and planList. Each entry carries a plan id, start and end times as ints,
 * a display string and a select flag. It extends EcarRequestApi, so it also carries whatever that
 * base class holds.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class CityLineSeatFrequencyResp  extends EcarRequestApi {

    private int id;
    /**
     * Like the other int fields, it reads 0 until set, which cannot be told apart from a real 0.
     */
    private int cityLineReservationDays;
    private int mileage;
    private int duration;
    private int maxSeatNum;
    private int startFenceId;
    private int endFenceId;
    private int planType;
    /**
     * The polygons are set apart from startFenceId and endFenceId; nothing here ties an id to its
     * polygon.
     */
    private MapPolygonBean startFence;
    private MapPolygonBean endFence;
    /**
     * Both lists hold the same entry type and stay null until set, so code that iterates them has
     * to check for null first.
     */
    private List<FrequencyRes> curDayPlanList;
    private List<FrequencyRes> planList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCityLineReservationDays() {
        return cityLineReservationDays;
    }

    public void setCityLineReservationDays(int cityLineReservationDays) {
        this.cityLineReservationDays = cityLineReservationDays;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMaxSeatNum() {
        return maxSeatNum;
    }

    public void setMaxSeatNum(int maxSeatNum) {
        this.maxSeatNum = maxSeatNum;
    }

    public int getStartFenceId() {
        return startFenceId;
    }

    public void setStartFenceId(int startFenceId) {
        this.startFenceId = startFenceId;
    }

    public int getEndFenceId() {
        return endFenceId;
    }

    public void setEndFenceId(int endFenceId) {
        this.endFenceId = endFenceId;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public MapPolygonBean getStartFence() {
        return startFence;
    }

    public void setStartFence(MapPolygonBean startFence) {
        this.startFence = startFence;
    }

    public MapPolygonBean getEndFence() {
        return endFence;
    }

    public void setEndFence(MapPolygonBean endFence) {
        this.endFence = endFence;
    }

    public List<FrequencyRes> getCurDayPlanList() {
        return curDayPlanList;
    }

    public void setCurDayPlanList(List<FrequencyRes> curDayPlanList) {
        this.curDayPlanList = curDayPlanList;
    }

    public List<FrequencyRes> getPlanList() {
        return planList;
    }

    public void setPlanList(List<FrequencyRes> planList) {
        this.planList = planList;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing
     * CityLineSeatFrequencyResp. Code outside this class must create it as resp.new
     * FrequencyRes(), and a live entry keeps its enclosing response reachable.
     */
    public class FrequencyRes {
       private int planId;
       /**
        * startTime and endTime are plain ints with no unit shown, and planTimeStr is set
        * separately rather than derived from them.
        */
       private int startTime;
       private int endTime;
       private String planTimeStr;
       /**
        * False on creation and changed only through setSelect.
        */
       private boolean isSelect;

        public String getPlanTimeStr() {
            return planTimeStr;
        }

        public void setPlanTimeStr(String planTimeStr) {
            this.planTimeStr = planTimeStr;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }
}
