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
