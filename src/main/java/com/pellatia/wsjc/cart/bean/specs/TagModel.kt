/*
 * Describes a tag's enabled and selected flags and display text.
 */
package com.pellatia.wsjc.cart.bean.specs

interface TagModel {

    var isEnable: Boolean

    var isSelected: Boolean

    val showText: String


}
