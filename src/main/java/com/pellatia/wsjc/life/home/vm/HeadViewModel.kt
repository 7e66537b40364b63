/*
 * Fetches the home page configuration and splits its block list around the first block whose
 * pageAssemblyId is 13 or 14. Blocks before it go to headerDataList and blocks after it go to
 * footerDataList, and that block goes to neither. It also publishes the top header data and the
 * floating button data. Both list LiveData fields start as empty lists.
 */
package com.pellatia.wsjc.life.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.life.bean.ConfigResp

import kotlinx.coroutines.launch

class HeadViewModel : BaseModel() {

    // 头部数据
    val topData = MutableLiveData<ConfigResp.TopData>()
    // 浮动按钮
    val floatBtnData = MutableLiveData<ConfigResp.ContextData>()
    // 列表数据
    val headerDataList = MutableLiveData<MutableList<ConfigResp.CubeData>>(mutableListOf())

    val footerDataList = MutableLiveData<MutableList<ConfigResp.CubeData>>(mutableListOf())

    fun loadHomeConfig(){

        viewModelScope.launch {
            HttpManager.post("/user/service/app/pageModel/getPage",null, ConfigResp::class.java)?.let {

                if (it.data!=null) {
                    it.data!!.list?.let {
                        // position starts at the list size, so with no 13 or 14 block the whole
                        // list becomes the header.
                        var position = it.size
                        for (index in it.indices) {
                            if (it[index].pageAssemblyId == 13 || it[index].pageAssemblyId == 14) {
                                position = index
                                break
                            }
                        }

                        try {

                            // Example: with five blocks and the split block at index 2, the header
                            // gets indices 0–1 and the footer gets indices 3–4.
                            var  subList = it.subList(0,position)
                            headerDataList.postValue(subList.toMutableList())
                            LogUtil.i("position=$position it.size=${it.size}")
                            // If the split block is last or absent, the footer is not posted and
                            // keeps its previous value.
                            if (position < it.size-1){
                                subList = it.subList(position+1, it.size)
                                LogUtil.i("footerlist=$subList")
                                footerDataList.postValue(subList.toMutableList())
                            }

                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }

                    }
                }
                if (it.data!=null) {
                    // headerData and floatBtnData are assigned directly and only when non-null, so
                    // a missing field leaves the previous value in place.
                    it.data!!.headerData?.let { topData.value = it }
                }
                if (it.data!=null) {
                    it.data!!.floatBtnData?.let { floatBtnData.value = it }
                }
            }
        }

    }

}
