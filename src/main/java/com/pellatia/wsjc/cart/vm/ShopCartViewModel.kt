/*
 * Backs the shopping cart screen. It fetches cart groups from the server, restores each group's
 * checked items from per-user key-value storage, and asks the server to price the checked items.
 * The returned counts, after-coupon prices and totals are written back into the same item objects
 * the adapter shows. A checked selection is kept in three places that the code keeps in step: the
 * checked flag on each valid item, mapChecked keyed by business type, and a JSON copy saved under
 * that business type. Deleting, changing a count or changing a spec each post a request, then
 * either reload the whole cart or re-price the group, while loadSpecs separately turns a spec
 * response into SKUInfo entries.
 */
package com.pellatia.wsjc.cart.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.cart.bean.req.CartUpdateCountReq
import com.pellatia.wsjc.cart.bean.req.SpecReq
import com.pellatia.wsjc.cart.bean.req.SpecUpdateReq
import com.pellatia.wsjc.cart.bean.req.SpuCheckedReq
import com.pellatia.wsjc.cart.bean.req.SpuDeleteReq
import com.pellatia.wsjc.cart.bean.resp.CartResp
import com.pellatia.wsjc.cart.bean.resp.SpecsResp
import com.pellatia.wsjc.cart.bean.resp.SpuCheckedResp
import com.pellatia.wsjc.cart.bean.specs.SKUInfo
import com.pellatia.wsjc.cart.bean.specs.SpecInfo
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.KvUtils
import kotlinx.coroutines.launch

/**
 * The adapter's items are cart groups, each keyed by a business type string and holding stores
 * whose valid items carry the checked flag.
 */
class ShopCartViewModel : BaseAdapterViewModel<CartResp.CartsData>() {

    /**
     * 是否编辑状态
     */
    var isEditStatus = false
    val isDeleteChecked = MutableLiveData<Boolean>()

    /**
     * 失效商品
     */
    var invalidSkuList = MutableLiveData<List<CartResp.SkuData>>()

    /**
     * map 每个店铺对应的选中
     */
    val mapChecked = mutableMapOf<String, List<CartResp.SkuData>>()

    /**
     * 获取所有 选中列表
     */
    fun getAllListChecked(list: List<CartResp.CartsData>?): List<CartResp.SkuData> {
        // Flattens getListChecked over every group in order; a null or empty list gives an empty
        // result.
        val listChecked = mutableListOf<CartResp.SkuData>()
        list?.forEach { cart ->
            listChecked.addAll(getListChecked(cart))
        }
        return listChecked
    }
    /**
     * //判断选中了几个
     */
    fun getListChecked(item: CartResp.CartsData): List<CartResp.SkuData> {
        // Only validSpus are scanned, so invalid items never count as checked; the entries
        // returned are the group's own objects, so later edits to them change the group too.
        val listChecked = mutableListOf<CartResp.SkuData>()
        item.stores?.forEach {
            it.validSpus?.forEach { listVailSku ->
                if (listVailSku.checked) {
                    listChecked.add(listVailSku)
                }
            }
        }
        return listChecked
    }

