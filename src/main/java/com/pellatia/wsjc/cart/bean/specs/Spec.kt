/*
 * Adds spec and group ids to a selectable, displayable tag.
 */
package com.pellatia.wsjc.cart.bean.specs

interface Spec :TagModel {

    val specId: String

    val groupId: String


}
