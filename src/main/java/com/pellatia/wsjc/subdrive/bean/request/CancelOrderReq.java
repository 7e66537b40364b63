/*
 * Gathers what a cancellation request carries: booking and order ids, the cancel place as text,
 * separate longitude and latitude doubles and an AddressBean, plus a numeric reason code, a label
 * id and several free-text details. Only orderId, labelId and detail read back as "" when null.
 * The other strings and cancelAddr return whatever was set, null included. The coordinates and
 * reasonCode default to 0.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.wsjc.subdrive.bean.AddressBean;

public class CancelOrderReq extends BaseReq {

    private String bookingId;
    private String cancelOrderAddress;
    /**
     * Longitude and latitude are kept as separate plain doubles with no conversion; unset values
     * stay 0.
     */
    private double cancelOrderLon;
    private double cancelOrderLat;


    private String detail;
    private String labelId;


    /**
     * A primitive, so an unset reason code reads as 0.
     */
    private int reasonCode;
    private String reasonDetail;
    private String cancelReasonDetail;
    private String orderId;

    /**
     * Holds the cancel location as an AddressBean next to the text and double fields above;
     * nothing here copies one into the other, so each must be set on its own.
     */
    private AddressBean cancelAddr;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCancelOrderAddress() {
        return cancelOrderAddress;
    }

    public void setCancelOrderAddress(String cancelOrderAddress) {
        this.cancelOrderAddress = cancelOrderAddress;
    }

    public double getCancelOrderLon() {
        return cancelOrderLon;
    }

    public void setCancelOrderLon(double cancelOrderLon) {
        this.cancelOrderLon = cancelOrderLon;
    }

    public double getCancelOrderLat() {
        return cancelOrderLat;
    }

    public void setCancelOrderLat(double cancelOrderLat) {
        this.cancelOrderLat = cancelOrderLat;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public String getCancelReasonDetail() {
        return cancelReasonDetail;
    }

    public void setCancelReasonDetail(String cancelReasonDetail) {
        this.cancelReasonDetail = cancelReasonDetail;
    }

    public String getLabelId() {
        // Null reads back as "", while getReasonDetail and getCancelReasonDetail above have no
        // such default.
        return labelId == null ? "" : labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public AddressBean getCancelAddr() {
        return cancelAddr;
    }

    public void setCancelAddr(AddressBean cancelAddr) {
        this.cancelAddr = cancelAddr;
    }
}
