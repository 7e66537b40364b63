/*
 * Request to cancel a passenger order, carrying a reason type, the order id, a nested reason
 * (label id plus detail text) and the cancel location. reasonType is a boxed Integer and
 * cancelAddr an object, so both stay null until set. The order-id and detail getters turn null
 * into "". CancelReason is itself Serializable so it can be serialized as a field of this
 * Serializable request.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.io.Serializable;

public class CancelOrderReq extends HitchRequestApi implements Serializable {
    //出行取消原因类型
    private Integer reasonType;
    /**
     * Its getter returns "" when unset.
     */
    private String passengerOrderId;
    //取消原因
    private CancelReason cancelReason;
    //取消地点
    private AddressBean cancelAddr;

    public Integer getReasonType() {
        return reasonType;
    }

    public void setReasonType(Integer reasonType) {
        this.reasonType = reasonType;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public AddressBean getCancelAddr() {
        return cancelAddr;
    }

    public void setCancelAddr(AddressBean cancelAddr) {
        this.cancelAddr = cancelAddr;
    }
    public CancelReason getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(CancelReason cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Static so it can be built on its own and then passed to setCancelReason.
     */
    public static class CancelReason implements Serializable{
        //取消类型ID
        private int labelId;
        //取消补充内容
        private String detail;

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getDetail() {
            return detail==null?"":detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
