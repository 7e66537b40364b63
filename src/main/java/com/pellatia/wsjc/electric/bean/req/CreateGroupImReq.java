/*
 * Request to create a group chat with a service staff member, giving the business type, staff id,
 * store id, staff name and phone, and user type.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CreateGroupImReq extends EcarRequestApi {

    /** 业务类型 */
    private Integer bizTypeId;
    /** 服务人员id */
    private String toId;
    /** 门店id */
    private String storeId;
    /** 服务人员名称 */
    private String toName;
    /** 服务人员手机 */
    private String toPhone;
    /** 用户类型 */
    private Integer toUserType;

    public void setToUserType(Integer toUserType) {
        this.toUserType = toUserType;
    }

    public Integer getToUserType() {
        return toUserType;
    }

    /**
     * bizTypeId and toUserType are boxed Integers, so they stay null when unset instead of
     * defaulting to 0.
     */
    public Integer getBizTypeId() {
        return bizTypeId;
    }

    public void setBizTypeId(Integer bizTypeId) {
        this.bizTypeId = bizTypeId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }
}
