/*
 * Carries a goods manage id, an order id and a member grade. The string getters return "" instead
 * of null. The fields are public, so reading them directly can still give null. memberGrade
 * defaults to 0.
 */
package com.pellatia.wsjc.main;

public class MemberGradeBean {

    public String goodsManageId;

    public String orderId;

    public int memberGrade;

    public String getGoodsManageId() {
        return goodsManageId == null ? "" : goodsManageId;
    }

    public void setGoodsManageId(String goodsManageId) {
        this.goodsManageId = goodsManageId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(int memberGrade) {
        this.memberGrade = memberGrade;
    }
}
