/*
 * Reply subclass carrying a nullable list of label groups, each with a module name, module type
 * and labels.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class OrderQueryLabelResp : Reply() {

    var data: List<QueryLabel>? = null

    /**
     * moduleType and isSelected are mutable, defaulting to 0 and false.
     */
    data class Label(
        val labelCode: Int,
        val desc: String,
        var moduleType:Int = 0,
        var isSelected: Boolean = false
    )

    data class QueryLabel(
        val moduleName: String?= null,
        val moduleType:Int = 0,
        val labels: List<Label>?= null
    )
}
