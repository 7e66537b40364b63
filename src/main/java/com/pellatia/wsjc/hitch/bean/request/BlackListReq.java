package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 黑名单请求: 拉黑 (blackedUserId, orderId) 或分页查询 (currentPage, pageSize)
 */
public class BlackListReq extends HitchRequestApi {
    private int type;
    private int currentPage;
    private int pageSize;
    private String blackedUserId;
    private String orderId;
    private String passengerOrderId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBlackedUserId() {
        return blackedUserId == null ? "" : blackedUserId;
    }

    public void setBlackedUserId(String blackedUserId) {
        this.blackedUserId = blackedUserId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

}
