/*
 * Holds two string-keyed map channels, one for each direction. Observers receive each map that is
 * set.
 */
package com.pellatia.wsjc.common.service.home

import androidx.lifecycle.MutableLiveData

import com.pellatia.wsjc.common.base.BaseModel

/**FragmentViewModel
 *Activity与Fragment之间互相传递数据的LiveData
 * */
class FragmentViewModel : BaseModel() {
    /**
     * Created on first access, so both sides must hold the same instance of this model to talk to
     * each other.
     */
    val activityToFragment: MutableLiveData<MutableMap<String, Any>> by lazy {
        MutableLiveData<MutableMap<String, Any>>()
    }
    val fragmentToActivity:MutableLiveData<MutableMap<String,Any>> by lazy {
        MutableLiveData<MutableMap<String,Any>>()
    }
}
