/*
 * Loads the user's common contact phone numbers into the list held by the adapter base class, and
 * sends add, update and delete requests for single contacts. Each call launches a coroutine in
 * viewModelScope and posts to HttpManager. Write calls report success only through LiveData
 * messages or a callback, and only when the reply code is 200.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.req.MeTopContactReq
import com.pellatia.wsjc.life.me.bean.resp.MeTopContactResp

import kotlinx.coroutines.launch

class MeTopContactsViewModel : BaseAdapterViewModel<MeTopContactResp.MeTopContact>() {

    /**
     * Add and modify post the same message here, so an observer cannot tell which one succeeded.
     */
    var onSuccessTipStr: MutableLiveData<String> = MutableLiveData()
    var onDeleteTipStr: MutableLiveData<String> = MutableLiveData()

    /**
     * 查询所有常用联系人
     */
    fun loadAllContacts(loadMore: Boolean) {
        viewModelScope.launch {
            updatePage(loadMore)
            val resp: MeTopContactResp? = HttpManager.post(
                "/user/service/app/phone/selectCustomerCommonPhoneListAndAdd",
                null,
                MeTopContactResp::class.java,
                null,
                false
            )
            // A null response passes null to updateList.
            updateList(resp?.data)
        }
    }

    /**
     * 新增常用联系人
     */
    fun addContactsById(topContacts: MeTopContactReq) {
        viewModelScope.launch {
            val resp: Reply? = HttpManager.post(
                "/user/service/app/phone/addCustomerCommonPhone",
                topContacts,
                Reply::class.java,
                isShowDialog()
            )
            // A null reply or any code other than 200 posts nothing.
            if (resp?.code == 200) {
                onSuccessTipStr.postValue("保存成功")
            }
        }
    }

    /**
     * 修改常用联系人
     */
    fun modifyContacts(topContacts: MeTopContactReq) {
        viewModelScope.launch {
            val resp: Reply? = HttpManager.post(
                "/user/service/app/phone/updateCustomerCommonPhone",
                topContacts,
                Reply::class.java,
                isShowDialog()
            )
            if (resp?.code == 200) {
                onSuccessTipStr.postValue("保存成功")
            }
        }
    }

    /**
     * 删除联系人
     */
    fun deleteContactsById(topContacts: MeTopContactReq, success: () -> Unit) {
        viewModelScope.launch {
            val resp: Reply? = HttpManager.post(
                "/user/service/app/phone/deleteCustomerCommonPhone",
                topContacts,
                Reply::class.java,
                isShowDialog()
            )
            if (resp?.code == 200) {
                onDeleteTipStr.postValue("删除联系人成功")
                // The callback runs only on code 200. postValue hands the tip to the main thread
                // later, so the callback can run before observers receive the tip.
                success.invoke()
            }
        }
    }

}
