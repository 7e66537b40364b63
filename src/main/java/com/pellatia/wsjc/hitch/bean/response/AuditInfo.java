/*
 * Carries a set of integer audit and verification codes plus a free-text remark, and derives
 * boolean checks from them by comparing single fields with fixed codes. Five checks test for the
 * value 1 and one tests auditType for 4, so any other value reads as false, including the default
 * 0 of an unset field. identityAuditType has only a getter and setter. The class implements
 * Serializable, so instances can go through Java serialization as long as the field types stay
 * serializable.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class AuditInfo implements Serializable {
    private int safeStatus;
    private int identityAuditType;
    private int auditType;
    private int unRegistryMoreThan1Month;
    private int audioDealRecordStatus;
    private int realNameVerifiedStatus;

    private int licenseCompletionStatus;
    private String verifyRemark;

    /**
     * True only for a value of exactly 1; 0, 2 or a negative code all give false.
     */
    public boolean isSafetyTask() {
        return getSafeStatus() == 1;
    }

    public boolean isRecordAuthorize() {
        return getAudioDealRecordStatus() == 1;
    }

    public boolean isVerified() {
        return getRealNameVerifiedStatus() == 1;
    }

    /**
     * Unlike the other checks this compares with 4, so a value of 1 here does not count as owner
     * certification.
     */
    public boolean isOwnerCertification() {
        return getAuditType() == 4;
    }

    public boolean isPhotoPeopleCar() {
        return getLicenseCompletionStatus() == 1;
    }

    /**
     * Reads unRegistryMoreThan1Month; the method name and the field name differ, so search for the
     * field when tracing this check.
     */
    public boolean isMore30() {
        return getUnRegistryMoreThan1Month() == 1;
    }

    public int getSafeStatus() {
        return safeStatus;
    }

    public void setSafeStatus(int safeStatus) {
        this.safeStatus = safeStatus;
    }

    public int getIdentityAuditType() {
        return identityAuditType;
    }

    public void setIdentityAuditType(int identityAuditType) {
        this.identityAuditType = identityAuditType;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public int getUnRegistryMoreThan1Month() {
        return unRegistryMoreThan1Month;
    }

    public void setUnRegistryMoreThan1Month(int unRegistryMoreThan1Month) {
        this.unRegistryMoreThan1Month = unRegistryMoreThan1Month;
    }

    public int getAudioDealRecordStatus() {
        return audioDealRecordStatus;
    }

    public void setAudioDealRecordStatus(int audioDealRecordStatus) {
        this.audioDealRecordStatus = audioDealRecordStatus;
    }

    public int getRealNameVerifiedStatus() {
        return realNameVerifiedStatus;
    }

    public void setRealNameVerifiedStatus(int realNameVerifiedStatus) {
        this.realNameVerifiedStatus = realNameVerifiedStatus;
    }

    public int getLicenseCompletionStatus() {
        return licenseCompletionStatus;
    }

    public void setLicenseCompletionStatus(int licenseCompletionStatus) {
        this.licenseCompletionStatus = licenseCompletionStatus;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    /**
     * Turns a missing remark into an empty string so callers can use it without a null check.
     */
    public String getVerifyRemark() {
        return verifyRemark == null ? "" : verifyRemark;
    }

    @Override
    public String toString() {
        // Prints the raw remark field, so an unset remark shows as null here even though
        // getVerifyRemark gives an empty string.
        return "AuditInfo{" +
                "safeStatus=" + safeStatus +
                ", identityAuditType=" + identityAuditType +
                ", auditType=" + auditType +
                ", unRegistryMoreThan1Month=" + unRegistryMoreThan1Month +
                ", audioDealRecordStatus=" + audioDealRecordStatus +
                ", realNameVerifiedStatus=" + realNameVerifiedStatus +
                ", licenseCompletionStatus=" + licenseCompletionStatus +
                ", verifyRemark='" + verifyRemark + '\'' +
                '}';
    }
}
