/*
 * Holds one passenger contact with a creation time plus phone and form of address. Both string
 * getters turn null into an empty string, and createTime reads 0 when absent.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private long createTime;
    private String riderPhone;//乘客号码
    private String riderNick;//乘客称呼

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns "" rather than null, so callers can call string methods on it without a check.
     */
    public String getRiderPhone() {
        return riderPhone ==null?"":riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public String getRiderNick() {
        return riderNick==null?"":riderNick;
    }

    public void setRiderNick(String riderNick) {
        this.riderNick = riderNick;
    }
}
