/*
 * Holds one travel alarm case: a boxed case number and security event type, an int type, three
 * passenger tip strings and an int risk type code. The boxed fields can be null, and unboxing them
 * to long or int then throws. The int fields read 0 when unset, so an absent value cannot be told
 * apart from zero.
 */
package com.pellatia.passenger_adapter.bean;

public class TravelAlarmExceptBean {

    /**
     * Boxed Long, so null is a possible value and unboxing it throws NullPointerException.
     */
    private Long caseNo;
    /**
     * Boxed Integer, so it can be null, unlike the primitive type and riskTypeCode.
     */
    private Integer securityEventType;
    private int type;
    private String passengerSafeCenterTips;// 安全中心提示
    private String passengerRiskTips; // 风控提示
    private String passengerSecondConfirmTips;
    /**
     * Primitive int that defaults to 0 when never set.
     */
    private int riskTypeCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(Long caseNo) {
        this.caseNo = caseNo;
    }

    public Integer getSecurityEventType() {
        return securityEventType;
    }

    public void setSecurityEventType(Integer securityEventType) {
        this.securityEventType = securityEventType;
    }

    public String getPassengerSafeCenterTips() {
        return passengerSafeCenterTips;
    }

    public void setPassengerSafeCenterTips(String passengerSafeCenterTips) {
        this.passengerSafeCenterTips = passengerSafeCenterTips;
    }

    public String getPassengerRiskTips() {
        return passengerRiskTips;
    }

    public void setPassengerRiskTips(String passengerRiskTips) {
        this.passengerRiskTips = passengerRiskTips;
    }

    public String getPassengerSecondConfirmTips() {
        return passengerSecondConfirmTips;
    }

    public void setPassengerSecondConfirmTips(String passengerSecondConfirmTips) {
        this.passengerSecondConfirmTips = passengerSecondConfirmTips;
    }

    public int getRiskTypeCode() {
        return riskTypeCode;
    }

    public void setRiskTypeCode(int riskTypeCode) {
        this.riskTypeCode = riskTypeCode;
    }

    /**
     * Prints all seven fields. String values are wrapped in single quotes, and null boxed or
     * string values print as the text null.
     */
    @Override
    public String toString() {
        return "TravelAlarmExceptBean{" +
                "caseNo=" + caseNo +
                ", securityEventType=" + securityEventType +
                ", type=" + type +
                ", passengerSafeCenterTips='" + passengerSafeCenterTips + '\'' +
                ", passengerRiskTips='" + passengerRiskTips + '\'' +
                ", passengerSecondConfirmTips='" + passengerSecondConfirmTips + '\'' +
                ", riskTypeCode=" + riskTypeCode +
                '}';
    }
}
