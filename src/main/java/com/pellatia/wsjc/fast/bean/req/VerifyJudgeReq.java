/*
 * Wraps a single target user id for a verify request.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class VerifyJudgeReq extends EcarRequestApi {
    private String targetUid;

    /**
     * Returns an empty string, never null, when no id was set.
     */
    public String getTargetUid() {
        return targetUid == null?"":targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
