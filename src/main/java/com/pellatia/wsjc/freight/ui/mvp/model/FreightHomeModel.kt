/*
 * Loads the home-screen data through HttpManager. It fetches the vehicle and service list for a
 * city by area code, the unfinished waybills, one waybill by its number, and the city settings for
 * one vehicle type. Each method builds a request, sets its path, attaches the listener and posts
 * it.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context

import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi
import com.pellatia.wsjc.freight.bean.req.FreightOrderDetailsReq
import com.pellatia.wsjc.freight.bean.req.VehicleServiceTypeReq
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightHomeContract

class FreightHomeModel : IFreightHomeContract.Model {
    override fun getCityFreight(
        context: Context?,
        areaCode: String?,
        listener: HttpOnNextListener<*>?
    ) {
        val req = VehicleServiceTypeReq()
        // A null areaCode throws here, before the request is posted.
        req.areaCode = areaCode!!
        req.url = "/config/car/list/detail"
        req.setHttpOnNextListener(listener)
        HttpManager.getInstance().post(context, req)
    }

    override fun getUnfinished(listener: HttpOnNextListener<*>?) {
        val req = FreightRequestApi()
        req.url = "/waybill/unfinished/list"
        req.setHttpOnNextListener(listener)
        // The post is made with a null context, even where other methods in this class pass one.
        HttpManager.getInstance().post(null, req)
    }

    override fun getOrderDetails(
        context: Context?,
        orderNum: String?,
        listener: HttpOnNextListener<*>?
    ) {
        val req = FreightOrderDetailsReq()
        // The context parameter is ignored here, and the request is posted with null, just as
        // getUnfinished does.
        req.id = orderNum!!
        req.url = "/waybill/info"
        req.setHttpOnNextListener(listener)
        HttpManager.getInstance().post(null, req)
    }

    override fun getCityVehicleServiceReq(
        context: Context?,
        areaCode: String?,
        vehicleInsideType: Int,
        listener: HttpOnNextListener<*>?
    ) {
        val req = FreightRequestApi()
        // Both values go into the path, so area "110000" with type 2 gives
        // "/city/config/110000/2". A null areaCode is inserted as the text "null".
        req.url = "/city/config/" + areaCode + "/" + vehicleInsideType
        req.setHttpOnNextListener(listener)
        HttpManager.getInstance().post(context, req)
    }
}
