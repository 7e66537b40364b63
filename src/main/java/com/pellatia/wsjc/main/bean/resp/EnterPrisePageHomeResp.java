/*
 * Response for an enterprise home view: company and member names, this month's spending and limit,
 * present trips, car-use approval records and a role code. Name getters return "" and
 * getPresentTrips returns a new empty list when the field is null, while getUseCarApproveRecords
 * returns the raw value, which may be null.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.pellatia.wsjc.main.bean.EnterPriseOrderBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterPrisePageHomeResp implements Serializable {


    private String entName;// 企业名称
    private String empName;// 姓名
    private double consumeAmount;// 当月总用车
    private double monthLimit;// 月额度度
    private List<EnterPriseOrderBean> presentTrips;// 当前行程列表信息
    private List<CarApplyRecordBean> useCarApproveRecords;//用车审批记录

    /**
     * Primitive int, so a missing value reads as 0, the code that the comment gives to an ordinary
     * member.
     */
    private int useCarApprove;//0成员，2 企业管理员  1 不是企业成员

    public int getUseCarApprove() {
        return useCarApprove;
    }

    public void setUseCarApprove(int useCarApprove) {
        this.useCarApprove = useCarApprove;
    }

    public String getEntName() {
        return entName == null ? "" : entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEmpName() {
        return empName == null ? "" : empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }


    public double getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(double consumeAmount) {
        this.consumeAmount = consumeAmount;
    }


    public double getMonthLimit() {
        return monthLimit;
    }

    public void setMonthLimit(double monthLimit) {
        this.monthLimit = monthLimit;
    }


    public List<EnterPriseOrderBean> getPresentTrips() {
        return presentTrips == null ? new ArrayList<>() : presentTrips;
    }

    public void setPresentTrips(List<EnterPriseOrderBean> presentTrips) {
        this.presentTrips = presentTrips;
    }

    public List<CarApplyRecordBean> getUseCarApproveRecords() {
        return useCarApproveRecords;
    }

    public void setUseCarApproveRecords(List<CarApplyRecordBean> useCarApproveRecords) {
        this.useCarApproveRecords = useCarApproveRecords;
    }
}
