/*
 * Serializable holder for a member's profile: base, audit and other info sections, a service phone
 * and an id, with a toString that lists every field.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 个人成员信息
 */
public class PersonalCenterInfoResp implements Serializable {
    private BaseInfo baseInfo;
    private AuditInfo auditInfo;
    private OtherInfo otherInfo;
    private String servicePhone;
    private String id;

    /**
     * Returns true only when base info exists and its sex code is 0. A missing base info counts as
     * false rather than throwing.
     */
    public boolean isFemale() {
        if(getBaseInfo() == null)
            return false;

        return getBaseInfo().getSex() == 0;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public AuditInfo getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(AuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    public OtherInfo getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(OtherInfo otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints each nested section through its own toString, and prints null for any unset field
        // because no null defaults are applied here.
        return "PersonalCenterInfoResp{" +
                "baseInfo=" + baseInfo +
                ", auditInfo=" + auditInfo +
                ", otherInfo=" + otherInfo +
                ", servicePhone='" + servicePhone + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
