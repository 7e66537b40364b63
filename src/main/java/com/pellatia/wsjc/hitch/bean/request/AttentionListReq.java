package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 关注列表请求: userType 1 乘客 2 车主, minId 上一页最后一条的 id
 */
public class AttentionListReq extends HitchRequestApi {
    private int pageSize;
    private int userType;
    private String minId;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getMinId() {
        return minId == null ? "" : minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

}
