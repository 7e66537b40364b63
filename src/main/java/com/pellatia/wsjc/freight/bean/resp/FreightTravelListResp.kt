package com.pellatia.wsjc.freight.bean.resp

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of my waybills: an order, or (with only the year set) the header of the orders of a year.
 */
class FreightTravelListResp : MultiItemEntity, Serializable {
    @SerializedName("id")
    var orderId: String? = null
    var year: String? = null
    var bookingTime: String? = null
    var loadingAddress: String? = null
    var receiptAddress: String? = null
    var waybillStatus: Int = 0
    var statusDesc: String? = null

    /** Finished (80) or cancelled (negative). */
    val isFinishOrClose: Boolean
        get() = waybillStatus >= 80 || waybillStatus < 0

    override val itemType: Int
        get() = if (orderId == null) 0 else 1
}
