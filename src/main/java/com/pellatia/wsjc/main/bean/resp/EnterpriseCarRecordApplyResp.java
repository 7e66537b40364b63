/*
 * Aggregates an enterprise car-record application view: the applicant's identity fields, company
 * and car, a balance, three flags and a list of EnterpriseCarRecordApplyListResp entries. All
 * values are set from outside; the class only stores and returns them.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;
import java.util.List;

public class EnterpriseCarRecordApplyResp implements Serializable {
    private String idNumber;
    private String entName;
    private String empName;
    private String carNum;
    /**
     * Stored as a plain int with no range check.
     */
    private int balance;

    /**
     * 是否需要进行绑定车辆
     */
    private boolean bindingCard;
    /**
     * 是否有待审核订单
     */
    private boolean isOrder;
    /**
     * 审核成功标志
     */
    private boolean auditPassFlag;

    private List<EnterpriseCarRecordApplyListResp> records;

    public boolean isAuditPassFlag() {
        return auditPassFlag;
    }

    public void setAuditPassFlag(boolean auditPassFlag) {
        this.auditPassFlag = auditPassFlag;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public boolean isBindingCard() {
        return bindingCard;
    }

    public void setBindingCard(boolean bindingCard) {
        this.bindingCard = bindingCard;
    }

    /**
     * Alias accessors: getIdCardNum and setIdCardNum read and write the same idNumber field as
     * getIdNumber and setIdNumber. A value set through either pair is visible through both.
     */
    public String getIdCardNum() {
        return idNumber;
    }

    public void setIdCardNum(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * The field is named isOrder, but the accessors are isOrder and setOrder, which is the
     * JavaBean form for a boolean property named order.
     */
    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public List<EnterpriseCarRecordApplyListResp> getRecords() {
        return records;
    }

    public void setRecords(List<EnterpriseCarRecordApplyListResp> records) {
        this.records = records;
    }
}
