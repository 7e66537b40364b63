package com.pellatia.wsjc.fast.bean.resp;

import java.util.List;

/**
 * 驿站好评（/carOrder/passenger/comment/list 的一条）：评价的乘客、被评价的司机、评价内容和标签。
 */
public class GoodCommentResp {

    private String headImgUrl;//乘客头像
    private String passengerName;//乘客名称
    private String driverName;//司机名称
    private String content;//评价内容
    private List<String> labels;//评价标签

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
