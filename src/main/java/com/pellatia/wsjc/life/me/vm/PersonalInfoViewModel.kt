/*
 * Keeps the profile screen's user state in LiveData fields that the screen observes, filled by
 * coroutines launched in viewModelScope so they stop when the ViewModel is cleared. loadUserInfo
 * fetches the basic user record, stores it through DeviceManager and publishes it on userBaseInfo.
 * updateUserInfo sends edits and, on a 200 reply, updates the cached birthday, posts
 * onUpdateSuccess and runs the caller's callback. Requesting a phone code sets phoneGetCodeFlag to
 * true.
 */
package com.pellatia.wsjc.life.me.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.bean.UserBaseInfo
import com.pellatia.wsjc.common.bean.UserResp
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.UserInfoResp
import com.pellatia.wsjc.life.me.bean.req.UserInfoReq
import kotlinx.coroutines.launch

class PersonalInfoViewModel : BaseAdapterViewModel<UserInfoResp>() {

    var userInfoResp = MutableLiveData<UserInfoResp>()

    var phoneGetCodeFlag = MutableLiveData<Boolean>()

    var onUpdateSuccess = MutableLiveData<String>()

    var userBaseInfo = MutableLiveData<UserBaseInfo>()

    fun loadUserInfo() {
        viewModelScope.launch {
            val data = HttpManager.post("/user/service/user/getBasicUserInfoApp", null, UserResp::class.java)
            // When post returns null, nothing is cleared, cached or posted.
            data?.let {
                // 400401: the login is no longer valid, drop the cached user
                if (it.code == 400401) {
                    DeviceManager.userBaseInfo.clearInfo()
                } else {
                    // Copies the currently cached token onto the fetched record before saving, so
                    // saving the record keeps the token.
                    data.data?.token = DeviceManager.userBaseInfo.token
                    DeviceManager.saveUserInfo(data.data)
                    userBaseInfo.postValue(data.data)
                }
            }
        }
    }

    fun updateUserInfo(userInfoReq: UserInfoReq, success: () -> Unit) {
        viewModelScope.launch {
            HttpManager.post("/user/service/user/modifyUserInfoApp", userInfoReq, Reply::class.java, isShowDialog())?.apply {
                if (code == 200) {
                    // Only a non-empty birthday is copied, so a request without one keeps the
                    // stored value.
                    if (!TextUtils.isEmpty(userInfoReq.birthday)){
                        DeviceManager.userBaseInfo.birthday =  userInfoReq.birthday
                    }
                    // Setting value directly works here because viewModelScope runs on the main
                    // thread.
                    onUpdateSuccess.value = "更新成功"
                    success.invoke()
                }
            }
        }
    }

    fun getPhoneCodeMsg(phone: String?) {
        viewModelScope.launch {
            phoneGetCodeFlag.value = true
            println(phone)
        }
    }

    fun requestModifyPhone(phone: String?, code: String) {
        viewModelScope.launch {
        }
    }

    private fun createTestUserInfo(): UserInfoResp {
        val info = UserInfoResp()
        info.phone = "13800000000"
        info.nickName = "测试用户"
        info.birthDay = System.currentTimeMillis()
        info.headerUrl =
            "https://pics4.baidu.com/feed/f9198618367adab436982081bf18e3108501e484.jpeg@f_auto?token=TOKEN_PLACEHOLDER"

        return info
    }

}
