/*
 * Models a recommendation reply: Reply's code, msg and url plus an optional list of goods, each
 * with names, prices, a score and nested label groups. All fields are mutable and have defaults,
 * so each class can be built empty and filled in afterwards.
 */
package com.pellatia.wsjc.common.bean

class RecommendResp : Reply() {
    /**
     * Stays null, not empty, until it is assigned.
     */
    var data: MutableList<GoodsData>? = null

    data class GoodsData(
            var id: String = "",
            var name: String = "",
            var url: String = "",
            var subTitle: String? = null,
            var price: Number = 0,
            var finalPrice: Number = 0,
            var performanceScore: Int = 0,
            var skuLable: LableData? = null
    )

    /**
     * Each group is nullable, so a goods item can carry any subset of labels.
     */
    data class LableData(
            var couponLable: CouponData? = null,
            var goodsTagList: MutableList<TagData>? = null,
            var baseLabel: BaseData? = null,
            var markIngLabel: MutableList<LabelData>? = null,
            var thematicLabel: ThematicData? = null
    )

    class CouponData {
    }

    data class TagData(
            var tagName: String? = null
    )

    data class BaseData(
            var applauseRate: String? = null, //好评率
            var salesVolume: String? = null, //销量
            var comment: String? = null // 评论
    )

    data class LabelData(
            var label: String? = null
    )

    data class ThematicData(
            var subjectLabel: String? = null
    )

    override fun toString(): String {
        return super.toString() + " data=$data)"
    }
}
