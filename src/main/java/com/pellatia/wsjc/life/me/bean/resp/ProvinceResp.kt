/*
 * Reply subclass carrying a nullable list of Data nodes.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class ProvinceResp(
    var data: List<Data>? = null
) : Reply() {

    /**
     * Recursive: children holds nodes of the same type, null by default, while code defaults to 0.
     */
    data class Data(
        val name: String? = null,
        val code: Int? = 0,
        val children: List<Data>? = null,
        val id: Int = 0
    )
}
