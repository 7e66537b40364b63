// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): the multi-type item contract (a Kotlin property, as in v3, so Kotlin items can `override val itemType`; Java items implement getItemType()).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    /** View type of this item, registered with BaseMultiItemQuickAdapter.addItemType. */
    val itemType: Int
}
