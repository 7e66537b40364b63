/*
 * Holds the parameters for opening an instant-messaging session: a session type, an order type,
 * the other party's id, name and phone, and a business identifier. All fields are boxed Integer or
 * String, so any field never set stays null, and the getters return it unchanged.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CreateGroupImReq extends EcarRequestApi {
    private Integer toUserType;//会话类型
    private Integer bizTypeId;//订单类型
    private String toId;
    private String storeId;//业务标识id
    private String toName;//对方名称
    private String toPhone;//对方手机号

    public void setToUserType(Integer toUserType) {
        this.toUserType = toUserType;
    }

    public Integer getToUserType() {
        return toUserType;
    }

    public Integer getBizTypeId() {
        return bizTypeId;
    }

    /**
     * The parameter is named bizId, but it is stored into bizTypeId, the order-type field.
     */
    public void setBizTypeId(Integer bizId) {
        this.bizTypeId = bizId;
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
