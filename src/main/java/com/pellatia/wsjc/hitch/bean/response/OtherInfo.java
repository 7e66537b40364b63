/*
 * Holds one response block: a count, a credit score, a type code, two same-route satisfaction
 * rates, a common-route status, a proposal link, and two lists of Remark entries, one for
 * passengers and one for drivers. Each field is read and written only through its plain getter and
 * setter, with no defaults or checks. A field left unset therefore stays null for strings and
 * lists, or 0 for ints.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

public class OtherInfo implements Serializable {

    private int attendUserCount;
    private int creditScore;
    private int type;
    /**
     * Both satisfaction rates are kept as text exactly as received; nothing here parses or
     * validates them, so callers must convert them themselves.
     */
    private String passengerSameRouteSatisRate;
    private String driverSameRouteSatisRate;
    private int commonRouteStatus;
    private String proposalUrl;
    /**
     * The remark lists are stored and returned as the same references, so changes made through a
     * getter's list show up in this object.
     */
    private List<Remark> passengerRemark;
    private List<Remark> driverRemark;

    public void setAttendUserCount(int attendUserCount) {
        this.attendUserCount = attendUserCount;
    }

    public int getAttendUserCount() {
        return attendUserCount;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPassengerSameRouteSatisRate() {
        return passengerSameRouteSatisRate;
    }

    public void setPassengerSameRouteSatisRate(String passengerSameRouteSatisRate) {
        this.passengerSameRouteSatisRate = passengerSameRouteSatisRate;
    }

    public String getDriverSameRouteSatisRate() {
        return driverSameRouteSatisRate;
    }

    public void setDriverSameRouteSatisRate(String driverSameRouteSatisRate) {
        this.driverSameRouteSatisRate = driverSameRouteSatisRate;
    }

    public int getCommonRouteStatus() {
        return commonRouteStatus;
    }

    public void setCommonRouteStatus(int commonRouteStatus) {
        this.commonRouteStatus = commonRouteStatus;
    }

    public String getProposalUrl() {
        return proposalUrl;
    }

    public void setProposalUrl(String proposalUrl) {
        this.proposalUrl = proposalUrl;
    }

    public List<Remark> getPassengerRemark() {
        return passengerRemark;
    }

    public void setPassengerRemark(List<Remark> passengerRemark) {
        this.passengerRemark = passengerRemark;
    }

    public List<Remark> getDriverRemark() {
        return driverRemark;
    }

    public void setDriverRemark(List<Remark> driverRemark) {
        this.driverRemark = driverRemark;
    }

    /**
     * Builds a one-line dump of all fields except attendUserCount; each remark list prints through
     * List.toString and so through each Remark's toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "OtherInfo{" +
                "creditScore=" + creditScore +
                ", type=" + type +
                ", passengerSameRouteSatisRate='" + passengerSameRouteSatisRate + '\'' +
                ", driverSameRouteSatisRate='" + driverSameRouteSatisRate + '\'' +
                ", commonRouteStatus=" + commonRouteStatus +
                ", proposalUrl='" + proposalUrl + '\'' +
                ", passengerRemark=" + passengerRemark +
                ", driverRemark=" + driverRemark +
                '}';
    }
}
