/*
 * Describes one product with integer prices, a purchase count and a mutable selection flag that
 * starts unselected.
 */
package com.pellatia.wsjc.common.bean

data class GoodsInfo(var pid: String,
                     var pImg: String,
                     var pTitle: String,
                     var pDesc: String,
                     var pPrice: Int,
                     var lastPrice: Int,    //最后价格
                     var buyNum: Int,
                     var jxScope: Int,
                     var isSelected: Boolean = false         //是否选中
){

}
