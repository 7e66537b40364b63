/*
 * Models one freight waybill as parsed from JSON, where the Gson names map `id`, `loadingPoint`
 * and `receiptPoint` onto renamed properties. Raw numeric codes are kept as stored fields, and
 * read-only getters derive display text and stage flags from them on each access, so nothing needs
 * recomputing when a code changes. Waybill status text comes from FreightTravelStatus, while
 * payment and vehicle codes use fixed tables here.
 */
package com.pellatia.wsjc.freight.bean.resp

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.pellatia.map_export.entity.MapLocation
import com.pellatia.wsjc.freight.bean.FreightDriverInfo
import com.pellatia.wsjc.freight.enums.FreightTravelStatus
import java.io.Serializable

class FreightTravelResp : Serializable {
    @SerializedName("id")
    var orderId: String? = null
    var unReadCount: Int = 0
    var waybillNumber: String? = null
    /**
     * The status getters below compare this code with FreightTravelStatus values, and each flag is
     * recomputed from it on every read.
     */
    var waybillStatus: Int = 0//货单状态值
    var statusDesc: String? = null//货单状态描述
    @SerializedName("loadingPoint")
    var startPoint: MapLocation.Location? = null
    @SerializedName("receiptPoint")
    var endPoint: MapLocation.Location? = null

    var consignor: String? = null//发货方
    var consignee: String? = null//收货方
    var remark: String? = null
    var loadingAddressInfo: String? = null//地块名称+详细地址
    var receiptAddressInfo: String? = null//地块名称+详细地址

    var consignorPhone: String? = null//发货方电话
    var consigneePhone: String? = null//收货方电话

    var loadingTime: String? = null//装货时间
    var unLoadingTime: String? = null//卸货时间

    var payAmount: Long = 0//已支付金额
    /**
     * getPayStatusDesc reads this code, and null is treated the same as an unknown code.
     */
    var paymentStatus: Int? = 0//支付状态 null-未支付，
    private var payStatusDesc: String? = null//支付状态 null-未支付，

    var bookingTime: String? = null//预约时间
    var loadingWait: Int = 0//装货等待时长值，秒
    var unloadingWait: Int = 0//卸货等待时长值，秒

    var timestamp: Long = 0//时间戳
    var totalAmount: Long = 0//总费用
    var confirmLoadingTime: String? = null//司确认装货时间
    var confirmUnloadTime: String? = null//司机确认卸货时间
    var createTime: String? = null//下单时间
    var paymentTime: String? = null//支付时间
    var vehicleTypeName: String? = null//车型name
    var serviceTypeName: List<String>? = null

    var expireTime: Int = 0//有效时间，秒

    var waybillVehicleType: Int = 0//车型货单类型 10：小面包车； 20：中面包车； 30：小型厢货；40：平板货车；50: 中型厢货
    var VehicleName: String? = null//车牌号
    var driverInfo: FreightDriverInfo? = null//司机信息

    /**
     * Starts from 未支付, so null or any code outside 0 to 4 keeps that text; for example,
     * paymentStatus 3 returns 退款中.
     */
    fun getPayStatusDesc(): String {
        var statusDesc = "未支付"
        when (paymentStatus) {
            0 -> statusDesc = "未支付"
            1 -> statusDesc = "支付中"
            2 -> statusDesc = "已支付"
            3 -> statusDesc = "退款中"
            4 -> statusDesc = "已退款"
        }

        return statusDesc
    }

    /**
     * Codes other than 10, 20, 30, 40 and 50 give 未知; for example, 40 gives 平板货车.
     */
    val vehicleToName: String
        get() {
            val name: String
            when (waybillVehicleType) {
                10 -> name = "小面包车"
                20 -> name = "中面包车"
                30 -> name = "小型厢货"
                40 -> name = "平板货车"
                50 -> name = "中型厢货"
                else -> name = "未知"
            }
            return name
        }

    val travelStatusDesc: String
        get() = FreightTravelStatus.valueof(waybillStatus).getName()

    val isFinishOrder: Boolean
        get() = waybillStatus == FreightTravelStatus.COMPLETE.getValue()

    val isPrePayOrder: Boolean
        get() = waybillStatus == FreightTravelStatus.CONFIRM_FEE.getValue()

    /**
     * Any negative code counts as closed, whatever its exact value, so -1 and -5 both return true.
     */
    val isCloseOrder: Boolean
        get() = waybillStatus < 0

    val isDispatch: Boolean
        get() = waybillStatus == FreightTravelStatus.DISPATCH.getValue()

    //司机已确认装货,等待卸货,
    val isTraveling: Boolean
        get() = waybillStatus == FreightTravelStatus.CONFIRM_LOADING.getValue() || waybillStatus == FreightTravelStatus.ARRIVE_UNLOAD.getValue() || waybillStatus == FreightTravelStatus.CONFIRM_UNLOAD.getValue()

    //抢单,接单，司机已到达装货点
    val isWiatGoods: Boolean
        get() = waybillStatus == FreightTravelStatus.ROB.getValue() || waybillStatus == FreightTravelStatus.RECEPTION.getValue() || waybillStatus == FreightTravelStatus.ARRIVE_SHIPMENT.getValue()

    /**
     * Copies only the vehicle type name, and only when the other instance's value is neither null
     * nor empty; all other fields stay unchanged.
     */
    fun setFreightTravelResp(freightTravelResp: FreightTravelResp) {
        if (!TextUtils.isEmpty(freightTravelResp.vehicleTypeName)) vehicleTypeName = freightTravelResp.vehicleTypeName
    }

}
