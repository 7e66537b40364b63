/*
 * Runs Alipay payments and turns their results into IPayCallback calls. aliPay checks the order
 * string and the installed app, then runs the blocking PayTask.payV2 on the ThreadManager worker.
 * The result is posted back to mHandler, which sets sPayCallback, maps the status to an outcome
 * and clears the callback.
 */
package com.pellatia.wsjc.life.pay.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.life.pay.PayConstant
import com.pellatia.wsjc.life.pay.bean.AliPayResult
import com.pellatia.wsjc.life.pay.interf.IPayCallback

object AliPayUtil {
  /**
   * Callback of the payment whose result is being handled; it is set just before that result is
   * handled, and the handler clears it after.
   */
  private var sPayCallback: IPayCallback? = null
  private val SDK_PAY_FLAG = 1
  private val TAG = "AliPayUtil"

  /**
   * The no-argument Handler constructor binds it to the Looper of the thread that first touches
   * this object, so that thread needs a Looper, and every callback runs there.
   */
  private val mHandler: Handler = @SuppressLint("HandlerLeak")
  object : Handler() {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        SDK_PAY_FLAG -> {
          // A String obj is the status itself, while a Map, as payV2 returns, is read through
          // AliPayResult. Both map "9000" to success, "6001" to cancel, and anything else to
          // onPayFailed with PayConstant's code and text. An obj of any other type reaches no
          // callback.
          when (val data = msg.obj) {
            is String -> {
              val resultStatus = data
              if (TextUtils.equals(resultStatus, "9000")) {
                sPayCallback?.onPaySuccess()
              } else if (TextUtils.equals(resultStatus, "6001")) {
                sPayCallback?.onPayCancel()
              } else {
                sPayCallback?.onPayFailed(
                  PayConstant.getIntCodeByString(resultStatus),
                  PayConstant.getTextByCode(resultStatus)
                )
              }
            }
            is Map<*, *> -> {
              val resultMap: Map<String, String> = data as Map<String, String>
              val payResult = AliPayResult(resultMap)
              payResult.result// 同步返回需要验证的信息
              val resultStatus: String = payResult.resultStatus
              LogUtil.d("支付-支付宝结果回调 errorCode: $resultStatus")
              if (TextUtils.equals(resultStatus, "9000")) {
                sPayCallback?.onPaySuccess()
              } else if (TextUtils.equals(resultStatus, "6001")) {
                sPayCallback?.onPayCancel()
              } else {
                sPayCallback?.onPayFailed(
                  PayConstant.getIntCodeByString(resultStatus),
                  PayConstant.getTextByCode(resultStatus)
                )
              }
            }
          }
          // Cleared after each result, so a callback is used at most once.
          sPayCallback = null
        }
        else -> {

        }
      }
    }
  }

  /**
   * Returns true once the payment is scheduled, not when it succeeds. It shows a toast and returns
   * false for a null or empty payInfo, or when no app resolves the alipays URI.
   */
  fun aliPay(context: Context, payInfo: String?, iPayCallback: IPayCallback?): Boolean {
    if (TextUtils.isEmpty(payInfo)) {
      ToastUtils.show("支付信息错误，请重试")
      return false
    }
    // 判断手机中是否安装支付宝app
    if (!checkAliPayInstalled(context)) {
      ToastUtils.show("请先安装支付宝客户端！")
      return false
    }
    // context must be an Activity, because the worker builds PayTask from it.
    val payRunnable: Runnable = Runnable {
      // 构造PayTask 对象
      val alipay = PayTask(context as Activity)
      // 调用支付接口，获取支付结果 同步获取支付结果
      val result = alipay.payV2(payInfo, true)

      val msg = Message()
      msg.what = SDK_PAY_FLAG
      msg.obj = result
      mHandler?.post {
        // Setting the callback inside the posted block keeps it on the handler thread, immediately
        // before its result is handled.
        sPayCallback = iPayCallback
        mHandler.handleMessage(msg)
      }
    }
    // 必须异步调用
    ThreadManager.getThreadPool()?.execute(payRunnable)
    return true
  }


  fun pay(context: Context?, payInfo: String?): Map<String, String> {
    return PayTask(context as Activity?).payV2(payInfo, true)
  }

  fun checkAliPayInstalled(context: Context): Boolean {
    val uri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    val componentName = intent.resolveActivity(context.packageManager)
    return componentName != null
  }

  fun getAliPayString(result: String): String? {
    return PayUtil.getJsonObject(result.toByteArray())?.optString("orderStr")
  }
}
