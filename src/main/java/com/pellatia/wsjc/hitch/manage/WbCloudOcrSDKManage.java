/*
 * Wraps the WbCloud OCR SDK in a stateful singleton that runs one scan of an ID card, driver
 * licence or vehicle licence. A caller takes getInstance(), calls one init overload with the
 * request bean, a context and a typed callback, optionally chains the add methods, and then calls
 * openOcrService. That call starts the SDK with ocrLoginListener. On login success, the listener
 * opens the scan activity with idCardScanResultListener. Its onFinish routes results by the SDK's
 * mode to the matching typed callback and sends failures to callback. onDestroy releases the SDK
 * and drops the context and callbacks.
 */
package com.pellatia.wsjc.hitch.manage;

import android.content.Context;
import android.os.Bundle;

import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.normal.tools.WLogger;
import com.pellatia.wsjc.hitch.bean.OcrBean;
import com.pellatia.wsjc.hitch.callback.IDriverLicenseCallback;
import com.pellatia.wsjc.hitch.callback.IIdOcrCallback;
import com.pellatia.wsjc.hitch.callback.IOcrCallback;
import com.pellatia.wsjc.hitch.callback.IVehicleLicenseCallback;
import com.pellatia.wsutils.LogUtil;

/**
 * 身份证，驾驶证，行驶证
 * wbcloud sdk代码整合类，
 * 一对一的ocr识别和回调
 */

public class WbCloudOcrSDKManage {
    public static boolean isFaceAuthDebug = true;
    private static String TAG = "WbCloudOcrSDKManage";
    private IIdOcrCallback idCallback;
    private IDriverLicenseCallback driverLicenseCallback;
    private IVehicleLicenseCallback vehicleLicenseCallback;
    /**
     * Each init assigns its typed callback here as well, which compiles only because every typed
     * callback interface is a subtype of IOcrCallback. This shared reference receives all failure
     * reports.
     */
    private IOcrCallback callback;

    private Context mContext;
    private OcrBean bean;
    private String title;
    private String color = "#ffffff";
    private String maskText = "仅供本次业务使用";
    /**
     * This mode is handed to startActivityForOcr after login. Like title, color and maskText, it
     * is never reset by init or onDestroy, so a value set for one scan carries over to later scans
     * on this singleton.
     */
    private WbCloudOcrSDK.WBOCRTYPEMODE type = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal;

    /**
     * ocr activity登录监听
     */
    private WbCloudOcrSDK.OcrLoginListener ocrLoginListener = new WbCloudOcrSDK.OcrLoginListener() {
        @Override
        public void onLoginSuccess() {
            WLogger.d(TAG, "onLoginSuccess()");
            // If onDestroy has cleared mContext before login completes, no scan activity opens and
            // no callback fires.
            if (mContext != null) {
                WbCloudOcrSDK.getInstance().startActivityForOcr(mContext, idCardScanResultListener, type);
            }
        }

        @Override
        public void onLoginFailed(String errorCode, String errorMsg) {
            LogUtil.e(TAG, "OCR=errorCode= " + errorCode + " ;errorMsg=" + errorMsg);
            // The caller receives only a fixed failure text; the SDK's error code and message go
            // to the log.
            if (callback != null) {
                callback.verifyFail("识别失败！");
            }

        }
    };

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile WbCloudOcrSDKManage manage;


