/*
 * Serializable holder for how a relative number is addressed: an integer background flag, a
 * salutation type id, the salutation name and a reversed salutation string. All accessors store
 * and return values unchanged, so the ints default to 0 and the strings to null until set. No
 * field is derived from another.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;

public class RelativeNumberCalledInfo implements Serializable  {

    private int backgroundFlag;
    private int salutationTypeId;
    private String salutationName;
    private String reversedSalutation;

    public int getBackgroundFlag() {
        return backgroundFlag;
    }

    public void setBackgroundFlag(int backgroundFlag) {
        this.backgroundFlag = backgroundFlag;
    }

    public int getSalutationTypeId() {
        return salutationTypeId;
    }

    public void setSalutationTypeId(int salutationTypeId) {
        this.salutationTypeId = salutationTypeId;
    }

    public String getSalutationName() {
        return salutationName;
    }

    public void setSalutationName(String salutationName) {
        this.salutationName = salutationName;
    }

    public String getReversedSalutation() {
        return reversedSalutation;
    }

    public void setReversedSalutation(String reversedSalutation) {
        this.reversedSalutation = reversedSalutation;
    }
}
