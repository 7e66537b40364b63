/*
 * Pairs a display name with the list of specs it groups.
 */
package com.pellatia.wsjc.cart.bean.specs

data class SpecGroup(val name: String, val specs: List<SpecInfo>)
