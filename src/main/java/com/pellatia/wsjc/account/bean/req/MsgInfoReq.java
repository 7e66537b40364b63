/*
 * Request payload for an SMS message. It holds the phone number, an integer SMS type, a signature
 * string and an identifier flag, plus a version number that starts at 1 unless setVersion replaces
 * it.
 */
package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class MsgInfoReq extends EcarRequestApi {
    private String userPhone;
    private int smsType;
    private String signStr;
    /**
     * Has no access modifier, so classes in this package can read or write it directly as well as
     * through isIdentifierCode.
     */
    boolean identifierCode;

    /**
     * Read and written through getVersion and setVersion, whatever the field's spelling.
     */
    private int verSion = 1;

    public int getVersion() {
        return verSion;
    }

    public void setVersion(int verSion) {
        this.verSion = verSion;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public boolean isIdentifierCode() {
        return identifierCode;
    }

    public void setIdentifierCode(boolean identifierCode) {
        this.identifierCode = identifierCode;
    }
}
