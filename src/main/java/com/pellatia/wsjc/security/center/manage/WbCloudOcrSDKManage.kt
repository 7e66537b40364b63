/*
 * Runs an OCR capture through WbCloudOcrSDK from one shared instance. A caller picks an init
 * overload to store the request bean, the context and a typed callback, may chain the add methods
 * to change settings, then calls openOcrService. That call packs the settings into a Bundle, logs
 * in to the SDK and opens the capture screen. On finish it routes the result to the matching
 * callback or reports a failure. Settings stay on the instance between captures.
 */
package com.pellatia.wsjc.security.center.manage

import android.content.Context
import android.os.Bundle

import com.webank.mbank.ocr.WbCloudOcrSDK
import com.webank.normal.tools.WLogger
import com.pellatia.wsjc.security.center.bean.OcrBean
import com.pellatia.wsjc.security.center.inter.IDriverLicenseCallback
import com.pellatia.wsjc.security.center.inter.IIdOcrCallback
import com.pellatia.wsjc.security.center.inter.IOcrCallback
import com.pellatia.wsjc.security.center.inter.IVehicleLicenseCallback
import com.pellatia.wsutils.LogUtil

/**
 * OCR拍摄管理类
 */
class WbCloudOcrSDKManage private constructor() {
    /**
     * Passed to startActivityForOcr as the capture mode but not used to route results; stays
     * vehicle license unless addType changes it.
     */
    private var type = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal
    private var mContext: Context? = null
    private var bean: OcrBean? = null
    private var color: String = "#ffffff"
    private var title: String? = null
    private var maskText: String = "仅供本次业务使用"
    /**
     * Each init overload sets only its own typed field, so the other two keep whatever an earlier
     * init stored on this shared instance.
     */
    private var idCallback: IIdOcrCallback? = null
    /**
     * Failure target that each init overload replaces with its own callback.
     */
    private var callback: IOcrCallback? = null
    private var driverLicenseCallback: IDriverLicenseCallback? = null
    private var vehicleLicenseCallback: IVehicleLicenseCallback? = null

    fun init(
        ocrBean: OcrBean?,
        context: Context?,
        idCallback: IIdOcrCallback?
    ): WbCloudOcrSDKManage {
        this.mContext = context
        this.bean = ocrBean
        this.idCallback = idCallback
        this.callback = idCallback
        return this
    }

    fun init(
        ocrBean: OcrBean?,
        context: Context?,
        callback: IDriverLicenseCallback?
    ): WbCloudOcrSDKManage {
        this.mContext = context
        this.bean = ocrBean
        this.driverLicenseCallback = callback
        this.callback = callback
        return this
    }

    fun init(
        ocrBean: OcrBean?,
        context: Context?,
        callback: IVehicleLicenseCallback?
    ): WbCloudOcrSDKManage {
        this.mContext = context
        this.bean = ocrBean
        this.vehicleLicenseCallback = callback
        this.callback = callback
        return this
    }

    fun addType(type: WbCloudOcrSDK.WBOCRTYPEMODE): WbCloudOcrSDKManage {
        this.type = type
        return this
    }

    fun addTitle(title: String?): WbCloudOcrSDKManage {
        this.title = title
        return this
    }

    fun addColor(color: String): WbCloudOcrSDKManage {
        this.color = color
        return this
    }

    fun addMaskText(maskText: String): WbCloudOcrSDKManage {
        this.maskText = maskText
        return this
    }


    /**
     * Call after init; with no bean, every InputData field is null.
     */
    fun openOcrService() {
        val bundle = Bundle()
        val inputData = WbCloudOcrSDK.InputData(
            bean?.orderNo,
            bean?.openApiAppId,
            bean?.openApiAppVersion,
            bean?.openApiNonce,
            bean?.openApiUserId,
            bean?.openApiSign
        )
        bundle.putSerializable("inputData", inputData)
        bundle.putString("title_bar_color", color)
        bundle.putString("title_bar_content", title)
        bundle.putString("water_mask_text", maskText)
        // 20000 ms is 20 seconds.
        bundle.putLong("scan_time", 20000)// ms
        bundle.putString("ocr_flag", "2")
        // The capture screen opens only from onLoginSuccess, so no success callback fires if login
        // fails.
        WbCloudOcrSDK.getInstance().init(mContext, bundle, object : WbCloudOcrSDK.OcrLoginListener {
            override fun onLoginSuccess() {
                WLogger.d(TAG, "onLoginSuccess()")
                WbCloudOcrSDK.getInstance()
                    .startActivityForOcr(mContext, { resultCode, msg ->
                        WLogger.d(TAG, "onFinish()$resultCode msg:$msg")
                        // Routing uses the mode the SDK reports: normal, front-side and back-side
                        // go to the ID callback, driver-license-side goes to the driver callback,
                        // and every other mode goes to the vehicle callback.
                        val modeType = WbCloudOcrSDK.getInstance().modeType
                        // "0" means success; a typed callback left null is skipped silently.
                        if ("0" == resultCode) {
                            if (modeType == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal
                                || modeType == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                                || modeType == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
                            ) {
                                // 获取身份证ocr信息：
                                idCallback?.verifyIDSuccess(WbCloudOcrSDK.getInstance().resultReturn)
                            } else if (modeType == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide) {
                                // 获取驾驶证ocr信息：
                                driverLicenseCallback?.verifyDriverLicenseSuccess(WbCloudOcrSDK.getInstance().driverLicenseResult)
                            } else {
                                // 获取行驶证ocr信息：
                                vehicleLicenseCallback?.verifyVehicleLicenseSuccess(
                                    WbCloudOcrSDK.getInstance().vehicleLicenseResultOriginal,
                                    WbCloudOcrSDK.getInstance().vehicleLicenseResultTranscript
                                )
                            }

                        } else if ("66661003" == resultCode) {
                            // This code gets a fixed expired-ID-card message instead of the SDK's
                            // msg.
                            callback?.verifyFail("您的身份证有效期已过，请更换有效期内身份证后再进行实名认证。")
                        } else {
                            // Any other code forwards the SDK's own message, which may be null.
                            callback?.verifyFail(msg)
                        }
                    }, type)
            }

            // The SDK's error code and message are only logged; the caller gets a generic failure
            // text.
            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                LogUtil.e(TAG, "OCR=errorCode= $errorCode ;errorMsg=$errorMsg")
                callback?.verifyFail("识别失败！")
            }
        })
    }

    companion object {
        private const val TAG = "WbCloudOcrSDKManage"

        /**
         * Created once on first access, under a lock, so concurrent first calls share one
         * instance.
         */
        val instance: WbCloudOcrSDKManage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WbCloudOcrSDKManage()
        }
        /**
         * The instance property already compiles to a JVM getInstance getter, so this function is
         * renamed obtainInstance for Java to avoid a signature clash.
         */
        @JvmName("obtainInstance") fun getInstance(): WbCloudOcrSDKManage = instance
    }

}
