/*
 * Holds one SKU's ids, price, image and specs, and answers spec matching by comparing spec ids.
 */
package com.pellatia.wsjc.cart.bean.specs

data class SKUInfo(
    var id: String? = null,
    var skuIds: String? = null,
    var price: Long? = 0L,
    var imgUrl: String? = null,
    var specList: ArrayList<SpecInfo> = arrayListOf(),
    var specsName: String? = "",

    ) : SKU {

    override fun hasSpecs(specs: Collection<Spec>): Boolean {
        val originSpecIds = specList.map { spec -> spec.specId }
        val specIds = specs.map { it.specId }
        // Only spec ids are compared, and an empty specs collection always returns true.
        return originSpecIds.containsAll(specIds)
    }


}
