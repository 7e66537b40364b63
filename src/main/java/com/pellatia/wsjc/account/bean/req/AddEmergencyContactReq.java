package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 紧急联系人新增/修改请求; sourceContactPhone names the contact being edited and stays null
 * (not sent) when a contact is added.
 */
public class AddEmergencyContactReq extends EcarRequestApi {
    private String contactName;
    private String contactPhone;
    private String sourceContactPhone;//修改前的联系人手机号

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
