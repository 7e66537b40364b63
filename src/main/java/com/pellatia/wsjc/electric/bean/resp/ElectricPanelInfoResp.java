package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Groups the data for one panel screen: a single central-control bean, the list of vehicles, a MAC
 * address string and the user's battery bean. It has plain accessors only, and the getters return
 * the stored objects and list themselves.
 */
public class ElectricPanelInfoResp implements Serializable {
    private ElectricCentralControlBean centralControl;
    private List<ElectricVehiclesBean> vehicles;
    /**
     * The field is named MacAddress with a capital M, but the accessors are
     * getMacAddress/setMacAddress, so the JavaBeans property is macAddress.
     */
    private String MacAddress;
    private ElectricUseBatteryBean userBattery;

    public ElectricCentralControlBean getCentralControl() {
        return centralControl;
    }

    public void setCentralControl(ElectricCentralControlBean centralControl) {
        this.centralControl = centralControl;
    }

    public List<ElectricVehiclesBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<ElectricVehiclesBean> vehicles) {
        this.vehicles = vehicles;
    }


    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public ElectricUseBatteryBean getUserBattery() {
        return userBattery;
    }

    public void setUserBattery(ElectricUseBatteryBean userBattery) {
        this.userBattery = userBattery;
    }
}
