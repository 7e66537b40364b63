/*
 * Receives callbacks from the WeChat open SDK: each intent arriving in onCreate or onNewIntent is
 * handed to the IWXAPI from WxPayUtil, which calls back onReq or onResp. Type 5 responses, and
 * type 19 responses that are WXLaunchMiniProgram.Resp, pass their error code and string to
 * WxPayUtil.onResp and close the activity.
 */
package com.pellatia.wsjc.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.life.pay.utils.WxPayUtil

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val TAG = "WXEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If initWxPay returns null, the launching intent is not handled and no callback arrives.
        WxPayUtil.initWxPay(this)?.handleIntent(intent, this)
        LogUtil.d("$TAG 微信支付回调 onCreate")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one rather than the
        // launching intent.
        setIntent(intent)
        val wxApi: IWXAPI? = WxPayUtil.getWXApi()
        wxApi?.handleIntent(intent, this)
        LogUtil.d("$TAG 微信支付回调 onNewIntent")
    }


    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {

    }

    /**
     * 微信回调：5 支付，19 拉起小程序
     */
    override fun onResp(resp: BaseResp) {
        LogUtil.d("$TAG 微信支付回调 onResp")
        LogUtil.d("支付回调：$resp")
        when (resp.type) {
            5 -> {
                WxPayUtil.onResp(resp.errCode, resp.errStr)
                finish()
            }
            19 -> {
                // A type 19 response of any other class is ignored and the activity stays open.
                if (resp is WXLaunchMiniProgram.Resp) {
                    val res = resp as WXLaunchMiniProgram.Resp
                    val extraData = resp.extMsg
                    LogUtil.i("=====收到小程序返回的数据=$extraData")
                    WxPayUtil.onResp(res.errCode, res.errStr)
                    finish()
                }
            }
        }
    }


}
