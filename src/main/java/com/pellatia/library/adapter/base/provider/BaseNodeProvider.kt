/*
 * Specializes the item provider for BaseNode items. getAdapter returns the inherited adapter only
 * if it is a BaseNodeAdapter, and returns null otherwise, including when no adapter is set.
 */
package com.pellatia.library.adapter.base.provider

import com.pellatia.library.adapter.base.BaseNodeAdapter
import com.pellatia.library.adapter.base.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        val adapter = super.getAdapter()
        if (adapter !is BaseNodeAdapter) {
            return null
        }
        return adapter
    }
}
