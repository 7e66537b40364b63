/*
 * Groups the data for a service change: a title, a NoticeContent, the target business entry from
 * ServiceTypeResp and an OngoingOrderBean for the earlier order. All four are plain fields with no
 * defaults or checks, so each getter returns null until its setter is called.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;

import java.io.Serializable;

public class ServiceBean implements Serializable {
    /**
     * Stored and returned unchanged; no null-to-empty mapping is applied here, unlike in several
     * other beans.
     */
    private String title;
    private NoticeContent noticeContent;
    private ServiceTypeResp.BusinessVosEntity businessVosEntity;//切换的信息
    private OngoingOrderBean orderHintResp;//之前的订单信息

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NoticeContent getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(NoticeContent noticeContent) {
        this.noticeContent = noticeContent;
    }

    public ServiceTypeResp.BusinessVosEntity getBusinessVosEntity() {
        return businessVosEntity;
    }

    public void setBusinessVosEntity(ServiceTypeResp.BusinessVosEntity businessVosEntity) {
        this.businessVosEntity = businessVosEntity;
    }

    public OngoingOrderBean getOrderHintResp() {
        return orderHintResp;
    }

    public void setOrderHintResp(OngoingOrderBean orderHintResp) {
        this.orderHintResp = orderHintResp;
    }

}
