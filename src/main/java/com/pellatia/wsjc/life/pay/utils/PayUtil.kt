/*
 * Dispatches a PayEntity to a payment path chosen by payType and partnerConnType, and parses bytes
 * into a JSONObject.
 */
package com.pellatia.wsjc.life.pay.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.life.pay.bean.PayEntity
import com.pellatia.wsjc.life.pay.interf.IPayCallback

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

object PayUtil {
  fun pay(mContext: Context, payEntity: PayEntity, iPayCallback: IPayCallback? = null) {
    // A null or empty payResult stops here, which also keeps the payResult!! in the WeChat branch
    // non-null.
    if (TextUtils.isEmpty(payEntity.payResult)) {
      ToastUtils.show("支付参数错误")
      return
    }
    LogUtil.d("支付参数：" + payEntity.payResult)
    when (payEntity.payType) {
      // 支付宝
      1 -> {
        // With partnerConnType 2, payResult is opened as a URI with a VIEW intent. Any failure,
        // such as no matching activity, is shown as a toast and logged. The callback is not used
        // on this path.
        if (payEntity.partnerConnType == 2) {
          kotlin.runCatching {
            val uri = Uri.parse(payEntity.payResult)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            mContext.startActivity(intent)
          }.onFailure {
            ToastUtils.show("支付参数错误")
            LogUtil.saveLog(it.toString())
          }
        } else {
          AliPayUtil.aliPay(
            mContext,
            payEntity.payResult,
            iPayCallback
          )
        }
      }
      // 微信
      2 -> {
        if (payEntity.partnerConnType == 2) {
          // Like the Alipay URI path, the mini program launch gets no callback.
          WxPayUtil.launchWeChatMiniProgram(
            mContext,
            payEntity.userName,
            payEntity.path,
            payEntity.miniprogramType
          )
        } else {
          WxPayUtil.wxPay(mContext, payEntity.payResult!!, iPayCallback)
        }
      }
      else -> {

      }
    }
  }

  fun getJsonObject(data: ByteArray?): JSONObject? {
    // Null input, or text that is not valid JSON, yields null instead of throwing.
    return if (data == null) null else try {
      JSONObject(String(data))
    } catch (e: UnsupportedEncodingException) {
      e.printStackTrace()
      null
    } catch (e: JSONException) {
      e.printStackTrace()
      null
    }
  }
}
