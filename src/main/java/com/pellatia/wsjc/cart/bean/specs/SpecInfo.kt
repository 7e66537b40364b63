/*
 * Stores one spec's group and own ids and names; the selection flags sit outside the constructor,
 * so equality and copy ignore them.
 */
package com.pellatia.wsjc.cart.bean.specs

data class SpecInfo(

    /**
     * 规格分组id
     */
    override var groupId: String = "",
    /**
     * 规格分组名称
     */
    var groupName: String = "",
    /**
     * 规格id
     */
    override var specId: String = "",
    /**
     * 规格名称
     */
    var specName: String = ""
) : Spec {
    override var isSelected: Boolean = false

    /**
     * 是否可用
     */
    override var isEnable: Boolean = true
    override val showText: String get() = specName
}
