/*
 * Holds the result of a cancel check: a rule message, whether cancelling is free, and an optional
 * order lock time in hours. The message getter returns the stored value, which may be null.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class CancelOrderCheckResp implements Serializable {

    private String message;//规则描述
    private boolean overage;//true免责，false扣费，不能免责直接用这个
    private int lockTimeHour;//设置了锁单时间，需要提示用户订单锁定多少小时，这个字段>0时才有意义

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isOverage() {
        return overage;
    }

    public void setOverage(boolean overage) {
        this.overage = overage;
    }

    /**
     * An int field defaults to 0 when not set, so 0 means no lock; the field comment limits the
     * lock hint to values above 0.
     */
    public int getLockTimeHour() {
        return lockTimeHour;
    }

    public void setLockTimeHour(int lockTimeHour) {
        this.lockTimeHour = lockTimeHour;
    }
}
