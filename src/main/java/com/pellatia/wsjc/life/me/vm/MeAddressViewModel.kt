/*
 * Loads the user's saved addresses through the paging helpers inherited from BaseAdapterViewModel,
 * and deletes one address, reloading the list once the delete reply arrives.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.resp.MeAddressResp
import com.pellatia.wsjc.life.me.bean.resp.ProvinceResp
import kotlinx.coroutines.launch

class MeAddressViewModel : BaseAdapterViewModel<MeAddressResp.AddressData>() {

    var provinceList: List<ProvinceResp.Data>? = null

    fun loadAllAddress(isLoadMore: Boolean){
        // Paging state is updated synchronously before the request starts. A null response is
        // still passed on to updateList.
        updatePage(isLoadMore)
        viewModelScope.launch {
            val url = "/user/service/app/address/queryCustomerAddress"
            val response: MeAddressResp? = HttpManager.post(url,null,MeAddressResp::class.java)
            updateList(response?.data)
        }
    }

    fun deleteAddressById(address: MeAddressResp.AddressData){
        viewModelScope.launch {
            val url = "/user/service/app/address/deleteAddressById"
            val response: Reply? = HttpManager.post(url, address,Reply::class.java)
            // After a non-null reply, the whole list is loaded again as a first page (isLoadMore
            // false) rather than the item being removed locally.
            if (response != null) {
                loadAllAddress(false)
            }
        }
    }

}
