/*
 * Describes which adverts to ask for: city code, app id and type, service type, page position and
 * a list of notice types. Only cityCode and noticeTypeList have defaults on read. The Integer
 * fields return null when unset, so callers unboxing them to int must set them first.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

import java.util.ArrayList;
import java.util.List;

public class AllAdvertReq extends SubDriverRequestApi {

    //车务城市code
    private String cityCode;

    //乘客appid，司机002，乘客进入001，顺风车进入004
    private Integer appId;

    /**
     * Boxed like the other numeric fields, so it stays null until set.
     */
    private Integer appType;

    //服务类型  1:快车 2:专车 4:顺风车
    private Integer serviceType;

    public  Integer getAppType(){
        return appType;
    }
    public void setAppType(Integer appType){
        this.appType = appType;
    }

    public Integer getPositionType() {
        return positionType;
    }

    public void setPositionType(Integer positionType) {
        this.positionType = positionType;
    }

    //广告位置 页面id  1 首页 2滴滴页面 3订单状态
    private Integer positionType;


    public List<Integer> getNoticeTypeList() {
        // An unset list yields a fresh empty ArrayList on each call, so adding to that result does
        // not change the request. A list passed to the setter is returned itself.
        return noticeTypeList ==null?new ArrayList<>():noticeTypeList;
    }

    public void setNoticeTypeList(List<Integer> noticeTypeList) {
        this.noticeTypeList = noticeTypeList;
    }

    //弹窗是否已查看列表
    private List<Integer> noticeTypeList;

    public String getCityCode() {
        // Null reads as "", so the city code is never null to callers.
        return cityCode ==null?"":cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
