package com.pellatia.wsjc.cart.bean.specs

/**
 * Removes and returns the first element matching [filter], or null if none matches.
 */
inline fun <E> MutableList<E>.remove(filter: (E) -> Boolean): E? {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (filter(element)) {
            // Removing through the iterator avoids concurrent modification; only the first match
            // is taken.
            iterator.remove()
            return element
        }
    }
    return null
}

/**
 * The spec choice of a goods' SKU dialog: one spec per group at most; after each change a spec is
 * enabled only when some SKU has it together with the specs chosen in the other groups.
 */
class SKUSelector(private val skuList: List<SKU>, private val specs: List<Spec>) {

    private val selectedSpecs = mutableListOf<Spec>()

    val selected: List<Spec> get() = selectedSpecs.toList()

    init {
        refresh()
    }

    fun addSelected(spec: Spec) {
        if (!spec.isEnable) return
        selectedSpecs.remove { it.groupId == spec.groupId }?.isSelected = false
        spec.isSelected = true
        selectedSpecs.add(spec)
        refresh()
    }

    fun removeSelected(spec: Spec) {
        selectedSpecs.remove { it.specId == spec.specId }
        spec.isSelected = false
        refresh()
    }

    private fun refresh() {
        specs.forEach { spec ->
            val others = selectedSpecs.filter { it.groupId != spec.groupId }
            spec.isEnable = skuList.any { it.hasSpecs(others + spec) }
        }
    }
}
