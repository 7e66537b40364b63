/*
 * Holds a member grade and growth value as public int fields, also reachable through getters and
 * setters, both reading 0 until set.
 */
package com.pellatia.wsjc.travel.bean.resp;

public class GrowthValueResp {
    public int memberGrade;
    public int growthValue;

    public int getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(int memberGrade) {
        this.memberGrade = memberGrade;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }
}
