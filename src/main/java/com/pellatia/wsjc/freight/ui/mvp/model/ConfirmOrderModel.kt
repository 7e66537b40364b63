/*
 * Backs the order confirmation step with two calls on the same FreightInfoBean.
 * getFreightEstimatePrice posts a price estimate for the route, vehicle and options.
 * callFreightOrder posts the waybill itself, with addresses, contacts and the passenger position.
 * Optional fields are copied only when non-empty, so otherwise the request keeps its own default.
 * Both calls turn on the toast flag, and only the order call also turns on progress.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context
import android.text.TextUtils

import com.tencent.map.geolocation.TencentLocationUtils
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.tcamap.manager.TcMapInfoManage
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.bean.req.CallFreightOrderReq
import com.pellatia.wsjc.freight.bean.req.FreightEstimateReq
import com.pellatia.wsjc.freight.ui.mvp.contract.IConfirmOrderContract

class ConfirmOrderModel : IConfirmOrderContract.Model {
    /**
     * The sender, receiver and vehicleBean must all be non-null, because each !! below throws
     * otherwise.
     */
    override fun getFreightEstimatePrice(
        context: Context?,
        freightInfoBean: FreightInfoBean?,
        listener: HttpOnNextListener<*>?
    ) {
        val req = FreightEstimateReq()
        req.startPoint = freightInfoBean!!.sender!!.location
        req.endPoint = freightInfoBean.receiver!!.location
        req.startID = freightInfoBean.sender!!.location.poiId
        req.endID = freightInfoBean.receiver!!.location.poiId
        req.startTime = freightInfoBean.startTime
        // Zero is taken to mean no route distance is known.
        if (freightInfoBean.distance != 0L) {
            req.distance = freightInfoBean.distance
        } else {
            // no route distance known: use the straight-line distance between sender and receiver
            req.distance = TencentLocationUtils.distanceBetween(
                freightInfoBean.sender!!.lat,
                freightInfoBean.sender!!.lon,
                freightInfoBean.receiver!!.lat,
                freightInfoBean.receiver!!.lon
            ).toLong()
        }
        if (!TextUtils.isEmpty(freightInfoBean.markId))
            req.markId = freightInfoBean.markId?.toString()
        req.vehicleInsideType = freightInfoBean.vehicleBean!!.vehicleId
        // Unlike getEstimateChargeDetails, this check skips a null list as well as an empty one.
        if (null != freightInfoBean.serviceTypeList && freightInfoBean.serviceTypeList!!.isNotEmpty()) {
            req.serviceTypeList = freightInfoBean.serviceTypeList
        }
        req.url = "/waybill/estimateprice"
        req.setHttpOnNextListener(listener)
        req.setShowToast(true)
        HttpManager.getInstance().post(context, req)
    }

    override fun callFreightOrder(
        context: Context?,
        freightInfoBean: FreightInfoBean?,
        listener: HttpOnNextListener<*>?
    ) {
        // A null bean returns at once, and the listener is never called, so the caller gets no
        // callback at all.
        if (null == freightInfoBean) return
        val req = CallFreightOrderReq()
        req.startAddress = freightInfoBean.sender!!.name
        req.endAddress = freightInfoBean.receiver!!.name
        req.startPoint = freightInfoBean.sender!!.location
        req.endPoint = freightInfoBean.receiver!!.location
        // Uses the position stored in the bean if there is one, and otherwise the current location
        // held by the TcMapInfoManage singleton.
        if (null != freightInfoBean.currentLocation) {
            req.passengerPoint = freightInfoBean.currentLocation
        } else {
            req.passengerPoint = TcMapInfoManage.getInstance().location
        }
        req.startTime = freightInfoBean.startTime
        // Unlike getFreightEstimatePrice, a zero distance is not replaced by a straight-line
        // distance here, so the request's distance stays unset.
        if (freightInfoBean.distance != 0L)
            req.distance = freightInfoBean.distance
        req.vehicleInsideType = freightInfoBean.vehicleBean!!.vehicleId
        if (null != freightInfoBean.serviceTypeList && freightInfoBean.serviceTypeList!!.size != 0) {
            req.serviceTypeList = freightInfoBean.serviceTypeList
        }
        // The sender and receiver are dereferenced with !! for each optional field. Their house
        // numbers and contact names are copied only when non-empty.
        if (!TextUtils.isEmpty(freightInfoBean.sender!!.houseNumber))
            req.loadingAddressInfo = freightInfoBean.sender!!.houseNumber
        if (!TextUtils.isEmpty(freightInfoBean.receiver!!.houseNumber))
            req.receiptAddressInfo = freightInfoBean.receiver!!.houseNumber
        if (!TextUtils.isEmpty(freightInfoBean.sender!!.contacstName))
            req.consignor = freightInfoBean.sender!!.contacstName
        if (!TextUtils.isEmpty(freightInfoBean.receiver!!.contacstName))
            req.consignee = freightInfoBean.receiver!!.contacstName
        req.consignorPhone = freightInfoBean.sender!!.contactsPhoneNo
        if (!TextUtils.isEmpty(freightInfoBean.receiver!!.contactsPhoneNo))
            req.consigneePhone = freightInfoBean.receiver!!.contactsPhoneNo
        if (!TextUtils.isEmpty(freightInfoBean.markId))
            req.markId = freightInfoBean.markId
        req.remark = freightInfoBean.marks
        req.followNumber = freightInfoBean.followNumber
        // This replaces the sender contactsPhoneNo assigned a few lines above, so the bean's own
        // consignorPhone value is the one that gets posted.
        req.consignorPhone = freightInfoBean.consignorPhone
        req.url = "/dispatch/waybill"
        req.setHttpOnNextListener(listener)
        req.setShowToast(true)
        req.setShowProgress(true)
        HttpManager.getInstance().post(context, req)
    }
}
