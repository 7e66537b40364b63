/*
 * Request body extending EcarRequestApi with the invoice type, title, id, tax number, company and
 * bank details, plus bigType, a remark and a new-invoice type. The setters for the eight invoice,
 * tax, company and bank fields return this for chaining, while setBigType, setInvoiceRemark and
 * setApplyForNewInvoiceType return void. No getter substitutes a default, so the Strings and
 * bigType read null until set and the primitive fields read 0.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class InvoiceReopenInfoReq extends EcarRequestApi {
    //发票类型
    private int invoiceType;
    //发票抬头
    private String invoiceTitle;
    //发票id
    private long invoiceId;
    //发票税号
    private String taxNum;
    //公司地址
    private String companyAddress;
    //公司电话
    private String companyPhone;
    //账号
    private String bankAccount;
    //账户类型
    private String bankType;
    //查询详情类型
    private Integer bigType;
    //开发票备注
    private String invoiceRemark;
    //申请新发票类型
    private int applyForNewInvoiceType;

    /**
     * Boxed Integer, so an unset bigType is returned as null.
     */
    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    /**
     * Stored as given; null or empty remarks are not filtered.
     */
    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    /**
     * Primitive int, so reading it before setApplyForNewInvoiceType gives 0.
     */
    public int getApplyForNewInvoiceType() {
        return applyForNewInvoiceType;
    }

    public void setApplyForNewInvoiceType(int applyForNewInvoiceType) {
        this.applyForNewInvoiceType = applyForNewInvoiceType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * Returns this so that, for example, setInvoiceTitle(t).setTaxNum(n).setInvoiceId(id) fills
     * the request in one expression.
     */
    public InvoiceReopenInfoReq setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        return this;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public InvoiceReopenInfoReq setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        return this;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public InvoiceReopenInfoReq setTaxNum(String taxNum) {
        this.taxNum = taxNum;
        return this;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public InvoiceReopenInfoReq setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public InvoiceReopenInfoReq setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    public String getBankType() {
        return bankType;
    }

    public InvoiceReopenInfoReq setBankType(String bankType) {
        this.bankType = bankType;
        return this;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public InvoiceReopenInfoReq setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        return this;
    }

    /**
     * invoiceId is a long and reads 0 until setInvoiceId runs.
     */
    public long getInvoiceId() {
        return invoiceId;
    }

    public InvoiceReopenInfoReq setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

}
