/*
 * Holds the details of one complaint or appeal for a car owner: passenger order id and phone,
 * order and complaint statuses, car details, time, the chosen label and extra text, and the list
 * of possible complaint labels. Every string getter and the list getter return an empty value in
 * place of null; ints are returned as stored. The complainStatus values describe a sequence from
 * submitted, to feedback, to appeal, to final reply.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车主投诉申诉详情返回
 **/
public class ComPlainInfoResp implements Serializable {
    /**
     * 乘客订单ID
     */
    private String passengerOrderId;
    /**
     * 乘客手机号
     */
    private String phone;
    /**
     * 订单状态 2已完款未点评 3已点评
     */
    private int orderStatus;
    /**
     * 投诉状态 1 投诉已提交待审核 2 已反馈,可申述 3 平台已回复,本次投诉结束 4车主已申述,待平台复核 5 平台已回复,申述结束
     */
    private int complainStatus;
    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 车品牌
     */
    private String carBrand;
    /**
     * 车颜色
     */
    private String carColor;
    /**
     * 投诉申诉时间
     */
    private int createTime;
    /**
     * 投诉标签ID
     */
    private int labelId;
    /**
     * 投诉标签内容
     */
    private String labelName;
    /**
     * 补充内容
     */
    private String replenishContent;
    /**
     * 投诉原因
     */
    private List<LabelBean> complainLabelList;

    /**
     * Returns "" for a null order id, so callers check for "" to detect one that is missing.
     */
    public String getPassengerOrderId() {
        return passengerOrderId==null?"":passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returned as stored; an unset status reads 0, which is outside the documented 2 and 3.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returned unchecked; 0 means unset and is not among the documented values 1 to 5.
     */
    public int getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(int complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarBrand() {
        return carBrand == null ? "" : carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    /**
     * Returned as stored; 0 when the time was never set.
     */
    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * The id of the one chosen label, kept apart from the complainLabelList of options; 0 when
     * none was set.
     */
    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName == null ? "" : labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getReplenishContent() {
        return replenishContent == null ? "" : replenishContent;
    }

    public void setReplenishContent(String replenishContent) {
        this.replenishContent = replenishContent;
    }

    /**
     * When no labels are set, this gives a new empty list on each call, so additions to that list
     * are lost; use setComplainLabelList to store labels.
     */
    public List<LabelBean> getComplainLabelList() {
        return complainLabelList == null ? new ArrayList<>() : complainLabelList;
    }

    public void setComplainLabelList(List<LabelBean> complainLabelList) {
        this.complainLabelList = complainLabelList;
    }
}
