/*
 * Runs in the background while an SOS order is active. It posts the current location to the
 * reportPosit endpoint every 10 seconds and tells SecurityCenterManager's upload listeners when
 * uploading starts, when each upload is sent, and when it stops. initService runs the first round,
 * and each round queues a message on mHandler whose callback runs the next one. Replies arrive in
 * requestSuccess, where status 3 stops the listeners and the service. onDestroy clears pending
 * messages and drops the handler, so no further round is queued.
 */
package com.pellatia.wsjc.security.center.service

import android.os.Handler
import android.text.TextUtils
import com.pellatia.business2.mvp.service.ImplBaseService
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.SosOrderInfoResp
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.CurPositReq
import com.pellatia.wsjc.security.center.bean.req.ReportPositReq
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsutils.LogUtil

/**
 * function: sos工单上传定位service服务
 */
class AlarmService : ImplBaseService<SecurityPresenter>() {

    /**
     * Every message, whatever its what value, triggers one round; returning false lets the
     * Handler's own handleMessage run too, which does nothing in the base Handler.
     */
    private var mHandler: Handler? = Handler(Handler.Callback {
        sendSosReportPosit()
        false
    })

    override fun initService() {
        LogUtil.save("AlarmService", "initService", "security")

        // Listeners hear of the start before the first round is sent.
        for (onLocationStatueListener in SecurityCenterManager.getInstance().getUploadLocationListenerList()) {
            onLocationStatueListener.onStartUploadLocation()
        }
        //开始第一次上传
        sendSosReportPosit()
    }

    override fun requestSuccess(requesturl: String?, `object`: Any?) {
        super.requestSuccess(requesturl, `object`)
        // Only the reportPosit reply is acted on; other URLs get just the base class handling.
        if (requesturl.equals("/securitycenter/assist/reportPosit")) {
            val sosOrderInfoResp = `object` as SosOrderInfoResp?
            LogUtil.save("AlarmService", "紧急救援工单上传定位-接口上传成功->data:$sosOrderInfoResp", "security")

            if (sosOrderInfoResp != null) {
                // 工单状态为3时停止上传
                if (sosOrderInfoResp.status == 3) {
                    for (onLocationStatueListener in SecurityCenterManager.getInstance().getUploadLocationListenerList()) {
                        onLocationStatueListener.onStopUploadLocation()
                    }
                    // Once the service is destroyed, onDestroy removes the round already queued,
                    // so uploads end here.
                    stopSelf()
                }
            }
        }
    }

    override fun requestFail(requestUrl: String?, code: Int, msg: String?) {
        super.requestFail(requestUrl, code, msg)
        LogUtil.save("AlarmService", "紧急救援工单上传定位-接口上传失败->code:${code},msg:$msg", "security")
    }


    /**
     * 定时到达上传位置
     */
    private fun sendSosReportPosit() {
        // Without a location that has an area code, nothing is sent this round,
        // but the next round is still queued.
        if (AppBasicManager.getInstance().locationInfoBean != null
                && !TextUtils.isEmpty(AppBasicManager.getInstance().locationInfoBean.areaCode)) {

            val curPositReq = CurPositReq()
            curPositReq.lon = AppBasicManager.getInstance().locationInfoBean.lon
            curPositReq.lat = AppBasicManager.getInstance().locationInfoBean.lat
            curPositReq.poiId = AppBasicManager.getInstance().locationInfoBean.poiId
            curPositReq.poiName = AppBasicManager.getInstance().locationInfoBean.name
            curPositReq.address = AppBasicManager.getInstance().locationInfoBean.address
            val areaCode = AppBasicManager.getInstance().locationInfoBean.areaCode
            // The area code string must be numeric, e.g. "110101" becomes 110101; any other text
            // makes toInt throw NumberFormatException.
            curPositReq.areaCode = areaCode.toInt()

            val reportPositReq = ReportPositReq()
            reportPositReq.curPosit = curPositReq

            // The reply is parsed as SosOrderInfoResp, the type requestSuccess casts it back to.
            mPresenter.request("/securitycenter/assist/reportPosit", reportPositReq, SosOrderInfoResp::class.java)

            LogUtil.save("AlarmService", "sendSosReportPosit->紧急救援工单上传定位(${AppBasicManager.getInstance().locationInfoBean.lon},${AppBasicManager.getInstance().locationInfoBean.lat})", "security")

            // Listeners are told of an upload as soon as the request is sent, before any reply or
            // failure.
            for (onLocationStatueListener in SecurityCenterManager.getInstance().getUploadLocationListenerList()) {
                onLocationStatueListener.onUploadingLocation()
            }
        }
        // This is queued every round, not after the request answers, so rounds repeat every
        // 10 s whatever the response.
        mHandler?.sendEmptyMessageDelayed(1, 1000 * 10) //每10秒上传一次数据
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.save("AlarmService", "onDestroy", "security")
        // Removing every message before nulling the handler ends the 10-second loop, and the ?. at
        // the re-queue means any later round queues nothing.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun createPresenter(): SecurityPresenter {
        return SecurityPresenter()
    }
}
