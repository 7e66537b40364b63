/*
 * Holds three surcharge amounts for an order as primitive ints, so each reads 0 until set and no
 * getter can return null; OrderFeeDetailResp holds one of these as surCharge.
 */
package com.pellatia.wsjc.travel.bean.resp;

public class SurChargeData {
    private int otherFee;

    private int roadWithBridgeFee;//	过路过桥费

    private int parkingFee;

    public int getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(int otherFee) {
        this.otherFee = otherFee;
    }

    public int getRoadWithBridgeFee() {
        return roadWithBridgeFee;
    }

    public void setRoadWithBridgeFee(int roadWithBridgeFee) {
        this.roadWithBridgeFee = roadWithBridgeFee;
    }

    public int getParkingFee() {
        return parkingFee;
    }

    public void setParkingFee(int parkingFee) {
        this.parkingFee = parkingFee;
    }
}
