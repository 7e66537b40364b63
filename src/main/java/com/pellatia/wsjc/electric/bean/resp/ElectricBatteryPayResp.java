/*
 * Holds a battery number, its deposit amount and an id returned when paying for a battery.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricBatteryPayResp {

    private String batteryNo;
    /**
     * Whole-number amount stored as long. It defaults to 0 when never set.
     */
    private long batteryDepositPrice;
    private long id;

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public long getBatteryDepositPrice() {
        return batteryDepositPrice;
    }

    public void setBatteryDepositPrice(long batteryDepositPrice) {
        this.batteryDepositPrice = batteryDepositPrice;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
