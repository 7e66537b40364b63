/*
 * Reply subclass whose single non-null data holds one code, name and completeName.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

data class ProvinceCityAreaResp(
    val data: Data
) : Reply() {
    data class Data(
        val code: Int,
        val completeName: String,
        val name: String
    )
}
