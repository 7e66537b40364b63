/*
 * Bundles two cancellation time limits, in minutes, with four lists of tag beans. Every list
 * getter returns a new empty ArrayList when its field is null. Such a returned list is not stored
 * back, so anything added to it is lost. Use the matching setter to attach a list.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabelResp implements Serializable {
    /**
     * An int with no default, so an unset time reads 0.
     */
    private int passengerNoDutyCancelTime;  //乘客免责取消时间，单位分钟
    private int driverNoDutyCancelTime;    //车主免责取消时间，单位分钟
    private List<LabelBean> list; //乘客版标签
    private List<LabelBean> satisfyInfo;  //满意
    private List<LabelBean> noSatisfyInfo;    //不满意
    /**
     * Named with a capital letter, unlike the other fields. Any serializer that maps by field name
     * expects that spelling.
     */
    private List<LabelBean> LabelList;  //车主版标签


    public List<LabelBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<LabelBean> list) {
        this.list = list;
    }

    public List<LabelBean> getSatisfyInfo() {
        return satisfyInfo == null ? new ArrayList<>() : satisfyInfo;
    }

    public void setSatisfyInfo(List<LabelBean> satisfyInfo) {
        this.satisfyInfo = satisfyInfo;
    }

    public List<LabelBean> getNoSatisfyInfo() {
        return noSatisfyInfo == null ? new ArrayList<>() : noSatisfyInfo;
    }

    public void setNoSatisfyInfo(List<LabelBean> noSatisfyInfo) {
        this.noSatisfyInfo = noSatisfyInfo;
    }

    /**
     * Guards against null the same way as the other list getters, reading the capitalized field.
     */
    public List<LabelBean> getLabelList() {
        return LabelList == null ? new ArrayList<>() : LabelList;
    }

    public void setLabelList(List<LabelBean> labelList) {
        // The parameter name differs in case from the field, so the assignment needs no qualifier
        // and reaches the field directly.
        LabelList = labelList;
    }

    public int getPassengerNoDutyCancelTime() {
        return passengerNoDutyCancelTime;
    }

    public void setPassengerNoDutyCancelTime(int passengerNoDutyCancelTime) {
        this.passengerNoDutyCancelTime = passengerNoDutyCancelTime;
    }

    public int getDriverNoDutyCancelTime() {
        return driverNoDutyCancelTime;
    }

    public void setDriverNoDutyCancelTime(int driverNoDutyCancelTime) {
        this.driverNoDutyCancelTime = driverNoDutyCancelTime;
    }
}
