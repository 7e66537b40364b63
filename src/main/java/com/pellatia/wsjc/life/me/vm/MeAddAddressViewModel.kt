/*
 * Backs an add-or-edit address screen. It fetches the province tree once and caches it, turns an
 * area code into name parts stored by position in addressMap, and posts an address to the add or
 * the update endpoint depending on isUpdate. Every request runs in a viewModelScope coroutine, and
 * results come back either through callbacks or by changing the public fields.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.resp.MeAddressResp
import com.pellatia.wsjc.life.me.bean.resp.ProvinceCityAreaResp
import com.pellatia.wsjc.life.me.bean.resp.ProvinceResp
import kotlinx.coroutines.launch

class MeAddAddressViewModel : BaseAdapterViewModel<MeAddressResp.AddressData>() {

    /**
     * Chooses the update endpoint instead of the add endpoint in addOrUpdateAddress, so it must be
     * set before submitting.
     */
    var isUpdate: Boolean = false

    var provinceList: List<ProvinceResp.Data>? = null

    // 广东省，深圳市，宝安区
    val addressMap = mutableMapOf(0 to "广东省", 1 to "深圳市", 2 to "宝安区")

    var addressBean = MeAddressResp.AddressData()

    fun loadProvinceList(loadEnd: (List<ProvinceResp.Data>?) -> (Unit)){
        viewModelScope.launch {
            // Only the first call goes to the network. If the response or its data is null, the
            // list stays null, loadEnd receives null, and the next call tries again.
            if (provinceList == null) {
                val url = "/user/service/app/local/areaTree"
                val response: ProvinceResp? = HttpManager.post(url,null,ProvinceResp::class.java,isShowDialog())
                response?.data?.let {
                    provinceList = it.toMutableList()
                }
            }
            loadEnd(provinceList)
        }
    }

    fun getProvinceCityArea(code: Int){
        viewModelScope.launch {
            val url = "/user/service/app/local/getNameByCode/"+code
            val response: ProvinceCityAreaResp? = HttpManager.post(url,null,ProvinceCityAreaResp::class.java)
            response?.data?.completeName?.let {
                // A name with no dash leaves the map unchanged. "A-B-C" gives 0→A, 1→B and 2→C.
                // Fewer parts leave the later keys with their old names, and more parts add keys 3
                // and up.
                if (it.contains("-")) {
                    it.split("-").forEachIndexed { index, s ->
                        addressMap[index] = s
                    }
                }
            }
        }
    }

    fun addOrUpdateAddress(address: MeAddressResp.AddressData, success:() -> (Unit)){
        viewModelScope.launch {
            val url = if (isUpdate) {
                "/user/service/app/address/updateAddress"
            } else {
                "/user/service/app/address/addAddress"
            }
            val response: Reply? = HttpManager.post(url, address,Reply::class.java)
            // success is called only when the reply is not null.
            if (response != null) {
                success()
            }
        }
    }

}
