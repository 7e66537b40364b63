/*
 * Reply subclass whose nullable data nests one asset group of integer values and one base group
 * holding a head image URL and a nickname.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MineInfoResp : Reply() {

    /**
     * Stays null when no data is set, while both nested groups are declared non-null with no
     * defaults.
     */
    var data: MineInfoBean? = null

    data class MineInfoBean(
        var mineAssetVo: MineAssetVo,
        var mineBaseVo: MineBaseVo
    )

    data class MineBaseVo(
        var headUrl: String,
        var nickname: String
    )

    data class MineAssetVo(
        var agencyFlag: Int,
        var couponCount: Int,
        var fqz: Int,
        var personalAgencySettledAmount: Int,
        var personalAgencyUnsettledAmount: Int
    )
}
