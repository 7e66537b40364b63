package com.pellatia.wsjc.account.bean.resp;

/**
 * 编辑紧急联系人: the new name and phone, and the phone the contact had before.
 */
public class CompileEmergencyContactsInfo {
    private String contactName;
    private String contactPhone;
    private String sourceContactPhone;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getSourceContactPhone() {
        return sourceContactPhone;
    }

    public void setSourceContactPhone(String sourceContactPhone) {
        this.sourceContactPhone = sourceContactPhone;
    }
}
