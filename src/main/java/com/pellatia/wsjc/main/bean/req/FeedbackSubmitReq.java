package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.util.List;

/**
 * Feedback submitted from the feedback screen; remark carries the order id when there is one.
 */
public class FeedbackSubmitReq extends EcarRequestApi {
    private String firstOpinionId;  // 一级意见ID
    private String secondOpinionId;  // 二级意见ID
    private String remark;  // 备注(订单ID)
    private String opinionContent;  // 意见内容
    private String phoneModel;  // 手机型号
    private List<String> imgUrl;  // 图片地址

    public String getFirstOpinionId() {
        return firstOpinionId;
    }

    public void setFirstOpinionId(String firstOpinionId) {
        this.firstOpinionId = firstOpinionId;
    }

    public String getSecondOpinionId() {
        return secondOpinionId;
    }

    public void setSecondOpinionId(String secondOpinionId) {
        this.secondOpinionId = secondOpinionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpinionContent() {
        return opinionContent;
    }

    public void setOpinionContent(String opinionContent) {
        this.opinionContent = opinionContent;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