    private WbCloudOcrSDKManage() {

    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static WbCloudOcrSDKManage getInstance() {
        if (manage == null) {
            synchronized (WbCloudOcrSDKManage.class) {
                if (manage == null) {
                    manage = new WbCloudOcrSDKManage();
                }
            }
        }
        return manage;
    }


    /**
     * init身份证
     *
     * @param bean        数据源，必填
     * @param mContext    上下文，必填
     * @param idCallback  回调，必填
     */
    public WbCloudOcrSDKManage init(OcrBean bean, Context mContext, IIdOcrCallback idCallback) {
        // Only the typed callback field matching this overload is replaced. A typed callback of
        // another kind stored by an earlier init stays set until onDestroy clears it.
        this.mContext = mContext;
        this.bean = bean;
        this.idCallback = idCallback;
        this.callback = idCallback;
        return this;
    }

    /**
     * init 驾驶证
     *
     * @param bean                  数据源，必填
     * @param mContext              上下文，必填
     * @param driverLicenseCallback 回调，必填
     */
    public WbCloudOcrSDKManage init(OcrBean bean, Context mContext, IDriverLicenseCallback driverLicenseCallback) {
        this.mContext = mContext;
        this.bean = bean;
        this.driverLicenseCallback = driverLicenseCallback;
        this.callback = driverLicenseCallback;
        return this;
    }

    /**
     * init 行驶证
     *
     * @param bean                   数据源，必填
     * @param mContext               上下文，必填
     * @param vehicleLicenseCallback 回调，必填
     */
    public WbCloudOcrSDKManage init(OcrBean bean, Context mContext, IVehicleLicenseCallback vehicleLicenseCallback) {
        this.mContext = mContext;
        this.bean = bean;
        this.vehicleLicenseCallback = vehicleLicenseCallback;
        this.callback = vehicleLicenseCallback;
        return this;
    }

    /**
     * 选填参数，此方法没有调用，默认为 {@link WbCloudOcrSDK.WBOCRTYPEMODE#WBOCRSDKTypeVehicleLicenseNormal}
     *
     * @param mode OCR识别的类型
     */
    public WbCloudOcrSDKManage addType(WbCloudOcrSDK.WBOCRTYPEMODE mode) {
        // The mode must suit the init overload used, because onFinish routes by mode. The three ID
        // modes reach idCallback, the driver-licence mode reaches driverLicenseCallback, and every
        // other mode reaches vehicleLicenseCallback. For example, an ID init left on the default
        // vehicle mode delivers its success only to vehicleLicenseCallback.
        this.type = mode;
        return this;
    }

    /**
     * 选填内容，此方法没有调用则标题为空
     *
     * @param title 标题
     */
    public WbCloudOcrSDKManage addTitle(String title) {
        // If this is never called, the bundle carries a null title.
        this.title = title;
        return this;
    }

    /**
     * 选填内容，此方法没有调用则默认为{@link #color}
     *
     * @param color title字体颜色，如：#ffffff
     */
    public WbCloudOcrSDKManage addColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * 选填内容，此方法没有调用则maskText的默认内容为 {@link #maskText}
     *
     * @param maskText 水印
     */
    public WbCloudOcrSDKManage addMaskText(String maskText) {
        this.maskText = maskText;
        return this;
    }

    /**
     * 开启ocr服务
     */
    public void openOcrService() {
        // An init overload must run first, because bean is dereferenced below and the stored
        // context is passed to the SDK.
        Bundle data = new Bundle();
        // WBOCRSDKTypeNormal 身份证正反面， WBOCRSDKTypeFrontSide身份证正面， WBOCRSDKTypeBackSide身份证反面
        // WBOCRSDKTypeDriverLicenseSide驾驶证， WBOCRSDKTypeVehicleLicenseNormal行驶证（默认）

        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(bean.getOrderNo(), bean.getOpenApiAppId(), bean.getOpenApiAppVersion(), bean.getOpenApiNonce(), bean.getOpenApiUserId(), bean.getOpenApiSign());
        data.putSerializable("inputData", inputData);
        //初始化WbCloudOcrSDK的UI属性，必传参数
        data.putString("title_bar_color", color);
        data.putString("title_bar_content", title);
        data.putString("water_mask_text", maskText);
        data.putLong("scan_time", 20000);
        data.putString("ocr_flag", "2");
        // SDK init reports through ocrLoginListener, and the scan itself only starts from its
        // onLoginSuccess.
        WbCloudOcrSDK.getInstance().init(mContext, data, ocrLoginListener);
    }

    public void onDestroy() {
        // Clearing these references stops the singleton from keeping the caller's context and
        // listeners alive. Listener events that arrive afterwards find null fields and do nothing.
        WbCloudOcrSDK.getInstance().release();
        idCallback = null;
        driverLicenseCallback = null;
        vehicleLicenseCallback = null;
        callback = null;
        mContext = null;
    }
    /**
     * ocr Activity 页面各个状态监听
     */
    private WbCloudOcrSDK.IDCardScanResultListener idCardScanResultListener = new WbCloudOcrSDK.IDCardScanResultListener() {
        @Override
        public void onFinish(String code, String msg) {
            WLogger.d(TAG, "onFinish()" + code + " msg:" + msg);
            // Routing uses the mode the SDK reports, not the type field set by addType.
            WbCloudOcrSDK.WBOCRTYPEMODE modeType = WbCloudOcrSDK.getInstance().getModeType();
            // On success, the result getter that is called depends on the mode, and a missing
            // typed callback silently drops the result.
            if ("0".equals(code)) {
                if (modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)
                        || modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                        || modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) {
                    //识别身份证的正反面返回结果
                    if (idCallback != null) {
                        idCallback.verifyIDSuccess(WbCloudOcrSDK.getInstance().getResultReturn());
                    }
                } else if (modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide)) {
                    //识别驾驶证的返回结果
                    if (driverLicenseCallback != null) {
                        driverLicenseCallback.verifyDriverLicenseSuccess(WbCloudOcrSDK.getInstance().getDriverLicenseResult());
                    }
                } else {
                    //识别行驶证的返回结果
                    if (vehicleLicenseCallback != null) {
                        vehicleLicenseCallback.verifyVehicleLicenseSuccess(WbCloudOcrSDK.getInstance().getVehicleLicenseResultOriginal(),
                                WbCloudOcrSDK.getInstance().getVehicleLicenseResultTranscript());
                    }
                }
            } else if ("66661003".equals(code)) {
                //身份证过期
                if (callback != null) {
                    callback.verifyFail("您的身份证有效期已过，请更换有效期内身份证后再进行实名认证。");
                }
            } else {
                // For any other failure code, the SDK's own message is passed through unchanged.
                if (callback != null) {
                    callback.verifyFail(msg);
                }
            }
        }
    };

}
