/*
 * Holds an emergency contact's phone and name. The accessors getPhone/setPhone and getName/setName
 * read and write the fields contactPhone and contactName.
 */
package com.pellatia.wsjc.account.bean.resp;

public class AddEmergencyContactsInfo {
    private String contactPhone;

    private String contactName;

    public String getPhone() {
        return contactPhone;
    }

    public void setPhone(String phone) {
        this.contactPhone = phone;
    }


    public String getName() {
        return contactName;
    }

    public void setName(String name) {
        this.contactName = name;
    }


}
