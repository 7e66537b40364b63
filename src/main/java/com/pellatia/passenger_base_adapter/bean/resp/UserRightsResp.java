/*
 * Holds one membership rights record: the member type, the member level and the rights type.
 */
package com.pellatia.passenger_base_adapter.bean.resp;

import java.io.Serializable;

public class UserRightsResp implements Serializable {
    private int membertype; //会员类型
    /**
     * Unlike the two type fields this value is a String, so it can be null when absent while the
     * int fields default to 0.
     */
    private String memberrightsvalue;//会员级别
    private int rightsType;//权益类型
    public int getMembertype() {
        return membertype;
    }

    public void setMembertype(int membertype) {
        this.membertype = membertype;
    }

    public String getMemberrightsvalue() {
        return memberrightsvalue;
    }

    public void setMemberrightsvalue(String memberrightsvalue) {
        this.memberrightsvalue = memberrightsvalue;
    }

    public int getRightsType() {
        return rightsType;
    }

    public void setRightsType(int rightsType) {
        this.rightsType = rightsType;
    }
}
