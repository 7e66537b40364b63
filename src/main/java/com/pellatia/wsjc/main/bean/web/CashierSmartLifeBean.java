/*
 * Cashier request data for a smart-life purchase, extending CashierBean with rule, city, referrer,
 * buyer identity, buy type and organization type fields. Every String getter turns null into an
 * empty string, while the int fields default to 0. The fields are public, so code that reads them
 * directly gets null instead of the empty-string fallback.
 */
package com.pellatia.wsjc.main.bean.web;

import com.pellatia.cashier.bean.CashierBean;

public class CashierSmartLifeBean extends CashierBean {

    public int ruleId;
    public int chooseCityCode;

    //推荐人机构编号
    public int referrerAgencyNumber;
    public String referrerPhone;
    public String name;
    public String idNumber;
    public String buyType;
    public int orgType;

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    /**
     * Forwards type, status and site id to CashierBean unchanged; the subclass fields keep their
     * defaults until set.
     */
    public CashierSmartLifeBean(int type, int status, Long siteId) {
        super(type, status, siteId);
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getChooseCityCode() {
        return chooseCityCode;
    }

    public void setChooseCityCode(int chooseCityCode) {
        this.chooseCityCode = chooseCityCode;
    }

    public int getReferrerAgencyNumber() {
        return referrerAgencyNumber;
    }

    public void setReferrerAgencyNumber(int referrerAgencyNumber) {
        this.referrerAgencyNumber = referrerAgencyNumber;
    }

    public String getReferrerPhone() {
        // Example: after setReferrerPhone(null) this returns "", so callers can concatenate the
        // value or measure its length without a null check.
        return referrerPhone == null ? "" : referrerPhone;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBuyType() {
        return buyType == null ? "" : buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }
}
