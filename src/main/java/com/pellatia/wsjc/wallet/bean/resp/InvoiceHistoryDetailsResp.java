package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Details of one invoice (and, for a charging invoice, of the charge).
 */
public class InvoiceHistoryDetailsResp implements Serializable {
    private long invoiceId;
    private int type;
    private String typeName;
    private int businessType;
    private Integer invoiceType;
    private int state;
    private String stateName;
    private String stateContent;
    private String invoiceTitle;
    private String taxNum;
    private String content;
    private Long money;
    private String companyName;
    private String companyAddress;
    private String companyPhone;
    private String bankType;
    private String bankAccount;
    private String userRemark;
    private String recipientsName;
    private String recipientsPhone;
    private String rProvinceName;
    private String rCityName;
    private String rAreaName;
    private String rAddress;
    private String email;
    private int orderCount;
    private String userCreateTime;
    private String carNum;
    private String certificateNo;
    private String startChargeTime;
    private String endChargeTime;
    private String waitingTimeStr;
    private long orderPrice;
    private long realPayPrice;
    private long totalFee;
    private double totalCount;
    private InvoiceThirdDetailBean invoiceThirdDetailBean;

    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateContent() {
        return stateContent;
    }

    public void setStateContent(String stateContent) {
        this.stateContent = stateContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getMoney() {
        return money;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public void setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
    }

    public String getRProvinceName() {
        return rProvinceName;
    }

    public void setRProvinceName(String rProvinceName) {
        this.rProvinceName = rProvinceName;
    }

    public String getRCityName() {
        return rCityName;
    }

    public void setRCityName(String rCityName) {
        this.rCityName = rCityName;
    }

    public String getRAreaName() {
        return rAreaName;
    }

    public void setRAreaName(String rAreaName) {
        this.rAreaName = rAreaName;
    }

    public String getRAddress() {
        return rAddress;
    }

    public void setRAddress(String rAddress) {
        this.rAddress = rAddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getUserCreateTime() {
        return userCreateTime;
    }

    public void setUserCreateTime(String userCreateTime) {
        this.userCreateTime = userCreateTime;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getStartChargeTime() {
        return startChargeTime;
    }

    public void setStartChargeTime(String startChargeTime) {
        this.startChargeTime = startChargeTime;
    }

    public String getEndChargeTime() {
        return endChargeTime;
    }

    public void setEndChargeTime(String endChargeTime) {
        this.endChargeTime = endChargeTime;
    }

    public String getWaitingTimeStr() {
        return waitingTimeStr;
    }

    public void setWaitingTimeStr(String waitingTimeStr) {
        this.waitingTimeStr = waitingTimeStr;
    }

    public long getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public long getRealPayPrice() {
        return realPayPrice;
    }

    public void setRealPayPrice(long realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public InvoiceThirdDetailBean getInvoiceThirdDetailBean() {
        return invoiceThirdDetailBean;
    }

    public void setInvoiceThirdDetailBean(InvoiceThirdDetailBean invoiceThirdDetailBean) {
        this.invoiceThirdDetailBean = invoiceThirdDetailBean;
    }

    public static class InvoiceThirdDetailBean implements Serializable {
        private String pdfUrl;

        public String getPdfUrl() {
            return pdfUrl;
        }
    }
}
