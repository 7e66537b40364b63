/*
 * Loads pages of recommended goods for an adapter-backed list. loadData moves or resets the shared
 * page counter through the base class, then posts that page with a size of 10 and hands the
 * returned list to updateList. A private builder makes a local RecommendResp instead, with ids,
 * prices and labels derived from the same page counter and a random number.
 */
package com.pellatia.wsjc.common.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.PageEntity
import com.pellatia.wsjc.common.bean.RecommendResp
import com.pellatia.wsjc.common.manager.HttpManager
import java.util.Random
import kotlinx.coroutines.launch

class RecommendViewModel : BaseAdapterViewModel<RecommendResp.GoodsData>() {

    fun loadData(isLoadMore: Boolean) {
        // Must run before the request is built so that PageEntity below reads the updated page.
        updatePage(isLoadMore)
        viewModelScope.launch {
            val req = PageEntity(page, 10)
            val resp = HttpManager.post("/user/service/app/pageModel/getItemList",
                req, RecommendResp::class.java) as RecommendResp?
            updateList(resp?.data)
        }
    }

    private fun testData(): RecommendResp {
        val resp = RecommendResp()
        val goodsList = mutableListOf<RecommendResp.GoodsData>()
        resp.data = goodsList

        // Sets the id range for a page: page 2 gives min 20 and max 30, so ids 20 to 29; above
        // page 3, max grows by 5 per page instead of 10.
        val max = if (page > 3) (page + 1) * 5 else (page + 1) * 10
        val min = page * 10
        for (i in min until max) {
            // ri falls in 50..100 and feeds every price and label number of this item.
            val ri = Random().nextInt(51) + 50

            val goods = RecommendResp.GoodsData()
            goods.id = i.toString()
            goods.name = i.toString() + " 商品名称商品名称商品名称商品名称商品名称"
            if (i == 0)
                goods.name = i.toString() + " 商品名称非常的长商品名称非常的长商品名称非常的长商品名称非常的长商品名称非常的长"
            // Every third id gets price and final price ri + 5700 plus a score; others get ri*30
            // and ri*20, e.g. ri 60 gives 1800 and 1200.
            if (i % 3 == 0) {
                goods.price = ri + 5700
                goods.finalPrice = ri + 5700
                goods.performanceScore = ri
            } else {
                goods.price = ri * 30
                goods.finalPrice = ri * 20
            }
            goods.url = "http://images.example:8800/www/img/no_network.png"

            val lable = RecommendResp.LableData()

            if (i % 4 == 0) {
                lable.goodsTagList = mutableListOf(
                    RecommendResp.TagData("秒杀"),
                    RecommendResp.TagData("新品")
                )
                lable.couponLable = RecommendResp.CouponData()
            }

            lable.markIngLabel = mutableListOf(
                RecommendResp.LabelData("满" + (ri * 10) + "减" + ri),
                RecommendResp.LabelData("立减" + ri * 2)
            )

            lable.baseLabel = RecommendResp.BaseData(
                "好评率" + ri * 2, "销量" + ri * 3, "评论数" + ri)
            if (i % 8 == 0) {
                lable.thematicLabel = RecommendResp.ThematicData("星河定制,尊享大礼双倍…")
            }
            goods.skuLable = lable

            goodsList.add(goods)
        }

        return resp
    }
}
