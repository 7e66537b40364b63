/*
 * Wraps one in-progress entry of a car owner: the owner's published trip, the passenger orders
 * attached to it, and invite and auto-accept flags. As a MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, it reports through getItemType which row type a
 * multi-type list adapter should use. That type depends only on whether the passenger list is
 * present.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 车主端查询服务中的订单返回bean
 **/
public class CarOwnerRunningOrderListBean implements MultiItemEntity {

    /**
     * 是否邀请乘客（0:没有 1:邀请）
     */
    private int isInvited;

    public int getIsInvited() {
        return isInvited;
    }

    public void setIsInvited(int isInvited) {
        this.isInvited = isInvited;
    }

    /**
     * 对应订单信息
     */
    private List<PassengerOrderBean> passengerOrderList;

    /**
     * Returns the stored list, which may be null; getItemType relies on that null.
     */
    public List<PassengerOrderBean> getPassengerOrderList() {
        return passengerOrderList;
    }

    public void setPassengerOrderList(List<PassengerOrderBean> passengerOrderList) {
        this.passengerOrderList = passengerOrderList;
    }

    /**
     * 车主发布行程信息
     */
    private CarOwnerOrderBean carOwnerOrderInfo;

    public CarOwnerOrderBean getCarOwnerOrderInfo() {
        return carOwnerOrderInfo;
    }

    public void setCarOwnerOrderInfo(CarOwnerOrderBean carOwnerOrderInfo) {
        this.carOwnerOrderInfo = carOwnerOrderInfo;
    }

    /**
     * 是否打开自动接单0:开启 1:关闭
     */
    private int isOpenAutoMatch;

    public void setIsOpenAutoMatch(int isOpenAutoMatch) {
        this.isOpenAutoMatch = isOpenAutoMatch;
    }

    public int getIsOpenAutoMatch() {
        return isOpenAutoMatch;
    }


    @Override
    public int getItemType() {
        // A null passenger list gives type 1 and any non-null list gives type 2, even an empty
        // one. For example, an entry with an empty list still gets type 2.
        return getPassengerOrderList() == null ? 1 : 2;
    }
}
