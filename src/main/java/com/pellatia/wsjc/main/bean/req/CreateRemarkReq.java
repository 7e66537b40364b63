/*
 * Request for creating an order remark, made of a header line, a list of middle lines and a time
 * line shown at the bottom, all tied to one order id.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class CreateRemarkReq extends EcarRequestApi {

    private String orderId;// String 订单id
    private String remarkHead;// String 顶部备注
    private String remarkTime;// 底部时间
    /**
     * Stored and returned by reference, so a caller that changes the list after setting it also
     * changes what this request holds.
     */
    private List<String> remarkList;// 中间备注列表

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemarkHead() {
        return remarkHead;
    }

    public void setRemarkHead(String remarkHead) {
        this.remarkHead = remarkHead;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public List<String> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<String> remarkList) {
        this.remarkList = remarkList;
    }
}
