/*
 * Describes nearby groups of passengers: a type code, a city-level status and a list of NearBean
 * entries. Each entry holds a name, a passenger count and a selected flag. The boxed Integer
 * fields can be null, unlike the int fields in the other beans.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearOrderResp implements Serializable {
    /**
     * Boxed Integer, so an unset value is null. Unboxing it into an int throws
     * NullPointerException.
     */
    private Integer type;
    private List<NearBean> nearPassengerList;
    /**
     * Also boxed, so check it for null before comparing it with int literals.
     */
    private Integer cityOrderStatus;

    public void setCityOrderStatus(Integer cityOrderStatus) {
        this.cityOrderStatus = cityOrderStatus;
    }

    public Integer getCityOrderStatus() {
        return cityOrderStatus;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public List<NearBean> getNearPassengerList() {
        // When unset, each call returns a new empty ArrayList. Adding to that list does not change
        // this bean.
        return nearPassengerList == null ? new ArrayList<>() : nearPassengerList;
    }

    public void setNearPassengerList(List<NearBean> nearPassengerList) {
        this.nearPassengerList = nearPassengerList;
    }

    /**
     * The only mutable state here that is not a plain data value is the selected flag. Nothing in
     * this class clears it on other entries when one is set.
     */
    public static class NearBean implements Serializable {
        private String businessCircleId;
        private String name;
        private int passengerNum;
        /**
         * The field keeps the is prefix, while its accessors are named isSelected and setSelected,
         * the usual boolean bean form. A serializer that matches by field name uses isSelected.
         */
        private boolean isSelected;

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Returns the stored value as is, possibly null, unlike getName.
         */
        public String getBusinessCircleId() {
            return businessCircleId;
        }

        public void setBusinessCircleId(String businessCircleId) {
            this.businessCircleId = businessCircleId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPassengerNum() {
            return passengerNum;
        }

        public void setPassengerNum(int passengerNum) {
            this.passengerNum = passengerNum;
        }
    }
}
