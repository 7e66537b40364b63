/*
 * Groups two order ids, a passenger id and a nickname into one Serializable object, and every
 * getter turns a null field into an empty string.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class InputBean implements Serializable {

    private String carOwnerOrderId;
    private String passengerOrderId;
    private String passengerId;
    private String nickName;


    public String getCarOwnerOrderId() {
        if(carOwnerOrderId==null){
            return "";
        }
        return carOwnerOrderId;
    }

    /**
     * Setters store null as given; because the getters hide it, callers cannot tell an unset id
     * from one set to "", so a check for a missing id should use isEmpty() rather than a null
     * test.
     */
    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getPassengerOrderId() {
        if(passengerOrderId==null){
            return "";
        }
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getPassengerId() {
        if(passengerId==null){
            return "";
        }
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getNickName() {
        if(nickName==null){
            return "";
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
