/*
 * Gathers the data for adding or modifying an invoice: title, tax and company details, recipient
 * and mailing address, email, amount, chosen and filtered order ids, and a date range. Many
 * setters return this so calls can be chained. setMoney, setUserPhone, setOrderIds, setEmail,
 * setBigType, setJourneyOrder, setSelectAll, setFilterId, setSelectId, setStartDate and setEndDate
 * return void and end a chain. Some getters replace null with 0 or an empty string; the rest
 * return fields as stored.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

public class InvoiceInfo implements Serializable {


    /**
     * These values match the 0/1 scheme noted on invoiceStatus: ADDINVOICE for adding and
     * UPDATAINVOICE for modifying.
     */
    public static final int ADDINVOICE = 0;
    public static final int UPDATAINVOICE = 1; //修改发票

    private int businessType;

    /**
     * Boxed, so an unset type can exist, but getType turns null into 0.
     */
    private Integer type;

    private String invoiceTitle;

    /**
     * A primitive int, so it reads 0 until set and has no null state, unlike the boxed type field.
     */
    private int invoiceType; //发票类型

    private String content;

    /**
     * Boxed and returned without a default, so getMoney may return null, and unboxing that null
     * throws NullPointerException.
     */
    private Long money;

    private String taxNum;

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

    private boolean isSelectAll;

    /**
     * orderIds, selectId and filterId are stored by reference, so later changes to a passed list
     * show through the getter.
     */
    private List<String> orderIds;

    private List<String> selectId; // 被选择

    /**
     * Shares the 0/1 meaning of ADDINVOICE and UPDATAINVOICE, but the setter checks no range and
     * stores any int.
     */
    private int invoiceStatus; //0 添加发票 1 修改发票

    private String email;

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long invoiceId;//发票id

    private String userPhone;

    /**
     * journeyOrder and bigType are boxed Integers returned without a default, so their getters may
     * return null.
     */
    private Integer journeyOrder;

    private Integer bigType;

    private List<String> filterId;

    /**
     * The range is kept as two plain strings, with no parsing and no check that the start comes
     * before the end.
     */
    private String startDate;

    private String endDate;

    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public Integer getJourneyOrder() {
        return journeyOrder;
    }

    public void setJourneyOrder(Integer journeyOrder) {
        this.journeyOrder = journeyOrder;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * Returns this so calls can be chained, for example new
     * InvoiceInfo().setBusinessType(1).setType(2).setInvoiceTitle(t).
     */
    public InvoiceInfo setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    public Integer getType() {
        // Null becomes 0 through unboxing, and the int is boxed back for the Integer return type.
        return type == null ? 0 : type;
    }

    public InvoiceInfo setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public InvoiceInfo setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        return this;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public InvoiceInfo setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        return this;
    }

    public String getContent() {
        return content;
    }

    public InvoiceInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public Long getMoney() {
        return money;
    }

    /**
     * Returns void, so it cannot sit inside a chain of the fluent setters.
     */
    public void setMoney(Long money) {
        this.money = money;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public InvoiceInfo setTaxNum(String taxNum) {
        this.taxNum = taxNum;
        return this;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public InvoiceInfo setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public InvoiceInfo setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    public String getBankType() {
        return bankType;
    }

    public InvoiceInfo setBankType(String bankType) {
        this.bankType = bankType;
        return this;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public InvoiceInfo setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        return this;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public InvoiceInfo setUserRemark(String userRemark) {
        this.userRemark = userRemark;
        return this;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public InvoiceInfo setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
        return this;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public InvoiceInfo setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
        return this;
    }

    public String getrProvinceName() {
        // Null becomes "", so joining province, city and area names never inserts the text "null".
        // getrAddress has no such default and may return null.
        return rProvinceName == null ? "" : rProvinceName;
    }

    public InvoiceInfo setrProvinceName(String rProvinceName) {
        this.rProvinceName = rProvinceName;
        return this;
    }

    public String getrCityName() {
        return rCityName == null ? "" : rCityName;
    }

    public InvoiceInfo setrCityName(String rCityName) {
        this.rCityName = rCityName;
        return this;
    }

    public String getrAreaName() {
        return rAreaName == null ? "" : rAreaName;
    }

    public InvoiceInfo setrAreaName(String rAreaName) {
        this.rAreaName = rAreaName;
        return this;
    }

    public String getrAddress() {
        return rAddress;
    }

    public InvoiceInfo setrAddress(String rAddress) {
        this.rAddress = rAddress;
        return this;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public InvoiceInfo setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
        return this;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public InvoiceInfo setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public List<String> getFilterId() {
        return filterId;
    }

    public void setFilterId(List<String> filterId) {
        this.filterId = filterId;
    }

    public List<String> getSelectId() {
        return selectId;
    }

    public void setSelectId(List<String> selectId) {
        this.selectId = selectId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
