/*
 * Holds two separate flags for swap package and rental package. Nothing here makes them exclusive,
 * so both can be true or both false at once.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricPackageCategoryResp {
    private boolean exchangeBatteryPackage;//是否是换电套餐
    private boolean rentBatteryPackage;//是否是租电套餐

    public boolean isExchangeBatteryPackage() {
        return exchangeBatteryPackage;
    }

    public void setExchangeBatteryPackage(boolean exchangeBatteryPackage) {
        this.exchangeBatteryPackage = exchangeBatteryPackage;
    }

    public boolean isRentBatteryPackage() {
        return rentBatteryPackage;
    }

    public void setRentBatteryPackage(boolean rentBatteryPackage) {
        this.rentBatteryPackage = rentBatteryPackage;
    }
}