    /**
     * Replaces any earlier list for the business type and does not touch storage; callers save
     * separately.
     */
    private fun putMapChecked(businessType: String, listChecked: List<CartResp.SkuData>) {
        mapChecked[businessType] = listChecked
    }
    /**
     * 获取购物车列表
     */
    fun loadCartGoodList() {
        // Posts with no body; a null reply or null data leaves the current list and LiveData
        // unchanged.
        viewModelScope.launch {
            val data = HttpManager.post(
                "/api/app/order/service/cart/shoppingCartList",
                null,
                CartResp::class.java
            )
            if (data != null) {
                val info = data.data
                if (info != null) {

                    //有失效商品可以删除
                    info.invalidSkus?.let {
                        // Set only when invalidSkus is present, so a response without it keeps the
                        // previous invalid list.
                        invalidSkuList.value = it.toMutableList()
                    }
                    // With no valid groups the loop below does nothing, so this is the only place
                    // the adapter is cleared.
                    if (info.validList.isNullOrEmpty()) {
                        updateList(info.validList ?: arrayListOf())
                    }
                    info.validList?.forEach { sku ->
                        val realListChecked = mutableListOf<CartResp.SkuData>()
                        // An empty business type skips restoring, and that group ends with an
                        // empty selection in mapChecked.
                        if (!TextUtils.isEmpty(sku.businessType)) {
                            // Reads the list cartCheckUpCount saved for this business type; saved
                            // entries whose cartId is no longer in the fresh data are dropped,
                            // which is how deleted items leave a saved selection.
                            val saveJson = KvUtils.getUserString(sku.businessType)
                            val listChecked =
                                JsonUtils.toList(
                                    saveJson,
                                    Array<CartResp.SkuData>::class.java
                                )

                            if (listChecked != null && listChecked.isNotEmpty()) {
                                listChecked.forEach { save ->
                                    sku.stores?.forEach {
                                        it.validSpus?.forEach { listVailSku ->
                                            if (save.cartId == listVailSku.cartId) {
                                                // The saved copy is collected, not the fresh item,
                                                // so its count and price can be older than the fresh
                                                // item's.
                                                realListChecked.add(save)
                                                // Marking the fresh item checked is what lets
                                                // cartCheckUpCount find it through getListChecked.
                                                listVailSku.checked = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        putMapChecked(sku.businessType, realListChecked)
                        // Groups with a restored selection are re-priced before refreshing, and
                        // the callback runs only if the pricing response has data. updateList runs
                        // once per group, each time with the whole validList. Example: two groups,
                        // one with a saved selection, give one immediate updateList and one after
                        // pricing.
                        if (realListChecked.isNotEmpty()) {
                            cartCheckUpCount(sku) {
                                updateList(info.validList)
                            }
                        } else {
                            updateList(info.validList)

                        }

                    }
                }
            }
        }

    }

    /**
     * 删除商品
     */
    fun cartDelete(list: List<CartResp.SkuData>) {
        // Sends only the cartIds; any non-null reply triggers a full reload, which also drops the
        // deleted ids from saved selections.
        viewModelScope.launch {
            val reply = HttpManager.post(
                "/api/app/order/service/cart/shoppingCarDelete",
                SpuDeleteReq(list.map {
                    it.cartId
                }),
                Reply::class.java,
                isShowDialog
            )
            if (reply != null) {
                //更新列表
                loadCartGoodList()

            }
        }
    }

    /**
     * 更新商品数量
     */
    fun cartUpdateCount(cart: CartResp.CartsData?, cartId: Long, num: Int) {
        viewModelScope.launch {
            val reply = HttpManager.post(
                "/api/app/order/service/cart/shoppingCarUpdateCount",
                CartUpdateCountReq(cartId, num),
                Reply::class.java
            )
            if (reply != null) {

                //更新列表
                cart?.let {
                    // Runs with the empty default callback, so this path calls neither updateList
                    // nor loadCartGoodList; only the item objects, the map and storage change.
                    cartCheckUpCount(it)
                }
            }
        }
    }

    /**
     *
     * 更新商品订单
     */
    fun cartCheckUpCount(cart: CartResp.CartsData, updateCallback: () -> Unit = {}) {
        viewModelScope.launch {
            // Reads the checked flags at call time, so callers must set them on the group's items
            // first.
            val listChecked = getListChecked(cart)
            //如果未选择商品
            if (listChecked.isEmpty()) {
                // With nothing checked, the total is zeroed and the group's selection is removed
                // from both the map and storage before a full reload. The reload finds nothing
                // saved for this type and so does not call back here for it, and updateCallback is
                // not run.
                cart.checkSpusMoney = 0
                cart.stores?.forEach {
                    it.validSpus?.forEach { listVailSku ->
                        listVailSku.checked = false
                    }
                }
                mapChecked.remove(cart.businessType)
                KvUtils.remove(cart.businessType, KvUtils.kvUser)
                loadCartGoodList()
                return@launch
            } else {
                // The request carries the whole checked item objects, not just their ids.
                val resp = HttpManager.post(
                    "/api/app/order/service/cart/shoppingCarCheckUpCount",
                    SpuCheckedReq(cart.businessType, listChecked),
                    SpuCheckedResp::class.java,
                    isShowDialog
                )
                if (resp != null) {
                    //更新列表
                    resp.data?.let { data ->
                        data.discountInfoList?.let {
                            // Each discount entry is matched to items by cartId; an empty
                            // discountInfoList leaves the old total, the map and storage
                            // unchanged.
                            it.forEach { skuChecked ->
                                cart.checkSpusMoney = data.totalPrice
                                //设置数量
                                cart.stores?.forEach {
                                    it.validSpus?.forEach { listVailSku ->
                                        if (skuChecked.cartId == listVailSku.cartId) {
                                            listVailSku.num = skuChecked.num
                                            listVailSku.afterCouponPrice =
                                                skuChecked.afterCouponPrice
                                            listVailSku.checked = true
                                        }
                                    }
                                }
                                // The same update is applied to listChecked, whose entries come
                                // from getListChecked, before it is stored.
                                listChecked.forEach {
                                    if (skuChecked.cartId == it.cartId) {
                                        it.num = skuChecked.num
                                        it.afterCouponPrice = skuChecked.afterCouponPrice
                                        it.checked = true
                                    }
                                }
                                // Saving inside the loop rewrites the list once per discount
                                // entry; the last write holds the final counts and prices that
                                // loadCartGoodList restores next time.
                                putMapChecked(cart.businessType, listChecked)
                                KvUtils.saveUserString(
                                    cart.businessType,
                                    JsonUtils.toJson(listChecked)
                                )
                            }
                        }
                        // Runs whenever the response has data, even with no discount list, but not
                        // on a null response or null data.
                        updateCallback()
                    }
                }
            }
        }
    }

    //更新规格
    fun cartSpecUpdate(skuId: String?, cartId: Long?, updateCallback: () -> Unit = {}) {
        viewModelScope.launch {
            // A null id ends the coroutine before any request, so neither the callback nor a
            // reload happens.
            skuId?:return@launch
            cartId?:return@launch
            val reply = HttpManager.post(
                "/api/app/order/service/cart/initialSkuUpdate",
                SpecUpdateReq(skuId, cartId),
                Reply::class.java,
                isShowDialog
            )
            //更新规格
            if (reply != null) {
                // The callback runs before the reload's coroutine is started, so it sees the list
                // from before the reload.
                updateCallback()
                //更新列表
                loadCartGoodList()
            }
        }
    }

    /**
     * Builds one SKUInfo per in-stock SKU from the spec response and hands the list to listener.
     */
    fun loadSpecs(skuId: String, listener: (List<SKUInfo>) -> Unit) {
        viewModelScope.launch {
            val resp = HttpManager.post(
                "/api/app/order/service/cart/selectinitialSkuList",
                SpecReq(skuId),
                SpecsResp::class.java,
                isShowDialog
            )
            //规格 skuinfo
            val skuinfoList = ArrayList<SKUInfo>()
            // A null response or null data skips building, leaving the list empty.
            resp?.data?.let { specData ->
                specData.skuList?.forEach { skus ->
                    SKUInfo().apply {
                        //规格属性组合
                        if (skus.stock_num != 0) skuinfoList.add(this)
                        // The SKUInfo was already added above when in stock, so fields set here
                        // still appear in the list; if skuitems is null, in-stock entries stay
                        // unfilled, and out-of-stock ones are never added.
                        specData.skuitems?.let skuList@{ itemList ->
                            if (skus.stock_num == 0) return@skuList
                            id = skus.id
                            skuIds = skus.skuIds
                            specsName = skus.name
                            imgUrl = skus.imgUrl
                            // Converting to Long truncates toward zero: a price of 12.9 becomes
                            // 12.
                            price = skus.price?.toDouble()?.toLong()
                            // 规格属性集合
                            specList = arrayListOf<SpecInfo>().apply {
                                //遍历一级
                                itemList.forEach { child ->
                                    //遍历二级
                                    child.items?.forEach { itemSpec ->
                                        //skuIds 是否包含Spec 的ID如果包含则保存数据
                                        skuIds?.let { strSkuIds ->
                                            //防止传进来只传单个
                                            val specIdList =
                                                if (strSkuIds.contains(",")) {
                                                    // Ids must be joined by commas alone: "3,7" gives
                                                    // "3" and "7", while "3, 7" gives " 7", which
                                                    // matches no spec id.
                                                    strSkuIds.split(",")
                                                } else {
                                                    listOf(strSkuIds)
                                                }
                                            // Example: skuIds "3,7" with one group holding specs 3
                                            // and 4 and another holding 7 and 8 gives specList
                                            // entries for 3 and 7, each tagged with its group, in
                                            // group order.
                                            if (specIdList.contains(itemSpec.id.toString())) {
                                                add(SpecInfo().apply {
                                                    specId = itemSpec.id.toString()
                                                    // Kotlin's toString on null gives the text "null",
                                                    // so a missing name is stored as that string.
                                                    specName = itemSpec.name.toString()
                                                    groupName = child.k.toString()
                                                    groupId = child.kId.toString()
                                                })
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Called whatever the outcome, with an empty list when the request fails or nothing is
            // in stock.
            listener(skuinfoList)
        }
    }
}
