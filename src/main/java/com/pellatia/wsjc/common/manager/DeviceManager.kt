/*
 * Holds the current user and device info in memory and publishes login state through LiveData.
 * saveUserInfo replaces the user, posts whether its token is non-empty and persists it; loginOut
 * posts false and clears the stored info.
 */
package com.pellatia.wsjc.common.manager

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellatia.wsjc.common.bean.DeviceBaseInfo
import com.pellatia.wsjc.common.bean.UserBaseInfo
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.LogUtil

object DeviceManager {

    fun saveUserInfo(userInfo: UserBaseInfo?) {
        userInfo?.apply {
            userBaseInfo = this
            // TextUtils.isEmpty treats a null token like an empty one, so either posts false;
            // postValue delivers on the main thread later.
            loginLiveData.postValue(!TextUtils.isEmpty(userBaseInfo.token))
            userBaseInfo.saveInfo()
            KvUtils.saveUser("SP_USER", userInfo)
            LogUtil.i("保存用户信息=$userInfo")
        }
    }

    /**
     * 登出
     */
    fun loginOut() {
        loginLiveData.postValue(false)
        userBaseInfo.clearInfo()
    }

    /**
     * Must stay above loginLiveData, since that initial value reads this object's token and
     * properties initialize in order.
     */
    var userBaseInfo = UserBaseInfo()

    var deviceBaseInfo = DeviceBaseInfo()

    /**
     * Without the rename this function would clash on the JVM with the property's own
     * getUserBaseInfo accessor; Java sees it as userInfo().
     */
    @JvmName("userInfo")
    fun getUserBaseInfo(): UserBaseInfo = userBaseInfo

    @JvmName("deviceInfo")
    fun getDeviceBaseInfo(): DeviceBaseInfo = deviceBaseInfo


    /**
     * 用户登陆
     */
    var loginLiveData = MutableLiveData(!TextUtils.isEmpty(userBaseInfo.token))

    /**
     * 支付成功通知
     */
    var paySuccess = MutableLiveData<Boolean>()
}
