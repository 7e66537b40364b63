/*
 * Describes a list response built on Reply, where data holds MeFqzLBean records, each carrying one
 * entry's codes, point counts, price, status and timestamps.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeFqzListResp : Reply() {
    /**
     * Stays null until set, so callers must handle null as well as an empty list.
     */
    var data: List<MeFqzLBean>? = null

    /**
     * Only addFlag, backCode and createTime have defaults, so every other property must be passed
     * when constructing an instance.
     */
    data class MeFqzLBean(
        var addFlag: Int = 0,
        var backCode: String? = null,
        var createTime: String? = null,
        var fqzCfgId: Int,
        var fqzCode: String,
        var fqzPoint: Int,
        var fqzPointNow: Int,
        var fqzPrice: Int,
        var id: Int,
        var masterOrderCode: String,
        var mobile: String,
        var orderCodes: String,
        var relationCode: String,
        var streamStatus: Int,
        var streamStatusValue: String,
        var updateTime: String
    )
}
