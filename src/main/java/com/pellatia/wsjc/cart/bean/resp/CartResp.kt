/*
 * Models a cart reply as a nested tree. The reply holds one CartBean, which splits items into
 * valid business-type groups and a flat list of invalid SKUs. Each valid CartsData group holds
 * StoresData entries, and each store holds its SkuData items. Every field is mutable and defaults
 * to null, zero, false or empty, so a partly filled payload still builds. SkuData replaces the
 * generated data-class equality with a looser matching rule.
 */
package com.pellatia.wsjc.cart.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class CartResp:Reply() {

    /**
     * Stays null until it is assigned, so readers must handle a reply with no cart body.
     */
    var data: CartBean? = null

    data class CartBean(var validList : List<CartsData>? = null,//可用购物车
                        var invalidSkus : List<SkuData>? = null) //无效购物车
    /**
     * checkSpusCount and checkSpusMoney are plain stored values; nothing here recomputes them from
     * the stores below.
     */
    data class CartsData(var businessTypeName: String? = null,//购物车类型名称
                         var businessType: String = "",//购物车类型标识
                         var businessIconUrl: String? = null,//购物车图标
                         var businessOrderUrl: String? = null,//跳转箭头
                         var checkSpusCount : Int = 0,//sku总数量
                         var checkSpusMoney : Int = 0,//sku总金额
                         var checked : Boolean = false,//是否为选中状态(true选中false未选)
                         var stores : List<StoresData>? = null) //商家信息
    data class StoresData(var storeId : Long = 0,//商家ID
                          var storeName : String? = null,//商家名称
                          var checked : Boolean = false,//是否为选中状态(true选中false未选)
                          var sourceType :Int = 0,//跳转标识(0默认不跳转1跳转)
                          var validSpus : List<SkuData>? = null) //已选商品sku信息
    data class SkuData(var cartId: Long = 0,//购物车id
                       var num : Int = 0,//购物车已选数量
                       var skuId: String? = null,//sku id
                       var spuId : Long = 0,//spu id
                       var name: String? = null,//sku名
                       var image: String? = null,//sku主图
                       var spec: String? = null,//sku规格
                       var status: Int = 0,//0已失效 1 可用 2 已售完
                       var statusName: String? = null,//状态文字
                       var oldPrice: Int = 0,//原单价
                       var afterCouponPrice : Int = 0,//优惠券过后单价
                       var commissionRate : Int = 0,//预计收益
                       var stock : Int = 0,//sku库存
                       var limitStock : Int = 0,//商品限购数量
                       var limitNumFromMarketing : Int = 0,//商品限购数量
                       var performanceScore : Int = 0,//绩效分
                       var sourceType : Int = 0,
                       var checked : Boolean = false,//是否为选中状态(true选中false未选)
                       var spuUrl : String? = null,//spu跳转链接
                       var businessType : String = "",//购物车类型标识
                       var thirdCateId : String = "") //三级集团品类
    {
        // 同一购物车id，或同一sku与spu即视为同一商品
        override fun equals(other: Any?): Boolean {
            // The explicit equals takes the place of the generated one. Two items match when they
            // are the same object, share a cartId, or share both skuId and spuId. For example,
            // cartId 5 against cartId 5 matches even with different skus. A null skuId on both
            // sides counts as equal. Because cartId defaults to 0, two items that were never given
            // one also match.
            return if (other !is SkuData) false
            else this === other || cartId == other.cartId || (skuId == other.skuId && spuId == other.spuId)
        }
    }
}
