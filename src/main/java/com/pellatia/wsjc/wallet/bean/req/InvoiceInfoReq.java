/*
 * Request body extending EcarRequestApi that gathers invoice title, content, tax and bank details,
 * recipient address, order id lists, a date range and status codes in one object. Values pass
 * through unchanged, except that getType turns null into 0 and the recipient province, city and
 * area getters turn null into an empty string. Setters for the invoice and recipient fields return
 * this so calls can be chained. Those for order ids, money, email, bigType, journeyOrder,
 * userPhone, chooseType, excluded ids and dates return void, so any chain has to stop before them.
 * Primitive fields such as invoiceId, businessType, chooseType, invoiceStatus and invoiceType read
 * 0 until set.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class InvoiceInfoReq extends EcarRequestApi {

    /**
     * Two int codes, 0 and 1; no setter here restricts a field to these values.
     */
    public static final int ADDINVOICE = 0;
    public static final int UPDATAINVOICE = 1;

    //发票标题
    private String invoiceTitle;
    //发票内容
    private String content;
    //订单id列表
    private List<String> orderIds;
    //发票id
    private long invoiceId;
    //收件人名字
    private String recipientsName;
    //收件人手机号
    private String recipientsPhone;
    //收件人省份名称
    private String rProvinceName;
    //收件人城市名称
    private String rCityName;
    //收件人地区名称
    private String rAreaName;
    //收件人地址
    private String rAddress;
    //发票类型
    private Integer type;
    //公司电话
    private String companyPhone;
    //发票金额
    private Long money;
    //发票税号
    private String taxNum;
    //发票公司地址
    private String companyAddress;
    //开户行类型
    private String bankType;
    //开户行账号
    private String bankAccount;
    //备注
    private String userRemark;
    //用户手机号
    private String userPhone;
    //行程订单类型
    private Integer journeyOrder;
    //邮箱
    private String email;
    //查询详情类型
    private Integer bigType;
    //发票业务类型
    private int businessType;
    //查询发票记录条件
    private int chooseType;
    //过滤订单id
    private List<String> excludeOrderIds;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    //发票状态
    private int invoiceStatus;
    //开票类型
    private int invoiceType;

    /**
     * Returns null when unset; unlike getType there is no 0 fallback.
     */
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

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change what this
     * request holds.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * Returns this, letting calls such as setBusinessType(1).setType(2) chain on one request.
     */
    public InvoiceInfoReq setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    /**
     * A null type reads as 0, so an unset type and an explicit 0 look the same to callers.
     */
    public Integer getType() {
        return null == type ? 0 : type;
    }

    public InvoiceInfoReq setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public InvoiceInfoReq setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        return this;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public InvoiceInfoReq setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        return this;
    }

    public String getContent() {
        return content;
    }

    public InvoiceInfoReq setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Boxed Long, so an unset amount reads null rather than 0.
     */
    public Long getMoney() {
        return money;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public InvoiceInfoReq setTaxNum(String taxNum) {
        this.taxNum = taxNum;
        return this;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public InvoiceInfoReq setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public InvoiceInfoReq setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    public String getBankType() {
        return bankType;
    }

    public InvoiceInfoReq setBankType(String bankType) {
        this.bankType = bankType;
        return this;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public InvoiceInfoReq setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        return this;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public InvoiceInfoReq setUserRemark(String userRemark) {
        this.userRemark = userRemark;
        return this;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public InvoiceInfoReq setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
        return this;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public InvoiceInfoReq setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
        return this;
    }

    /**
     * Null becomes an empty string here and in the city and area getters below.
     */
    public String getrProvinceName() {
        return rProvinceName == null ? "" : rProvinceName;
    }

    public InvoiceInfoReq setrProvinceName(String rProvinceName) {
        this.rProvinceName = rProvinceName;
        return this;
    }

    public String getrCityName() {
        return rCityName == null ? "" : rCityName;
    }

    public InvoiceInfoReq setrCityName(String rCityName) {
        this.rCityName = rCityName;
        return this;
    }

    public String getrAreaName() {
        return rAreaName == null ? "" : rAreaName;
    }

    public InvoiceInfoReq setrAreaName(String rAreaName) {
        this.rAreaName = rAreaName;
        return this;
    }

    /**
     * Unlike the province, city and area getters, the street address is returned as stored, so it
     * may be null.
     */
    public String getrAddress() {
        return rAddress;
    }

    public InvoiceInfoReq setrAddress(String rAddress) {
        this.rAddress = rAddress;
        return this;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public InvoiceInfoReq setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
        return this;
    }

    /**
     * invoiceId is a primitive long, so an unset id reads as 0.
     */
    public long getInvoiceId() {
        return invoiceId;
    }

    public InvoiceInfoReq setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Returns void, so it cannot sit inside a chain of the setters that return this.
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public List<String> getExcludeOrderIds() {
        return excludeOrderIds;
    }

    /**
     * Keeps the caller's list by reference, as setOrderIds does.
     */
    public void setExcludeOrderIds(List<String> excludeOrderIds) {
        this.excludeOrderIds = excludeOrderIds;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Dates are plain strings with no parsing or format check, so any text is kept as given.
     */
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
