/*
 * Pairs a member type code with a list of rights records. Both are stored and returned as given;
 * the list is not copied and is null when never set.
 */
package com.pellatia.passenger_adapter.bean.resp;

import com.pellatia.passenger_base_adapter.bean.resp.UserRightsResp;

import java.util.List;

public class PassengerRightsResp {

    private int membertype;// 1小白，2真皮，3骑士
    private List<UserRightsResp> rightsList;

    public int getMembertype() {
        return membertype;
    }

    public void setMembertype(int membertype) {
        this.membertype = membertype;
    }

    public List<UserRightsResp> getRightsList() {
        return rightsList;
    }

    public void setRightsList(List<UserRightsResp> rightsList) {
        this.rightsList = rightsList;
    }

}
