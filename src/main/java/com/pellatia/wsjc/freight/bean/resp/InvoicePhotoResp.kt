package com.pellatia.wsjc.freight.bean.resp

import java.io.Serializable

/**
 * A receipt photo the driver took on delivery.
 */
class InvoicePhotoResp : Serializable {
    var url: String? = null
    var createTime: String? = null
}
