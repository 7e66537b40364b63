/*
 * Cashier request data for a member purchase, extending CashierBean with a pack id, a goods
 * management id, and an associated member config id and number. The constructor passes type,
 * status and site id straight to CashierBean.
 */
package com.pellatia.wsjc.main.bean.web;

import com.pellatia.cashier.bean.CashierBean;

public class CashierMemberBean extends CashierBean {

    public int packId;
    /**
     * Boxed Long, so it stays null when unset, unlike packId, which defaults to 0.
     */
    public Long goodsManageId;
    // 关联会员id
    public Long   associateMemberConfigId;
    public String associateNo;

    public CashierMemberBean(int type, int status, Long siteId) {
        super(type, status, siteId);
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public Long getGoodsManageId() {
        return goodsManageId;
    }

    public void setGoodsManageId(Long goodsManageId) {
        this.goodsManageId = goodsManageId;
    }

    public Long getAssociateMemberConfigId() {
        return associateMemberConfigId;
    }

    public void setAssociateMemberConfigId(Long associateMemberConfigId) {
        this.associateMemberConfigId = associateMemberConfigId;
    }

    public String getAssociateNo() {
        return associateNo;
    }

    public void setAssociateNo(String associateNo) {
        this.associateNo = associateNo;
    }
}
