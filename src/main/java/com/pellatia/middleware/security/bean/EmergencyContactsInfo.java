package com.pellatia.middleware.security.bean;

import java.io.Serializable;

/**
 * 紧急联系人
 */
public class EmergencyContactsInfo implements Serializable {

    private Integer id;
    private String linkmanName;
    private String linkmanPhone;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

}
