package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 门店群聊
 */
public class IMResp implements Serializable {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
