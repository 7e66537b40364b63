/*
 * Drives an SMS verification-code screen. smsCode checks the number, posts the request and
 * publishes the returned code length. downCount runs a 60-second countdown that rewrites the
 * button text each second. The timer is held in one field, so cancelTimer and onCleared stop only
 * the countdown that was started last.
 */
package com.pellatia.wsjc.common.vm

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.bean.SmsBeanResp
import com.pellatia.wsjc.common.bean.req.SmsBeanReq
import com.pellatia.wsjc.common.manager.HttpManager
import kotlinx.coroutines.launch

class SendSmsViewModel : BaseModel(){


    private var timer : CountDownTimer? = null

    private val length: MutableLiveData<Int> = MutableLiveData()
    val codeLength: MutableLiveData<Int>
        get() {
            return length
        }

    private val _countDown = MutableLiveData<String>("获取验证码")
    val countDown: MutableLiveData<String>
        get() {
            return _countDown
        }

    fun downCount(){
        // Ticks every 1000 ms for 60000 ms; with 42500 ms left the text shows 42s, because integer
        // division truncates.
        timer = object : CountDownTimer(60*1000,1000) {
            override fun onFinish() {
                _countDown.value = "重新发送"
                timer?.cancel()
            }
            override fun onTick(millisUntilFinished: Long) {
                _countDown.value = "重新发送(${millisUntilFinished/1000}s)"
            }
        }
        timer?.start()
    }

    fun cancelTimer(){
        timer?.cancel()
    }

    /**
     * 发送短信验证码，成功后回调验证码长度
     */
    fun smsCode(mobile : String,smsCodeType : String,success :(Int)->Unit) {
        // Only the first character is checked, so any input that starts with 1 goes on to the
        // request.
        if (!TextUtils.equals(mobile.take(1), "1")) {
            ToastUtils.show("您输入的手机号格式不正确")
            return
        }
        val phone = mobile.replace(" ", "")
        var sentReq = SmsBeanReq(phone,smsCodeType)
        viewModelScope.launch {
            var url = "/api/app/finance/service/sms/code/send"
            val bean : SmsBeanResp? = HttpManager.post(url,sentReq, SmsBeanResp::class.java,isShowDialog) as SmsBeanResp?
            bean?.let {
                length.value = it.length
                success(it.length)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so that it does not keep writing LiveData after the ViewModel is
        // cleared.
        cancelTimer()
    }


}
