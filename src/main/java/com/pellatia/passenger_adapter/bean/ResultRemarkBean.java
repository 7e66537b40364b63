/*
 * Holds the passenger's remark choices: a time text, a reason text, a map from string keys to
 * string lists, a selected date, and a map from integer keys to integer lists, plus an int count,
 * a flat remark list and a free-text remark. The time and reason getters return "" in place of
 * null, and getSelectAllRemarks returns an empty list when nothing is set, so callers can read
 * those three without null checks. The two maps, the date and otherRemark are returned exactly as
 * stored and may be null.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ResultRemarkBean implements Serializable {

    private String remarksTime;//预约时间
    private String remarksReason;//乘客备注，司机接到乘客
    private int lastRemarksCount;//上一步选择数据
    private List<String> selectAllRemarks;
    /**
     * Keyed by string with a list of strings per key; stays null when the no-argument constructor
     * is used until setRemarks is called.
     */
    private Map<String, List<String>> remarks;
    private Date selectDate;
    /**
     * Integer keys mapping to lists of integers; like remarks, it is null unless passed to the
     * constructor or set.
     */
    private Map<Integer, List<Integer>> selectPosition;
    private String otherRemark;//其他备注

    /**
     * Fills five fields only; lastRemarksCount stays 0, and selectAllRemarks and otherRemark stay
     * null.
     */
    public ResultRemarkBean(String time, String reason, Map<String, List<String>> remarks, Date selectDate, Map<Integer, List<Integer>> selectPosition) {
        this.remarksTime = time;
        this.remarksReason = reason;
        this.remarks = remarks;
        this.selectDate = selectDate;
        this.selectPosition = selectPosition;
    }

    public ResultRemarkBean() {

    }

    public int getLastRemarksCount() {
        return lastRemarksCount;
    }

    public void setLastRemarksCount(int lastRemarksCount) {
        this.lastRemarksCount = lastRemarksCount;
    }

    public List<String> getSelectAllRemarks() {
        // The empty list returned here is not stored in the field, so items added to it are not
        // kept; use setSelectAllRemarks to store a list.
        if (selectAllRemarks == null) {
            return new ArrayList<>();
        }
        return selectAllRemarks;
    }

    public void setSelectAllRemarks(List<String> selectAllRemarks) {
        this.selectAllRemarks = selectAllRemarks;
    }

    public Map<String, List<String>> getRemarks() {
        return remarks;
    }

    public void setRemarks(Map<String, List<String>> remarks) {
        this.remarks = remarks;
    }

    public String getRemarksReason() {
        // Only null is mapped to ""; an empty string is returned as is, and the same holds for
        // getRemarksTime.
        return remarksReason  == null ? "" :remarksReason ;
    }

    public void setRemarksReason(String remarksReason) {
        this.remarksReason = remarksReason;
    }

    public String getRemarksTime() {
        return remarksTime  == null ? "" :remarksTime ;
    }

    public void setRemarksTime(String remarksTime) {
        this.remarksTime = remarksTime;
    }

    public Date getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(Date selectDate) {
        this.selectDate = selectDate;
    }

    public Map<Integer, List<Integer>> getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(Map<Integer, List<Integer>> selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }


    /**
     * Prints five of the eight fields; lastRemarksCount, selectAllRemarks and otherRemark are left
     * out.
     */
    @Override
    public String toString() {
        return "ResultRemarkBean{" + "remarksTime=" + remarksTime + ",remarksReason=" + remarksReason
                + ",remarks=" + remarks + ",selectDate=" + selectDate + ", selectPosition=" + selectPosition + '}';
    }
}
