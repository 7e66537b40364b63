/*
 * Carries the details of an order cancellation (the order, a chosen reason code, free text and a
 * second reason type) on top of the fields inherited from EcarRequestApi. Only setters are
 * declared, so code here writes each value but never reads it back.
 */
package com.pellatia.wsjc.travel.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CancelReasonReq extends EcarRequestApi {
    private String areaCode;//	areaCode	string
    private String orderId;//	订单号	orderId	是	string
    private String cancelReasonDesc;//用户输入原因	cancelReasonDesc	string
    /**
     * Boxed, so it stays null when no reason was picked.
     */
    private Integer cancelReasonTyped;//选择原因	cancelReasonTyped	number
    private Integer otherCancelReasonType;//司机类型	otherCancelReasonType	否	number


    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCancelReasonTyped(Integer cancelReasonTyped) {
        this.cancelReasonTyped = cancelReasonTyped;
    }

    public void setCancelReasonDesc(String cancelReasonDesc) {
        this.cancelReasonDesc = cancelReasonDesc;
    }

    public void setOtherCancelReasonType(Integer otherCancelReasonType) {
        this.otherCancelReasonType = otherCancelReasonType;
    }
}
