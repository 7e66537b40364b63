/*
 * Lets an SKU answer whether it has a collection of specs.
 */
package com.pellatia.wsjc.cart.bean.specs

interface SKU {

    fun hasSpecs(specs: Collection<Spec>): Boolean
}
