/*
 * Wraps the WeChat SDK as a singleton that keeps one API instance, a list of app IDs and at most
 * one pending payment callback. An initWxPay overload creates the API once and registers each
 * stored ID with it. wxPay then parses a backend JSON payload into a PayReq, registers that
 * payload's appid and sends the request. The SDK's result later reaches onResp, which passes the
 * code to the stored callback and clears it. initWxPay must run before wxPay or
 * checkSupportWeChat, because both report false while the API is null.
 */
package com.pellatia.wsjc.life.pay.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.life.pay.interf.IPayCallback
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

/**
 * 微信支付
 */
object WxPayUtil {
    private const val TAG = "WXAPIUtil"
    private var iwxapi: IWXAPI? = null

    /**
     * A non-empty list passed in is appended here, with duplicates kept, while a null or empty one
     * replaces the stored list.
     */
    private var wxAPPIDList: MutableList<String>? = ArrayList()

    /**
     * Set by wxPay and cleared by onResp, so a newer wxPay call overwrites a callback still
     * waiting for its result.
     */
    private var sPayCallback: IPayCallback? = null

    fun getWXApi(): IWXAPI? {
        return iwxapi
    }

    fun initWxPay(context: Context?): IWXAPI? {
        try {
            // The API is created only on the first successful call, so IDs added to the list
            // afterwards are not registered here.
            if (iwxapi == null) {
                iwxapi = WXAPIFactory.createWXAPI(context, null, false)
                if (!wxAPPIDList.isNullOrEmpty()) {
                    for (id in wxAPPIDList!!) {
                        Log.e(TAG, "WECHAT_APP_ID=$id")
                        iwxapi?.registerApp(id)
                    }
                }
            }
        } catch (e: Throwable) {
            // 初始化失败时直接返回当前实例
        }
        // Errors in creation or registration are swallowed, so this may return null or an instance
        // registered with only some of the IDs.
        return iwxapi
    }

    fun initWxPay(context: Context?, wxAPPIDList: MutableList<String>?): IWXAPI? {
        // For example, with [A] stored, passing [B] gives [A, B], and passing an empty list then
        // leaves the empty list.
        if(wxAPPIDList!=null && wxAPPIDList.size>0){
            wxAPPIDList?.let { set->
               if (this.wxAPPIDList == null) this.wxAPPIDList = ArrayList()
               this.wxAPPIDList?.addAll(set)
            }
        }else{
            this.wxAPPIDList=wxAPPIDList;
        }
        return initWxPay(context)
    }

    /**
     * @param context 上下文
     * @param payResult 从后台获取的支付数据
     * @param iPayCallback 支付回调
     */
    fun wxPay(context: Context?, payResult: String, iPayCallback: IPayCallback?) : Boolean{
        // A null API makes this comparison fail too, so an uninitialised utility reports WeChat as
        // not installed.
        if (iwxapi?.isWXAppInstalled != true) {
            ToastUtils.show("请先安装微信客户端！")
            return false
        }
        if (TextUtils.isEmpty(payResult)) {
            Log.e(TAG, "msg=null")
            ToastUtils.show("支付信息错误，请重试")
            return false
        }
        // Stored before the payload is checked, so the callback stays pending even if parsing
        // fails below.
        sPayCallback = iPayCallback
        val json = payResult.toByteArray(Charsets.UTF_8)
        val `object` = getJsonObject(json)
        if (`object` == null) {
            ToastUtils.show("支付信息错误，请重试")
            return false
        }
        val req = PayReq()
        try {
            // A missing key throws JSONException, which the catch turns into a toast and false;
            // trim drops leading and trailing characters up to and including space.
            req.appId = `object`.getString("appid").trim { it <= ' ' }
            iwxapi?.registerApp(req.appId)
            LogUtil.d("======WXAPIFactory========>registerApp将该app注册到微信 ${`object`.getString("appid")}")
            req.packageValue = `object`.getString("package")
            req.sign = `object`.getString("sign")
            req.partnerId = `object`.getString("partnerid")
            req.prepayId = `object`.getString("prepayid")
            req.nonceStr = `object`.getString("noncestr")
            req.timeStamp = `object`.getString("timestamp")
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.show("支付信息错误，请重试")
            return false
        }
        // A true result only means the request was sent, and the payment outcome arrives later
        // through onResp.
        iwxapi?.sendReq(req as BaseReq)
        return true
    }

    private fun getWxAPPIDList(): MutableList<String>? {
        return wxAPPIDList
    }

    fun setWxAPPIDList(wxAPPIDList: MutableList<String>?) {

        if(wxAPPIDList!=null && wxAPPIDList.size>0){
            if (this.wxAPPIDList == null) this.wxAPPIDList = ArrayList()
            this.wxAPPIDList!!.addAll(wxAPPIDList)
        }else{
            this.wxAPPIDList=wxAPPIDList;
        }
    }

    fun checkSupportWeChat(context: Context?) : Boolean{
        // The exception is thrown and caught at once only to print a stack trace before reporting
        // false.
        if (iwxapi==null) {
            try {
                throw Exception("please init first")
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }
        }
        if (iwxapi?.isWXAppInstalled != true) {
            ToastUtils.show("请先安装微信客户端！")
            return false
        }
        return true
    }

    private fun getJsonObject(data: ByteArray?): JSONObject? {
        var jb: JSONObject? = null
        // Null bytes give null, and so does text that is not a JSON object.
        if (data != null) {
            try {
                jb = JSONObject(String(data, Charsets.UTF_8))
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return null
            }
        }
        return jb
    }

    /**
     * 打开微信小程序
     * @param userName 小程序ID
     * @param path 拉起小程序页面的可带参路径，不填默认拉起小程序首页。对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
     * @param miniProgramType 小程序版本：0-正式版；1--开发版；2- 体验版
     */
    fun launchWeChatMiniProgram(context: Context?, userName: String?, path: String?, miniProgramType: Int) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = miniProgramType
        LogUtil.d("打开小程序 userName：$userName path:$path  miniProgramType：$miniProgramType")
        // Goes through initWxPay, so the mini program can launch without an earlier init call.
        val wxPay = initWxPay(context)
        wxPay?.sendReq(req as BaseReq)
    }

    /**
     * @param errorCode 错误码
     * 0--成功；-2--用户取消；其他--失败
     * @param errorMsg 错误信息
     */
    fun onResp(errorCode: Int, errorMsg: String?) {
        LogUtil.d("支付-微信结果回调 errorCode: $errorCode errorMsg：$errorMsg")
        if (sPayCallback == null) return
        // For example, code -2 calls onPayCancel, while -1 calls onPayFailed(-1, errorMsg).
        when (errorCode) {
            0 -> {
                sPayCallback?.onPaySuccess()
            }
            -2 -> {
                sPayCallback?.onPayCancel()
            }
            else -> {
                sPayCallback?.onPayFailed(errorCode, errorMsg)
            }
        }
        // Clearing the callback means a repeated or stray response is dropped by the null check
        // above.
        sPayCallback = null
    }

}
