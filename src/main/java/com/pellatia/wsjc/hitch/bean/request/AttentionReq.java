package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 关注/取消关注请求: type 1 添加关注 2 取消关注, followPosition 关注入口
 */
public class AttentionReq extends HitchRequestApi {
    private int userType;
    private int type;
    private String attentionId;
    private int followPosition;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAttentionId() {
        return attentionId == null ? "" : attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public int getFollowPosition() {
        return followPosition;
    }

    public void setFollowPosition(int followPosition) {
        this.followPosition = followPosition;
    }

}
